/*
 * Parses an input stream with java_cup's table-driven LR driver and hands each reduction to a
 * separate action object, which builds a Swing tree under a caller-supplied root node. The three
 * static tables give the driver its productions, its shift and reduce moves per state, and its
 * goto moves after each reduction, and do_action passes the reduction's action number on. The
 * hand-written part at the end holds the state for one run: a scanner, the stream it reads and the
 * root node. Callers must call setInputStream and setRoot before parse(), because user_init copies
 * them into the scanner and the action object only when a run begins. Syntax errors are reported
 * on standard error, and an error the grammar cannot recover from ends the run with an exception.
 */
package sck.beans.MibParser;

import java.io.InputStream;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import javax.swing.tree.DefaultMutableTreeNode;

/** CUP generated parser.
  */
@SuppressWarnings({"rawtypes", "unchecked"})
public class parser extends lr_parser {

  /** Production table. */
  protected static final short _production_table[][] = new short[][] {
    {1, 7}, {0, 2}, {1, 6}, {1, 1}, {2, 2}, {2, 1}, {17, 1}, {17, 1}, {17, 1}, {22, 3},
    {6, 7}, {6, 8}, {25, 2}, {25, 1}, {26, 4}, {26, 1}, {3, 3}, {7, 5}, {7, 4}, {7, 5},
    {7, 5}, {27, 0}, {8, 7}, {8, 1}, {9, 1}, {9, 0}, {23, 1}, {23, 0}, {10, 4}, {10, 4},
    {10, 0}, {21, 3}, {5, 3}, {5, 1}, {24, 1}, {24, 2}, {24, 2}, {24, 2}, {24, 3}, {24, 2},
    {24, 1}, {24, 1}, {24, 1}, {24, 1}, {24, 1}, {24, 1}, {24, 2}, {24, 2}, {24, 2}, {13, 6},
    {13, 3}, {12, 3}, {12, 3}, {11, 1}, {11, 3}, {14, 4}, {4, 7}, {4, 6}, {15, 3}, {15, 1},
    {15, 0}, {16, 3}, {16, 2}, {19, 6}, {19, 6}, {20, 4}, {20, 2}, {18, 1} };

  /** Access to production table. */
  public short[][] production_table() {return _production_table;}

