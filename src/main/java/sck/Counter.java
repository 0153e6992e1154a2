package sck;

/**
 * The SMI COUNTER value (BER tag 0x41): a counter, unsigned 32-bit, that wraps to 0.
 * Its text is the plain decimal number.
 *
 */
public class Counter extends smi {

  private long value;

  public Counter() {
  }

  /**
   * Parses a decimal number from 0 to 4294967295; other text throws
   * NumberFormatException.
   */
  public Counter(String s) {
    value = unsigned(s);
  }

  Counter(long v) {
    value = v;
  }

  public byte[] codeBer() {
    return ber(0x41, number(value));
  }

  public String toString() {
    return String.valueOf(value);
  }

} // Counter
