/*
 * Starts an SNMP agent once for the class, opens the example's frame through SnmpTool.main and
 * finds every bean by walking its AWT component tree. The test types a parser program and an OID
 * into the customizers, presses buttons by calling their first action listener directly, and sends
 * a GetRequest. It then polls the DataDisplay until the reply's text appears and checks the parsed
 * output, the single list row and the SmiDisplay.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sck.beans.ButtonVar;
import sck.beans.ButtonVarCustomizer;
import sck.beans.DataDisplay;
import sck.beans.MibBrowser;
import sck.beans.ParserCustomizer;
import sck.beans.PduGenerator;
import sck.beans.SmiDisplay;
import sck.beans.SnmpTubeTest;
import sck.beans.VarEditor;

/**
 * The example's frame, with a GetRequest going round through snmpd.
 */
public class SnmpToolTest {

  /**
   * The agent runs for the whole class; the test later reads SnmpTubeTest.port to reach it.
   */
  @BeforeClass
  public static void startAgent() throws Exception {
    SnmpTubeTest.startAgent();
  }

  @AfterClass
  public static void stopAgent() throws Exception {
    SnmpTubeTest.stopAgent();
  }

  /**
   * Depth-first, each component is added before its children, so find returns the first match in
   * that order.
   */
  static void collect(Container c, Vector found) {
    Component[] cs = c.getComponents();
    for (int i = 0; i < cs.length; i++) {
      found.addElement(cs[i]);
      if (cs[i] instanceof Container)
        collect((Container) cs[i], found);
    }
  }

  /**
   * A missing component throws AssertionError, which fails the test with the class name.
   */
  static Component find(Vector found, Class c) {
    for (int i = 0; i < found.size(); i++)
      if (c.isInstance(found.elementAt(i)))
        return (Component) found.elementAt(i);
    throw new AssertionError("no " + c.getName());
  }

  /**
   * Only the first listener is called, on the test's own thread, not through the event queue; a
   * label matching no Button fails the test.
   */
  static void press(Container c, String label) {
    Vector found = collectOf(c);
    for (int i = 0; i < found.size(); i++)
      if (found.elementAt(i) instanceof Button && label.equals(((Button) found.elementAt(i)).getLabel())) {
        Button b = (Button) found.elementAt(i);
        b.getActionListeners()[0].actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
        return;
      }
    throw new AssertionError("no button " + label);
  }

  @Test
  public void getRequestGoesRound() throws Exception {
    SnmpTool.main(new String[] {String.valueOf(SnmpTubeTest.port)});
    Frame frame = null;
    Frame[] frames = Frame.getFrames();
    for (int i = 0; i < frames.length; i++)
      if ("SNMP tool".equals(frames[i].getTitle()))
        frame = frames[i];
    // let the frame be painted first: the Plotter's double buffer is made by its first paint
    Thread.sleep(500);
    // Waiting on an empty Runnable returns only after the events queued before it have been
    // handled.
    java.awt.EventQueue.invokeAndWait(new Runnable() { public void run() {} });
    Vector found = collectOf(frame);
    String[] beans = {"MibBrowser", "PduGenerator", "ButtonVar", "VarEditor", "JVarEditor", "SmiDisplay",
        "SnmpTube", "DataDisplay", "ParserCustomizer", "ButtonVarCustomizer", "Plotter", "GREDLight"};
    // The first ten names are in sck.beans and the last two in gui.beans: i = 10 gives
    // gui.beans.Plotter.
    for (int i = 0; i < beans.length; i++)
      find(found, Class.forName((i < 10 ? "sck.beans." : "gui.beans.") + beans[i]));

    // the Parser's program, typed into its customizer
    ParserCustomizer pc = (ParserCustomizer) find(found, ParserCustomizer.class);
    ((TextArea) find(collectOf(pc), TextArea.class)).setText("if ([1] eq \"test lab\") \"lab,1\" else \"lab,0\"");
    press(pc, "Parse");
    // the ButtonVar's Var, typed into its customizer's VarEditor
    ButtonVarCustomizer bc = (ButtonVarCustomizer) find(found, ButtonVarCustomizer.class);
    Vector fields = collectOf(bc);
    ((TextComponent) find(fields, java.awt.TextField.class)).setText("1.3.6.1.2.1.1.6.0");
    ((VarEditor) find(fields, VarEditor.class)).validateVar();
    press((ButtonVar) find(found, ButtonVar.class), "UNKNOWN");
    PduGenerator pdu = (PduGenerator) find(found, PduGenerator.class);
    ((java.awt.Choice) find(collectOf(pdu), java.awt.Choice.class)).select("GetRequest");
    press(pdu, "SEND");

    DataDisplay data = (DataDisplay) find(found, DataDisplay.class);
    // Polls at most 50 times, 100 ms apart (about 5 s), stopping once any text arrives.
    for (int i = 0; i < 50 && data.getText().length() == 0; i++)
      Thread.sleep(100);
    // The program gives "lab,1" only when [1] equals "test lab", the OctetString the row below
    // must show.
    assertTrue(data.getText(), data.getText().startsWith("lab,1"));
    java.awt.List rows = (java.awt.List) find(found, java.awt.List.class);
    assertEquals(1, rows.getItemCount());
    assertTrue(rows.getItem(0), rows.getItem(0).endsWith("OctetString: test lab"));
    assertTrue(((SmiDisplay) find(found, SmiDisplay.class)).getText().length() > 0);
    frame.dispose();
  }

  static Vector collectOf(Container c) {
    Vector found = new Vector();
    collect(c, found);
    return found;
  }
}