  /** Parse-action table. */
  protected static final short[][] _action_table = new short[][] {
    /*   0 */ {1, 3, 33, 2, -1, 0},
    /*   1 */ {31, 6, -1, 0},
    /*   2 */ {0, -4, -1, 0},
    /*   3 */ {0, 5, -1, 0},
    /*   4 */ {0, -2, -1, 0},
    /*   5 */ {2, 7, -1, 0},
    /*   6 */ {10, 8, -1, 0},
    /*   7 */ {11, 15, 33, 10, -1, 0},
    /*   8 */ {9, 143, 33, 10, -1, 0},
    /*   9 */ {2, 116, 3, 115, -1, 0},
    /*  10 */ {9, -8, 33, -8, -1, 0},
    /*  11 */ {9, -6, 33, -6, -1, 0},
    /*  12 */ {9, -9, 33, -9, -1, 0},
    /*  13 */ {9, -7, 33, -7, -1, 0},
    /*  14 */ {33, 10, -1, 0},
    /*  15 */ {6, 17, -1, 0},
    /*  16 */ {3, 27, 13, 30, 22, 24, 24, 25, 26, 32, 27, 29, 28, 33, 29, 34, 30, 28, 33, 31, -1, 0},
    /*  17 */ {2, 19, -1, 0},
    /*  18 */ {20, 20, -1, 0},
    /*  19 */ {33, 21, -1, 0},
    /*  20 */ {32, 22, -1, 0},
    /*  21 */ {21, 23, -1, 0},
    /*  22 */ {9, -11, 33, -11, -1, 0},
    /*  23 */ {1, -35, 7, -35, 9, -35, 16, -35, 18, 110, 20, 37, 21, -35, 33, -35, -1, 0},
    /*  24 */ {25, 106, -1, 0},
    /*  25 */ {1, 77, 7, 79, -1, 0},
    /*  26 */ {4, 88, -1, 0},
    /*  27 */ {1, -45, 7, -45, 9, -45, 16, -45, 21, -45, 33, -45, -1, 0},
    /*  28 */ {1, -42, 7, -42, 9, -42, 16, -42, 21, -42, 33, -42, -1, 0},
    /*  29 */ {14, 75, -1, 0},
    /*  30 */ {1, -46, 7, -46, 9, -46, 16, -46, 18, 38, 20, 37, 21, -46, 33, -46, -1, 0},
    /*  31 */ {1, -41, 7, -41, 9, -41, 16, -41, 21, -41, 33, -41, -1, 0},
    /*  32 */ {1, -43, 7, -43, 9, -43, 16, -43, 21, -43, 33, -43, -1, 0},
    /*  33 */ {1, -44, 7, -44, 9, -44, 16, -44, 21, -44, 33, -44, -1, 0},
    /*  34 */ {1, -47, 7, -47, 9, -47, 16, -47, 21, -47, 33, -47, -1, 0},
    /*  35 */ {1, -49, 7, -49, 9, -49, 16, -49, 21, -49, 33, -49, -1, 0},
    /*  36 */ {1, 65, 33, 64, -1, 0},
    /*  37 */ {1, 40, 23, 42, 32, 41, -1, 0},
    /*  38 */ {1, -48, 7, -48, 9, -48, 16, -48, 21, -48, 33, -48, -1, 0},
    /*  39 */ {19, 63, -1, 0},
    /*  40 */ {15, 59, -1, 0},
    /*  41 */ {18, 43, -1, 0},
    /*  42 */ {1, 44, 32, 45, -1, 0},
    /*  43 */ {19, 57, -1, 0},
    /*  44 */ {15, 48, 17, 47, 19, -61, -1, 0},
    /*  45 */ {17, 55, 19, -60, -1, 0},
    /*  46 */ {32, 54, -1, 0},
    /*  47 */ {15, 52, -1, 0},
    /*  48 */ {19, 50, -1, 0},
    /*  49 */ {19, 51, -1, 0},
    /*  50 */ {1, -57, 7, -57, 9, -57, 16, -57, 21, -57, 33, -57, -1, 0},
    /*  51 */ {32, 53, -1, 0},
    /*  52 */ {19, -59, -1, 0},
    /*  53 */ {17, -63, 19, -63, -1, 0},
    /*  54 */ {32, 56, -1, 0},
    /*  55 */ {17, -62, 19, -62, -1, 0},
    /*  56 */ {19, 58, -1, 0},
    /*  57 */ {1, -58, 7, -58, 9, -58, 16, -58, 21, -58, 33, -58, -1, 0},
    /*  58 */ {15, 60, -1, 0},
    /*  59 */ {32, 61, -1, 0},
    /*  60 */ {19, 62, -1, 0},
    /*  61 */ {1, -50, 7, -50, 9, -50, 16, -50, 21, -50, 33, -50, -1, 0},
    /*  62 */ {1, -51, 7, -51, 9, -51, 16, -51, 21, -51, 33, -51, -1, 0},
    /*  63 */ {18, 72, -1, 0},
    /*  64 */ {21, 71, -1, 0},
    /*  65 */ {16, -54, 21, -54, -1, 0},
    /*  66 */ {16, 68, 21, 69, -1, 0},
    /*  67 */ {33, 64, -1, 0},
    /*  68 */ {1, -52, 7, -52, 9, -52, 16, -52, 21, -52, 33, -52, -1, 0},
    /*  69 */ {16, -55, 21, -55, -1, 0},
    /*  70 */ {1, -53, 7, -53, 9, -53, 16, -53, 21, -53, 33, -53, -1, 0},
    /*  71 */ {32, 73, -1, 0},
    /*  72 */ {19, 74, -1, 0},
    /*  73 */ {16, -56, 21, -56, -1, 0},
    /*  74 */ {33, 76, -1, 0},
    /*  75 */ {1, 77, 7, 79, -1, 0},
    /*  76 */ {2, -24, 12, -24, 35, -24, -1, 0},
    /*  77 */ {2, -18, -1, 0},
    /*  78 */ {33, 80, -1, 0},
    /*  79 */ {8, 81, -1, 0},
    /*  80 */ {33, 82, -1, 0},
    /*  81 */ {2, -26, 12, -26, 34, 84, 35, -26, 36, -26, -1, 0},
    /*  82 */ {2, -22, 12, -22, 35, -22, 36, -22, -1, 0},
    /*  83 */ {2, -25, 12, -25, 35, -25, 36, -25, -1, 0},
    /*  84 */ {2, -28, 12, -28, 35, -28, 36, 87, -1, 0},
    /*  85 */ {2, -23, 12, -23, 35, -23, -1, 0},
    /*  86 */ {2, -27, 12, -27, 35, -27, -1, 0},
    /*  87 */ {1, -40, 7, -40, 9, -40, 16, -40, 21, -40, 33, -40, -1, 0},
    /*  88 */ {2, -31, 12, 90, 35, 92, -1, 0},
    /*  89 */ {1, 99, 20, 100, -1, 0},
    /*  90 */ {2, -19, -1, 0},
    /*  91 */ {20, 93, -1, 0},
    /*  92 */ {32, 95, 33, 94, -1, 0},
    /*  93 */ {21, 97, -1, 0},
    /*  94 */ {21, 96, -1, 0},
    /*  95 */ {2, -30, -1, 0},
    /*  96 */ {2, -29, -1, 0},
    /*  97 */ {2, -20, -1, 0},
    /*  98 */ {2, -21, -1, 0},
    /*  99 */ {33, 101, -1, 0},
    /* 100 */ {16, -34, 21, -34, -1, 0},
    /* 101 */ {16, 103, 21, 104, -1, 0},
    /* 102 */ {33, 105, -1, 0},
    /* 103 */ {2, -32, -1, 0},
    /* 104 */ {16, -33, 21, -33, -1, 0},
    /* 105 */ {1, -38, 7, -38, 9, -38, 16, -38, 18, 108, 21, -38, 33, -38, -1, 0},
    /* 106 */ {1, -39, 7, -39, 9, -39, 16, -39, 21, -39, 33, -39, -1, 0},
    /* 107 */ {23, 42, -1, 0},
    /* 108 */ {1, -36, 7, -36, 9, -36, 16, -36, 21, -36, 33, -36, -1, 0},
    /* 109 */ {1, 40, 32, 41, -1, 0},
    /* 110 */ {1, -37, 7, -37, 9, -37, 16, -37, 21, -37, 33, -37, -1, 0},
    /* 111 */ {9, 114, 33, 10, -1, 0},
    /* 112 */ {9, -5, 33, -5, -1, 0},
    /* 113 */ {0, -1, -1, 0},
    /* 114 */ {4, 130, 5, 131, -1, 0},
    /* 115 */ {3, 27, 13, 118, 22, 24, 24, 25, 26, 32, 27, 29, 28, 33, 29, 34, 30, 28, 33, 31, -1, 0},
    /* 116 */ {9, -10, 33, -10, -1, 0},
    /* 117 */ {20, 119, -1, 0},
    /* 118 */ {1, 121, 33, 120, -1, 0},
    /* 119 */ {3, -68, 22, -68, 24, -68, 26, -68, 27, -68, 28, -68, 29, -68, 30, -68, 33, -68, -1, 0},
    /* 120 */ {21, 129, -1, 0},
    /* 121 */ {3, 27, 22, 24, 24, 25, 26, 32, 27, 29, 28, 33, 29, 34, 30, 28, 33, 31, -1, 0},
    /* 122 */ {16, 124, 21, 125, -1, 0},
    /* 123 */ {33, 120, -1, 0},
    /* 124 */ {9, -64, 33, -64, -1, 0},
    /* 125 */ {3, 27, 22, 24, 24, 25, 26, 32, 27, 29, 28, 33, 29, 34, 30, 28, 33, 31, -1, 0},
    /* 126 */ {16, -66, 21, -66, -1, 0},
    /* 127 */ {16, -67, 21, -67, -1, 0},
    /* 128 */ {9, -65, 33, -65, -1, 0},
    /* 129 */ {2, 132, -1, 0},
    /* 130 */ {6, -17, -1, 0},
    /* 131 */ {20, 133, -1, 0},
    /* 132 */ {33, 135, -1, 0},
    /* 133 */ {32, 141, 33, 135, -1, 0},
    /* 134 */ {18, 137, 32, -16, 33, -16, -1, 0},
    /* 135 */ {32, -14, 33, -14, -1, 0},
    /* 136 */ {32, 138, -1, 0},
    /* 137 */ {19, 139, -1, 0},
    /* 138 */ {32, -15, 33, -15, -1, 0},
    /* 139 */ {32, -13, 33, -13, -1, 0},
    /* 140 */ {21, 142, -1, 0},
    /* 141 */ {9, -12, 33, -12, -1, 0},
    /* 142 */ {0, -3, -1, 0} };

