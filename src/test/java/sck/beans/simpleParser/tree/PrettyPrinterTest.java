/*
 * Runs PrettyPrinter.main with System.out captured and checks the exact numbered lines it prints
 * for its sample tree, with numbers shown as doubles and an IF ... THEN whose branch holds two
 * statements.
 */
package sck.beans.simpleParser.tree;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PrettyPrinterTest {

  @Test
  public void mainPrintsTheSampleTree() {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    PrintStream old = System.out;
    System.setOut(new PrintStream(buf, true));
    try {
      PrettyPrinter.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    assertEquals("1: 2.0 ;\n2: 4.0 * 5.0 ;\n3: IF (10.0 == $varA ) THEN \"Ok!\" ; \"stmts2 end.\" ",
        buf.toString());
  }
}
