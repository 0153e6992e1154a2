/*
 * Reads the VarList entry chosen by its SmiVar as text, for string comparisons.
 */
package sck.beans.simpleParser.tree;

public class SmiVarLitteral implements Litteral
{
	SmiVar _var;
	public SmiVarLitteral(SmiVar var)
	{
		_var = var;
	}
	public void accept(Visitor v)
	{
		v.visitSmiVarLitteral(this);
	}
}
