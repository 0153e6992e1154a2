package gui.beans;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;
import java.util.Stack;

import sck.beans.DataEvent;
import sck.beans.DataListener;

/**
 * 
 *	Widget for plotting histograms. 
 *
 *	<pre>
 *	*+-------------------------------------+
 *	*|                                     |
 *	*| Title 1                             |
 *	*| +-------+   +-------+   +-------+   |
 *	*| |       |   |       |   |       |   |
 *	*| |       |   |       |   |       |   |
 *	*| |       |   |       |   |       |   |
 *	*| |       |   |       |   |       |   |
 *	*| |       |   |       |   |       |   |
 *	*| |       |   |       |   |       |   |
 *	*| +-------+   +-------+   +-------+   |
 *	*| label 1     label 2     label 3     |
 *	*| Title 2                             |
 *	*+-------------------------------------+
 *	</pre>
 *
 *	This widget receives its data through DataChanged().
 *	@see DataListener
 *	@see DataEvent
 */
public class Plotter extends Canvas implements Observer, DataListener, Serializable 
{
    /* Model */
    private Model _model; /* Graphic zone is the Model View in MVC */

    // mode append
    static String[] TEXTMODE = {"Append", "Replace"};

    // this is the viewer to represent data (Line or Histogramm Bar)
    private Viewer _viewer;
    static String[] TEXTVIEWER = {"Line", "Bar"};
    boolean useBar;

    private transient Image invisibleImg; // you cannot save Images
    /**
     * Compared with getSize() in paint and update; any difference rebuilds the offscreen image and
     * the layout.
     */
    private Dimension currentDim;
    
    /* Common attributes */
    private String TopTitle = "TopTitle";
    private String BottomTitle = "BottomTitle";
    private Font TitleFont = new Font("Courier", Font.PLAIN, 12); // used for top and bottom titles
    private Font TextFont = new Font("Courier", Font.PLAIN, 8); // used for histogram and horizontal legend
    int padding = 4, espHaut, espBas, espGauche, espDroit, largeur, hauteur; // common

    // layout position and size
    int Ylabel, Xhaut, Xbas, Yhaut, Ybas;

    // where to draw histogramm
    int X, Y, Ha, La;

    // zoom attributes
    boolean _zoomSelect = false;
    int Xzoom1, Xzoom2, Yzoom1, Yzoom2;
    /**
     * Holds itemStart then itemStop for each zoom level; zoomOut pops them in reverse order.
     */
    Stack pile;

    // lower bound for the maximum of the vertical scale
    int YMax = 0;

    // the zoom is with an Y "eqv" X zoom : this is the index of the drawn part of the Item
    int itemStart = -1;
    /**
     * Inclusive range of displayed items; both are -1 while the model is empty.
     */
    int itemStop = -1;

    public Plotter() {
	_model = new Model();
	currentDim = getSize();
	pile = new Stack();

	// Called before addObserver, so its "view" notification does not reach update while the layout
	// is still unset.
	setViewer("bar");
	_model.addObserver(this);
	
	// Mouse stuff
	addMouseMotionListener( new MouseMotionListener() {
	    public void mouseDragged(MouseEvent e) {
		// Kept strictly inside the frame; vertically the selection always spans the whole plot.
		Xzoom2 = Math.max(e.getX(), X+1); Xzoom2 = Math.min(Xzoom2, X+La-1);
		Yzoom2 = Y+1;
		// Yzoom1, stays at Y+Ha-1; no user choice for vertical
		_zoomSelect = true; repaint();
	    }

	    public void mouseMoved(MouseEvent e) {}
	});
	addMouseListener( new MouseListener() {
	    public void mouseClicked(MouseEvent e) {}
	    public void mouseEntered(MouseEvent e) {}
	    public void mouseExited(MouseEvent e) {}
	    public void mousePressed(MouseEvent e) {
		Xzoom1 = Math.max(e.getX(), X+1); Xzoom1 = Math.min(Xzoom1, X+La-1);
		Yzoom1 = Y+Ha-1;
		// Yzoom2, stays at Y+1; no user choice for vertical
	    }
	    public void mouseReleased(MouseEvent e) {
		int evtXzoom2 = e.getX(), evtYzoom2 = e.getY();
		
		// A press and release without a drag does not zoom.
		if (_zoomSelect) {
		    _zoomSelect = false;
		    // With no data nothing is pushed and the view is only refreshed.
		    if (itemStart!=-1) {
			Xzoom2 = Math.max(evtXzoom2, X+1); Xzoom2 = Math.min(Xzoom2, X+La-1);
			Yzoom2 = Math.max(evtYzoom2, Y+1); Yzoom2 = Math.min(Yzoom2, Y+Ha-1);
			// The current range is saved before it is narrowed so zoomOut can restore it.
			pile.push(new Integer(itemStart));
			pile.push(new Integer(itemStop));
			// the zoom in fact is with Y and X "eqv" zoom = TopLeft coordinate
			
			int p1 = _viewer.getPos(_model, itemStart, itemStop, X, Y, Xzoom1, Yzoom1);
			int p2 = _viewer.getPos(_model, itemStart, itemStop, X, Y, Xzoom2, Yzoom2);
			// Ordering the two indices makes the drag direction irrelevant.
			itemStart = Math.min(p1, p2); 
			itemStop = Math.max(p1, p2);
		    }
		    // "zoom" keeps the new range; only "data" with an empty stack resets it.
		    update(null, "zoom"); 
		}
	    }
	});
	
	setBackground(Color.white);
    }

