/*
 * Marks conditions, which the interpreter evaluates into its boolean flag.
 */
package sck.beans.simpleParser.tree;

public interface RelExp extends Node
{
}
