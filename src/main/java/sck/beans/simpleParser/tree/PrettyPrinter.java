/*
 * Writes a syntax tree back out as readable text by visiting it, printing each operator between
 * its operands' output with a space after each token. Statements of the outermost list are
 * numbered and end with ";\n", while statements of nested lists are joined with "; " on the same
 * line. level tracks how deep the current statement list is, and line counts the numbered
 * statements. An unknown comparison code prints a message and exits the JVM.
 */
package sck.beans.simpleParser.tree;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * PrettyPrinter pour l'arbre syntaxique 
 *
 */
public class PrettyPrinter
		implements Visitor {
	private PrintWriter _out;
	/**
	 * Statement-list nesting depth; 1 means the outermost list.
	 */
	private int level;
	/**
	 * Running line number that visitProg never resets, so a second program printed by the same
	 * instance keeps counting.
	 */
	private int line;

	public PrettyPrinter() {
		_out = new PrintWriter(System.out, true);
	}

	public PrettyPrinter(OutputStream os) {
		_out = new PrintWriter(os, true);
	}

	public static void main(String[] args) {
		StmtList stmts1, stmts2;
		Prog prog;

		stmts1 = new StmtList();
		stmts1.add(new NumberExp(new Double(2.0)));
		stmts1.add(new TimesExp(
				new NumberExp(new Double(4.0)),
				new NumberExp(new Double(5.0))));

		stmts2 = new StmtList();
		stmts2.add(new IfStmt(
				new RelNumExp(
						new NumberExp(new Double(10.0)),
						new VarExp("varA"),
						RelNumExp.EQUAL_EQUAL),
				new StringLitteral("Ok!"),
				null));
		stmts2.add(new StringLitteral("stmts2 end."));

		stmts1.add(stmts2);

		prog = new Prog(stmts1);

		(new PrettyPrinter()).visitProg(prog);
	}

	public void visitAssignStmt(AssignStmt s) {
		s._var.accept(this);
		_out.print("= ");
		s._exp.accept(this);
	}

	public void visitCompoundExp(CompoundExp exp) {
		// Only CompoundExp adds parentheses; binary nodes print their operands in order without
		// grouping, so (2+3)*4 without a CompoundExp prints as 2.0 + 3.0 * 4.0.
		_out.print("(");
		exp._numExp.accept(this);
		_out.print(") ");
	}

	public void visitCompoundStmt(CompoundStmt s) {
		_out.print("{");
		s._stmts.accept(this);
		_out.print("}");
	}

	public void visitDivideExp(DivideExp exp) {
		exp._a.accept(this);
		_out.print("/ ");
		exp._b.accept(this);
	}

	public void visitIfStmt(IfStmt s) {
		_out.print("IF (");
		s._cond.accept(this);
		_out.print(") THEN ");
		s._st1.accept(this);

		// A null _st2 means there is no else branch.
		if (s._st2 != null) {
			_out.print(" ELSE ");
			s._st2.accept(this);
		}
	}

	public void visitMinusExp(MinusExp exp) {
		exp._a.accept(this);
		_out.print("- ");
		exp._b.accept(this);
	}

	public void visitModExp(ModExp exp) {
		exp._a.accept(this);
		_out.print("% ");
		exp._b.accept(this);
	}

	public void visitNumberExp(NumberExp exp) {
		_out.print(exp._d);
		_out.print(" ");
	}

	public void visitPlusExp(PlusExp exp) {
		exp._a.accept(this);
		_out.print("+ ");
		exp._b.accept(this);
	}

	public void visitProg(Prog prog) {
		// Starting at 0 makes the program's own list level 1, which gets numbered lines.
		level = 0;
		prog._stmts.accept(this);
		_out.flush();
	}

	public void visitRelLitExp(RelLitExp exp) {
		exp._a.accept(this);
		switch (exp._op) {
			case RelLitExp.EQ:
				_out.print("== ");
				break;
			case RelLitExp.NEQ:
				_out.print("!= ");
				break;
			default :
				System.out.println(" Operator unknown: " + exp._op);
				System.exit(-1);
		}
		exp._b.accept(this);
	}

	public void visitRelNumExp(RelNumExp exp) {
		exp._a.accept(this);

		switch (exp._op) {
			case RelNumExp.EQUAL_EQUAL:
				_out.print("== ");
				break;
			case RelNumExp.NOT_EQUAL:
				_out.print("!= ");
				break;
			case RelNumExp.LESS:
				_out.print("< ");
				break;
			case RelNumExp.GREATER:
				_out.print("> ");
				break;
			case RelNumExp.LESS_EQ:
				_out.print("<= ");
				break;
			case RelNumExp.GREATER_EQ:
				_out.print(">= ");
				break;
			default :
				System.out.println(" Operator unknown: " + exp._op);
				System.exit(-1);
		}
		exp._b.accept(this);
	}

	public void visitSmiVar(SmiVar var) {
		var._exp.accept(this);
		_out.print(" ");
	}

	public void visitSmiVarExp(SmiVarExp exp) {
		// (n) marks a numeric read, and (s) in visitSmiVarLitteral marks a text read.
		_out.print("[ ");
		exp._var.accept(this);
		_out.print("](n) ");
	}

	public void visitSmiVarLitteral(SmiVarLitteral litteral) {
		_out.print("[ ");
		litteral._var.accept(this);
		_out.print("](s) ");
	}

	public void visitStmtList(StmtList stmts) {
		Enumeration e;
		Stmt s;

		// Incremented on entry and decremented on exit, so lists nested in compound statements or
		// other lists print inline.
		level++;
		if (level == 1) {
			e = stmts.elements();
			while (e.hasMoreElements()) {
				// The number comes before each statement and separators only between statements,
				// so the last statement has no ";".
				_out.print(++line + ": ");
				s = (Stmt) e.nextElement();
				s.accept(this);
				if (e.hasMoreElements()) {
					_out.print(";\n");
				}
			}
		}
		else {
			e = stmts.elements();
			while (e.hasMoreElements()) {
				s = (Stmt) e.nextElement();
				s.accept(this);
				if (e.hasMoreElements()) {
					_out.print("; ");
				}
			}
		}
		level--;
	}

	public void visitStringLitteral(StringLitteral litteral) {
		_out.print("\"" + litteral._s + "\" ");
	}

	public void visitTimesExp(TimesExp exp) {
		exp._a.accept(this);
		_out.print("* ");
		exp._b.accept(this);
	}

	public void visitVarExp(VarExp exp) {
		// The $ prefix matches how the scanner reads variable names.
		_out.print("$" + exp._var + " ");
	}

	public void visitWhileStmt(WhileStmt s) {
		// The body follows the condition with no separator.
		_out.print("WHILE (");
		s._cond.accept(this);
		_out.print(") ");
		s._st.accept(this);
	}
}
