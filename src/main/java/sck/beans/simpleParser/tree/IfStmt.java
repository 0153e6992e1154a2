/*
 * Conditional statement; a null _st2 means there is no else branch.
 */
package sck.beans.simpleParser.tree;

public class IfStmt implements Stmt
{
	RelExp _cond;
	Stmt _st1;
	Stmt _st2;
	public IfStmt(RelExp cond, Stmt st1, Stmt st2)
	{
		_cond = cond;
		_st1 = st1;
		_st2 = st2;
	}
	public void accept(Visitor v)
	{
		v.visitIfStmt(this);
	}
}
