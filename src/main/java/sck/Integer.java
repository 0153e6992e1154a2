package sck;

/**
 * The SMI INTEGER value (BER tag 0x02): a signed 32-bit number, encoded in
 * two's complement with the fewest octets.
 *
 */
public class Integer extends smi {

  /**
   * The number (PduCmd reads it).
   */
  int value;

  public Integer() {
  }

  /**
   * Parses a decimal number; other text throws NumberFormatException.
   */
  public Integer(String s) {
    value = java.lang.Integer.parseInt(s);
  }

  public Integer(int v) {
    value = v;
  }

  public byte[] codeBer() {
    return ber(0x02, number(value));
  }

  public String toString() {
    return String.valueOf(value);
  }

} // Integer
