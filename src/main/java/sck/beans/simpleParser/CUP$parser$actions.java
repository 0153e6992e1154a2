/*
 * Runs the semantic action of each grammar production whenever the CUP LR parser reduces it,
 * building a tree of Stmt, NumExp, RelExp and Litteral nodes for a small language of statements
 * and expressions. The parser passes in the action number, itself, its symbol stack and the index
 * of the top element. The right-hand symbols of a production of length n lie at top-n+1 up to top,
 * with the last one at top. Each case reads the values it needs, builds a node or reuses one, and
 * returns a new Symbol. That Symbol's first argument numbers the left-hand nonterminal (0 $START,
 * 1 prog, 2 stmt_list, 3 stmt, 4 compound, 5 assign, 6 if, 7 while, 8 litteral, 9 rel, 10 numexp,
 * 11 smivar), and its left and right positions span the whole production. Only the start rule
 * calls done_parsing.
 */
package sck.beans.simpleParser;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import sck.beans.simpleParser.tree.AssignStmt;
import sck.beans.simpleParser.tree.CompoundExp;
import sck.beans.simpleParser.tree.CompoundStmt;
import sck.beans.simpleParser.tree.DivideExp;
import sck.beans.simpleParser.tree.IfStmt;
import sck.beans.simpleParser.tree.Litteral;
import sck.beans.simpleParser.tree.MinusExp;
import sck.beans.simpleParser.tree.ModExp;
import sck.beans.simpleParser.tree.NumExp;
import sck.beans.simpleParser.tree.NumberExp;
import sck.beans.simpleParser.tree.PlusExp;
import sck.beans.simpleParser.tree.Prog;
import sck.beans.simpleParser.tree.RelExp;
import sck.beans.simpleParser.tree.RelLitExp;
import sck.beans.simpleParser.tree.RelNumExp;
import sck.beans.simpleParser.tree.SmiVar;
import sck.beans.simpleParser.tree.SmiVarExp;
import sck.beans.simpleParser.tree.SmiVarLitteral;
import sck.beans.simpleParser.tree.Stmt;
import sck.beans.simpleParser.tree.StmtList;
import sck.beans.simpleParser.tree.StringLitteral;
import sck.beans.simpleParser.tree.TimesExp;
import sck.beans.simpleParser.tree.VarExp;
import sck.beans.simpleParser.tree.WhileStmt;

/**
 * Actions of the expression grammar: each reduction builds the tree node of its production.
 */
