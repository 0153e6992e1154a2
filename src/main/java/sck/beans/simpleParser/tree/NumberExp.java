/*
 * Leaf holding a numeric constant as a Double.
 */
package sck.beans.simpleParser.tree;

public class NumberExp implements NumExp
{
	Double _d;
	public NumberExp(Double d)
	{
		_d = d;
	}
	public void accept(Visitor v)
	{
		v.visitNumberExp(this);
	}
}
