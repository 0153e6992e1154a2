package sck;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base class of every SMI value and of the SNMP structures built on them
 * (Var, VarList, PduCmd, Message).
 * Each object gives its BER encoding (SNMPv1) and its text. The BER
 * helpers shared by all classes of the package are here.
 *
 */
public abstract class smi implements java.io.Serializable {

  /**
   * Returns the BER encoding of this object: tag, length, contents.
   */
  public abstract byte[] codeBer();

  /**
   * Appends the text of this object to buf, each line starting with indent.
   * A value gives one line: its class name and its text.
   */
  public void println(String indent, StringBuffer buf) {
    buf.append(indent).append(getShortClassName()).append(": ").append(toString()).append('\n');
  }

  /**
   * Returns the class name without the package, e.g. "OctetString".
   */
  public String getShortClassName() {
    String name = getClass().getName();
    return name.substring(name.lastIndexOf('.') + 1);
  }

  //--------------------------------------------------
  //
  // BER helpers
  //
  //--------------------------------------------------

  /**
   * Encodes tag, length and contents. A length under 128 takes one octet,
   * a longer one the long form (0x81 n, 0x82 n n, ...).
   */
  static byte[] ber(int tag, byte[] v) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(tag);
    if (v.length < 128)
      out.write(v.length);
    else {
      int k = 1;
      while ((v.length >> (8 * k)) != 0)
        k++;
      out.write(0x80 | k);
      for (int i = k - 1; i >= 0; i--)
        out.write(v.length >> (8 * i));
    }
    out.write(v, 0, v.length);
    return out.toByteArray();
  }

  /**
   * Encodes tag, length and the encodings of the parts one after the other.
   */
  static byte[] ber(int tag, smi[] parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int i = 0; i < parts.length; i++) {
      byte[] b = parts[i].codeBer();
      out.write(b, 0, b.length);
    }
    return ber(tag, out.toByteArray());
  }

  /**
   * Two's complement in the fewest octets: 0 gives 00, 128 gives 00 80,
   * -129 gives ff 7f.
   */
  static byte[] number(long n) {
    int k = 1;
    while (k < 8 && (n >> (8 * k - 1)) != 0 && (n >> (8 * k - 1)) != -1)
      k++;
    byte[] b = new byte[k];
    for (int i = 0; i < k; i++)
      b[i] = (byte) (n >> (8 * (k - 1 - i)));
    return b;
  }

  /**
   * Reads two's complement contents back (the sign comes from the first octet).
   */
  static long number(byte[] v) {
    long n = (v.length > 0 && v[0] < 0) ? -1 : 0;
    for (int i = 0; i < v.length; i++)
      n = (n << 8) | (v[i] & 0xff);
    return n;
  }

  /**
   * Parses the text of an unsigned 32-bit value; a negative or too large
   * value throws NumberFormatException.
   */
  static long unsigned(String s) {
    return java.lang.Integer.parseUnsignedInt(s) & 0xffffffffL;
  }

  /**
   * Reads one octet; the end of the stream means a truncated message.
   */
  static int read(InputStream in) throws IOException {
    int b = in.read();
    if (b < 0)
      throw new java.io.EOFException("BER: truncated message");
    return b;
  }

  /**
   * Reads a length (short or long form), then that many octets of contents.
   */
  static byte[] contents(InputStream in) throws IOException {
    int n = read(in);
    if (n >= 128) {
      int k = n & 0x7f;
      n = 0;
      while (k-- > 0)
        n = (n << 8) | read(in);
    }
    byte[] v = new byte[n];
    new DataInputStream(in).readFully(v);
    return v;
  }

  /**
   * Reads a SEQUENCE and returns a stream on its contents.
   */
  static InputStream sequence(InputStream in) throws IOException {
    int tag = read(in);
    if (tag != 0x30)
      throw new IOException("BER: SEQUENCE expected, tag " + java.lang.Integer.toHexString(tag));
    return new ByteArrayInputStream(contents(in));
  }

  /**
   * Reads one value or PDU. An unknown tag throws IOException.
   */
  static smi decode(InputStream in) throws IOException {
    int tag = read(in);
    byte[] v = contents(in);
    switch (tag) {
      case 0x02: return new Integer((int) number(v));
      case 0x04: return new OctetString(v);
      case 0x05: return new Null();
      case 0x06: return new Oid(v);
      case 0x40: return new IpAddress(v);
      case 0x41: return new Counter(number(v) & 0xffffffffL);
      case 0x42: return new Gauge(number(v) & 0xffffffffL);
      case 0x43: return new Timeticks(number(v) & 0xffffffffL);
      case 0xA0: case 0xA1: case 0xA2: case 0xA3:
        return new PduCmd((byte) tag, new ByteArrayInputStream(v));
    }
    throw new IOException("BER: unknown tag " + java.lang.Integer.toHexString(tag));
  }

} // smi
