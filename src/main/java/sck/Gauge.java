package sck;

/**
 * The SMI GAUGE value (BER tag 0x42): a gauge, unsigned 32-bit.
 * Its text is the plain decimal number.
 *
 */
public class Gauge extends smi {

  private long value;

  public Gauge() {
  }

  /**
   * Parses a decimal number from 0 to 4294967295; other text throws
   * NumberFormatException.
   */
  public Gauge(String s) {
    value = unsigned(s);
  }

  Gauge(long v) {
    value = v;
  }

  public byte[] codeBer() {
    return ber(0x42, number(value));
  }

  public String toString() {
    return String.valueOf(value);
  }

} // Gauge
