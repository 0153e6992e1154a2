/*
 * Equality test on two text operands; _op must be EQ or NEQ, and any other code makes the visitors
 * exit.
 */
package sck.beans.simpleParser.tree;

public class RelLitExp implements RelExp
{
	public final static int EQ  = 0;
	public final static int NEQ = 1;

	Litteral _a;
	Litteral _b;
	int _op;

	public RelLitExp(Litteral a, Litteral b, int op)
	{
		_a = a;
		_b = b;
		_op = op;
	}

	public void accept(Visitor v)
	{
		v.visitRelLitExp(this);
	}
}
