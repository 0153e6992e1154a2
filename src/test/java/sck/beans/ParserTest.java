/*
 * Tests the Parser bean by giving it a program with setExpression, running parse on one fixed
 * response message, and collecting the texts it sends to DataListeners in the shared got vector.
 * The helpers program and send set up and run that path, in that order. The helper printed swaps
 * System.out or System.err for a buffer so a test can check what the parser reports there. The
 * tests cover arithmetic, conditions and loops over the message's entries, syntax errors, an empty
 * program, debug output, serialization and the customizer's Parse button.
 */
package sck.beans;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.Assume;
import org.junit.Test;

import sck.Message;
import sck.OctetString;
import sck.Oid;
import sck.PduCmd;
import sck.Var;
import sck.VarList;

public class ParserTest {
  Parser p;

  /** Texts of the DataEvents sent by p. */
  Vector got = new Vector();

  /** Parses program into p, which sends its DataEvents to got. */
  void program(String program) {
    p = new Parser();
    // Each event's data is appended, so got holds every text p has sent since send last cleared
    // it.
    p.addDataListener(e -> got.addElement(e.getData()));
    p.setExpression(program);
  }

  /** Runs p over a response holding [1] = 7, [2] = "linux", [3] = 3; returns the text sent. */
  String send() {
    Vector v = new Vector();
    v.addElement(new Var(new Oid("1.3.6.1.2.1.1.3.0"), new sck.Integer(7)));
    v.addElement(new Var(new Oid("1.3.6.1.2.1.1.5.0"), new OctetString("linux")));
    v.addElement(new Var(new Oid("1.3.6.1.2.1.2.1.0"), new sck.Integer(3)));
    // Tag 0xA2 is the one PduGeneratorTest shows as GetResponse; request id 1, error status and
    // error index 0.
    PduCmd pdu = new PduCmd((byte) 0xA2, new sck.Integer(1), new sck.Integer(0), new sck.Integer(0), new VarList(v));
    // Cleared first so the result holds only this message's output; the assertion below also
    // requires parse to send at most one event per message.
    got.removeAllElements();
    p.parse(new MessageEvent(this, new Message(new OctetString("public"), pdu)));
    assertTrue(got.size() <= 1);
    return got.isEmpty() ? null : (String) got.elementAt(0);
  }

  /** Returns what r prints on System.err, or on System.out if out. */
  static String printed(boolean out, Runnable r) {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    PrintStream old = out ? System.out : System.err;
    // The replacement stream autoflushes, so all text is in buf when r returns.
    if (out) System.setOut(new PrintStream(buf, true)); else System.setErr(new PrintStream(buf, true));
    try {
      r.run();
    } finally {
      // Restoring in finally keeps the real stream even when r throws, as a failed assertion
      // inside r does.
      if (out) System.setOut(old); else System.setErr(old);
    }
    return buf.toString();
  }

  @Test
  public void programOverTheVarListIsSentAsOneDataEvent() {
    program("$n = [1] + 2 * 3 - 10 % 4 / 2; print $n;\n"
      + "print 10 - 4 - 3; print ($n - 2) * 2;\n"
      + "if ([2] eq \"linux\") \"up\" else \"down\";\n"
      + "if ([2] neq \"linux\") \"bad\" else { \"ok\"; print [0] };\n"
      + "$i = 0; while ($i < [3]) { $i = $i + 1; print $i };\n"
      + "if ($i >= 3) print $i * 10; if ($i != 3) \"no\"");
    // Traced: $n = 7 + 6 - (10 % 4) / 2 = 7 + 6 - 1 = 12; 10 - 4 - 3 = 3 (left to right); (12 - 2)
    // * 2 = 20; then "up", "ok", [0] = 3 (the number of entries), the loop's 1, 2, 3, and 3 * 10 =
    // 30. Numbers print as doubles, strings as they are.
    assertEquals("12.03.020.0upok3.01.02.03.030.0", send());
    // variables are kept from one message to the next until clearVar
    p.setExpression("print $i");
    assertEquals("3.0", send());
    p.clearVar();
    // With variables cleared, the unset $i prints as 0.0.
    assertEquals("0.0", send());
  }