class CUP$parser$actions {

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
          // The program is the statement list it holds; its value is what parse() hands back to the
          // bean.
          case 0: // prog ::= stmt_list
            {
              Prog RESULT =null;
		int lleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int lright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		// The rule has one symbol, so the list, its start and its end are all read at top.
		StmtList l = (StmtList)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		RESULT = new Prog(l);

		// Symbol number 1 marks prog, and with a one-symbol rule the new symbol takes the same
		// span as the list.
		CUP$parser$result = 
			new Symbol(1, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          // Start rule: done_parsing stops the parser after this reduction, and the Prog
          // becomes the parse result.
          case 1: // $START ::= prog EOF
            {
              Object RESULT =null;
		int start_valleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int start_valright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// prog sits at top-1 below the EOF token at top, and the EOF token's value is not read.
		Prog start_val = (Prog)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		RESULT = start_val;

		// The span runs from prog at top-1 to EOF at top, and the number 0 marks $START.
		CUP$parser$result = 
			new Symbol(0, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
		CUP$parser$parser.done_parsing();
		// This case returns inside its block, right after done_parsing, rather than at the shared
		// return after the braces.
		return CUP$parser$result;
	      }

          // Left-recursive list: one StmtList is built by the rule below, and each further
          // statement is added to it.
          case 2: // stmt_list ::= stmt_list SEMI stmt
            {
              StmtList RESULT =null;
		int lleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int lright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		// The list is three symbols down: top-2 is the list, top-1 the SEMI and top the new
		// statement.
		StmtList l = (StmtList)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int sleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int sright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Stmt s = (Stmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The list is extended in place and passed up as the same object. So a; b; c builds one
		// StmtList: case 3 creates it holding a, and this case then adds b, then c.
		l.add(s);
		RESULT = l;

		CUP$parser$result = 
			new Symbol(2, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 3: // stmt_list ::= stmt
            {
              StmtList RESULT =null;
		int sleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int sright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Stmt s = (Stmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Only the first statement of a list creates a StmtList; every later statement goes
		// through case 2.
		RESULT = new StmtList();
		RESULT.add(s);

		CUP$parser$result = 
			new Symbol(2, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 4: // stmt ::= litteral
            {
              Stmt RESULT =null;
		int lleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int lright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Litteral l = (Litteral)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// A Litteral is assignable to Stmt, so a literal alone can stand as a statement. Its node
		// is passed up unchanged, and only the symbol number becomes 3.
		RESULT = l;

		CUP$parser$result = 
			new Symbol(3, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          // The expression itself is the statement: the Interpreter prints the value it leaves.
          case 5: // stmt ::= PRINT numexp
            {
              Stmt RESULT =null;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp e = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The NumExp node itself is the statement, so NumExp must be a Stmt type for this
		// assignment to compile.
		RESULT = e;

		// The span starts at the PRINT keyword at top-1, one below the expression, so the
		// statement's position covers the keyword too.
		CUP$parser$result = 
			new Symbol(3, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 6: // stmt ::= compound
            {
              Stmt RESULT =null;
		int cleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int cright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		CompoundStmt c = (CompoundStmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The compound node is passed up unchanged as a statement under symbol number 3.
		RESULT = c;

		CUP$parser$result = 
			new Symbol(3, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 7: // stmt ::= if
            {
              Stmt RESULT =null;
		int ileft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int iright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		IfStmt i = (IfStmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The IfStmt built by case 15 or 16 is passed up unchanged as a statement.
		RESULT = i;

		CUP$parser$result = 
			new Symbol(3, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 8: // stmt ::= while
            {
              Stmt RESULT =null;
		int wleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int wright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		WhileStmt w = (WhileStmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The WhileStmt built by case 17 is passed up unchanged as a statement.
		RESULT = w;

		CUP$parser$result = 
			new Symbol(3, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 9: // stmt ::= assign
            {
              Stmt RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		AssignStmt a = (AssignStmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The AssignStmt built by case 14 is passed up unchanged as a statement.
		RESULT = a;

		CUP$parser$result = 
			new Symbol(3, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          // Error recovery, or an unknown word or character at the start of a statement.
          case 10: // stmt ::= error
            {
              Stmt RESULT =null;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Object e = (Object)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The scanner's error token carries its message. The one shifted by error recovery has
		// none, syntax_error having already reported the bad token.
		if (e != null) {
			System.err.println("SYNTAX ERROR: " + e);
		}
		// An empty list, so the visitors find no null in place of the statement.
		RESULT = new StmtList();

		// The span is that of the error symbol alone, so a bad statement's position points at
		// where the error was found.
		CUP$parser$result = 
			new Symbol(3, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 11: // litteral ::= smivar
            {
              Litteral RESULT =null;
		int vleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int vright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		SmiVar v = (SmiVar)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Read as a literal, the bracketed value is wrapped in SmiVarLitteral. Case 32 wraps the
		// same kind of SmiVar in SmiVarExp when it is read as a number instead.
		RESULT = new SmiVarLitteral(v);

		CUP$parser$result = 
			new Symbol(8, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 12: // litteral ::= STRING
            {
              Litteral RESULT =null;
		int sleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int sright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		// The cast shows that the scanner gives a STRING token a String value; a value of any
		// other type would throw ClassCastException here.
		String s = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		RESULT = new StringLitteral(s);

		CUP$parser$result = 
			new Symbol(8, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 13: // compound ::= LCURLY stmt_list RCURLY
            {
              CompoundStmt RESULT =null;
		int lleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int lright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// The statement list sits between the braces at top-1. The span begins at LCURLY at top-2
		// and ends at RCURLY at top.
		StmtList l = (StmtList)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		RESULT = new CompoundStmt(l);

		CUP$parser$result = 
			new Symbol(4, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 14: // assign ::= VAR EQUAL numexp
            {
              AssignStmt RESULT =null;
		int vleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int vright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		String v = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp e = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The target name becomes a VarExp, the same kind of node that case 33 makes for a name
		// read inside an expression. So x = x + 1 holds two VarExp nodes named x.
		RESULT = new AssignStmt(new VarExp(v), e);

		CUP$parser$result = 
			new Symbol(5, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          // No else branch: the visitors check _st2 for null.
          case 15: // if ::= IF LPAREN rel RPAREN stmt
            {
              IfStmt RESULT =null;
		int cleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int cright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		// With five symbols, IF is at top-4, LPAREN at top-3, the condition at top-2, RPAREN at
		// top-1 and the statement at top. The span starts at IF.
		RelExp c = (RelExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int s1left = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int s1right = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Stmt s1 = (Stmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		RESULT = new IfStmt(c, s1, null);

		CUP$parser$result = 
			new Symbol(6, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 16: // if ::= IF LPAREN rel RPAREN stmt ELSE stmt
            {
              IfStmt RESULT =null;
		int cleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).left;
		int cright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).right;
		// With seven symbols, the condition is at top-4, the then-statement at top-2 just below
		// ELSE, and the else-statement at top. IF is at top-6, where the span begins.
		RelExp c = (RelExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-4)).value;
		int s1left = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int s1right = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		Stmt s1 = (Stmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int s2left = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int s2right = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Stmt s2 = (Stmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		RESULT = new IfStmt(c, s1, s2);

		CUP$parser$result = 
			new Symbol(6, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-6)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 17: // while ::= WHILE LPAREN rel RPAREN stmt
            {
              WhileStmt RESULT =null;
		int cleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int cright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		RelExp c = (RelExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int sleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int sright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Stmt s = (Stmt)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The loop body is a single statement, so several statements need braces, which reduce
		// through case 13 to one CompoundStmt.
		RESULT = new WhileStmt(c, s);

		// Symbol number 7 marks while, and the span runs from WHILE at top-4 to the end of the
		// body at top.
		CUP$parser$result = 
			new Symbol(7, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          // The operator is stored as RelNumExp's own code, not the token code.
          case 18: // rel ::= numexp EQUAL_EQUAL numexp
            {
              RelExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		RESULT = new RelNumExp(a, b, RelNumExp.EQUAL_EQUAL);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 19: // rel ::= numexp NOT_EQUAL numexp
            {
              RelExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The layout is the same as in case 18: left operand at top-2, right operand at top. The
		// operator token at top-1 is not read; the case number alone picks NOT_EQUAL.
		RESULT = new RelNumExp(a, b, RelNumExp.NOT_EQUAL);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 20: // rel ::= numexp LESS numexp
            {
              RelExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// The six numeric comparison cases differ only in the RelNumExp constant they pass.
		RESULT = new RelNumExp(a, b, RelNumExp.LESS);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 21: // rel ::= numexp GREATER numexp
            {
              RelExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		RESULT = new RelNumExp(a, b, RelNumExp.GREATER);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 22: // rel ::= numexp LESS_EQ numexp
            {
              RelExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Here the LESS_EQ code is chosen by the case number, not by reading the token at top-1.
		RESULT = new RelNumExp(a, b, RelNumExp.LESS_EQ);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 23: // rel ::= numexp GREATER_EQ numexp
            {
              RelExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Both operands of these comparisons are NumExp, so a STRING cannot appear in them; text
		// is compared only through cases 24 and 25.
		RESULT = new RelNumExp(a, b, RelNumExp.GREATER_EQ);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          // String comparison: a [n] beside eq or neq is read as text (production 11).
          case 24: // rel ::= litteral EQ litteral
            {
              RelExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		Litteral a = (Litteral)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Litteral b = (Litteral)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		RESULT = new RelLitExp(a, b, RelLitExp.EQ);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 25: // rel ::= litteral NEQ litteral
            {
              RelExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		Litteral a = (Litteral)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		Litteral b = (Litteral)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Unlike the numeric cases, both sides are Litteral nodes, and RelLitExp gets its own NEQ
		// code.
		RESULT = new RelLitExp(a, b, RelLitExp.NEQ);

		CUP$parser$result = 
			new Symbol(9, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          // Precedence and left association are settled by the tables; TIMES, DIVIDE and MOD bind
          // tighter than PLUS and MINUS.
          case 26: // numexp ::= numexp PLUS numexp
            {
              NumExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Both operands arrive as finished trees. In 2 + 3 * 4 the TIMES is reduced first, so this
		// PlusExp gets NumberExp 2 and the TimesExp.
		RESULT = new PlusExp(a, b);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 27: // numexp ::= numexp MINUS numexp
            {
              NumExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// With left association, 8 - 3 - 2 reduces 8 - 3 first, so this case runs twice. The outer
		// MinusExp holds MinusExp(8, 3) and 2, which is 3 by ordinary subtraction, where grouping
		// to the right would give 7.
		RESULT = new MinusExp(a, b);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 28: // numexp ::= numexp TIMES numexp
            {
              NumExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Operand order is kept. For 2 * 3 * 4, left association makes the outer node
		// TimesExp(TimesExp(2, 3), 4).
		RESULT = new TimesExp(a, b);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 29: // numexp ::= numexp DIVIDE numexp
            {
              NumExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// Operand order matters here: 12 / 3 / 2 builds DivideExp(DivideExp(12, 3), 2), which is 2
		// by ordinary division, where grouping to the right would give 8.
		RESULT = new DivideExp(a, b);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 30: // numexp ::= numexp MOD numexp
            {
              NumExp RESULT =null;
		int aleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left;
		int aright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).right;
		NumExp a = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		int bleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int bright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		NumExp b = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// MOD binds like TIMES and DIVIDE, so 7 + 10 % 4 builds PlusExp(7, ModExp(10, 4)).
		RESULT = new ModExp(a, b);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 31: // numexp ::= NUMBER
            {
              NumExp RESULT =null;
		int nleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int nright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		// The scanner gives NUMBER tokens a Double value, so even a literal written as 3 reaches
		// NumberExp as 3.0.
		Double n = (Double)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		RESULT = new NumberExp(n);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 32: // numexp ::= smivar
            {
              NumExp RESULT =null;
		int vleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int vright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		SmiVar v = (SmiVar)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// A bracketed value read in a numeric place becomes an SmiVarExp, the numeric counterpart
		// of the SmiVarLitteral from case 11.
		RESULT = new SmiVarExp(v);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 33: // numexp ::= VAR
            {
              NumExp RESULT =null;
		int vleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left;
		int vright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right;
		String v = (String)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top)).value;

		// A bare name in an expression reads a variable; case 14 builds the same kind of node for
		// the target of an assignment.
		RESULT = new VarExp(v);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 34: // numexp ::= LPAREN numexp RPAREN
            {
              NumExp RESULT =null;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		NumExp e = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// The parentheses are kept as a CompoundExp node around the inner expression. The span
		// runs from LPAREN at top-2 to RPAREN at top.
		RESULT = new CompoundExp(e);

		CUP$parser$result = 
			new Symbol(10, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

          case 35: // smivar ::= LBRACKET numexp RBRACKET
            {
              SmiVar RESULT =null;
		int eleft = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int eright = ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		NumExp e = (NumExp)((Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;

		// The bracketed index can be any numexp, so [n + 1] holds a PlusExp. Since a smivar is
		// itself a numexp, one can also nest inside another, as in [[1]].
		RESULT = new SmiVar(e);

		CUP$parser$result = 
			new Symbol(11, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top-2)).left, ((Symbol)CUP$parser$stack.elementAt(CUP$parser$top)).right, RESULT);
	      }
          return CUP$parser$result;

        // Reached only when the parse table holds an action number with no case here.
        default:
          // The method is declared to throw Exception, so this exception passes out of the action
          // method to the parser that called it.
          throw new Exception("Invalid action number found in internal parse table");

        }
    }
}

/* end of class */
