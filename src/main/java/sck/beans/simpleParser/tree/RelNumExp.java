/*
 * Numeric comparison of two expressions; _op picks one of the six codes below, and any other code
 * makes both visitors print a message and exit.
 */
package sck.beans.simpleParser.tree;

public class RelNumExp implements RelExp
{
	public final static int EQUAL_EQUAL = 0;
	public final static int NOT_EQUAL = 1;
	public final static int LESS = 2;
	public final static int GREATER = 3;
	public final static int LESS_EQ = 4;
	public final static int GREATER_EQ = 5;
	NumExp _a;
	NumExp _b;
	int _op;
	public RelNumExp(NumExp a, NumExp b, int op)
	{
		_a = a;
		_b = b;
		_op = op;
	}
	public void accept(Visitor v)
	{
		v.visitRelNumExp(this);
	}
}
