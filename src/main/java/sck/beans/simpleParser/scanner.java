/*
 * Turns a program string into java_cup Symbols, one for each call to next_token. init must run
 * first, because it builds the single static tokenizer that every later call reads, so only one
 * program can be scanned at a time. Keywords, operators, punctuation, numbers, quoted strings and
 * $-prefixed names each map to a sym code. Anything unexpected comes back as a sym.error Symbol
 * carrying a message, not as an exception.
 */
package sck.beans.simpleParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;

import java_cup.runtime.Symbol;

/**
 * Scanner 
 *
 */
public class scanner
{
	/**
	 * Shared by init and next_token; it is null until init has run.
	 */
	private static StreamTokenizer st ;
	
	public static void init(String pgm) throws IOException
	{
		st = new StreamTokenizer(new BufferedReader(new StringReader(pgm)));
		st.resetSyntax();
		st.eolIsSignificant(false);
		// Words are lowercased, so keywords and variable names match in any case: IF, If and if
		// all give sym.IF.
		st.lowerCaseMode(true);
		st.quoteChar('"');
		// Digits and '.' start numbers. A '-' directly followed by a digit or '.' is read as part
		// of a negative number, so only a lone '-' reaches the MINUS case.
		st.parseNumbers();
		// Only letters start a word, but a word once started also takes digits, '.' and '-', which
		// parseNumbers marks numeric: a1 and a-1 are each one word.
		st.wordChars('a', 'z');
		st.wordChars('A', 'Z');
		// Control characters and space separate tokens and are skipped, line ends included, since
		// eolIsSignificant is false.
		st.whitespaceChars(0, ' ');
	}

	public static Symbol next_token() throws IOException
	{
		int t ;

		t = st.nextToken();
		if (t == StreamTokenizer.TT_EOF)
		{
			return new Symbol(sym.EOF);
		}
		// Numbers come only as doubles: 3 gives NUMBER with value 3.0.
		if (t == StreamTokenizer.TT_NUMBER) return new Symbol(sym.NUMBER, new Double(st.nval));
		if (t == StreamTokenizer.TT_WORD)
		{
			if (st.sval.compareTo("if") == 0) return new Symbol(sym.IF);
			if (st.sval.compareTo("print") == 0) return new Symbol(sym.PRINT);
			if (st.sval.compareTo("eq") == 0) return new Symbol(sym.EQ);
			if (st.sval.compareTo("neq") == 0) return new Symbol(sym.NEQ);
			if (st.sval.compareTo("else") == 0) return new Symbol(sym.ELSE);
			if (st.sval.compareTo("while") == 0) return new Symbol(sym.WHILE);
			// A letter sequence that is not a keyword is an error; variables need the $ prefix.
			return new Symbol(sym.error, "UNRECOGNIZED WORD: " + st.sval);
		}
		switch (t)
		{
			case '=' :
				// One-token lookahead: a second '=' gives EQUAL_EQUAL. Otherwise pushBack returns
				// the peeked token so the next call yields it, and "=5" gives EQUAL then NUMBER 5.
				t = st.nextToken();
				if (t == '=') return new Symbol(sym.EQUAL_EQUAL);
				st.pushBack();
				return new Symbol(sym.EQUAL);
			case '!' :
				// No pushBack here, so the token after '!' is consumed either way; the message
				// shows '!' because t still holds it.
				if (st.nextToken() == '=') return new Symbol(sym.NOT_EQUAL);
				return new Symbol(sym.error, "UNATTENTED CHARARACTER: " + (char)t + "(" + t + ")");
			case '<' :
				t = st.nextToken();
				if (t == '=') return new Symbol(sym.LESS_EQ);
				st.pushBack();
				return new Symbol(sym.LESS);
			case '>' :
				t = st.nextToken();
				if (t == '=') return new Symbol(sym.GREATER_EQ);
				st.pushBack();
				return new Symbol(sym.GREATER);
			case ';' :
				return new Symbol(sym.SEMI);
			case '{' :
				return new Symbol(sym.LCURLY);
			case '}' :
				return new Symbol(sym.RCURLY);
			case '(' :
				return new Symbol(sym.LPAREN);
			case ')' :
				return new Symbol(sym.RPAREN);
			case '[' :
				return new Symbol(sym.LBRACKET);
			case ']' :
				return new Symbol(sym.RBRACKET);
			// For a quoted string, sval holds the text between the quotes.
			case '"' :
				return new Symbol(sym.STRING, st.sval);
			case '-' :
				return new Symbol(sym.MINUS);
			case '+' :
				return new Symbol(sym.PLUS);
			case '/' :
				return new Symbol(sym.DIVIDE);
			case '*' :
				return new Symbol(sym.TIMES);
			case '%' :
				return new Symbol(sym.MOD);
			case '$':
				int c;
				// The name must follow as a word, with whitespace allowed in between; its
				// lowercased text becomes the VAR value.
				c= st.nextToken();
				if (c != StreamTokenizer.TT_WORD) {
					return new Symbol(sym.error, "WRONG NAME FOR VAR, READING: "+ (char)c + "(" + c + ")");
				} else {
					return new Symbol(sym.VAR, st.sval);
				}
			default :
				return new Symbol(sym.error, "UNRECOGNIZED CHARACTER: " + (char)t + "(" + t + ")");
		}
	}
}
