/*
 * Builds a tree of SNMP object nodes while a CUP LR parser reduces a MIB module. The parser calls
 * the action method with a rule number, and each numbered case reads its symbols from the parse
 * stack. It then either updates the shared node fields or composes a String, Syntax, Vector or
 * SNMPobj value, and returns a new Symbol spanning those symbols. A definition is handled in
 * steps: createObj opens a fresh node in current_node, clause rules fill in its SNMPobj, and then
 * attachLeaf hangs it under a parent found by name, or createNode inserts a whole branch below a
 * named anchor. Several error rules print a warning to standard error and still yield a symbol, so
 * the parse continues past a bad clause.
 */
package sck.beans.MibParser;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The three node fields carry state from one reduction to the next, so all reductions of a module
 * share them, and nothing here resets them between parses on the same instance.
 */
class CUP$parser$actions {
 


  /**
   * Node of the definition being read; clause rules write into its SNMPobj. attachLeaf sets it to
   * null when the parent name is unknown, and the top-level rules then fall back to last_node or
   * root.
   */
  DefaultMutableTreeNode		current_node;
  /**
   * Node that current_node held before the latest createObj. attachLeaf tries its parent first as
   * the parent of the next object, and it is null after a failed attach because createObj copies
   * the then-null current_node.
   */
  private DefaultMutableTreeNode	last_node;
  /**
   * Top of the tree, where every name search in attachLeaf and createNode starts. It has to be set
   * before the first definition is reduced, and its user object must be an SNMPobj, because the
   * breadth-first walks visit it and cast it like any other node.
   */
  DefaultMutableTreeNode		root;

