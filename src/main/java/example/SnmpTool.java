/*
 * Starts a windowed SNMP tool. main creates eleven beans through Beans.instantiate, connects them
 * with anonymous listeners, adds two customizers and a row of command buttons, and lays everything
 * out in one AWT Frame, which is packed and shown last. Besides the request and reply path, the
 * two variable editors feed only the SmiDisplay, which also shows every message the PduGenerator
 * sends. The static helpers button, row, column and panel build the AWT pieces that the layout
 * uses. Closing the window disposes the frame and ends the process.
 */
package example;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Beans;

import gui.beans.GREDLight;
import gui.beans.Plotter;
import sck.beans.ButtonVar;
import sck.beans.ButtonVarCustomizer;
import sck.beans.DataDisplay;
import sck.beans.DataEvent;
import sck.beans.DataListener;
import sck.beans.JVarEditor;
import sck.beans.MessageEvent;
import sck.beans.MessageListener;
import sck.beans.MibBrowser;
import sck.beans.Parser;
import sck.beans.ParserCustomizer;
import sck.beans.PduGenerator;
import sck.beans.SmiDisplay;
import sck.beans.SnmpTube;
import sck.beans.VarEditor;
import sck.beans.VarEvent;
import sck.beans.VarListener;

/**
 * A small SNMP tool made of the kit's beans, created and wired as a bean builder would:
 * MibBrowser and ButtonVar feed the PduGenerator, whose messages go through the SnmpTube to the
 * agent; the replies come back into the PduGenerator and through the Parser into DataDisplay,
 * Plotter and GREDLight.
 * <br> Usage: java example.SnmpTool [agent UDP port]
 */
public class SnmpTool {

