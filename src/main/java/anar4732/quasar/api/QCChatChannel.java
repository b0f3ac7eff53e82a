package anar4732.quasar.api;

/**
 * Chat channel of a QCPlayerMessage.
 */
public enum QCChatChannel {
	GLOBAL
}