    /**
     * Data insertion
     * DataListener interface
     */

    public void DataChanged(DataEvent e) {
	// the model calls update
	_model.ValueChanged(e.getData());
    }

    /**
     * Clear values
     */
    public void clearValues() {
	_model.clearValues();
    }

    /**
     * Properties access path
     */
    
    /**
     * bottom Title
     * @return The bottom title
     * @see #setBottomTitle(String)
     */
    public String getBottomTitle() {
	return BottomTitle;
    }

    public java.awt.Dimension getMinimumSize() {
	return new Dimension(100,125);
    }

    /**
     * Accessor for the mode
     * @return mode text as in TEXTMODE
     */
    public String getMode() {
	if (_model.modeAppend) return TEXTMODE[0]; else 
	    return TEXTMODE[1]; 
    }
    
    /**
     * Accessor for the text font
     * @return The font for graphing text
     * @see #setTextFont(Font)
     */
    public Font getTextFont() {
	return TextFont;
    }
    
    
    /**
     * Accessor for the title font
     * @return The font to display the title, upper and lower
     * @see #setTitleFont(Font)
     */
    public Font getTitleFont() {
	return TitleFont;
    }
    
    /**
     * Upper title for the plotter graph
     * @return The upper graphing title 
     * @see #setTopTitle(String)
     */
    public String getTopTitle() {
	return TopTitle;
    }

  /**
     * Accessor for the viewer mode
     * @see barView
     * @see lineView 
     * @return viewer mode text as in TEXTVIEWER
     */
    public String getViewer() {
	if (useBar) return TEXTVIEWER[1]; else return TEXTVIEWER[0]; 
    }
    
    /**
     * Lower bound for the maximum of the vertical scale.
     * By default the value is 0, so the scale follows the displayed data.
     * @return int the lower bound of the vertical scale maximum 
     * @see #setYmax(int)
     */
    public int getYmax()  {
	return YMax;
    }

    /**
     * **************************************************************************************************
     * View
     * **************************************************************************************************
     */
    
    private synchronized void initCtx() {
	
	FontMetrics fmTitle = getFontMetrics(TitleFont);
	FontMetrics fmString = getFontMetrics(TextFont);
	
	// layout position and size calculated with padding
	espHaut = 2*padding + fmTitle.getHeight();
	espBas = 3*padding + fmTitle.getHeight() + fmString.getHeight();
	espGauche = padding; espDroit = padding;	
	hauteur = currentDim.height - (espBas + espHaut);
	largeur = currentDim.width - (espDroit + espGauche); 

	// plotter size can be altered by viewer depending on display data
	largeur = _viewer.getPropLargeur(_model, itemStart, itemStop, largeur-2, hauteur-2, YMax)+2;

	// Titles are centred on the frame width after the viewer's adjustment.
	Xhaut = espGauche + (largeur-1 - fmTitle.stringWidth(TopTitle))/2; 
	Xbas = espGauche + (largeur-1 - fmTitle.stringWidth(BottomTitle))/2; 
	
	Yhaut = espHaut -padding;
	Ylabel = espHaut + hauteur -1 + fmString.getHeight() + padding; 
	Ybas = Ylabel + padding + fmTitle.getHeight();

	// Inner plot area, one pixel inside the frame.
	X = espGauche + 1;
	Y = espHaut + 1;
	La = largeur-2;
	Ha = hauteur-2;
    }

