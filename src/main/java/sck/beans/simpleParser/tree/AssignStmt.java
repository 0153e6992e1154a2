/*
 * Statement that stores an expression's value under a variable's name.
 */
package sck.beans.simpleParser.tree;

public class AssignStmt implements Stmt
{
	VarExp _var;
	NumExp _exp;
	public AssignStmt(VarExp var, NumExp exp)
	{
		_var = var;
		_exp = exp;
	}
	public void accept(Visitor v)
	{
		v.visitAssignStmt(this);
	}
}
