/*
 * Integer codes that tag the Symbols the scanner returns. EOF ends the input and error marks a bad
 * token with its message; NUMBER, STRING and VAR carry a value. The thirty codes are all distinct,
 * so consumers can switch on them, and changing one means changing every comparison against it.
 */
package sck.beans.simpleParser;

/**
 * Classe des sym
 */
public class sym {
	static final int SEMI = 2;
	static final int EOF = 0;
	static final int LBRACKET = 7;
	static final int DIVIDE = 25;
	static final int EQUAL = 13;
	static final int LCURLY = 3;
	static final int RCURLY = 4;
	static final int NOT_EQUAL = 15;
	static final int ELSE = 10;
	static final int NUMBER = 27;
	static final int EQUAL_EQUAL = 14;
	static final int error = 1;
	static final int LESS = 16;
	static final int MINUS = 23;
	static final int TIMES = 24;
	static final int STRING = 28;
	static final int GREATER_EQ = 19;
	static final int LPAREN = 5;
	static final int RPAREN = 6;
	static final int IF = 9;
	static final int WHILE = 11;
	static final int LESS_EQ = 18;
	static final int NEQ = 21;
	static final int VAR = 29;
	static final int MOD = 26;
	static final int PLUS = 22;
	static final int GREATER = 17;
	static final int RBRACKET = 8;
	static final int EQ = 20;
	static final int PRINT = 12;
}
