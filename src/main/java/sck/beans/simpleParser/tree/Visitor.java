/*
 * Double-dispatch callbacks: each node's accept calls the one method matching its class, so
 * per-type logic lives in the visitor without instanceof checks. Accept only dispatches, so a
 * visit method must call accept on children itself.
 */
package sck.beans.simpleParser.tree;

public interface Visitor {
  public void visitProg(Prog node);

  public void visitSmiVarExp(SmiVarExp node);

  public void visitSmiVar(SmiVar node);

  public void visitCompoundExp(CompoundExp node);

  public void visitPlusExp(PlusExp node);

  public void visitMinusExp(MinusExp node);

  public void visitTimesExp(TimesExp node);

  public void visitDivideExp(DivideExp node);

  public void visitModExp(ModExp node);

  /**
   * Reached from StmtList.accept; walking the statements means iterating node.elements() here.
   */
  public void visitStmtList(StmtList node);

  public void visitAssignStmt(AssignStmt node);

  public void visitCompoundStmt(CompoundStmt node);

  public void visitIfStmt(IfStmt node);

  public void visitWhileStmt(WhileStmt node);

  public void visitVarExp(VarExp node);

  public void visitNumberExp(NumberExp node);

  public void visitRelNumExp(RelNumExp node);

  public void visitRelLitExp(RelLitExp node);

  public void visitStringLitteral(StringLitteral node);

  public void visitSmiVarLitteral(SmiVarLitteral node);

}
