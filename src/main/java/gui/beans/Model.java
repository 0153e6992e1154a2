/*
 * Stores the plotter's data as a list of label/value items and notifies its observers with a short
 * string tag after every change. ValueChanged parses a comma-separated "label,value,label,value"
 * string and either appends to or replaces the list, depending on modeAppend.
 */
package gui.beans;

import java.io.Serializable;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * this is the memorize action model for the plotter
 */
class Model
extends Observable
implements Serializable {
    Vector data;
    boolean modeAppend = true;

    Model() {
	data = new Vector(15);
    }

    void ValueChanged(String newSerie) {
        chaine2tab(newSerie);
	changed("data");
    }

    private synchronized void chaine2tab(String newSerie) {
        // converti newSerie en data et stocke le tout.

        StringTokenizer st = new StringTokenizer(newSerie, ",");
        int count = st.countTokens();
        // Tokens are taken in pairs, so an odd count drops the last one: "a,1,b,2,c" gives 5
        // tokens and 2 items.
        int Nelem = count / 2;
        String label;

	if (modeAppend) data.ensureCapacity(Nelem+data.size());
	else {
	    data.removeAllElements(); // clear it
	    data.ensureCapacity(Nelem);
	}

        for (int i=0 ; i<Nelem ; i++) {
            // A value that does not parse as a float throws midway, leaving the items already
            // added in place.
            label = st.nextToken(); float r = new Float(st.nextToken()).floatValue(); data.addElement(new Item(label, r));
        }
    }

    void changed(String s) {
	// Without setChanged, notifyObservers would not notify anyone.
	setChanged();
	notifyObservers(s);
    }

    void clearValues() {
	data.removeAllElements(); // clear it
	changed("data");
    }
    
    synchronized float getMax(int min, int max) {
        // Starting at 0 makes a range of only negative values return 0; min and max are inclusive
        // and must be valid indices.
        float maxi = 0, val;

        for (int i=min ; i<=max ; i++) {
            val = ((Item)data.elementAt(i)).value;
	    if (val>maxi) maxi = val;
        }
        return maxi;
    }

    synchronized int getNbval() {
	return data.size();
    }
}
