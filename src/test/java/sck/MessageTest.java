/*
 * Checks the sck message classes against a hand-built BER encoding. message() builds a GetResponse
 * holding one Var of each value type, and BER holds the octets it must encode to; decode() reads
 * those octets back. Round trips compare octets rather than objects, both for the whole message
 * and for each value rebuilt from its own text. Further tests pin the shortest integer and arc
 * encodings, and check that an unknown tag, a cut-off stream and out-of-range value text are all
 * refused.
 */
package sck;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class MessageTest {

  /**
   * Turns spaced hex text into octets, two digits each: "02 01 7f" becomes "02017f" and then the
   * three octets 0x02, 0x01 and 0x7f.
   */
  static byte[] hex(String s) {
    s = s.replace(" ", "");
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; i++)
      b[i] = (byte) java.lang.Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  static byte[] join(byte[] a, byte[] b) {
    byte[] c = Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, c, a.length, b.length);
    return c;
  }

  static char[] x130 = new char[130];
  static {
    Arrays.fill(x130, 'x');
  }

  /** A GetResponse with a Var of every value type; the last one makes every length long form. */
  static Message message() {
    // Integer here is the sck class, so the java.lang one is named in full wherever it is needed.
    // The 130 x's exceed 127, so the string's length takes the long form 81 82, and so does the
    // length of every SEQUENCE that encloses it.
    smi[] values = {new Null(), new Integer(-129), new Oid("2.100.311"),
                    new Timeticks("2147483648"), new Counter("4294967295"), new Gauge("42"),
                    new IpAddress("10.0.0.255"), new OctetString(new String(x130))};
    Vector vars = new Vector();
    for (int i = 0; i < values.length; i++)
      vars.addElement(new Var(new Oid("1.3." + (i + 1)), values[i]));
    return new Message(new OctetString("public"), new PduCmd((byte) 0xA2, new Integer(128),
        new Integer(0), new Integer(0), new VarList(vars)));
  }

  /**
   * The 130 x octets are appended after the header, whose last field 04 81 82 announces them.
   */
  static final byte[] BER = join(hex(
      "30 81 f4 02 01 00 04 06 70 75 62 6c 69 63"       // version 0, community "public"
      + "a2 81 e6 02 02 00 80 02 01 00 02 01 00"        // GetResponse, request-id 128, 0, 0
      + "30 81 d9"                                      // VarList
      + "30 06 06 02 2b 01 05 00"                       // 1.3.1 Null
      + "30 08 06 02 2b 02 02 02 ff 7f"                 // 1.3.2 Integer -129
      + "30 0a 06 02 2b 03 06 04 81 34 82 37"           // 1.3.3 Oid 2.100.311
      + "30 0b 06 02 2b 04 43 05 00 80 00 00 00"        // 1.3.4 Timeticks 2^31
      + "30 0b 06 02 2b 05 41 05 00 ff ff ff ff"        // 1.3.5 Counter 2^32-1
      + "30 07 06 02 2b 06 42 01 2a"                    // 1.3.6 Gauge 42
      + "30 0a 06 02 2b 07 40 04 0a 00 00 ff"           // 1.3.7 IpAddress 10.0.0.255
      + "30 81 89 06 02 2b 08 04 81 82"),               // 1.3.8 OctetString of 130 octets
      new String(x130).getBytes());

  /** Decodes as SnmpTube does: the stream starts after the outer SEQUENCE tag. */
  static Message decode(byte[] b, int len) throws IOException {
    return new Message(new ByteArrayInputStream(b, 1, len - 1));
  }

  @Test
  public void encodesAndDecodesEveryType() throws Exception {
    assertArrayEquals(BER, message().codeBer());

    Message m = decode(BER, BER.length);
    assertArrayEquals(BER, m.codeBer());
    assertEquals("public", m.getCommunity());
    PduCmd pdu = m.getPdu();
    assertEquals((byte) 0xA2, pdu.getTag());
    assertEquals(128, pdu.getRequestId());
    VarList vl = pdu.getVarList();
    assertEquals(8, vl.getSize());
    assertEquals("2.100.311", vl.elementAt(2).getValue().toString());
    assertEquals("1.3.5 = Counter: 4294967295", vl.elementAt(4).toString());
    // each decoded value's text builds the same value again through its String constructor
    for (int i = 0; i < vl.getSize(); i++) {
      smi v = vl.elementAt(i).getValue();
      // Every value class needs a public String constructor here; the check compares BER octets,
      // so it needs no equals on the value classes.
      smi w = (smi) v.getClass().getConstructor(String.class).newInstance(v.toString());
      assertArrayEquals(v.getShortClassName(), v.codeBer(), w.codeBer());
    }
  }

  @Test
  public void integersAndArcsTakeTheFewestOctets() {
    assertArrayEquals(hex("02 01 00"), new Integer(0).codeBer());
    assertArrayEquals(hex("02 01 7f"), new Integer(127).codeBer());
    // 128 takes a leading zero octet, since 0x80 alone has its top bit set and would read as -128.
    assertArrayEquals(hex("02 02 00 80"), new Integer(128).codeBer());
    assertArrayEquals(hex("02 01 80"), new Integer(-128).codeBer());
    assertArrayEquals(hex("02 04 80 00 00 00"), new Integer(java.lang.Integer.MIN_VALUE).codeBer());
    // The first two arcs share one octet, 1 * 40 + 3 = 43 = 0x2b; 16384 is 2^14, which in base 128
    // is the digits 1, 0, 0, each but the last with its top bit set: 81 80 00.
    assertArrayEquals(hex("06 04 2b 81 80 00"), new Oid("1.3.16384").codeBer());
  }

  @Test
  public void rejectsUnknownTagAndTruncation() throws Exception {
    byte[] b = BER.clone();
    b[92] = 0x44; // the Gauge's tag becomes Opaque
    try {
      decode(b, b.length);
      fail("unknown tag decoded");
    } catch (IOException e) {
      // The error message has to name the refused tag in hex.
      assertTrue(e.getMessage(), e.getMessage().contains("44"));
    }
    // Cuts off the last octet of the string, then inside the Integer var, then right after the
    // outer length octet 81, whose one following length octet is then missing.
    for (int len : new int[] {BER.length - 1, 40, 2}) {
      try {
        decode(BER, len);
        fail("truncated message of " + len + " octets decoded");
      } catch (IOException e) {
      }
    }
  }

  @Test
  public void valueTextIsChecked() {
    // Each text lies just outside what its type takes, for example 4294967296 is 2^32, one past
    // the largest unsigned 32-bit value, and 1.2.3 has only three parts.
    String[][] bad = {{"Counter", "-1"}, {"Timeticks", "4294967296"}, {"Oid", "1.3..6"},
                      {"IpAddress", "1.2.3"}, {"IpAddress", "1.2.3.256"}};
    for (int i = 0; i < bad.length; i++) {
      try {
        // Reflection wraps what the constructor throws in an InvocationTargetException, hence the
        // check of the cause; fail throws an Error, which this catch does not take, so a text that
        // is accepted still fails the test.
        Class.forName("sck." + bad[i][0]).getConstructor(String.class).newInstance(bad[i][1]);
        fail(bad[i][0] + " took " + bad[i][1]);
      } catch (Exception e) {
        assertTrue(e.getCause() instanceof NumberFormatException);
      }
    }
  }
}
