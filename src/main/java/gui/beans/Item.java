package gui.beans;

import java.io.Serializable;

/**
 * 
 *	a Item is two chains : one for value and another for string legend
 *
 *	@par	label string to display 
 *	@par	value the value
 */
class Item
    implements Serializable {
    /**
     * Read directly by Model and barView: label is written under the bar, value sets its height.
     */
    String label;
    float value;
    
    public Item(String l, float v) {
	value = v;
	label = l;
    }
}
