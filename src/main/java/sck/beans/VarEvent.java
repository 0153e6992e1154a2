/*
 * SmiEvent built from a Var; getVar casts the stored smi back.
 */
package sck.beans;

public class VarEvent extends SmiEvent {

  VarEvent(Object src, sck.Var v) {
    super(src, v);
  }

  public sck.Var getVar() {
    return (sck.Var) obj;
  }
}
