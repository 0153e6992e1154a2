/*
 * A statement built from other statements, kept in insertion order, so lists can nest.
 */
package sck.beans.simpleParser.tree;

import java.util.Enumeration;
import java.util.Vector;

public class StmtList implements Stmt {
  Vector<Stmt> _list;

  public StmtList() {
    _list = new Vector<Stmt>();
  }

  public void accept(Visitor v) {
    v.visitStmtList(this);
  }

  public void add(Stmt s) {
    _list.addElement(s);
  }

  /**
   * Yields statements in the order added; the raw Enumeration needs a cast to Stmt.
   */
  public Enumeration elements() {
    return _list.elements();
  }

}
