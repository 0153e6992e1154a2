/*
 * Block statement that groups a statement list, printed between braces.
 */
package sck.beans.simpleParser.tree;

public class CompoundStmt implements Stmt
{
	StmtList _stmts;
	public CompoundStmt(StmtList stmts)
	{
		_stmts = stmts;
	}
	public void accept(Visitor v)
	{
		v.visitCompoundStmt(this);
	}
}
