/*
 * Divides its left operand by its right one, so operand order matters.
 */
package sck.beans.simpleParser.tree;

public class DivideExp implements NumExp
{
	NumExp _a;
	NumExp _b;
	public DivideExp(NumExp a, NumExp b)
	{
		_a = a;
		_b = b;
	}
	public void accept(Visitor v)
	{
		v.visitDivideExp(this);
	}
}
