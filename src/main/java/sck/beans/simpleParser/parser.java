/*
 * Runs a table-driven LR parse through java_cup.runtime.lr_parser. The inherited parse loop reads
 * the production, action and reduce tables through their accessor methods, takes each next symbol
 * from scan, and hands every reduction to do_action, which forwards it to a CUP$parser$actions
 * instance. The text to parse is held in inputString and passed to scanner.init from user_init, so
 * setInputString must be called before parsing for that text to be scanned. Syntax errors go to
 * standard error, and the three tables are static, so all instances share them.
 */
package sck.beans.simpleParser;

public class parser extends java_cup.runtime.lr_parser 
{
  /**
   * Stays null until setInputString is called, and within this class only user_init reads it.
   */
  private String inputString;

  /**
   * Replacing the text during a parse has no effect on that parse, because the field is read only
   * in user_init at the start of each parse.
   */
  public void setInputString( String inputString )
  {
    this.inputString = inputString;
  }

  /**
   * The base parser runs this at the start of parse, after init_actions and before the first scan,
   * so the scanner holds inputString before next_token is ever called. An exception from
   * scanner.init propagates out of parse.
   */
  public void user_init() throws Exception
  {
    scanner.init( inputString );
  }

  // production table
  protected static final short[][] _production_table;
  static
  {
    // Each row is indexed by production number and holds {left-hand non-terminal, count of
    // right-hand symbols}. On a reduce, the base parser pops that many stack entries and then
    // looks up the non-terminal in the reduce table. For example, row 6 is {3, 1}: reducing
    // production 6 pops one entry and moves to the goto state for non-terminal 3.
    short[][] tmp_prod_table = new short[36][];
    tmp_prod_table[0] = new short[] { 1, 1 };
    tmp_prod_table[1] = new short[] { 0, 2 };
    tmp_prod_table[2] = new short[] { 2, 3 };
    tmp_prod_table[3] = new short[] { 2, 1 };
    tmp_prod_table[4] = new short[] { 3, 1 };
    tmp_prod_table[5] = new short[] { 3, 2 };
    tmp_prod_table[6] = new short[] { 3, 1 };
    tmp_prod_table[7] = new short[] { 3, 1 };
    tmp_prod_table[8] = new short[] { 3, 1 };
    tmp_prod_table[9] = new short[] { 3, 1 };
    tmp_prod_table[10] = new short[] { 3, 1 };
    tmp_prod_table[11] = new short[] { 8, 1 };
    tmp_prod_table[12] = new short[] { 8, 1 };
    tmp_prod_table[13] = new short[] { 4, 3 };
    tmp_prod_table[14] = new short[] { 5, 3 };
    // The action and reduce tables show that production 16 is production 15's five symbols
    // followed by symbol 10 and non-terminal 3. Production 17 has the same shape as production 15,
    // except that it begins with symbol 11 instead of 9.
    tmp_prod_table[15] = new short[] { 6, 5 };
    tmp_prod_table[16] = new short[] { 6, 7 };
    tmp_prod_table[17] = new short[] { 7, 5 };
    tmp_prod_table[18] = new short[] { 9, 3 };
    tmp_prod_table[19] = new short[] { 9, 3 };
    tmp_prod_table[20] = new short[] { 9, 3 };
    tmp_prod_table[21] = new short[] { 9, 3 };
    tmp_prod_table[22] = new short[] { 9, 3 };
    tmp_prod_table[23] = new short[] { 9, 3 };
    tmp_prod_table[24] = new short[] { 9, 3 };
    tmp_prod_table[25] = new short[] { 9, 3 };
    tmp_prod_table[26] = new short[] { 10, 3 };
    tmp_prod_table[27] = new short[] { 10, 3 };
    tmp_prod_table[28] = new short[] { 10, 3 };
    tmp_prod_table[29] = new short[] { 10, 3 };
    tmp_prod_table[30] = new short[] { 10, 3 };
    tmp_prod_table[31] = new short[] { 10, 1 };
    tmp_prod_table[32] = new short[] { 10, 1 };
    tmp_prod_table[33] = new short[] { 10, 1 };
    tmp_prod_table[34] = new short[] { 10, 3 };
    tmp_prod_table[35] = new short[] { 11, 3 };
    _production_table = tmp_prod_table;
  }