  /** Method with the actual generated action code. */
  public final Symbol CUP$parser$do_action(
int                        CUP$parser$act_num,
lr_parser                  CUP$parser$parser,
Stack                      CUP$parser$stack,
int                        CUP$parser$top)
    throws Exception
    {
      /* Symbol object for return from actions */
      Symbol                     CUP$parser$result;

      /* select the action based on the action number */
      switch (CUP$parser$act_num)
        {
          // CUP$parser$top indexes the right-most symbol of the rule on the stack, so
          // elementAt(top-k) is the symbol k places to its left. The returned Symbol takes its
          // left position from the first symbol of the rule and its right position from the last.
          // Its first argument is the symbol number CUP uses to pick the next state.
          case 0:
            {
              Object RESULT =null;

		/* $$ = Return a MutableTreeNode */
		DefaultMutableTreeNode RESULT1;
		
		// The fallback goes in steps because attachLeaf clears current_node when a parent is
		// unknown. With current_node null and last_node set, the previous node is returned, and
		// root is returned only when both are null.
		if (current_node == null) {
			if (last_node == null) {
				RESULT1 = root;
			} else {
				RESULT1 = last_node;
			}
		} else {
			RESULT1 = current_node;
		}
		
		// The span runs from top-6 to top, so this form has seven symbols on the stack.
		CUP$parser$result = 
			new Symbol(1, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-6)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT1);
	      }
          return CUP$parser$result;

          case 1:
            {
              Object RESULT =null;
		int illeft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int ilright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// The tree node built by the inner rule sits one below the top and becomes the result
		// unchanged.
		DefaultMutableTreeNode il = (DefaultMutableTreeNode)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		/* $$ = Return a MutableTreeNode */
		DefaultMutableTreeNode RESULT1 = il;

		CUP$parser$result = 
			new Symbol(0, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT1);
		// done_parsing tells the CUP driver to leave its loop after this reduction, so this rule
		// ends the parse and its value is what the parser hands back.
		CUP$parser$parser.done_parsing();
		return CUP$parser$result;
	      }

          case 2:
            {
              Object RESULT =null;

		/* $$ = Return a MutableTreeNode */
		DefaultMutableTreeNode RESULT1;
		
		// Same fallback order as case 0, but this form spans top-5 to top, one symbol fewer.
		if (current_node == null) {
			if (last_node == null) {
				RESULT1 = root;
			} else {
				RESULT1 = last_node;
			}
		} else {
			RESULT1 = current_node;
		}
		
		CUP$parser$result = 
			new Symbol(1, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT1);
	      }
          return CUP$parser$result;

          case 3:
            {
              Object RESULT =null;
		// Recovery rule spanning only the top symbol: it prints the expected module layout instead
		// of throwing, and reduction carries on with the root as its value.
		System.err.println("Looking for something like this: ");
		System.err.println("  module-name DEFINITIONS ::= BEGIN [IMPORTS imports-clauses ;] mibModule END");
		
		/* on a malformed module, hand back the root node */
		DefaultMutableTreeNode RESULT1;
		RESULT1 = root;

		CUP$parser$result = 
			new Symbol(1, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT1);
	      }
          return CUP$parser$result;

          case 4:
            {
              Object RESULT =null;

		// Two-symbol form with no value; only the position span is passed on.
		CUP$parser$result = 
			new Symbol(2, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 5:
            {
              Object RESULT =null;

		// One-symbol alternative with the same symbol number as the case above, also valueless.
		CUP$parser$result = 
			new Symbol(2, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 6:
            {
              Object RESULT =null;
		
		// Cases 6 to 8 share symbol number 17, each spans only the top symbol and each yields
		// null. Which alternative matched therefore changes nothing in the result.
		CUP$parser$result = 
			new Symbol(17, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 7:
            {
              Object RESULT =null;
	
		CUP$parser$result = 
			new Symbol(17, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 8:
            {
              Object RESULT =null;
	
		CUP$parser$result = 
			new Symbol(17, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 9:
            {
              Object RESULT =null;
		int namleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int namright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		String nam = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int typeleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int typeright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		// The name is two below the top and the type is on top. Only the type's SMI class is kept,
		// under the lowercased name, so names that differ only in letter case share one key.
		Syntax type = (Syntax)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// SMI-like class based on macro
		Syntax.put(nam.toLowerCase(),type.getSmiClass());

		CUP$parser$result = 
			new Symbol(22, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 10:
            {
              Object RESULT =null;
		int idleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int idright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		String id = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int pnumleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int pnumright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// The parent name is two below the top and the sub-id one below. The sub-id goes into the
		// node opened by createObj before that node is attached, so current_node has to be
		// non-null here.
		Integer pnum = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// Instance definition
		((SNMPobj)current_node.getUserObject()).setSubId(pnum);

		// attachLeaf may clear current_node, which the top-level rules later treat as a failed
		// attach.
		attachLeaf(id);

		CUP$parser$result = 
			new Symbol(6, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-6)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 11:
            {
              Object RESULT =null;
		int startleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-7)).left;
		int startright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-7)).right;
		String start = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-7)).value;
		int listleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int listright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		Vector list = (Vector)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int elemleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int elemright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// The start name is seven below the top, the path list two below and the final sub-id one
		// below; the span from top-7 means an eight-symbol form.
		Integer elem = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// The appended element carries the start name and the final sub-id. The list from the list
		// rules has at least one element, so it now has at least two.
		list.addElement(new SNMPobj(start,elem.intValue()));

		// Example: list [a, b(3)] plus the appended element with sub-id 7 finds node a, goes to
		// its child with sub-id 3 (creating it if absent), then to that child's child with sub-id
		// 7.
		createNode(list);

		CUP$parser$result = 
			new Symbol(6, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-7)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 12:
            {
              Object RESULT =null;
		int rightleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int rightright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		Vector right = (Vector)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		int rleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int rright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		SNMPobj r = (SNMPobj)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The Vector from the left part is extended and passed up rather than copied. For three
		// items, case 13 builds the Vector once and this case extends it twice, keeping source
		// order.
		right.addElement(r);
		RESULT = right;

		CUP$parser$result = 
			new Symbol(25, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 13:
            {
              Object RESULT =null;
		int rleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int rright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		SNMPobj r = (SNMPobj)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Starts the list with its first item; case 12 appends each later item to this same
		// Vector.
		Vector t = new Vector();
		t.addElement(r);

		RESULT = t;

		CUP$parser$result = 
			new Symbol(25, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 14:
            {
              Object RESULT =null;
		int idleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left;
		int idright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).right;
		String id = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;
		int idnleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int idnright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		Integer idn = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// Name three below the top and number one below; createNode matches every element after
		// the first by this number.
		RESULT = new SNMPobj(id,idn.intValue());

		CUP$parser$result = 
			new Symbol(26, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 15:
            {
              Object RESULT =null;
		int idleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int idright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String id = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Name-only element. createNode finds the first list element by name and every later one
		// by sub-id, so this form can start a path.
		RESULT = new SNMPobj(id); 

		CUP$parser$result = 
			new Symbol(26, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 16:
            {
              Object RESULT =null;
		int idleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int idright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		// Opens a new definition: createObj moves the old current_node into last_node and starts a
		// fresh node named by the symbol two below the top. Clause rules reduced after this write
		// into the new node.
		createObj((String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value);

		CUP$parser$result = 
			new Symbol(3, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 17:
            {
              Object RESULT =null;
		int valueleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int valueright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// The type name is one below the top. The syntax text becomes "SEQUENCE OF " plus that
		// name with no value class, so name T gives "SEQUENCE OF T".
		String value = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		((SNMPobj)current_node.getUserObject()).setSyntax(
			new Syntax("SEQUENCE OF "+value,null)
		);

		CUP$parser$result = 
			new Symbol(7, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 18:
            {
              Object RESULT =null;
		int typeleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int typeright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		// Four-symbol form without an index clause: only the syntax is set on the open node.
		Syntax type = (Syntax)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;

		((SNMPobj)current_node.getUserObject()).setSyntax(type);

		CUP$parser$result = 
			new Symbol(7, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 19:
            {
              Object RESULT =null;
		int typeleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left;
		int typeright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).right;
		Syntax type = (Syntax)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;
		int indexleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int indexright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		// Five-symbol form: the type three below the top and the index text on the top are both
		// stored on the open node.
		String index = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		((SNMPobj)current_node.getUserObject()).setSyntax(type);
		((SNMPobj)current_node.getUserObject()).setIndex(index);

		CUP$parser$result = 
			new Symbol(7, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 20:
            {
              Object RESULT =null;
		int typeleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left;
		int typeright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).right;
		// Error form of the index clause. The type is still kept, the index becomes the literal
		// "UNDEFINED", and a warning names the node, so the rest of the definition is still read.
		Syntax type = (Syntax)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;

		((SNMPobj)current_node.getUserObject()).setSyntax(type);
		((SNMPobj)current_node.getUserObject()).setIndex("UNDEFINED");

		System.err.println("Warning : Problem(s) in declaration of "+current_node+ " INDEX clause.");

		CUP$parser$result = 
			new Symbol(7, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 21:
            {
              Object RESULT =null;
		int acleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left;
		int acright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).right;
		String ac = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;
		int seleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int seright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// Access text three below the top and status one below are stored on the open node; this
		// result's left and right both come from the top symbol's right edge.
		String se = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		((SNMPobj)current_node.getUserObject()).setAccess(ac);
		((SNMPobj)current_node.getUserObject()).setStatus(se);

		CUP$parser$result = 
			new Symbol(27, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 22:
            {
              String RESULT =null;
		// The only String-typed result among these clause rules. It takes the string one below the
		// top when that value is non-null and otherwise stays null.
		if (((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).value != null) { 
		int sleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int sright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		String s = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		
		RESULT = s;} 
		int acleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).left;
		int acright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).right;
		String ac = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-5)).value;
		int ileft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left;
		int iright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).right;
		String i = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;

		CUP$parser$result = 
			new Symbol(8, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-6)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 23:
            {
              Object RESULT =null;
		// Catch-all clause: it only warns, so the open SNMPobj keeps its earlier values. If no
		// node is open, the message prints "null" for it.
		System.err.println("Warning : unknown clause in "+current_node); 

		CUP$parser$result = 
			new Symbol(8, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 24:
            {
              Object RESULT =null;
		int descleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int descright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		// The description string on the top goes into the open node through setDescription.
		String desc = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		((SNMPobj)current_node.getUserObject()).setDescription(desc);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 25:
            {
              Object RESULT =null;

		// Empty alternative: with no symbols of its own, both ends of its span come from the right
		// edge of the symbol below it, and the description is left untouched.
		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 26:
            {
              Object RESULT =null;
		int refleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int refright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		// The reference text on the top is stored on the open node.
		String ref = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		((SNMPobj)current_node.getUserObject()).setReference(ref);

		CUP$parser$result = 
			new Symbol(23, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 27:
            {
              Object RESULT =null;

		// Empty alternative for the reference; the span is a single point at the right edge of the
		// symbol below.
		CUP$parser$result = 
			new Symbol(23, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 28:
            {
              Object RESULT =null;
		int defvalleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int defvalright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// Default value given as text one below the top in a four-symbol form, stored as it is.
		String defval = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		((SNMPobj)current_node.getUserObject()).setDefVal(defval);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 29:
            {
              Object RESULT =null;
		int defvalleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int defvalright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// Numeric default: the Integer becomes its decimal text, so 42 is stored as "42" and the
		// default reaches setDefVal as a String in both forms.
		Integer defval = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		((SNMPobj)current_node.getUserObject()).setDefVal(defval.toString());

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 30:
            {
              Object RESULT =null;
		// Empty alternative: no default is stored, and the span is the right edge of the symbol
		// below.
		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 31:
            {
              String RESULT =null;
		int sleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int sright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// Returns the middle symbol of a three-symbol form unchanged, dropping the symbols around
		// it.
		String s = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		RESULT = s;

		CUP$parser$result = 
			new Symbol(21, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 32:
            {
              Object RESULT =null;
		int leftleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int leftright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		String left = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int rightleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int rightright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String right = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Joins with a comma and a space, so "a" and "b" give "a, b". If the left part is itself
		// such a list, "a, b" and "c" give "a, b, c".
		RESULT = left.concat(", "+right);

		CUP$parser$result = 
			new Symbol(5, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 33:
            {
              Object RESULT =null;
		int leftleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int leftright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String left = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// A single item passes through as the start of that list.
		RESULT = left;

		CUP$parser$result = 
			new Symbol(5, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          // Plain INTEGER.
          case 34:
            {
              Object RESULT =null;
		// Each type rule pairs a display text with the class used for values; this one has no
		// suffix.
		Syntax r = new Syntax("Integer",sck.Integer.class);
		
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 35:
            {
              Object RESULT =null;
		int rangeleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int rangeright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String range = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// The range text is appended directly after the name, so a range such as "(0..255)" from
		// case 49 gives "Integer(0..255)".
		Syntax r = new Syntax("Integer"+range,sck.Integer.class);
		
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 36:
            {
              Object RESULT =null;
		int subTypeleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int subTyperight = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String subType = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// Enumerations keep the Integer class. An enum text such as "(a(1),b(2))" gives
		// "Integer(a(1),b(2))".
		Syntax r = new Syntax("Integer"+subType,sck.Integer.class);
		
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 37:
            {
              Object RESULT =null;
		

		// Two-symbol form with no size; the span starts one below the top.
		Syntax r = new Syntax("Octet String",sck.OctetString.class);
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 38:
            {
              Object RESULT =null;
		int sizeleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int sizeright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String size = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// The size text is appended as is, so "( SIZE (8 ) )" gives "Octet String( SIZE (8 ) )".
		Syntax r = new Syntax("Octet String"+size,sck.OctetString.class);
		
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 39:
            {
              Object RESULT =null;
		// Two-symbol form whose values use sck.Oid.
		Syntax r = new Syntax("Object Identifier",sck.Oid.class);
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 40:
            {
              Object RESULT =null;
		// This and the next three cases are one-symbol forms, each with its own sck value class.
		Syntax r = new Syntax("IpAddress",sck.IpAddress.class);
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 41:
            {
              Object RESULT =null;
		Syntax r = new Syntax("Counter",sck.Counter.class);
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 42:
            {
              Object RESULT =null;
		Syntax r = new Syntax("Gauge",sck.Gauge.class);
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 43:
            {
              Object RESULT =null;
		Syntax r = new Syntax("TimeTicks",sck.Timeticks.class);
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 44:
            {
              Object RESULT =null;
		// No value class is given, so this Syntax carries null, as the SEQUENCE OF syntax does.
		Syntax r = new Syntax("Opaque",null);
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 45:
            {
              Object RESULT =null;
		int idleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int idright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String id = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// A named type: the display text is the name itself and the class is whatever Syntax.get
		// returns for it, including types registered by case 9.
		Syntax r = new Syntax(id, Syntax.get(id));
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 46:
            {
              Object RESULT =null;
		int idleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int idright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		String id = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		int subTypeleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int subTyperight = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String subType = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// Name plus suffix: the text joins them, so "T" and "(1..10)" give "T(1..10)". The class
		// is looked up by the bare name, so the suffix does not change it.
		Syntax r = new Syntax (id+subType,Syntax.get(id));
		
		RESULT = r;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 47:
            {
              Object RESULT =null;
		int idleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int idright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		String id = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		int rleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int rright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String r = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// Same joining as the case above for another kind of suffix; the class again comes from
		// the bare name.
		Syntax s = new Syntax (id+r,Syntax.get(id));

		RESULT = s;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 48:
            {
              Object RESULT =null;
		int idleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int idright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		String id = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		int sleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int sright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String s = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// Third suffix form, built the same way from the name one below the top and the suffix on
		// top.
		Syntax sy = new Syntax (id+s,Syntax.get(id));

		RESULT = sy;

		CUP$parser$result = 
			new Symbol(24, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 49:
            {
              Object RESULT =null;
		int minleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).left;
		int minright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).right;
		Integer min = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-4)).value;
		int maxleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int maxright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		Integer max = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// Bounds four below and one below the top give the range text, so 0 and 255 give
		// "(0..255)".
		RESULT = "("+min.toString()+".."+max.toString()+")";

		CUP$parser$result = 
			new Symbol(13, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 50:
            {
              Object RESULT =null;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		Object e = (Object)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// Error form: RESULT stays null after the warning, and a node is named only when one is
		// open.
		System.err.println("Warning : RANGE declaration mismatched.");
		if (current_node != null) {
			System.err.println("Check "+current_node);
		}

		CUP$parser$result = 
			new Symbol(13, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 51:
            {
              Object RESULT =null;
		int idListleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int idListright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		String idList = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		// Wraps the comma list in parentheses, so "a(1),b(2)" becomes "(a(1),b(2))".
		RESULT = "("+idList+")";

		CUP$parser$result = 
			new Symbol(12, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 52:
            {
              Object RESULT =null;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		Object e = (Object)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// Error form of the enumeration: the value stays null and the open node, if any, is named
		// in the warning.
		System.err.println("Warning : ENUMS declaration mismatched.");
		if (current_node != null) {
			System.err.println("Check "+current_node);
		}

		CUP$parser$result = 
			new Symbol(12, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 53:
            {
              Object RESULT =null;
		int leftleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int leftright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String left = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// A single enumeration item passes through as the start of the list.
		RESULT = left;

		CUP$parser$result = 
			new Symbol(11, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 54:
            {
              Object RESULT =null;
		int leftleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int leftright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		String left = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int rightleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int rightright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String right = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Joins without a space, unlike the list in case 32, so "a(1)" and "b(2)" give
		// "a(1),b(2)".
		RESULT = left+","+right;

		CUP$parser$result = 
			new Symbol(11, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 55:
            {
              String RESULT =null;
		int sleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left;
		int sright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).right;
		String s = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;
		int vleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int vright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		Integer v = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		// One enumeration item: the name three below the top and the number one below give, for
		// "a" and 1, "a(1)".
		RESULT = s+"("+v.toString()+")";

		CUP$parser$result = 
			new Symbol(14, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 56:
            {
              String RESULT =null;
		int minleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left;
		int minright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).right;
		Integer min = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;
		int maxleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int maxright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		String max = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;

		// The lower bound is three below the top and the optional upper part two below. With min
		// 8, a null max from case 60 gives "( SIZE (8 ) )", while "..16" from case 58 gives "(
		// SIZE (8..16 ) )".
		if (max == null) {
			RESULT = "( SIZE ("+min.toString()+" ) )";
		} else {
			RESULT = "( SIZE ("+min.toString()+max + " ) )";
		}

		CUP$parser$result = 
			new Symbol(4, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-6)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 57:
            {
              Object RESULT =null;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		Object e = (Object)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;

		// Error form of the size: the value stays null and the open node, if any, is named.
		System.err.println("Warning : SIZE declaration mismatched.");
		if (current_node != null) {
			System.err.println("Check "+current_node);
		}

		CUP$parser$result = 
			new Symbol(4, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 58:
            {
              String RESULT =null;
		int maxleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int maxright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Integer max = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// Builds the upper part with its dots, so 16 gives "..16", ready to follow the lower bound
		// in case 56.
		RESULT = "..".concat(max.toString());

		CUP$parser$result = 
			new Symbol(15, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 59:
            {
              Object RESULT =null;
		int iIdleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int iIdright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String iId = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;
		// Passes the string of a single symbol through under the same symbol number as the upper
		// part.
		RESULT = iId;

		CUP$parser$result = 
			new Symbol(15, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 60:
            {
              String RESULT =null;

		// Empty alternative returning null, which case 56 turns into a size with only a lower
		// bound.
		CUP$parser$result = 
			new Symbol(15, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 61:
            {
              String RESULT =null;
		int nameleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int nameright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		String name = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int maxleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int maxright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Integer max = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Joins a name and a number with " | ", so "x" and 4 give "x | 4".
		RESULT = name+" | "+max.toString();

		CUP$parser$result = 
			new Symbol(16, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 62:
            {
              String RESULT =null;
		int maxleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int maxright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Integer max = (Integer)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Without a name the text starts with the separator, so 4 gives " | 4".
		RESULT = " | "+max.toString();

		CUP$parser$result = 
			new Symbol(16, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 63:
            {
              String RESULT =null;
		int leftleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).left;
		int leftright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).right;
		String left = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-5)).value;

		// Six-symbol form whose value stays null; only the span is passed on.
		CUP$parser$result = 
			new Symbol(19, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 64:
            {
              String RESULT =null;
		int leftleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).left;
		int leftright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).right;
		String left = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-5)).value;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		Object e = (Object)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// Error form of the sequence: the value stays null and the open node, if any, is named in
		// the warning.
		System.err.println("Warning : SEQUENCE declaration mismatched.");
		if (current_node != null) {
			System.err.println("Check "+current_node);
		}

		CUP$parser$result = 
			new Symbol(19, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-5)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 65:
            {
              String RESULT =null;
		

		// Four-symbol form with a null value; only the span is kept.
		CUP$parser$result = 
			new Symbol(20, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-3)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 66:
            {
              String RESULT =null;
		

		// Two-symbol alternative with the same symbol number and a null value.
		CUP$parser$result = 
			new Symbol(20, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 67:
            {
              String RESULT =null;
		// One-symbol form with a null value.
		CUP$parser$result = 
			new Symbol(18, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

        default:
          // Any action number without a case stops the parse with this exception.
          throw new Exception("Invalid action number found in internal parse table");

        }
    }
    /**
     * Hangs current_node under the node whose SNMPobj name equals id. compareTo returning 0 means
     * an exact, case-sensitive match.
     */
    void attachLeaf(String id) {
	/* Let's search for the father node */
	/* be lucky, the father node may be the last one we registered */
	if (last_node != null) {
		// Fast path: the parent of the previous definition is checked first, which skips the tree
		// walk when consecutive objects share a parent.
		DefaultMutableTreeNode father = (DefaultMutableTreeNode)last_node.getParent();
		if (((SNMPobj)father.getUserObject()).getName().compareTo(id) == 0 ) {
				 father.add(current_node);
				 return;
		}
	}
	/* not lucky: have to traverse the tree */
	DefaultMutableTreeNode	found = null;
	// Breadth-first order means the shallowest node with that name wins when names repeat. The
	// walk also visits root itself.
	Enumeration e =root.breadthFirstEnumeration();

	while (e.hasMoreElements()) { // go all along the tree !
			DefaultMutableTreeNode o = (DefaultMutableTreeNode)e.nextElement();
			if (((SNMPobj)o.getUserObject()).getName().compareTo(id) == 0 ) {
				found = o;
				break;
			}
	}

	// On failure the object stays out of the tree, and the cleared field makes the next createObj
	// store null in last_node.
	if (found == null) {
		System.err.println("Warning: "+id+" not defined in this context. Cant't register "+current_node);
		current_node = null; // in order no to increment last_node.
	} else {
		 // add appends, so children attached here follow definition order, while createNode keeps
		 // its siblings sorted by sub-id.
		 found.add(current_node);
	}
    }


    /* Inserts the branch given by the list below the node named by its first
	element, keeping siblings ordered by sub-id. */
    void createNode(Vector l) {
	 // Any exception inside, such as an empty list or a user object that is not an SNMPobj, is
	 // printed and swallowed. Nodes already inserted before it stay in the tree.
	 try {
		DefaultMutableTreeNode	root_branch = null;
		SNMPobj tmp = (SNMPobj)l.elementAt(0);
		// The anchor is the first node, breadth-first from root, whose name equals the name of
		// element 0.
		Enumeration e = root.breadthFirstEnumeration();

		while (e.hasMoreElements()) { // go all along the tree !
			DefaultMutableTreeNode o = (DefaultMutableTreeNode)e.nextElement();
			if (((SNMPobj)o.getUserObject()).getName().compareTo(tmp.getName()) == 0 ) {
				root_branch = o;
				break;
			}
		}

		if (root_branch == null){
			System.err.println("Warning: "+tmp.getName()+" not defined in this context.");
			return;
		} else { // let's add our current node
			DefaultMutableTreeNode next_branch = null;

			// Element 0 only names the anchor. Each later element selects one more level, matched
			// by sub-id alone.
			for(int i=1;i< l.size();i++) {
				/* Check if not already exists in the list*/
				Enumeration elem= root_branch.children(); // get the right father
				next_branch = null;
				int id = ((SNMPobj)l.elementAt(i)).getSubId();

				// Stops at the first sibling whose sub-id is equal or larger. If none is, the loop
				// ends with next_branch still null.
				while (elem.hasMoreElements()) { // go all along the brothers
					DefaultMutableTreeNode o =  (DefaultMutableTreeNode)elem.nextElement();
					int intID = ((SNMPobj)o.getUserObject()).getSubId();
					if ( intID > id ) { // o has already been registered, but insert before him
						next_branch =  new DefaultMutableTreeNode(((SNMPobj)l.elementAt(i)));
						// Inserting at the first larger sibling keeps children sorted. With
						// siblings 1, 3 and 7, a new 5 goes to index 2, giving 1, 3, 5, 7.
						root_branch.insert(next_branch, root_branch.getIndex(o));
						break;
					} else if (intID == id) { // belongs to this brothers
						// An equal sub-id reuses the existing node, so its name and fields are
						// kept and this list element's SNMPobj is not placed in the tree.
						next_branch = o;
						break;
					}
				}

				if (next_branch == null) { // no sibling with this sub-id: new node
					 next_branch =  new DefaultMutableTreeNode(((SNMPobj)l.elementAt(i)));
					root_branch.add(next_branch); // at the end of the siblings
				}

				// The chosen or new node becomes the parent searched for the next element, so a
				// list of n elements descends n-1 levels below the anchor.
				root_branch = next_branch; // descend one level
			}

			return;
		}
	} catch (Exception e) {
		System.err.println("parser.createNode() : ");
		System.err.println(e);
	}
    }

    /**
     * Has to run before the clause rules of a definition, since they all write into current_node's
     * SNMPobj.
     */
    void createObj(String id) {
	// Keeping the previous node lets attachLeaf try its parent first. After a failed attach this
	// copies null, so the fast path is skipped for the next object.
	last_node = current_node;
	current_node = new DefaultMutableTreeNode(new SNMPobj(id)); // reset current_node
    }
}

/* end of class */
