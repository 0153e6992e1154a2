/*
 * Subtracts its right operand from its left one, so operand order matters.
 */
package sck.beans.simpleParser.tree;

public class MinusExp implements NumExp
{
	NumExp _a;
	NumExp _b;
	public MinusExp(NumExp a, NumExp b)
	{
		_a = a;
		_b = b;
	}
	public void accept(Visitor v)
	{
		v.visitMinusExp(this);
	}
}