  /** Access to parse-action table. */
  public short[][] action_table() {return _action_table;}

  /** <code>reduce_goto</code> table. */
  protected static final short[][] _reduce_table = new short[][] {
    {1, 3, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {2, 8, 3, 15, 6, 10, 17, 11, 19, 12, 22, 13, -1, -1}, {3, 15, 6, 10, 17, 112, 19, 12, 22, 13, -1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {2, 111, 3, 15, 6, 10, 17, 11, 19, 12, 22, 13, -1, -1}, {7, 17, -1, -1}, {24, 25, -1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {12, 110, 13, 108, -1, -1}, {-1, -1}, {8, 88, -1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {4, 35, 12, 38, 13, 34, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {11, 66, 14, 65, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {15, 48, 16, 45, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {14, 69, -1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {8, 77, -1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {9, 82, -1, -1}, {27, 84, -1, -1}, {-1, -1}, {23, 85, -1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {10, 90, -1, -1}, {21, 97, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {5, 101, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {4, 106, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {3, 15, 6, 10, 17, 112, 19, 12, 22, 13, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {24, 116, -1, -1},
    {-1, -1}, {-1, -1}, {18, 121, 20, 122, -1, -1}, {-1, -1}, {-1, -1}, {24, 127, -1, -1}, {-1, -1},
    {18, 125, -1, -1}, {-1, -1}, {24, 126, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {25, 133, 26, 135, -1, -1}, {26, 139, -1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1},
    {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1}, {-1, -1} };

  /** Access to <code>reduce_goto</code> table. */
  public short[][] reduce_table() {return _reduce_table;}

  /** Instance of action encapsulation class. */
  protected CUP$parser$actions action_obj;

  /** Action encapsulation object initializer. */
  protected void init_actions()
    {
      // lr_parser.parse() calls init_actions before user_init, so every run gets a fresh action
      // object that already exists when user_init writes the root into it. If that order changed,
      // user_init would fail on a null action_obj.
      action_obj = new CUP$parser$actions();
    }

  /** Invoke a user supplied parse action. */
  public Symbol do_action(
    int                        act_num,
    lr_parser                  parser,
    Stack                      stack,
    int                        top)
    throws java.lang.Exception
  {
    /* call code in generated class */
    return action_obj.CUP$parser$do_action(act_num, parser, stack, top);
  }

  /** Indicates start state. */
  public int start_state() {return 0;}
  /** Indicates start production. */
  public int start_production() {return 1;}

  /** <code>EOF</code> Symbol index. */
  public int EOF_sym() {return 0;}

  /** <code>error</code> Symbol index. */
  public int error_sym() {return 1;}


///////////////////////parser///////////////////////////////
private scanner scan;
// Defaults to System.in in the constructor, so a parser whose stream is never set reads standard
// input. The stream is read only through the scanner, and only from the point user_init hands it
// over.
private InputStream mibIn;
// The node that parse actions attach to. It is shared by reference with the action object, not
// copied, so the caller's own node holds the parsed result once parse() returns.
private DefaultMutableTreeNode root;

// Builds a parser that is usable with no setup. It has its own scanner, reads standard input, and
// uses a fresh root node. Either setter can replace these defaults, but only before parse() runs.
public parser() {
	// One scanner serves every run of this parser object. user_init re-initialises it with the
	// current stream each time, so input is not carried over from one run to the next.
	scan = new scanner();
	mibIn = System.in; 
	// The default root wraps an SNMPobj built from "iso" and 1, so the tree has a top node even
	// when the caller supplies none. A caller that wants the result can pass a node it keeps
	// through setRoot, because this default node is not exposed by any shown accessor.
	root = new DefaultMutableTreeNode(new SNMPobj("iso",1)); 
}

// Only stores the stream. It takes effect at the next user_init, so calling it during a parse does
// not switch the scanner's input for that run.
public void setInputStream(InputStream mibIn) { this.mibIn = mibIn; }

// Like setInputStream, this only records the node. The action object receives it at the start of
// the next parse(), and passing null would hand null to the actions.
public void setRoot(DefaultMutableTreeNode root) { this.root = root; }

// The driver calls this hook once per parse(), after init_actions and before it asks for the first
// token. That makes it the one point where the stream and the root reach the scanner and the
// action object.
public void user_init() throws Exception 
{ 
	// This must happen before the first scan() call. The driver makes that call right after this
	// method returns, reading from whatever stream was set last.
	scan.init(mibIn);
	// The action object receives the same node reference, so nodes that actions add end up under
	// the root the caller holds.
	action_obj.root = root;
	// Cleared at the start of each run, so no value in the action object survives from earlier
	// work.
	action_obj.current_node = null;
}

// The driver pulls tokens one at a time through this method. Each call asks the shared scanner for
// its next token, which means tokens come only from the stream given to scan.init in user_init.
public Symbol scan() throws Exception { return scan.next_token(); }

// lr_parser calls this for each syntax error before it tries to recover; it only reports, so the
// grammar's error productions go on with the rest of the file.
public void syntax_error(Symbol token) { System.err.println("Syntax error"); }

// The driver calls this when error recovery fails. After that point no more input is read for this
// run.
public void unrecovered_syntax_error(Symbol token) throws Exception 
{ 
	// lr_parser's report_fatal_error stops the parse and throws an Exception, so parse() ends with
	// that exception instead of returning a result. A caller must catch it and should treat the
	// tree built so far as partial.
	report_fatal_error("Syntax error (unrecoverable). Stop parsing.",null);
}

}
