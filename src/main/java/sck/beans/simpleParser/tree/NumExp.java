/*
 * Marks nodes that evaluate to a number; each can also stand as a statement.
 */
package sck.beans.simpleParser.tree;

public interface NumExp extends Stmt
{
}
