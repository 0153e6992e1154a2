/*
 * Runs a syntax tree by visiting it. Expressions leave their results on one of two stacks, numbers
 * as Double on _stackD and text on _stackS, and each operator pops its operands and pushes its
 * result. Comparisons store their outcome in _cond, which if and while read straight after
 * visiting the condition. Named variables live in _varTable, while indexed values come from the
 * VarList. After each statement the statement list prints any value left on a stack, which is how
 * bare expressions produce output.
 */
package sck.beans.simpleParser.tree;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import sck.Var;
import sck.VarList;

public class Interpreter implements Visitor
{
  private PrintWriter _out;
  /**
   * Numeric operand stack; every pop is cast to Double, so only Doubles may be pushed.
   */
  private Stack _stackD;
  /**
   * Text operand stack for string literals and for VarList values read as text.
   */
  private Stack _stackS;
  /**
   * Maps a variable name to its Double; a name never assigned reads as 0.
   */
  private Hashtable _varTable;
  /**
   * Result of the last comparison, overwritten by each RelNumExp or RelLitExp visit.
   */
  private boolean _cond;
  /**
   * Scratch left and right operands, reused by each binary operation.
   */
  private double _op1, _op2;
  private String _s1, _s2;
  /**
   * Source of indexed values: program index i reads element i-1, and index 0 reads the size.
   */
  private VarList _vl;

  /**
   * Constructeur pour l'evaluation d'un prog 
   * @param os OutputStream ou sont envoyes le(s) resultat(s)
   * @param _vlItp VarList 
   */
  public Interpreter(OutputStream os, VarList _vlItp) {
    // Autoflush only acts on println, printf and format, not on the print calls used here, so
    // visitProg flushes at the end.
    _out = new PrintWriter(os, true);
    initCtx(_vlItp);
  }

  /**
   * Constructeur pour l'evaluation d'un prog
   * @param w Writer ou sont envoyes le(s) resultat(s)
   * @param _vlItp VarList
   */
  public Interpreter(Writer w, VarList _vlItp) {
    _out = new PrintWriter(w, true);
    initCtx(_vlItp);
  }

  /**
   * Constructeur par defaut pour l'evaluation d'un prog 
   */
  public Interpreter(VarList _vlItp) {
    _out = new PrintWriter(System.out, true);
    initCtx(_vlItp);
  }

  /**
   * Permet de vider le Context de l'Interpreter (la table) 
   */
  public void clearCtx() {
    // Only variables are cleared; the stacks and the VarList stay.
    _varTable.clear();
  }

  /**
   * Initialise les piles et la table des variables. Raz si necessaire
   * @param _vlItp a association varlist <-> simplecore
   */
  private void initCtx(VarList _vlItp) {
    // A new Interpreter starts with empty stacks and no variables.
    _stackD = new Stack();
    _stackS = new Stack();
    _varTable = new Hashtable();
    this._vl = _vlItp;
  }

  /**
   * Permet d'affecter un nouveau context a l'Interpreter. 
   * @param w writer ou sont envoyes le(s) resultat(s)
   * @param _vlItp VarList
   */
  public void setCtx(Writer w, VarList _vlItp) {
    // Stacks and the variable table are kept, so variables from earlier programs stay visible
    // unless clearCtx is called.
    _out = new PrintWriter(w, true);
    this._vl = _vlItp;
  }

  public void visitAssignStmt(AssignStmt st){
    // The value is left on _stackD and then popped into the table, so an assignment leaves nothing
    // for the statement list to print.
    st._exp.accept(this);
    _varTable.put(st._var._var, _stackD.pop());
  }

  public void visitCompoundExp(CompoundExp exp){
    exp._numExp.accept(this);
  }

  public void visitCompoundStmt(CompoundStmt st){
    st._stmts.accept(this);
  }

