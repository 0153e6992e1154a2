package sck;

/**
 * The SMI TimeTicks value (BER tag 0x43): time in hundredths of a second, unsigned 32-bit.
 * Its text is the plain decimal number.
 *
 */
public class Timeticks extends smi {

  private long value;

  public Timeticks() {
  }

  /**
   * Parses a decimal number from 0 to 4294967295; other text throws
   * NumberFormatException.
   */
  public Timeticks(String s) {
    value = unsigned(s);
  }

  Timeticks(long v) {
    value = v;
  }

  public byte[] codeBer() {
    return ber(0x43, number(value));
  }

  public String toString() {
    return String.valueOf(value);
  }

} // Timeticks
