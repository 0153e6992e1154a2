package sck.beans;

/**
 * Ecouteur d'arrivée de nouveaux
 * messages pour ceux qui sont intéressés
 */

public interface MessageListener extends SmiListener {
	/**
	 * Called once per new message; the event carries the message.
	 */
	void MessageChanged(MessageEvent event);
}
