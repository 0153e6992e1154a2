package sck;

import java.nio.charset.StandardCharsets;

/**
 * The SMI OCTET STRING value (BER tag 0x04).
 * Text and octets map one to one (ISO-8859-1), so any octets come back
 * from their text.
 *
 */
public class OctetString extends smi {

  private byte[] value;

  public OctetString() {
    value = new byte[0];
  }

  public OctetString(String s) {
    value = s.getBytes(StandardCharsets.ISO_8859_1);
  }

  OctetString(byte[] v) {
    value = v;
  }

  public byte[] codeBer() {
    return ber(0x04, value);
  }

  public String toString() {
    return new String(value, StandardCharsets.ISO_8859_1);
  }

} // OctetString
