package sck.beans;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Vector;

import java_cup.runtime.Symbol;

import sck.VarList;
import sck.beans.simpleParser.parser;
import sck.beans.simpleParser.tree.Interpreter;
import sck.beans.simpleParser.tree.PrettyPrinter;
import sck.beans.simpleParser.tree.Prog;

/**
 * This is the Java Bean apropriate to parse an expression grammar
 */

public final class Parser implements Serializable {

	/**
	 * Liste des objets intéressés par
	 * les changements de données de cette classe
	 */
	private transient Vector DataListeners_ = new Vector();
	/**
	 * Arbre syntaxique abstrait
	 * référence transient car non exploitable par la persistance
	 * sera construit après la persistance quand besoin
	 */
	private transient Symbol _tree;
	/**
	 * Parcoureur de l'arbre syntaxique abstrait
	 * référence transient car non exploitable par la persistance
	 * sera construit après la persistance quand besoin
	 */
	private transient Interpreter _visitor;
	/**
	 * The expression to begin parsing (in a plain text)
	 * will be persistent
	 */
	private String _expression;

	/**
	 * Persisted with the expression and restored before astBuild runs during deserialization, so
	 * debug output follows the saved state.
	 */
	public boolean debug = false;
/**
 * Constructeur de l'analyseur Bean<br>
 * On ne construit pas un arbre syntaxique abstrait au plus tot :
 * il est construit lorsque l'expression est fixée
 * ou lors de la désérialization
 */
public Parser() {
	// Starts empty rather than null, because astBuild calls compareTo on it; setExpression
	// likewise expects a non-null value.
	super();

	// initialisation de la chaine d'expression à vide
	_expression = "";
}

/**
 * Permet d'ajouter un ecouteur
 * @param listener Le DataListener
 */
public synchronized void addDataListener(DataListener listener) {
	DataListeners_.addElement(listener);
}
/**
 * Build AST tree for previous typed expression
 */
private void astBuild() {
	// On n'analyse que si il y'a matiere à le faire !
	if (_expression.compareTo("") != 0) {
		// creation d'un parser
		sck.beans.simpleParser.parser parser = new parser();
		// en parametre l'expression courante
		parser.setInputString(_expression);
		try {
			// analyse et production de l'arbre syntaxique abstrait
			// sous forme de classe Symbol
			_tree = parser.parse();

			// prettyPrint de l'AST
			try {
				// A separate catch, so a printing failure keeps the tree that was just parsed.
				if (debug) {
					System.out.println("Debug parse:");
					new PrettyPrinter().visitProg((Prog) _tree.value);
					System.out.println("\nEnd debug.");
				}
			} catch (Exception ex2) {
				System.err.println(
					"Catch exception while using PrettyPrinter:");
				ex2.printStackTrace();
			}
		} catch (Exception ex) {
			System.err.println("Catch exception while parsing:");
			System.err.println(ex);
			// No tree, so parse does not run the previous expression.
			_tree = null;
		}
	} else {
		// An empty expression drops the tree, so parse then only logs and notifies nobody.
		System.err.println("No grammar to parse !");
		_tree = null;
	}
}
/**
 * Assigne null à la partie mutable du contexte
 */
public void clearVar() {
	// A no-op until the first parse, since the interpreter is created lazily.
	if (_visitor != null) {
		_visitor.clearCtx();
	}
}
/**
 * Gets the expression attribute of the Parser object
 *
 * @return 	 The expression value
 */
String getExpression() {
	return _expression;
}
/**
 * Gets debug state
 * @return true if parse with debug
 */
public boolean isDebug() {
	return debug;
}
/**
 * Notification relative à l'arrivée d'un nouveau message 
 * de notification
 * @param messageEvent L'évenement déclencheur
 */
public void parse(MessageEvent messageEvent) {
	if (_tree != null) {
		// Variables à passer au visitor
		VarList varList = messageEvent.getMessage().getPdu().getVarList();
		StringWriter writer = new StringWriter();
		// on instancie une première fois le visiteur
		// si celui ci n'a pas encore été crée
		if (_visitor == null) {
			// The interpreter is built once and reused; later passes only swap the writer and the
			// variable list.
			_visitor = new Interpreter(writer, varList);
		} else {
		// par contre une seconde passe de cet interpreteur
		// nécessite d'indiquer le nouveau contexte d'exécution
			_visitor.setCtx(writer, varList);
		}
		try {
			// On an interpreter error, listeners are still notified with whatever was written
			// before the failure.
			_visitor.visitProg((Prog) _tree.value);
		// on ferme le flux en ecriture
			writer.close();

		} catch (Exception ex) {
			System.err.println(
				"Catch exception while parsing the Expression :");
			ex.printStackTrace();
		}
		// la chaine résultat est disponible par méthode toString de l'objet
		DataEvent dataEvent = new DataEvent(this, writer.toString());
		// on informe ensuite les ecouteurs de données
		// de ce changement
		Vector listeners = new Vector();
		// Copy under the lock so that listeners may add or remove themselves during dispatch, and
		// callbacks run without holding the lock.
		synchronized (this) {
			listeners = (Vector) DataListeners_.clone();
		}
		// transmission de l'evenement à tous les ecouteurs
		for (int i = 0; i < listeners.size(); i++) {
			DataListener aListener = (DataListener) (listeners.elementAt(i));
			aListener.DataChanged(dataEvent);
		}
	} else {
		System.err.println("Nothing to parse : enter an expression !");
	}
}

/**
 * Désérialization (restauration partielle d'objet)
 *
 * @param in ObjectInputStream
 * @exception IOException
 * @exception ClassNotFoundException
 */
private void readObject(ObjectInputStream in)
	throws IOException, ClassNotFoundException {
	// Restores _expression and debug first; astBuild below needs both.
	in.defaultReadObject();

	// Initialisation de la liste des ecouteurs
	// puisqu'elle est transiente et donc non persistante
	DataListeners_ = new Vector();

	// Il faut reconstruire l'arbre syntaxique abstrait
	// car non transmissible par la désérialization de cet objet	
	astBuild();
}

/**
 * Permet de supprimer l'ecouteur passé en parametre
 *
 * @param listener Le DataListener
 */
public synchronized void removeDataListener(DataListener listener) {
	DataListeners_.removeElement(listener);
}
/**
 * Sets the debug attribute of the Parser object
 *
 * @param newdebug The new debug value
 */
public void setDebug(boolean newdebug) {
	debug = newdebug;
}
/**
 * Sets the expression attribute
 * et régénère l'arbre syntaxique abstrait
 *
 * @param newexpression The new expression
 */
void setExpression(String newexpression) {
	_expression = newexpression;
	// The tree is rebuilt immediately, so the next parse uses the new expression.
	astBuild();
}
/**
 * Sérialization (enregistrement partiel d'objet)
 * on ne sauve ici que les données de l'objet
 *
 * @param out ObjectOutputStream
 * @exception IOException
 */
private void writeObject(ObjectOutputStream out) throws IOException {
	// Writes only _expression and debug; everything else is transient.
	out.defaultWriteObject();
}
}
