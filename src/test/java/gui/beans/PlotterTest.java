package gui.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Constructor;

import org.junit.Test;

import sck.beans.DataEvent;

public class PlotterTest {

    static final int BLUE = 0x0000ff, BLACK = 0;

    // DataEvent is built only inside sck.beans; a builder gets it from a DataEvent source.
    static DataEvent data(String s) throws Exception {
	Constructor c = DataEvent.class.getDeclaredConstructor(Object.class, String.class);
	c.setAccessible(true);
	return (DataEvent) c.newInstance("test", s);
    }

    static Plotter plotter(int w, int h) {
	Plotter p = new Plotter();
	p.setSize(w, h);
	return p;
    }

    static BufferedImage draw(Plotter p) {
	BufferedImage img = new BufferedImage(p.getSize().width, p.getSize().height, BufferedImage.TYPE_INT_RGB);
	Graphics g = img.getGraphics();
	g.setColor(Color.white);
	g.fillRect(0, 0, img.getWidth(), img.getHeight());
	p.paint(g);
	return img;
    }

    // Blue pixels in the first column of each drawn bar, read from the painted image.
    static int[] bars(Plotter p) {
	BufferedImage img = draw(p);
	int n = p.itemStop - p.itemStart + 1, w = p.La / n;
	int[] h = new int[n];
	for (int i = 0; i < n; i++)
	    for (int y = 0; y < img.getHeight(); y++)
		if ((img.getRGB(p.X + i * w, y) & 0xffffff) == BLUE) h[i]++;
	return h;
    }

    static void assertBars(Plotter p, float max, float[] values) {
	int[] h = bars(p);
	assertEquals(values.length, h.length);
	for (int i = 0; i < values.length; i++)
	    assertEquals("bar " + i, (int) (values[i] * ((float) p.Ha / max)), h[i]);
    }

    // Leftmost red pixel above the frame: the top title.
    static int titleLeft(Plotter p) {
	BufferedImage img = draw(p);
	for (int x = 0; x < img.getWidth(); x++)
	    for (int y = 0; y < p.Y - 1; y++)
		if ((img.getRGB(x, y) & 0xffffff) == 0xff0000) return x;
	return -1;
    }

