/*
 * Wraps the numeric expression whose value selects a VarList entry.
 */
package sck.beans.simpleParser.tree;

public class SmiVar implements NumExp
{
	NumExp _exp;
	public SmiVar(NumExp exp)
	{
		_exp = exp;
	}
	public void accept(Visitor v)
	{
		v.visitSmiVar(this);
	}
}
