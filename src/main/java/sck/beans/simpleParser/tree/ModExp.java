/*
 * Remainder of its left operand divided by its right one.
 */
package sck.beans.simpleParser.tree;

public class ModExp implements NumExp
{
	NumExp _a;
	NumExp _b;
	public ModExp(NumExp a, NumExp b)
	{
		_a = a;
		_b = b;
	}
	public void accept(Visitor v)
	{
		v.visitModExp(this);
	}
}
