package sck;

/**
 * A variable binding: an Oid naming a value, encoded as
 * SEQUENCE { OBJECT IDENTIFIER, value }.
 *
 */
public class Var extends smi {

  private Oid name;

  private smi value;

  public Var(Oid name, smi value) {
    this.name = name;
    this.value = value;
  }

  public Oid getName() {
    return name;
  }

  public smi getValue() {
    return value;
  }

  public byte[] codeBer() {
    return ber(0x30, new smi[] {name, value});
  }

  public void println(String indent, StringBuffer buf) {
    buf.append(indent).append("Var\n");
    name.println(indent + "  ", buf);
    value.println(indent + "  ", buf);
  }

  /**
   * One line, e.g. "1.3.6.1.2.1.1.3.0 = Timeticks: 4711".
   */
  public String toString() {
    return name + " = " + value.getShortClassName() + ": " + value;
  }

} // Var
