/*
 * Tests the AWT VarEditor and the Swing JVarEditor, which build a Var from an OID, a syntax name
 * and a value and fire it to VarListeners when Enter is pressed in the value field. Its static
 * helpers read private fields by reflection, press Enter while capturing System.out, and
 * round-trip a bean through Java serialization; the other bean tests reuse them. The tests check
 * that valid input fires one Var shared by all listeners, that bad input fires nothing and prints
 * a validateVar message, and that updateVar fills the fields back in.
 */
package sck.beans;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.JTextField;

import org.junit.Test;

import sck.Counter;
import sck.Oid;
import sck.Var;

public class VarEditorTest {

  /** Collects the Vars fired. */
  static class Sink implements VarListener {
    Vector vars = new Vector();

    public void VarChanged(VarEvent e) {
      vars.addElement(e.getVar());
    }
  }

  static Object field(Object o, String name) throws Exception {
    // getDeclaredField looks only in the object's own class, not its superclasses, so the field
    // must be declared there.
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  /** Presses Enter in the value field, which runs validateVar, and returns what was printed. */
  static String enter(Object ed) throws Exception {
    Object tf = field(ed, "textValue");
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      // A JTextField sends its action to listeners through postActionEvent; an AWT field gets an
      // ActionEvent dispatched to it directly.
      if (tf instanceof JTextField)
        ((JTextField) tf).postActionEvent();
      else
        ((Component) tf).dispatchEvent(new ActionEvent(tf, ActionEvent.ACTION_PERFORMED, ""));
    } finally {
      System.setOut(out);
    }
    // Empty when the Var is accepted, since a rejected one prints a validateVar message.
    return buf.toString();
  }

  static Object restored(Object bean) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(bean);
    return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
  }

  @Test
  public void restoredEditorsSendToNewListeners() throws Exception {
    VarEditor ed = new VarEditor();
    ed.setOid("1.3.6.1.2.1.1.3.0");
    // Listeners are added only after the restore, so the test shows that a restored editor fires
    // to listeners added later.
    ed = (VarEditor) restored(ed);
    Sink a = new Sink();
    ed.addVarListener(a);
    ((Choice) field(ed, "menuType")).select("Integer");
    ed.setValue("5");
    assertEquals("", enter(ed));
    assertEquals("1.3.6.1.2.1.1.3.0 = Integer: 5", a.vars.elementAt(0).toString());

    JVarEditor jed = new JVarEditor();
    jed.setOid("1.3.6.1.2.1.1.3.0");
    jed = (JVarEditor) restored(jed);
    jed.addVarListener(a);
    jed.setSyntax("Integer");
    jed.setValue("6");
    assertEquals("", enter(jed));
    assertEquals("1.3.6.1.2.1.1.3.0 = Integer: 6", a.vars.elementAt(1).toString());
  }

  @Test
  public void awtEditorBuildsAndShowsVars() throws Exception {
    VarEditor ed = new VarEditor();
    Sink a = new Sink(), b = new Sink();
    ed.addVarListener(a);
    ed.addVarListener(b);
    ed.setOid("1.3.6.1.2.1.1.3.0");
    ((Choice) field(ed, "menuType")).select("Timeticks");
    // 4294967295 is 2^32 - 1, the largest unsigned 32-bit value, and is accepted as Timeticks.
    ed.setValue("4294967295");
    assertEquals("", enter(ed));
    assertEquals(1, a.vars.size());
    assertSame(a.vars.elementAt(0), b.vars.elementAt(0));
    assertEquals("1.3.6.1.2.1.1.3.0 = Timeticks: 4294967295", a.vars.elementAt(0).toString());

    ed.setValue("abc");
    ((Choice) field(ed, "menuType")).select("Integer");
    // "abc" is not an Integer, and "1.3.x" below is not a valid OID; neither fires a Var, so the
    // count stays at 1.
    assertTrue(enter(ed).contains("validateVar"));
    ed.setValue("1");
    ed.setOid("1.3.x");
    assertTrue(enter(ed).contains("validateVar"));
    assertEquals(1, a.vars.size());

    // updateVar fills the OID, the value and the syntax choice from the given Var.
    ed.updateVar(new Var(new Oid("1.3.6"), new Counter("7")));
    assertEquals("1.3.6", ed.getOid());
    assertEquals("7", ed.getValue());
    assertEquals("Counter", ((Choice) field(ed, "menuType")).getSelectedItem());
  }

  @Test
  public void swingEditorBuildsAndShowsVars() throws Exception {
    JVarEditor ed = new JVarEditor();
    Sink a = new Sink(), b = new Sink();
    ed.addVarListener(a);
    ed.addVarListener(b);
    ed.setOid("1.3.6.1.2.1.4.20.1.1.10.0.0.1");
    ed.setSyntax("IpAddress");
    ed.setValue("10.0.0.1");
    assertEquals("", enter(ed));
    assertEquals(1, a.vars.size());
    assertSame(a.vars.elementAt(0), b.vars.elementAt(0));
    assertEquals("1.3.6.1.2.1.4.20.1.1.10.0.0.1 = IpAddress: 10.0.0.1", a.vars.elementAt(0).toString());

    ed.setSyntax("Integer");
    ed.setValue("abc");
    assertTrue(enter(ed).contains("validateVar"));
    ed.setValue("1");
    ed.setOid("1.3.x");
    assertTrue(enter(ed).contains("validateVar"));
    assertEquals(1, a.vars.size());

    // The syntax shown follows the Var's value type, here OctetString.
    ed.updateVar(new Var(new Oid("1.3.6"), new sck.OctetString("eth0")));
    assertEquals("1.3.6", ed.getOid());
    assertEquals("eth0", ed.getValue());
    assertEquals("OctetString", ed.getSyntax());
  }
}
