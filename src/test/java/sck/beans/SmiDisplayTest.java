/*
 * Checks that SmiDisplay shows a Var as text, as BER bytes, or as both, that clear empties the
 * display, that an unknown mode name is ignored, and that toggleDisplayMode cycles ASCII, BER,
 * ASCII & BER and back to ASCII.
 */
package sck.beans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sck.OctetString;
import sck.Oid;
import sck.Var;

public class SmiDisplayTest {

  static final String ASCII = "Var\n  Oid: 1.3.6.1.2.1.1.5.0\n  OctetString: ab\n";
  /**
   * BER bytes are shown in hex, eight per line, each line prefixed with the offset of its first
   * byte.
   */
  static final String BER = "0: 30 | e | 6 | 8 | 2b | 6 | 1 | 2 | \n8: 1 | 1 | 5 | 0 | 4 | 2 | 61 | 62 | \n";

  @Test
  public void eachModeShowsItsTextAndToggleCycles() throws Exception {
    SmiDisplay d = new SmiDisplay();
    VarEvent e = new VarEvent("test", new Var(new Oid("1.3.6.1.2.1.1.5.0"), new OctetString("ab")));
    String[] modes = {"ASCII", "BER", "ASCII & BER", "ASCII"};
    String[] texts = {ASCII, BER, ASCII + BER, ASCII};
    // Each pass checks the current mode and its text, clears, tries a bad mode name, then toggles
    // to the next mode.
    for (int i = 0; i < modes.length; i++) {
      assertEquals(modes[i], d.getDisplayMode());
      d.displaySmi(e);
      assertEquals(texts[i], d.getText());
      d.clear();
      assertEquals("", d.getText());
      // an unknown name leaves the mode as it was
      d.setDisplayMode("HEX");
      assertEquals(modes[i], d.getDisplayMode());
      d.toggleDisplayMode();
    }
  }
}