    static void mouse(Plotter p, int id, int x) {
	p.dispatchEvent(new MouseEvent(p, id, 0, 0, x, p.Y + 10, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void barsAppendReplaceAndClear() throws Exception {
	Plotter p = plotter(400, 150);
	p.DataChanged(data("a,10,b,20,c,30,d,40"));
	assertBars(p, 40, new float[] {10, 20, 30, 40});
	// labels are written under the frame, one under each bar
	BufferedImage img = draw(p);
	for (int i = 0; i < 4; i++) {
	    boolean label = false;
	    for (int x = p.X + i * p.La / 4; x < p.X + (i + 1) * p.La / 4; x++)
		for (int y = p.Y + p.Ha + 1; y <= p.Ylabel; y++)
		    label |= (img.getRGB(x, y) & 0xffffff) == BLACK;
	    assertTrue("label " + i, label);
	}

	p.DataChanged(data("e,80"));
	assertBars(p, 80, new float[] {10, 20, 30, 40, 80});
	p.setMode("Replace");
	p.DataChanged(data("x,5,y,10"));
	assertBars(p, 10, new float[] {5, 10});

	p.clearValues();
	img = draw(p);
	for (int x = 0; x < img.getWidth(); x++)
	    for (int y = 0; y < img.getHeight(); y++)
		assertTrue((img.getRGB(x, y) & 0xffffff) != BLUE);
    }

    @Test
    public void dragZoomsAndZoomOutGoesBack() throws Exception {
	Plotter p = plotter(400, 150);
	p.DataChanged(data("a,10,b,20,c,30,d,40"));
	draw(p);
	int w = p.La / 4;
	// a click without a drag does not zoom
	mouse(p, MouseEvent.MOUSE_PRESSED, p.X + w + 2);
	mouse(p, MouseEvent.MOUSE_RELEASED, p.X + 2 * w + 2);
	assertEquals(4, bars(p).length);
	// dragged right to left over the 2nd and 3rd bars
	mouse(p, MouseEvent.MOUSE_PRESSED, p.X + 2 * w + 2);
	mouse(p, MouseEvent.MOUSE_DRAGGED, p.X + w + 2);
	mouse(p, MouseEvent.MOUSE_RELEASED, p.X + w + 2);
	assertBars(p, 30, new float[] {20, 30});
	// new data keeps the zoomed range
	p.DataChanged(data("e,50"));
	assertBars(p, 30, new float[] {20, 30});

	// back to the range before the zoom, then to all the data
	p.zoomOut();
	assertBars(p, 40, new float[] {10, 20, 30, 40});
	p.zoomOut();
	assertBars(p, 50, new float[] {10, 20, 30, 40, 50});
    }

    @Test
    public void moreItemsThanPixelsStillZoom() throws Exception {
	Plotter p = plotter(60, 150);
	String s = "i0,0";
	for (int i = 1; i < 100; i++)
	    s += ",i" + i + "," + i;
	p.DataChanged(data(s));
	draw(p);
	// one pixel an item: dragged over the 3rd and the 4th
	mouse(p, MouseEvent.MOUSE_PRESSED, p.X + 2);
	mouse(p, MouseEvent.MOUSE_DRAGGED, p.X + 3);
	mouse(p, MouseEvent.MOUSE_RELEASED, p.X + 3);
	assertBars(p, 3, new float[] {2, 3});

	p.zoomOut();
	p.setViewer("Line");
	draw(p);
	mouse(p, MouseEvent.MOUSE_PRESSED, p.X + 2);
	mouse(p, MouseEvent.MOUSE_DRAGGED, p.X + 10);
	mouse(p, MouseEvent.MOUSE_RELEASED, p.X + 10);
	assertEquals(2, p.itemStart);
	assertEquals(10, p.itemStop);
    }

    @Test
    public void updateDrawsBeforeAnyPaintAndAfterAResize() throws Exception {
	Plotter p = plotter(400, 150);
	Frame f = new Frame();
	f.add(p);
	// displayable, as in a window, so the plotter can make its offscreen image
	f.addNotify();
	try {
	    p.DataChanged(data("a,10,b,20"));
	    BufferedImage img = new BufferedImage(500, 150, BufferedImage.TYPE_INT_RGB);
	    p.update(img.getGraphics());
	    assertEquals(BLUE, img.getRGB(p.X + 1, p.Y + p.Ha - 1) & 0xffffff);
	    // the right side of the frame moves out with the new size
	    p.setSize(480, 150);
	    p.update(img.getGraphics());
	    assertEquals(0xff0000, img.getRGB(p.X + p.La, p.Y + 5) & 0xffffff);
	    assertTrue(p.X + p.La > 400);
	} finally {
	    f.dispose();
	}
    }

    @Test
    public void titleFontsAndYmaxRedraw() throws Exception {
	Plotter p = plotter(400, 150);
	p.DataChanged(data("a,10,b,20"));
	int x = titleLeft(p), y = p.Y;
	p.setYmax(80);
	assertBars(p, 80, new float[] {10, 20});
	// a shorter title is centred again
	p.setTopTitle("T");
	assertTrue(titleLeft(p) > x + 10);
	p.setTitleFont(new Font("Dialog", Font.BOLD, 30));
	assertTrue(p.Y > y);
	// the bars shrink with the plot area
	assertBars(p, 80, new float[] {10, 20});
	int ha = p.Ha;
	p.setTextFont(new Font("Dialog", Font.PLAIN, 20));
	assertTrue(p.Ha < ha);
	assertBars(p, 80, new float[] {10, 20});
    }

    @Test
    public void lineInWidePlotterStaysInsideThePlot() throws Exception {
	Plotter p = plotter(400, 150);
	p.setViewer("Line");
	p.DataChanged(data("a,10,b,40,c,20"));
	BufferedImage img = draw(p);
	int top = img.getHeight(), right = 0;
	for (int x = 0; x < img.getWidth(); x++)
	    for (int y = 0; y < p.Y + p.Ha; y++)
		if ((img.getRGB(x, y) & 0xffffff) == BLACK) {
		    top = Math.min(top, y);
		    right = Math.max(right, x);
		}
	// the highest point touches the top of the plot, the last one its right side
	assertEquals(p.Y, top);
	assertEquals(p.X + p.La - 1, right);
	assertTrue(p.La > 380);
    }
}
