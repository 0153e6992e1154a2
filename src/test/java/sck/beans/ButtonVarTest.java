/*
 * Exercises ButtonVar, whose first child is an AWT Button. The customizer's VarEditor sets the
 * Var, and a press fires that same Var to listeners. A press without a Var only prints a notice.
 * Serialization keeps the name and the Var, while a listener of the original hears nothing from
 * the copy.
 */
package sck.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.Test;

import sck.OctetString;
import sck.Oid;
import sck.Var;

public class ButtonVarTest {

  /**
   * Gathers the Var of each event in order; the Vector is final so the anonymous listener can hold
   * it.
   */
  static Vector listen(ButtonVar b) {
    final Vector got = new Vector();
    b.addVarListener(new VarListener() {
      public void VarChanged(VarEvent e) {
        got.addElement(e.getVar());
      }
    });
    return got;
  }

  static void press(ButtonVar b) {
    Button button = (Button) b.getComponent(0);
    // Dispatching the ActionEvent straight to the button runs its action listeners without any
    // window.
    button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
  }

  @Test
  public void customizerSetsTheVarThatThePressSends() throws Exception {
    ButtonVar b = new ButtonVar();
    b.setName("sysName");
    b.setVar(new Var(new Oid("1.3.6.1.2.1.1.5.0"), new OctetString("old")));
    ButtonVarCustomizer c = new ButtonVarCustomizer();
    final Vector changes = new Vector();
    c.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        changes.addElement(e);
      }
    });
    c.setObject(b);
    // the editor starts from the button's Var
    VarEditor editor = (VarEditor) c.getComponent(0);
    assertEquals("old", editor.getValue());
    editor.setValue("new");
    // validateVar pushes the edit through the customizer into the button, with exactly one
    // property change event.
    editor.validateVar();
    assertEquals(1, changes.size());
    assertEquals("1.3.6.1.2.1.1.5.0 = OctetString: new", b.getVar().toString());

    Vector got = listen(b);
    press(b);
    assertEquals(1, got.size());
    // The very instance the button holds is sent, not a copy.
    assertSame(b.getVar(), got.elementAt(0));
  }

  @Test
  public void withoutVarThePressSendsNothing() {
    ButtonVar b = new ButtonVar();
    b.setVar(null);
    Vector got = listen(b);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Output is captured to read the notice, and restored in finally so that a failing press still
    // leaves System.out as it was.
    System.setOut(new PrintStream(printed));
    try {
      press(b);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("no var defined"));
    assertEquals(0, got.size());
  }

  @Test
  public void serializedButtonKeepsLabelAndVarButNoListener() throws Exception {
    ButtonVar b = new ButtonVar();
    b.setName("sysName");
    b.setVar(new Var(new Oid("1.3.6.1.2.1.1.5.0"), new OctetString("ab")));
    Vector before = listen(b);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(b);
    ButtonVar r = (ButtonVar) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

    assertEquals("sysName", r.getName());
    assertEquals(b.getVar().toString(), r.getVar().toString());
    Vector after = listen(r);
    press(r);
    assertEquals(1, after.size());
    // Only the copy was pressed, so the listener on the original got nothing.
    assertEquals(0, before.size());
  }
}
