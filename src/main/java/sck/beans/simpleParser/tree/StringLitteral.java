/*
 * Leaf node holding a literal string in a package-visible field.
 */
package sck.beans.simpleParser.tree;

public class StringLitteral implements Litteral {
  String _s;

  public StringLitteral(String s) {
    _s = s;
  }

  public void accept(Visitor v) {
    v.visitStringLitteral(this);
  }
}