  // access to production table
  public short[][] production_table()
    {
      // Returns the shared static array itself, not a copy, so writing into it would change
      // parsing for every instance.
      return _production_table;
    }

  // instance of the action encapsulation class
  protected CUP$parser$actions action_obj;

  // action encapsulation object initializer
  protected void init_actions()
    {
      // The base parser calls this at the start of each parse, so each parse gets a new action
      // object. do_action depends on this having run, because action_obj starts out null.
      action_obj = new CUP$parser$actions();
    }

  // the action code 
  public java_cup.runtime.Symbol do_action(
    int                        CUP$parser$act_num,
    java_cup.runtime.lr_parser CUP$parser$parser,
    java.util.Stack            CUP$parser$stack,
    int                        CUP$parser$top)
    throws java.lang.Exception
    {
      // The base parser calls this on every reduce, passing the production number, the parser, the
      // parse stack and the index of its top entry. The returned Symbol carries the reduced
      // non-terminal's value and is pushed with the goto state.
      return action_obj.CUP$parser$do_action(CUP$parser$act_num, CUP$parser$parser, CUP$parser$stack, CUP$parser$top);
    }

  // action table: pairs of (symbol, action), closed by (-1, default action)
  protected static final short[][] _action_table;
  static
    {
      // Each row is a parser state. In a pair, a positive action k shifts the symbol and enters
      // state k - 1, a negative action -k reduces by production k - 1, and 0 is an error. Every
      // row here ends with (-1, 0), so any symbol not listed in a row is a syntax error in that
      // state. For example, row 1 is {5, 70, -1, 0}: symbol 5 shifts to state 69, and anything
      // else is rejected.
      short[][] tmp_action_table = new short[73][];
      // Trace for the input 28 followed by end of input. State 0 shifts 28 into state 14. Row 14
      // reduces production 12 {8, 1}, and the goto for 8 from state 0 is state 8. Row 8 reduces
      // production 4 into 3 (goto 4), row 4 reduces production 3 into 2 (goto 2), and row 2 on
      // symbol 0 reduces production 0 into 1 (goto 12). Row 12 then shifts symbol 0 into state 39,
      // and row 39 reduces the start production.
      tmp_action_table[0] = new short[] { 1, 17, 3, 11, 7, 14, 9, 10, 11, 2, 12, 16, 28, 15, 29, 18, -1, 0 };
      tmp_action_table[1] = new short[] { 5, 70, -1, 0 };
      // Besides finishing on symbol 0, state 2 shifts symbol 2 into state 41, whose row repeats
      // row 0's shifts. The goto for non-terminal 3 from state 41 is 43, and row 43 reduces
      // production 2 {2, 3} back to non-terminal 2, so the pattern can repeat any number of times.
      tmp_action_table[2] = new short[] { 0, -1, 2, 42, -1, 0 };
      tmp_action_table[3] = new short[] { 0, -7, 2, -7, 4, -7, 10, -7, -1, 0 };
      tmp_action_table[4] = new short[] { 0, -4, 2, -4, 4, -4, -1, 0 };
      tmp_action_table[5] = new short[] { 0, -12, 2, -12, 4, -12, 6, -12, 10, -12, -1, 0 };
      tmp_action_table[6] = new short[] { 0, -10, 2, -10, 4, -10, 10, -10, -1, 0 };
      tmp_action_table[7] = new short[] { 0, -8, 2, -8, 4, -8, 10, -8, -1, 0 };
      tmp_action_table[8] = new short[] { 0, -5, 2, -5, 4, -5, 10, -5, -1, 0 };
      tmp_action_table[9] = new short[] { 5, 45, -1, 0 };
      tmp_action_table[10] = new short[] { 1, 17, 3, 11, 7, 14, 9, 10, 11, 2, 12, 16, 28, 15, 29, 18, -1, 0 };
      tmp_action_table[11] = new short[] { 0, -9, 2, -9, 4, -9, 10, -9, -1, 0 };
      tmp_action_table[12] = new short[] { 0, 40, -1, 0 };
      tmp_action_table[13] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[14] = new short[] { 0, -13, 2, -13, 4, -13, 6, -13, 10, -13, 20, -13, 21, -13, -1, 0 };
      tmp_action_table[15] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[16] = new short[] { 0, -11, 2, -11, 4, -11, 10, -11, -1, 0 };
      tmp_action_table[17] = new short[] { 13, 19, -1, 0 };
      tmp_action_table[18] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[19] = new short[] { 0, -33, 2, -33, 4, -33, 6, -33, 8, -33, 10, -33, 14, -33, 15, -33, 16, -33, 17, -33, 18, -33, 19, -33, 22, -33, 23, -33, 24, -33, 25, -33, 26, -33, -1, 0 };
      tmp_action_table[20] = new short[] { 0, -32, 2, -32, 4, -32, 6, -32, 8, -32, 10, -32, 14, -32, 15, -32, 16, -32, 17, -32, 18, -32, 19, -32, 22, -32, 23, -32, 24, -32, 25, -32, 26, -32, -1, 0 };
      tmp_action_table[21] = new short[] { 0, -15, 2, -15, 4, -15, 10, -15, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[22] = new short[] { 0, -34, 2, -34, 4, -34, 6, -34, 8, -34, 10, -34, 14, -34, 15, -34, 16, -34, 17, -34, 18, -34, 19, -34, 22, -34, 23, -34, 24, -34, 25, -34, 26, -34, -1, 0 };
      tmp_action_table[23] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[24] = new short[] { 6, 28, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[25] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[26] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[27] = new short[] { 0, -35, 2, -35, 4, -35, 6, -35, 8, -35, 10, -35, 14, -35, 15, -35, 16, -35, 17, -35, 18, -35, 19, -35, 22, -35, 23, -35, 24, -35, 25, -35, 26, -35, -1, 0 };
      tmp_action_table[28] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[29] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[30] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[31] = new short[] { 0, -30, 2, -30, 4, -30, 6, -30, 8, -30, 10, -30, 14, -30, 15, -30, 16, -30, 17, -30, 18, -30, 19, -30, 22, -30, 23, -30, 24, -30, 25, -30, 26, -30, -1, 0 };
      tmp_action_table[32] = new short[] { 0, -29, 2, -29, 4, -29, 6, -29, 8, -29, 10, -29, 14, -29, 15, -29, 16, -29, 17, -29, 18, -29, 19, -29, 22, -29, 23, -29, 24, -29, 25, -29, 26, -29, -1, 0 };
      // Rows 33 and 34 reduce productions 26 and 27 on most symbols, including 22 and 23, but
      // shift 24, 25 and 26 instead. When one of those three follows, the parser first builds the
      // right-hand side further. Rows 31, 32 and 35 reduce on 24 to 26 as well.
      tmp_action_table[33] = new short[] { 0, -27, 2, -27, 4, -27, 6, -27, 8, -27, 10, -27, 14, -27, 15, -27, 16, -27, 17, -27, 18, -27, 19, -27, 22, -27, 23, -27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[34] = new short[] { 0, -28, 2, -28, 4, -28, 6, -28, 8, -28, 10, -28, 14, -28, 15, -28, 16, -28, 17, -28, 18, -28, 19, -28, 22, -28, 23, -28, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[35] = new short[] { 0, -31, 2, -31, 4, -31, 6, -31, 8, -31, 10, -31, 14, -31, 15, -31, 16, -31, 17, -31, 18, -31, 19, -31, 22, -31, 23, -31, 24, -31, 25, -31, 26, -31, -1, 0 };
      tmp_action_table[36] = new short[] { 0, -6, 2, -6, 4, -6, 10, -6, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[37] = new short[] { 8, 39, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[38] = new short[] { 0, -36, 2, -36, 4, -36, 6, -36, 8, -36, 10, -36, 14, -36, 15, -36, 16, -36, 17, -36, 18, -36, 19, -36, 20, -36, 21, -36, 22, -36, 23, -36, 24, -36, 25, -36, 26, -36, -1, 0 };
      tmp_action_table[39] = new short[] { 0, -2, -1, 0 };
      tmp_action_table[40] = new short[] { 2, 42, 4, 43, -1, 0 };
      tmp_action_table[41] = new short[] { 1, 17, 3, 11, 7, 14, 9, 10, 11, 2, 12, 16, 28, 15, 29, 18, -1, 0 };
      tmp_action_table[42] = new short[] { 0, -14, 2, -14, 4, -14, 10, -14, -1, 0 };
      tmp_action_table[43] = new short[] { 0, -3, 2, -3, 4, -3, -1, 0 };
      tmp_action_table[44] = new short[] { 5, 24, 7, 14, 27, 21, 28, 15, 29, 23, -1, 0 };
      // Lookahead chooses between two one-symbol reductions here. Symbols 20 and 21 reduce
      // production 11 {8, 1}, while 14 to 19 and 22 to 26 reduce production 32 {10, 1}.
      tmp_action_table[45] = new short[] { 14, -33, 15, -33, 16, -33, 17, -33, 18, -33, 19, -33, 20, -12, 21, -12, 22, -33, 23, -33, 24, -33, 25, -33, 26, -33, -1, 0 };
      tmp_action_table[46] = new short[] { 14, 59, 15, 58, 16, 62, 17, 63, 18, 60, 19, 61, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[47] = new short[] { 20, 55, 21, 54, -1, 0 };
      tmp_action_table[48] = new short[] { 6, 50, -1, 0 };
      tmp_action_table[49] = new short[] { 1, 17, 3, 11, 7, 14, 9, 10, 11, 2, 12, 16, 28, 15, 29, 18, -1, 0 };
      // Symbol 10 is shifted toward the seven-symbol production 16, while 0, 2 and 4 reduce the
      // five-symbol production 15. So when 10 follows, the shorter form is never reduced in this
      // state.
      tmp_action_table[50] = new short[] { 0, -16, 2, -16, 4, -16, 10, 52, -1, 0 };
      tmp_action_table[51] = new short[] { 1, 17, 3, 11, 7, 14, 9, 10, 11, 2, 12, 16, 28, 15, 29, 18, -1, 0 };
      tmp_action_table[52] = new short[] { 0, -17, 2, -17, 4, -17, 10, -17, -1, 0 };
      tmp_action_table[53] = new short[] { 7, 14, 28, 15, -1, 0 };
      tmp_action_table[54] = new short[] { 7, 14, 28, 15, -1, 0 };
      // Rows 55 and 56 reduce only when the next symbol is 6; any other symbol is an error there.
      tmp_action_table[55] = new short[] { 6, -25, -1, 0 };
      tmp_action_table[56] = new short[] { 6, -26, -1, 0 };
      tmp_action_table[57] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[58] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[59] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[60] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[61] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      tmp_action_table[62] = new short[] { 5, 24, 7, 14, 27, 21, 29, 23, -1, 0 };
      // Rows 63 to 68 reduce the three-symbol productions 18 to 23 of non-terminal 9 only on
      // symbol 6, and they shift 22 to 26 so the right-hand side keeps growing first.
      tmp_action_table[63] = new short[] { 6, -22, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[64] = new short[] { 6, -21, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[65] = new short[] { 6, -24, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[66] = new short[] { 6, -23, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[67] = new short[] { 6, -19, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[68] = new short[] { 6, -20, 22, 29, 23, 27, 24, 30, 25, 31, 26, 26, -1, 0 };
      tmp_action_table[69] = new short[] { 5, 24, 7, 14, 27, 21, 28, 15, 29, 23, -1, 0 };
      tmp_action_table[70] = new short[] { 6, 72, -1, 0 };
      tmp_action_table[71] = new short[] { 1, 17, 3, 11, 7, 14, 9, 10, 11, 2, 12, 16, 28, 15, 29, 18, -1, 0 };
      tmp_action_table[72] = new short[] { 0, -18, 2, -18, 4, -18, 10, -18, -1, 0 };
      _action_table = tmp_action_table;
    }

  // access to action table
  public short[][] action_table()
    {
      // The base parser searches the current state's row for the lookahead symbol and falls back
      // to the trailing -1 entry when the symbol is not found.
      return _action_table;
    }

  // reduce table
  protected static final short[][] _reduce_table;
  static
    {
      // Each row is a state, and its pairs are (non-terminal, state to enter when a reduce exposes
      // this state and produces that non-terminal), closed by (-1, -1). Unlike the action table,
      // the state is stored as is, without the +1 offset. For example, row 0 maps non-terminal 3
      // to state 4.
      short[][] tmp_reduce_table = new short[73][];
      tmp_reduce_table[0] = new short[] { 1, 12, 2, 2, 3, 4, 4, 3, 5, 6, 6, 7, 7, 11, 8, 8, 11, 5, -1, -1 };
      tmp_reduce_table[1] = new short[] { -1, -1 };
      tmp_reduce_table[2] = new short[] { -1, -1 };
      tmp_reduce_table[3] = new short[] { -1, -1 };
      tmp_reduce_table[4] = new short[] { -1, -1 };
      tmp_reduce_table[5] = new short[] { -1, -1 };
      tmp_reduce_table[6] = new short[] { -1, -1 };
      tmp_reduce_table[7] = new short[] { -1, -1 };
      tmp_reduce_table[8] = new short[] { -1, -1 };
      tmp_reduce_table[9] = new short[] { -1, -1 };
      // Row 10 has row 0's gotos, except that non-terminal 2 leads to state 40 and there is no
      // entry for 1. From state 40, symbol 4 shifts into state 42, which reduces production 13 {4,
      // 3}.
      tmp_reduce_table[10] = new short[] { 2, 40, 3, 4, 4, 3, 5, 6, 6, 7, 7, 11, 8, 8, 11, 5, -1, -1 };
      tmp_reduce_table[11] = new short[] { -1, -1 };
      tmp_reduce_table[12] = new short[] { -1, -1 };
      tmp_reduce_table[13] = new short[] { 10, 37, 11, 19, -1, -1 };
      tmp_reduce_table[14] = new short[] { -1, -1 };
      tmp_reduce_table[15] = new short[] { 10, 36, 11, 19, -1, -1 };
      tmp_reduce_table[16] = new short[] { -1, -1 };
      tmp_reduce_table[17] = new short[] { -1, -1 };
      tmp_reduce_table[18] = new short[] { 10, 21, 11, 19, -1, -1 };
      tmp_reduce_table[19] = new short[] { -1, -1 };
      tmp_reduce_table[20] = new short[] { -1, -1 };
      tmp_reduce_table[21] = new short[] { -1, -1 };
      tmp_reduce_table[22] = new short[] { -1, -1 };
      tmp_reduce_table[23] = new short[] { 10, 24, 11, 19, -1, -1 };
      tmp_reduce_table[24] = new short[] { -1, -1 };
      tmp_reduce_table[25] = new short[] { 10, 35, 11, 19, -1, -1 };
      tmp_reduce_table[26] = new short[] { 10, 34, 11, 19, -1, -1 };
      tmp_reduce_table[27] = new short[] { -1, -1 };
      tmp_reduce_table[28] = new short[] { 10, 33, 11, 19, -1, -1 };
      tmp_reduce_table[29] = new short[] { 10, 32, 11, 19, -1, -1 };
      tmp_reduce_table[30] = new short[] { 10, 31, 11, 19, -1, -1 };
      tmp_reduce_table[31] = new short[] { -1, -1 };
      tmp_reduce_table[32] = new short[] { -1, -1 };
      tmp_reduce_table[33] = new short[] { -1, -1 };
      tmp_reduce_table[34] = new short[] { -1, -1 };
      tmp_reduce_table[35] = new short[] { -1, -1 };
      tmp_reduce_table[36] = new short[] { -1, -1 };
      tmp_reduce_table[37] = new short[] { -1, -1 };
      tmp_reduce_table[38] = new short[] { -1, -1 };
      tmp_reduce_table[39] = new short[] { -1, -1 };
      tmp_reduce_table[40] = new short[] { -1, -1 };
      tmp_reduce_table[41] = new short[] { 3, 43, 4, 3, 5, 6, 6, 7, 7, 11, 8, 8, 11, 5, -1, -1 };
      tmp_reduce_table[42] = new short[] { -1, -1 };
      tmp_reduce_table[43] = new short[] { -1, -1 };
      tmp_reduce_table[44] = new short[] { 8, 47, 9, 48, 10, 46, 11, 45, -1, -1 };
      tmp_reduce_table[45] = new short[] { -1, -1 };
      tmp_reduce_table[46] = new short[] { -1, -1 };
      tmp_reduce_table[47] = new short[] { -1, -1 };
      tmp_reduce_table[48] = new short[] { -1, -1 };
      tmp_reduce_table[49] = new short[] { 3, 50, 4, 3, 5, 6, 6, 7, 7, 11, 8, 8, 11, 5, -1, -1 };
      tmp_reduce_table[50] = new short[] { -1, -1 };
      tmp_reduce_table[51] = new short[] { 3, 52, 4, 3, 5, 6, 6, 7, 7, 11, 8, 8, 11, 5, -1, -1 };
      tmp_reduce_table[52] = new short[] { -1, -1 };
      tmp_reduce_table[53] = new short[] { 8, 56, 11, 5, -1, -1 };
      tmp_reduce_table[54] = new short[] { 8, 55, 11, 5, -1, -1 };
      tmp_reduce_table[55] = new short[] { -1, -1 };
      tmp_reduce_table[56] = new short[] { -1, -1 };
      tmp_reduce_table[57] = new short[] { 10, 68, 11, 19, -1, -1 };
      tmp_reduce_table[58] = new short[] { 10, 67, 11, 19, -1, -1 };
      tmp_reduce_table[59] = new short[] { 10, 66, 11, 19, -1, -1 };
      tmp_reduce_table[60] = new short[] { 10, 65, 11, 19, -1, -1 };
      tmp_reduce_table[61] = new short[] { 10, 64, 11, 19, -1, -1 };
      tmp_reduce_table[62] = new short[] { 10, 63, 11, 19, -1, -1 };
      tmp_reduce_table[63] = new short[] { -1, -1 };
      tmp_reduce_table[64] = new short[] { -1, -1 };
      tmp_reduce_table[65] = new short[] { -1, -1 };
      tmp_reduce_table[66] = new short[] { -1, -1 };
      tmp_reduce_table[67] = new short[] { -1, -1 };
      tmp_reduce_table[68] = new short[] { -1, -1 };
      tmp_reduce_table[69] = new short[] { 8, 47, 9, 70, 10, 46, 11, 45, -1, -1 };
      tmp_reduce_table[70] = new short[] { -1, -1 };
      tmp_reduce_table[71] = new short[] { 3, 72, 4, 3, 5, 6, 6, 7, 7, 11, 8, 8, 11, 5, -1, -1 };
      tmp_reduce_table[72] = new short[] { -1, -1 };
      _reduce_table = tmp_reduce_table;
    }

  // access to reduce_goto table
  public short[][] reduce_table()
    {
      // Consulted after every reduce, using the row of the state left on top of the stack once the
      // right-hand entries are popped.
      return _reduce_table;
    }

  // start state and start production
  public int start_state()
    {
      // Rows 0 of the action and reduce tables are where every parse begins.
      return 0;
    }

  public int start_production()
    {
      // Row 1 of the production table is {0, 2}: two symbols reduced into non-terminal 0.
      return 1;
    }

  // EOF and error symbol indices
  public int EOF_sym()
    {
      // This is why rows 2, 12 and 39 of the action table act on symbol 0 to finish a parse.
      return 0;
    }

  public int error_sym()
    {
      // Rows 0, 10, 41, 49, 51 and 71 of the action table shift this symbol into state 16. Row 16
      // then reduces production 10 {3, 1}, so the error symbol alone can become non-terminal 3.
      return 1;
    }

  // scan to get the next symbol
  public java_cup.runtime.Symbol scan()
    throws java.lang.Exception
    {
      // The base parser calls this for each lookahead, so the scanner must already hold
      // inputString from user_init.
      return scanner.next_token();
    }

  // the error reporting function
  public void syntax_error(java_cup.runtime.Symbol symbol)
    {
      // The base parser calls this when the current state's action for the lookahead is 0, and
      // then attempts error recovery. String concatenation prints null when the symbol carries no
      // value.
      System.err.println( "SYNTAX ERROR: " + symbol.value );
    }

}
