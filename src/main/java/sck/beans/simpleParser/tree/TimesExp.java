/*
 * Product node over two numeric subexpressions; accept leaves visiting children to the visitor.
 */
package sck.beans.simpleParser.tree;

public class TimesExp implements NumExp {
  NumExp _a;
  NumExp _b;

  public TimesExp(NumExp a, NumExp b) {
    _a = a;
    _b = b;
  }

  public void accept(Visitor v) {
    v.visitTimesExp(this);
  }

}