  public void visitDivideExp(DivideExp exp){
    // Left is pushed before right, so right pops first. For 6 / 3, _op2 = 3 and _op1 = 6, giving
    // 2.0; division by zero gives Infinity or NaN by double rules, not an exception.
    exp._a.accept(this);
    exp._b.accept(this);
    _op2 = ((Double) _stackD.pop()).doubleValue();
    _op1 = ((Double) _stackD.pop()).doubleValue();
    _stackD.push(new Double(_op1 / _op2));
  }

  public void visitIfStmt(IfStmt st){
    // _cond is read at once, before the branches can overwrite it with their own conditions.
    st._cond.accept(this);
    if (_cond) {
      st._st1.accept(this);
    } else if (st._st2 != null) {
      st._st2.accept(this);
    }
  }

  public void visitMinusExp(MinusExp exp){
    exp._a.accept(this);
    exp._b.accept(this);
    _op2 = ((Double) _stackD.pop()).doubleValue();
    _op1 = ((Double) _stackD.pop()).doubleValue();
    _stackD.push(new Double(_op1 - _op2));
  }

  public void visitModExp(ModExp exp){
    exp._a.accept(this);
    exp._b.accept(this);
    _op2 = ((Double) _stackD.pop()).doubleValue();
    _op1 = ((Double) _stackD.pop()).doubleValue();
    // The double remainder keeps the sign of the left operand: 7 % 3 gives 1.0 and -7 % 3 gives
    // -1.0.
    _stackD.push(new Double(_op1 % _op2));
  }

  public void visitNumberExp(NumberExp exp){
    // Pushes the node's own Double object.
    _stackD.push(exp._d);
  }

  public void visitPlusExp(PlusExp exp){
    exp._a.accept(this);
    exp._b.accept(this);
    _op2 = ((Double) _stackD.pop()).doubleValue();
    _op1 = ((Double) _stackD.pop()).doubleValue();
    _stackD.push(new Double(_op1 + _op2));
  }

  public void visitProg(Prog prog){
    prog._stmts.accept(this);
    // Needed because print calls do not trigger the writer's autoflush.
    _out.flush();
  }

  public void visitRelLitExp(RelLitExp exp){
    exp._a.accept(this);
    exp._b.accept(this);
    // Each operand pushed one String, so the right operand is on top.
    _s2 = (String) _stackS.pop();
    _s1 = (String) _stackS.pop();
    switch (exp._op) {
      // Equality means compareTo is 0, which is exact and case-sensitive.
      case RelLitExp.EQ:
	if (_s1.compareTo(_s2) == 0)
	  _cond = true;
	else
	  _cond = false;
	break;
      case RelLitExp.NEQ:
	if (_s1.compareTo(_s2) != 0)
	  _cond = true;
	else
	  _cond = false;
	break;
      default :
	// An unknown operator code stops the whole JVM with status -1.
	System.out.println(" Operator unknown: " + exp._op);
	System.exit(-1);
    }
  }

  public void visitRelNumExp(RelNumExp exp){
    exp._a.accept(this);
    exp._b.accept(this);
    _op2 = ((Double) _stackD.pop()).doubleValue();
    _op1 = ((Double) _stackD.pop()).doubleValue();
    switch (exp._op) {
      case RelNumExp.EQUAL_EQUAL:
	// Plain double comparison, so a NaN operand makes every test false except NOT_EQUAL.
	if (_op1 == _op2)
	  _cond = true;
	else
	  _cond = false;
	break;

      case RelNumExp.NOT_EQUAL:
	if (_op1 != _op2)
	  _cond = true;
	else
	  _cond = false;
	break;

      case RelNumExp.LESS:
	if (_op1 < _op2)
	  _cond = true;
	else
	  _cond = false;
	break;

      case RelNumExp.GREATER:
	if (_op1 > _op2)
	  _cond = true;
	else
	  _cond = false;
	break;

      case RelNumExp.LESS_EQ:
	if (_op1 <= _op2)
	  _cond = true;
	else
	  _cond = false;
	break;

      case RelNumExp.GREATER_EQ:
	if (_op1 >= _op2)
	  _cond = true;
	else
	  _cond = false;
	break;

      default :
	System.out.println(" Operator unknown: " + exp._op);
	System.exit(-1);
    }
  }

