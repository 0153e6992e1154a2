package sck;

/**
 * The SMI NULL value (BER tag 0x05), e.g. the value of each Var of a
 * GetRequest. Its text is empty.
 *
 */
public class Null extends smi {

  public Null() {
  }

  /**
   * The text is ignored.
   */
  public Null(String s) {
  }

  public byte[] codeBer() {
    return ber(0x05, new byte[0]);
  }

  public String toString() {
    return "";
  }

} // Null
