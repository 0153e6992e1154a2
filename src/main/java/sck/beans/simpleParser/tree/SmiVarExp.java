/*
 * Reads the VarList entry chosen by its SmiVar as a number.
 */
package sck.beans.simpleParser.tree;

public class SmiVarExp implements NumExp
{
	SmiVar _var;
	public SmiVarExp(SmiVar var)
	{
		_var = var;
	}
	public void accept(Visitor v)
	{
		v.visitSmiVarExp(this);
	}
}