  public void visitSmiVar(SmiVar var) {
      // Leaves the index value on _stackD for visitSmiVarExp or visitSmiVarLitteral to pop.
      var._exp.accept(this);
  }

  public void visitSmiVarExp(SmiVarExp var) {
      Var v;
      int index;

      var._var.accept(this);
      // intValue truncates toward zero, so 2.7 selects index 2.
      index = ((Double)_stackD.pop()).intValue();
      if (index == 0) {
	  /* Ici d[0] = _vl.getSize */
	  _stackD.push(new Double(_vl.getSize()));
      }
      else {
	  try {
	      // Index 1 reads element 0, and the value's text is parsed back into a Double, so "3.5"
	      // gives 3.5.
	      v = _vl.elementAt(--index);/* -1 <-> decallage SIMPL SMIL */
	      _stackD.push(new Double(v.getValue().toString()));
	  }
	  catch (ArrayIndexOutOfBoundsException e) {
	      // ++index restores the index the program used, so the message names the same number the
	      // program gave.
	      System.err.println("You adressing a smi var (index " + ++index + ") not present in VarList.");
	      System.err.println("Returns $" + index + " = " + 0.0);
	      _stackD.push(new Double(0.0));
	  }
	  catch (NumberFormatException e) {
	      // Text that does not parse as a number, such as "abc", also falls back to 0.0.
	      System.err.println("Smi var (index " + ++index + ") is not numeric.");
	      System.err.println("Returns $" + index + " = " +  0.0);
	      _stackD.push(new Double(0.0));
	  }
      }
  }

  public void visitSmiVarLitteral(SmiVarLitteral var) {
      Var v;
      int index;

      var._var.accept(this);
      index = ((Double)_stackD.pop()).intValue();
      if (index == 0) {
	  /* Ici d[0] = _vl.getSize */
	  _stackS.push(String.valueOf(_vl.getSize()));
      }
      else {
	  try {
	      v = _vl.elementAt(--index);/* -1 <-> decallage SIMPL SMIL */
	      // The value's text goes onto _stackS unparsed, so only a missing entry needs handling.
	      _stackS.push(v.getValue().toString());
	  }
	  catch (ArrayIndexOutOfBoundsException e) {
	      System.err.println("You adressing a smi var (index " + ++index + ") not present in VarList.");
	      System.err.println("Returns $" + index + " = \"\"");
	      _stackS.push("");
	  }
      }
  }

  public void visitStmtList(StmtList stmts) {
      Enumeration e;
      Stmt s;

      e=stmts.elements();
      while(e.hasMoreElements()){
        s=(Stmt)e.nextElement();
        s.accept(this);
	// At most one value is printed for each statement, numeric first, with no separator: the bare
	// statements 2*3 and "x" print 6.0x.
	if (!_stackD.empty()) {
	  _out.print(_stackD.pop());
	}
	else if (!_stackS.empty()) {
	  _out.print(_stackS.pop());
	}
      }
  }

  public void visitStringLitteral(StringLitteral st){
    _stackS.push(st._s);
  }

  public void visitTimesExp(TimesExp exp){
    exp._a.accept(this);
    exp._b.accept(this);
    _op2 = ((Double) _stackD.pop()).doubleValue();
    _op1 = ((Double) _stackD.pop()).doubleValue();
    _stackD.push(new Double(_op1 * _op2));
  }

  public void visitVarExp(VarExp exp){
    Double v;

    // The cast holds because visitAssignStmt only stores values popped from _stackD.
    v=(Double) _varTable.get(exp._var);
    if (v == null) {
      _stackD.push(new Double(0));
    }
    else {
      _stackD.push(v);
    }
  }

  public void visitWhileStmt(WhileStmt st) {
    st._cond.accept(this);
    while (_cond) {
      st._st.accept(this);
      // The condition is evaluated again after each pass, which also restores _cond after nested
      // ifs or whiles in the body changed it; a condition that stays true loops forever.
      st._cond.accept(this);
    }
  }
}
