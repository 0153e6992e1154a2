package sck;

/**
 * The SMI IpAddress value (BER tag 0x40): 4 octets, written "a.b.c.d".
 *
 */
public class IpAddress extends smi {

  private byte[] value;

  /**
   * The address 0.0.0.0.
   */
  public IpAddress() {
    value = new byte[4];
  }

  /**
   * Parses "a.b.c.d", each number from 0 to 255; other text throws
   * NumberFormatException.
   */
  public IpAddress(String s) {
    String[] p = s.split("\\.", -1);
    if (p.length != 4)
      throw new NumberFormatException("IpAddress: " + s);
    value = new byte[4];
    for (int i = 0; i < 4; i++) {
      int n = java.lang.Integer.parseInt(p[i]);
      if (n < 0 || n > 255)
        throw new NumberFormatException("IpAddress: " + s);
      value[i] = (byte) n;
    }
  }

  IpAddress(byte[] v) {
    value = v;
  }

  public byte[] codeBer() {
    return ber(0x40, value);
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < value.length; i++) {
      if (i > 0)
        buf.append('.');
      buf.append(value[i] & 0xff);
    }
    return buf.toString();
  }

} // IpAddress
