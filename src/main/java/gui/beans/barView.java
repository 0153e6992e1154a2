package gui.beans;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;

class barView
    implements Viewer, Serializable
{
    //
    // getting data attributes and methods
    //
    private int	scalex;
    private float	scaley;

    public int getPos(Model _model, int itemStart, int itemStop, int X, int Y, int Xzoom, int Yzoom) {
	// Inverse of the bar layout: each item takes scalex pixels. Example: X 5, scalex 38, Xzoom 100
	// gives itemStart+2. scalex is set by getPropLargeur, which must run first.
	return itemStart + (Xzoom-X) / scalex;
    }

    //	computes the scales so that the data fits into the available area
    //	@param itemStart 	start index into data
    //	@param itemStop		stop index into data, stop included 
    //	@param areaLarge	available width to display data
    //	@param areaHaut		available height to display data
    //	@param YMax		lower bound for the vertical maximum
    //	@return the width actually used
    //
    public synchronized int getPropLargeur(Model _model, int itemStart, int itemStop, int areaLarge, int areaHaut, int YMax) {
	if (itemStart==-1) return areaLarge;
	int number;
	// YMax only raises the top of the scale; larger data still fits.
	float maxi = Math.max(YMax, _model.getMax(itemStart, itemStop)); 
	
	// Guards the division when no value is above 0.
	if (maxi==0) maxi = 1;
	number = itemStop-itemStart+1;
	scaley = (float)areaHaut / maxi;
	// Whole pixels per bar, so some width is left unused: 190 pixels for 7 items gives 27 each and
	// 189 used. At least one pixel each, so more items than pixels run past the right side.
	scalex = Math.max(1, areaLarge / number);
	
	return number * scalex;
    }

    //
    // display data methods
    //
    public synchronized void paintData(Graphics g, Model _model, int itemStart, int itemStop, 
				       int X, int Y, int La, int Ha, int Ylabel, Font TextFont) {
	if (itemStart==-1) return;
	g.setFont(TextFont);
	FontMetrics fm = g.getFontMetrics();
	Item item; 	
	int v, w, x, y, xm, xv;
	String s;
	
	int textHeight=0, boxHeight=0, boxWidth=0;

	for (int i=itemStart ; i<=itemStop ; i++ ) {
	    item = (Item) _model.data.elementAt(i); 

	    /* Histogramm Bar */
	    x = i - itemStart;	    
	    g.setColor(Color.blue);
	    // Bar height in pixels from the scale set in getPropLargeur.
	    v = (int) (item.value * scaley); 
	    g.fillRect(X+x*scalex, Y+Ha-v, scalex, v);
	    
	    /* String value */
	    g.setColor(Color.white);
	    s = String.valueOf(item.value);
	    w = fm.stringWidth( s );
	    textHeight = fm.getHeight();
	    boxHeight = textHeight + 2;
	    boxWidth = w + 2;
	    // Centres the value box in the column; it goes negative when the text is wider than the
	    // column.
	    xm = (scalex - boxWidth)/2;
	    xv = x*scalex + xm;
	    // The value box goes just inside the top of the bar when v-2 exceeds the box height,
	    // else above the bar.
	    if ( v-2 > boxHeight ) y = Y+Ha-v+2; else y = Y+Ha-v-2-boxHeight;
	    g.fillRect( X + xv, y, boxWidth, boxHeight);
	    g.setColor(Color.black);
	    g.drawString(s, X+xv+1, y-1+fm.getHeight()); 
	    
	    /* String label at the bottom */
	    s = item.label;
	    w = fm.stringWidth(s);
	    xm = (scalex - w) / 2 ;
	    g.drawString(s, X + x*scalex + xm, Ylabel); 
	}
    }
}
