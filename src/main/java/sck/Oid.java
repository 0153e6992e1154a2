package sck;

import java.io.ByteArrayOutputStream;

/**
 * The SMI OBJECT IDENTIFIER value (BER tag 0x06), written as dotted
 * numbers, e.g. "1.3.6.1.2.1.1.1.0".
 * The first two arcs x.y are encoded as one number 40*x+y, then every
 * number in base 128, the high bit marking that more octets follow.
 *
 */
public class Oid extends smi {

  /**
   * The arcs, each an unsigned 32-bit number.
   */
  private long[] arcs;

  /**
   * The Oid 0.0.
   */
  public Oid() {
    arcs = new long[2];
  }

  /**
   * Parses dotted numbers; other text throws NumberFormatException.
   */
  public Oid(String s) {
    String[] p = s.split("\\.", -1);
    arcs = new long[p.length];
    for (int i = 0; i < p.length; i++)
      arcs[i] = unsigned(p[i]);
  }

  /**
   * Decodes the BER contents.
   */
  Oid(byte[] v) {
    long[] a = new long[v.length + 1];
    int k = 1;
    long n = 0;
    for (int i = 0; i < v.length; i++) {
      n = (n << 7) | (v[i] & 0x7f);
      if (v[i] >= 0) {
        a[k++] = n;
        n = 0;
      }
    }
    // a[1] holds 40*x+y: x is 0, 1 or 2.
    a[0] = Math.min(a[1] / 40, 2);
    a[1] -= 40 * a[0];
    arcs = new long[k];
    System.arraycopy(a, 0, arcs, 0, k);
  }

  public byte[] codeBer() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int i = 1; i < arcs.length; i++) {
      long n = (i == 1) ? 40 * arcs[0] + arcs[1] : arcs[i];
      int k = 0;
      while ((n >> (7 * (k + 1))) != 0)
        k++;
      for (; k > 0; k--)
        out.write((int) (n >> (7 * k)) | 0x80);
      out.write((int) n & 0x7f);
    }
    return ber(0x06, out.toByteArray());
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < arcs.length; i++) {
      if (i > 0)
        buf.append('.');
      buf.append(arcs[i]);
    }
    return buf.toString();
  }

} // Oid
