package gui.beans;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class GREDLightTest {

    static final int RED = 0xff0000, GREEN = 0x00ff00, OFF = 0xc0c0c0;

    // Like the screen, one image that every state is painted over, never cleared in between; the
    // images load in the background, so it waits up to two seconds for the expected colour.
    static BufferedImage screen = new BufferedImage(20, 8, BufferedImage.TYPE_INT_RGB);

    static int shown(GREDLight l, int expected) throws Exception {
	int rgb = -1;
	for (int i = 0; i < 100 && rgb != expected; i++) {
	    if (i > 0) Thread.sleep(20);
	    l.update(screen.getGraphics());
	    rgb = screen.getRGB(10, 4) & 0xffffff;
	}
	return rgb;
    }

    static void send(GREDLight l, String s, int expected) throws Exception {
	l.DataChanged(PlotterTest.data(s));
	assertEquals(s, Integer.toHexString(expected), Integer.toHexString(shown(l, expected)));
    }

    @Test
    public void commandsInAnyCaseSwitchTheLight() throws Exception {
	GREDLight l = new GREDLight();
	send(l, "RED", RED);
	send(l, "blink", OFF);
	send(l, "Blink", RED);
	send(l, "green", GREEN);
	send(l, "amber", GREEN);
	send(l, "BLINK", OFF);
	send(l, "what", OFF);
	send(l, "blink", GREEN);
	send(l, "Off", OFF);
	send(l, "Red", RED);
	send(l, "off", OFF);
    }
}
