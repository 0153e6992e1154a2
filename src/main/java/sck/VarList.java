package sck;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * The list of variable bindings of a PDU, encoded as SEQUENCE { Var ... }.
 *
 */
public class VarList extends smi {

  private Vector vars;

  /**
   * Keeps a copy of the Vector of Var, so that later changes of the
   * caller's Vector leave this list as it was.
   */
  public VarList(Vector v) {
    vars = (Vector) v.clone();
  }

  /**
   * Decodes a SEQUENCE of Var.
   */
  VarList(InputStream in) throws IOException {
    vars = new Vector();
    InputStream list = sequence(in);
    while (list.available() > 0) {
      InputStream v = sequence(list);
      vars.addElement(new Var((Oid) decode(v), decode(v)));
    }
  }

  public int getSize() {
    return vars.size();
  }

  /**
   * An index out of range throws ArrayIndexOutOfBoundsException.
   */
  public Var elementAt(int i) {
    return (Var) vars.elementAt(i);
  }

  public byte[] codeBer() {
    smi[] parts = new smi[vars.size()];
    vars.copyInto(parts);
    return ber(0x30, parts);
  }

  public void println(String indent, StringBuffer buf) {
    buf.append(indent).append("VarList\n");
    for (int i = 0; i < vars.size(); i++)
      elementAt(i).println(indent + "  ", buf);
  }

} // VarList
