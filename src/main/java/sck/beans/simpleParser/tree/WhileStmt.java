/*
 * Loop node pairing a relational condition with one body statement, possibly a StmtList.
 */
package sck.beans.simpleParser.tree;

public class WhileStmt implements Stmt {
  RelExp _cond;
  Stmt _st;

  public WhileStmt(RelExp cond, Stmt s) {
    _cond = cond;
    _st = s;
  }

  public void accept(Visitor v) {
    v.visitWhileStmt(this);
  }
}
