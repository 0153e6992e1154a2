/*
 * Tests PduGenerator, the form that builds a Message from text fields, choices and a list of Vars
 * and sends it to MessageListeners. Form fields are reached by reflection through
 * VarEditorTest.field, so the tests depend on the exact private field names used below. One test
 * fills the form, sends, and checks every part of the sent message. The other loads a message with
 * update, checks what the form shows, and checks that sending it back gives the same BER bytes.
 */
package sck.beans;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.TextField;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import sck.Message;
import sck.Null;
import sck.OctetString;
import sck.Oid;
import sck.PduCmd;
import sck.Var;
import sck.VarList;

public class PduGeneratorTest {

  /** Collects the Messages sent. */
  static class Sink implements MessageListener {
    Vector messages = new Vector();

    public void MessageChanged(MessageEvent e) {
      messages.addElement(e.getMessage());
    }
  }

  PduGenerator gen = new PduGenerator();

  TextField text(String name) throws Exception {
    // Private fields are read by reflection, so renaming a field in PduGenerator breaks these
    // helpers.
    return (TextField) VarEditorTest.field(gen, name);
  }

  Choice choice(String name) throws Exception {
    return (Choice) VarEditorTest.field(gen, name);
  }

  static Var var(String oid, sck.smi value) {
    return new Var(new Oid(oid), value);
  }

  @Test
  public void sendsTheMessageOfTheForm() throws Exception {
    Sink a = new Sink(), b = new Sink();
    gen.addMessageListener(a);
    gen.addMessageListener(b);
    text("textCommunity").setText("private");
    choice("menuType").select("SetRequest");
    text("textRequestId").setText("7");
    choice("errorStatus").select("badValue");
    text("textErrorIndex").setText("2");
    Var v1 = var("1.3.6.1.2.1.1.5.0", new OctetString("host")), v2 = var("1.3.6.1.2.1.1.6.0", new Null());
    gen.addVar(new VarEvent(this, v1));
    gen.addVar(new VarEvent(this, v2));
    // One send reaches both listeners with the same Message object, as the assertSame below
    // checks.
    gen.sendMessage();

    assertEquals(1, a.messages.size());
    Message m = (Message) a.messages.elementAt(0);
    assertSame(m, b.messages.elementAt(0));
    assertEquals("private", m.getCommunity());
    PduCmd pdu = m.getPdu();
    // Choosing SetRequest gives tag 0xA3, and the error name badValue gives status 3.
    assertEquals((byte) 0xA3, pdu.getTag());
    assertEquals(7, pdu.getRequestId());
    assertEquals(3, pdu.getErrorStatus());
    assertEquals(2, pdu.getErrorIndex());
    assertEquals(2, pdu.getVarList().getSize());
    assertSame(v1, pdu.getVarList().elementAt(0));
    assertSame(v2, pdu.getVarList().elementAt(1));

    // the message sent keeps its Vars when the form changes afterwards
    gen.removeVar(new int[] {0, 1});
    assertEquals(2, pdu.getVarList().getSize());
  }

  @Test
  public void showsAMessageAndSendsItBack() throws Exception {
    Vector vars = new Vector();
    vars.addElement(var("1.3.6.1.2.1.1.3.0", new sck.Timeticks("123456")));
    vars.addElement(var("1.3.6.1.2.1.1.4.0", new OctetString("root")));
    Message m = new Message(new OctetString("public"), new PduCmd((byte) 0xA2, new sck.Integer(42),
        new sck.Integer(2), new sck.Integer(1), new VarList(vars)));
    // This Var is in the list before update, and afterwards only the message's two Vars are shown,
    // so update replaces the list.
    gen.addVar(new VarEvent(this, var("1.3", new Null())));
    gen.update(new MessageEvent(this, m));

    assertEquals("public", text("textCommunity").getText());
    assertEquals("GetResponse", choice("menuType").getSelectedItem());
    assertEquals("42", text("textRequestId").getText());
    // Error status 2 is shown by its name, noSuchName.
    assertEquals("noSuchName", choice("errorStatus").getSelectedItem());
    assertEquals("1", text("textErrorIndex").getText());
    assertEquals(Arrays.asList("1.3.6.1.2.1.1.3.0 = Timeticks: 123456", "1.3.6.1.2.1.1.4.0 = OctetString: root"),
        Arrays.asList(gen._dataList.getItems()));

    Sink s = new Sink();
    gen.addMessageListener(s);
    gen.sendMessage();
    // Comparing BER encodings checks that every field survives the trip from message to form and
    // back.
    assertArrayEquals(m.codeBer(), ((Message) s.messages.elementAt(0)).codeBer());
  }
}
