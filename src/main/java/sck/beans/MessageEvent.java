package sck.beans;

import sck.Message;

/**
 * Evenement produit lors d'un changement du document
 * pour les classes MessageListener intéressées
 */
public class MessageEvent extends SmiEvent {
	/**
	 * @param source l'objet propagateur
	 * @param message le message courant
	 */
	MessageEvent(Object source, Message message) {
		// The message is stored through the superclass; the package-private constructor keeps
		// creation within sck.beans.
		super(source, message);
	}
	/**
	 * @return le message courant
	 */
	public Message getMessage() {
		// Holds because this class only ever passes a Message upward.
		return (Message) obj;
	}
}
