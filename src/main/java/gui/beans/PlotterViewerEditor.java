/*
 * Offers the plotter's viewer names as fixed choices, returned as a copy.
 */
package gui.beans;

import java.beans.PropertyEditorSupport;

public class PlotterViewerEditor 
extends PropertyEditorSupport {

    public String[] getTags () {
        return Plotter.TEXTVIEWER.clone();
    }
}
