/*
 * Root type of the tree: accept hands the node to the matching visit method.
 */
package sck.beans.simpleParser.tree;

public interface Node
{
	public void accept(Visitor v);
}
