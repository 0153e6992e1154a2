/*
 * Root node that wraps the top-level list; visiting it runs or prints the whole program and then
 * flushes the output.
 */
package sck.beans.simpleParser.tree;

public class Prog implements Node
{
	StmtList _stmts;
	public Prog(StmtList stmts)
	{
		_stmts = stmts;
	}
	public void accept(Visitor v)
	{
        v.visitProg(this);
	}
}
