/*
 * Numeric expression that stores only a variable's name, not its value.
 */
package sck.beans.simpleParser.tree;

public class VarExp implements NumExp {
  String _var;

  public VarExp(String s) {
    _var = s;
  }

  public void accept(Visitor v) {
    v.visitVarExp(this);
  }

}
