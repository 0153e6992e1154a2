/*
 * Receives the VarEvent that VarEditor.validateVar sends after building a Var.
 */
package sck.beans;

public interface VarListener extends SmiListener {
  public void VarChanged(VarEvent e);
}
