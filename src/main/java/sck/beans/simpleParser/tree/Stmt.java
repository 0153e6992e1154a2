/*
 * Marker type grouping statement nodes, such as StmtList and WhileStmt, under Node.
 */
package sck.beans.simpleParser.tree;

public interface Stmt extends Node {
}