    public synchronized void paint(Graphics g) {
	Dimension size = getSize();
	
	if (size.width != currentDim.width || size.height != currentDim.height) {
	    currentDim = size;
	    invisibleImg = createImage(currentDim.width, currentDim.height);
	    initCtx();
	}

	/* Draw the frame */
	g.setColor(Color.red);
	g.setFont(TitleFont);
	
	g.drawLine(espGauche, espHaut, espGauche, espHaut+hauteur-1);
	g.drawLine(espGauche, espHaut+hauteur-1, espGauche+largeur-1, espHaut+hauteur-1);
	g.drawLine(espGauche, espHaut, espGauche+largeur-1, espHaut);
	g.drawLine(espGauche+largeur-1, espHaut, espGauche+largeur-1, espHaut+hauteur-1);
	
	g.drawString(TopTitle, Xhaut, Yhaut);
	g.drawString(BottomTitle, Xbas, Ybas);

	_viewer.paintData(g, _model, itemStart, itemStop, X, Y, La, Ha, Ylabel, TextFont);

	if (_zoomSelect) {
	    // Drawn from the top-left corner whichever way the mouse moved.
	    g.drawRect(Math.min(Xzoom1, Xzoom2), Math.min(Yzoom1, Yzoom2), Math.abs(Xzoom2-Xzoom1-1), Math.abs(Yzoom2-Yzoom1-1));
	}
    }

    /**
     * Property set routine myPlotter.setBottomTitle("new title");
     */
    public void setBottomTitle(String bt)  {
	BottomTitle = bt;
	// Goes through the model so update recomputes the layout and repaints.
	_model.changed("view");
    }
    
    /**
     * Mode set routine myPlotter.setMode("Append");
     * @see #TEXTMODE
     * @see PlotterModeEditor
     * @param mode text representation of the mode as in TEXTMODE
     */
    public void setMode(String mode)  {
	// Any text other than "Append", ignoring case, selects Replace. No notification is sent: only
	// the next data is affected.
	if (mode.equalsIgnoreCase(TEXTMODE[0])) _model.modeAppend = true; else 
	    _model.modeAppend = false; 
    }

    public void setTextFont(Font tf)  {
	TextFont = tf;
	_model.changed("redraw");
    }
    
    public void setTitleFont(Font tf)  {
	TitleFont = tf;
	_model.changed("redraw");
    }
    
    public void setTopTitle(String ut)  {
	TopTitle = ut;
	_model.changed("view");
    }

    /**
     * Mode set routine myPlotter.setViewer("Line"); or myPlotter.setViewer("Bar");
     * @see #TEXTVIEWER
     * @see barView
     * @see lineView 
     * @see PlotterViewerEditor
     * @param viewer text representation of the mode as in TEXTVIEWER
     */
    public void setViewer(String viewer) {
	// Any text other than "line" selects the bar viewer.
	if (viewer.equalsIgnoreCase("line")) { // case insensitive
	    _viewer = new lineView();
	    useBar = false;
	}
	else {
	    _viewer = new barView();
	    useBar = true;
	}
	_model.changed("view");
    }

    /**
     * Lower bound for the maximum of the vertical scale
     * @see #getYmax()
     */
    public void setYmax(int max)  {
	YMax = max;
	_model.changed("repaint");
    }

    /**
     * Toggle method for mode
     */
    public void toggleMode() {
	if (_model.modeAppend) setMode(TEXTMODE[1]); else 
	    setMode(TEXTMODE[0]); 
    }

    public void toggleViewer() {
	if (useBar) setViewer(TEXTVIEWER[0]); else 
	    setViewer(TEXTVIEWER[1]); 
    }

    public synchronized void update(Graphics g) {
	/* double buffering */
	// The offscreen image is made for the current size before drawing, also when no paint came yet.
	Dimension size = getSize();
	if (invisibleImg == null || size.width != currentDim.width || size.height != currentDim.height) {
	    currentDim = size;
	    invisibleImg = createImage(currentDim.width, currentDim.height);
	    initCtx();
	}
	Graphics offGraphics = invisibleImg.getGraphics();
	// Clear the offscreen image, draw on it, then copy it to the screen in one step.
	offGraphics.setColor(getBackground());
	offGraphics.fillRect(0,0,getSize().width, getSize().height);
	paint(offGraphics);
	g.drawImage(invisibleImg, 0, 0, this);
    }

    /**
     * Observable method 
     */
    public void update(Observable obs, Object arg) {
	// New data resets the range to all items only while not zoomed; when zoomed the range stays.
	// arg must be a String.
	if ( ((String) arg).equals("data") && pile.empty() ) {
	    itemStop = _model.getNbval()-1; 
	    if (itemStop>-1) itemStart = 0; else itemStart = -1;
	}
	initCtx(); 
	repaint(); 
    }

    /**
     * Zoom handling
     */
    public synchronized void zoomOut() {

	// Stop was pushed last, so it is popped first. With no zoom level left, the full range is
	// shown again.
	if (!pile.empty()) {	    
	    itemStop = ((Integer) pile.pop()).intValue(); 
	    itemStart = ((Integer) pile.pop()).intValue();
	    update(null, "zoom");
	} else update(null, "data");
    }
}
