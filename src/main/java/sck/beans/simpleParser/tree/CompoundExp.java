/*
 * Parenthesised expression whose value is that of the expression it wraps.
 */
package sck.beans.simpleParser.tree;

public class CompoundExp implements NumExp
{
	NumExp _numExp;
	public CompoundExp(NumExp numExp)
	{
		_numExp = numExp;
	}
	public void accept(Visitor v)
	{
		v.visitCompoundExp(this);
	}
}
