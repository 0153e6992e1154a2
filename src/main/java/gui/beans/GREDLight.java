/*
 * Shows a small traffic-light image that switches between green, red and a transparent "off" image
 * on text commands from a DataEvent. Commands go through DataChanged to setRed, setGreen,
 * switchOff or blink, which swap the current image and repaint. The lit image is kept in save so
 * that blink can swap between it and the transparent image.
 */
package gui.beans;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageProducer;
import java.io.Serializable;

import sck.beans.DataEvent;
import sck.beans.DataListener;

public class GREDLight
extends Applet
implements DataListener, Serializable {
    private Image greenLight = loadImage("GREEN.gif");
    private Image redLight = loadImage("RED.gif");
    private Image trspLight = loadImage("TRSP.gif");
    /**
     * current starts as the transparent image; save holds the last lit image and is null before
     * any light is set and after switchOff.
     */
    private Image current = trspLight, save;

    public void DataChanged(DataEvent e) {
	String data = e.getData();
	
	// Matching ignores case, and any other text is ignored.
	if (data.equalsIgnoreCase("red")) setRed();
	else if (data.equalsIgnoreCase("green")) setGreen();
	else if (data.equalsIgnoreCase("off")) switchOff();
	else if (data.equalsIgnoreCase("blink")) blink();
    }

    public void blink() {
	// this is a switch toggle when receiving a blink
	if (current==trspLight) current=save; else current=trspLight;
	if (current!=null) repaint();
    }

    public Dimension getMaximumSize() {
        return new Dimension(20, 8);
    }
  
    public Dimension getMinimumSize() {
        return new Dimension(20, 8);
    }
    
    private Image loadImage(String name) {
	// The image is found next to this class; a failed lookup or load prints the name and leaves
	// the field null.
	try {return createImage((ImageProducer)getClass().getResource(name).getContent());
	} catch (Exception e) {
	    System.out.println("Can't find "+name);
	    return null;
	}
    }

    public void paint(Graphics g) {
	g.drawImage(current, 0, 0, this);
    }
    
    public void setGreen() {
	if (current!=greenLight) {
	    current=greenLight;
	    // Remembered so a later blink can light the same colour again.
	    save=current;
	    repaint();
	}
    }

    public void setRed() {
	if (current!=redLight) {
	    current=redLight;
	    save=current;
	    repaint();
	}
    }

    public void switchOff() {
	if (current!=trspLight) {
	    current=trspLight;
	    save=null;
	    repaint();
	}
    }
    
    /**
     * Painting straight away skips the background clearing that Component.update does first.
     */
    public void update(Graphics g) {
	paint(g);
    }
}