  /**
   * Every bean is created and wired before the frame is packed and shown, so nothing appears on
   * screen while a listener is still missing. Any exception thrown from instantiation or from
   * parsing the port argument leaves main and stops startup.
   */
  public static void main(String[] args) throws Exception {
    // Beans.instantiate loads each bean by class name through this loader, so every name must
    // resolve on the same class path as SnmpTool. If a name and its cast disagree, the cast throws
    // ClassCastException.
    ClassLoader cl = SnmpTool.class.getClassLoader();
    final MibBrowser browser = (MibBrowser) Beans.instantiate(cl, "sck.beans.MibBrowser");
    final PduGenerator pdu = (PduGenerator) Beans.instantiate(cl, "sck.beans.PduGenerator");
    final ButtonVar buttonVar = (ButtonVar) Beans.instantiate(cl, "sck.beans.ButtonVar");
    final VarEditor varEditor = (VarEditor) Beans.instantiate(cl, "sck.beans.VarEditor");
    final JVarEditor jVarEditor = (JVarEditor) Beans.instantiate(cl, "sck.beans.JVarEditor");
    final SmiDisplay smiDisplay = (SmiDisplay) Beans.instantiate(cl, "sck.beans.SmiDisplay");
    final SnmpTube tube = (SnmpTube) Beans.instantiate(cl, "sck.beans.SnmpTube");
    final Parser parser = (Parser) Beans.instantiate(cl, "sck.beans.Parser");
    final DataDisplay dataDisplay = (DataDisplay) Beans.instantiate(cl, "sck.beans.DataDisplay");
    final Plotter plotter = (Plotter) Beans.instantiate(cl, "gui.beans.Plotter");
    final GREDLight light = (GREDLight) Beans.instantiate(cl, "gui.beans.GREDLight");

    // Only the first argument is read. A non-numeric one throws NumberFormatException out of main,
    // and with no argument the tube keeps its own port.
    if (args.length > 0) {
      tube.setPort(java.lang.Integer.parseInt(args[0]));
    }

    // Vars picked in the browser or sent by the button go into the Pdu's list
    VarListener toPdu = new VarListener() {
      public void VarChanged(VarEvent e) {
        pdu.addVar(e);
      }
    };
    // One listener object serves both sources, so a Var reaches the Pdu's list the same way
    // whether it is picked in the tree or sent by the button.
    browser.addVarListener(toPdu);
    buttonVar.addVarListener(toPdu);

    VarListener toSmiDisplay = new VarListener() {
      public void VarChanged(VarEvent e) {
        smiDisplay.displaySmi(e);
      }
    };
    // The editors feed only the SmiDisplay, so this wiring shows a Var from an editor but never
    // adds it to the Pdu's list.
    varEditor.addVarListener(toSmiDisplay);
    jVarEditor.addVarListener(toSmiDisplay);

    pdu.addMessageListener(new MessageListener() {
      public void MessageChanged(MessageEvent e) {
        // Each message the Pdu emits is transmitted first and displayed second, so a failure in
        // displaySmi comes only after the message has already gone to the tube.
        tube.transmit(e);
        smiDisplay.displaySmi(e);
      }
    });
    tube.addMessageListener(new MessageListener() {
      public void MessageChanged(MessageEvent e) {
        // A reply reaches the Pdu before the Parser, so the Pdu has seen it by the time the parsed
        // data reaches the views.
        pdu.update(e);
        parser.parse(e);
      }
    });
    parser.addDataListener(new DataListener() {
      public void DataChanged(DataEvent e) {
        // One parsed reply fans out to three views in this order. The Plotter and GREDLight are
        // called through their own DataChanged methods, just as if they were registered listeners.
        dataDisplay.displayData(e);
        plotter.DataChanged(e);
        light.DataChanged(e);
      }
    });

    // The customizers are placed in the frame as ordinary components. setObject binds each one to
    // the bean it edits: the ButtonVar here and the Parser below.
    ButtonVarCustomizer buttonVarCustomizer = new ButtonVarCustomizer();
    buttonVarCustomizer.setObject(buttonVar);
    ParserCustomizer parserCustomizer = new ParserCustomizer();
    parserCustomizer.setObject(parser);

    Panel buttons = new Panel();
    buttons.add(button("SmiDisplay mode", new ActionListener() {
      public void actionPerformed(ActionEvent e) { smiDisplay.toggleDisplayMode(); }
    }));
    buttons.add(button("SmiDisplay save", new ActionListener() {
      public void actionPerformed(ActionEvent e) { smiDisplay.save(); }
    }));
    buttons.add(button("SmiDisplay clear", new ActionListener() {
      public void actionPerformed(ActionEvent e) { smiDisplay.clear(); }
    }));
    buttons.add(button("DataDisplay save", new ActionListener() {
      public void actionPerformed(ActionEvent e) { dataDisplay.save(); }
    }));
    buttons.add(button("DataDisplay clear", new ActionListener() {
      public void actionPerformed(ActionEvent e) { dataDisplay.clear(); }
    }));
    buttons.add(button("Zoom out", new ActionListener() {
      public void actionPerformed(ActionEvent e) { plotter.zoomOut(); }
    }));
    buttons.add(button("Clear plot", new ActionListener() {
      public void actionPerformed(ActionEvent e) { plotter.clearValues(); }
    }));
    buttons.add(button("Viewer", new ActionListener() {
      public void actionPerformed(ActionEvent e) { plotter.toggleViewer(); }
    }));
    buttons.add(button("Mode", new ActionListener() {
      public void actionPerformed(ActionEvent e) { plotter.toggleMode(); }
    }));

    // a builder gives each bean its size; these two have no preferred one of their own
    plotter.setPreferredSize(new Dimension(300, 200));
    // The light's minimum size becomes its preferred size, so pack gives it no more room than
    // that.
    light.setPreferredSize(light.getMinimumSize());
    final Frame frame = new Frame("SNMP tool");
    // The top row holds the browser, the Pdu, and a column with the ButtonVar, its customizer and
    // both editors. The centre row holds the displays, and the command buttons sit at the bottom.
    frame.add(row(new Component[] {browser, pdu, column(new Component[] {buttonVar, buttonVarCustomizer, varEditor, jVarEditor})}), "North");
    frame.add(row(new Component[] {smiDisplay, column(new Component[] {tube, parserCustomizer, light}), dataDisplay, plotter}), "Center");
    frame.add(buttons, "South");
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // dispose releases the window's native resources, then System.exit ends the whole process,
        // whatever else is still running.
        frame.dispose();
        System.exit(0);
      }
    });
    // pack sizes the frame from the preferred sizes set above, so those calls must come before it.
    frame.pack();
    frame.setVisible(true);
  }

  /**
   * Each command button gets exactly one listener, so a click runs a single bean method.
   */
  static Button button(String label, ActionListener l) {
    Button b = new Button(label);
    b.addActionListener(l);
    return b;
  }

  static Panel row(Component[] c) {
    return panel(new FlowLayout(), c);
  }

  /**
   * A GridLayout with one row per component gives every cell the same height. Four components, as
   * in the top row, make a 4 x 1 grid.
   */
  static Panel column(Component[] c) {
    return panel(new GridLayout(c.length, 1), c);
  }

  /**
   * Components are added in array order. FlowLayout places them in that order from left to right,
   * and GridLayout from top to bottom.
   */
  static Panel panel(LayoutManager layout, Component[] c) {
    Panel p = new Panel(layout);
    for (int i = 0; i < c.length; i++) {
      p.add(c[i]);
    }
    return p;
  }
}