  @Test
  public void comparisonsAndEntriesPastTheList() {
    program("if (1 <= 1) \"a\"; if (2 > 1) \"b\"; if (1 == 2) \"x\" else \"c\"; if (2 < 1) \"x\";"
        + " print [9]; [9]; if ([9] eq \"\") \"empty\"; [2]");
    String[] text = new String[1];
    String err = printed(false, () -> text[0] = send());
    // Entry 9 is past the three-entry list: print [9] gives 0.0, the bare [9] adds nothing, and
    // [9] eq "" holds, while a notice goes to System.err.
    assertEquals("abc0.0emptylinux", text[0]);
    assertTrue(err, err.contains("index 9) not present"));
  }

  @Test
  public void badProgramIsReportedAndTheBeanGoesOn() {
    String err = printed(false, () -> program("foo; print 1; print 2 +; print 3; print ?; print 4"));
    assertTrue(err, err.contains("SYNTAX ERROR: UNRECOGNIZED WORD: foo"));
    assertTrue(err, err.contains("UNRECOGNIZED CHARACTER: ?"));
    assertEquals("1.03.04.0", send());

    // no repair possible: reported, and the bean drops the tree it had
    err = printed(false, () -> {
      // An unclosed block and parenthesis leave nothing usable, so the next message sends no text.
      p.setExpression("{ print (1");
      assertNull(send());
    });
    assertTrue(err, err.contains("Catch exception while parsing"));
  }

  @Test
  public void nothingToParseSendsNothing() {
    String err = printed(false, () -> {
      program("");
      assertNull(send());
    });
    assertTrue(err, err.contains("Nothing to parse"));
  }

  @Test
  public void debugPrintsTheTree() {
    String out = printed(true, () -> {
      p = new Parser();
      p.setDebug(true);
      // The expected output marks [1] as numeric with (n) and [2] as a string with (s), and prints
      // neq as !=.
      p.setExpression("$a = [1] * (2 + 3); if ([2] neq \"x\") print $a");
    });
    assertTrue(out, out.contains("Debug parse:\n1: $a = [ 1.0  ](n) * (2.0 + 3.0 ) ;\n"
        + "2: IF ([ 2.0  ](s) != \"x\" ) THEN $a \nEnd debug."));
  }

  @Test
  public void serializedParserRebuildsItsTree() throws Exception {
    program("print [1] * 2");
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    new ObjectOutputStream(buf).writeObject(p);
    // Round trip through Java serialization; the expression text comes back and the rebuilt tree
    // still computes 7 * 2 = 14.
    p = (Parser) new ObjectInputStream(new ByteArrayInputStream(buf.toByteArray())).readObject();
    assertEquals("print [1] * 2", p.getExpression());
    // The restored parser is given got's listener afresh so its output reaches this test.
    p.addDataListener(e -> got.addElement(e.getData()));
    assertEquals("14.0", send());
  }

  @Test
  public void customizerParseButtonSetsTheExpression() {
    // Skipped without a display, where AWT components cannot be built.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    program("");
    ParserCustomizer c = new ParserCustomizer();
    c.setObject(p);
    // Relies on the customizer's layout: component 0 is the TextArea, component 1 a container
    // whose first child is the Parse button.
    Button parse = (Button) ((Container) c.getComponent(1)).getComponent(0);
    ((TextArea) c.getComponent(0)).setText("print 6 * 7");
    parse.dispatchEvent(new ActionEvent(parse, ActionEvent.ACTION_PERFORMED, "Parse"));
    assertEquals("print 6 * 7", p.getExpression());
    assertEquals("42.0", send());
  }
}
