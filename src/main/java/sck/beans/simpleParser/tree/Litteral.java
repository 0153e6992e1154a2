/*
 * Marks string-valued nodes, usable as RelLitExp operands and as statements.
 */
package sck.beans.simpleParser.tree;

public interface Litteral extends Stmt {
}
