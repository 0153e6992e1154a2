/*
 * Offers the plotter's mode names as fixed choices, returned as a copy.
 */
package gui.beans;

import java.beans.PropertyEditorSupport;

public class PlotterModeEditor 
extends PropertyEditorSupport {

    public String[] getTags () {
        return Plotter.TEXTMODE.clone();
    }
}
