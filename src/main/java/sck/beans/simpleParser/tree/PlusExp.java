/*
 * Adds its two operands, evaluating the left one first.
 */
package sck.beans.simpleParser.tree;

public class PlusExp implements NumExp
{
	NumExp _a;
	NumExp _b;
	public PlusExp(NumExp a, NumExp b)
	{
		_a = a;
		_b = b;
	}
	public void accept(Visitor v)
	{
		v.visitPlusExp(this);
	}
}
