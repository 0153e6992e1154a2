/*
 * Integer token kinds that scanner stores in each java_cup Symbol it returns, so the parser
 * reading those symbols must use the same numbers. The 37 codes cover 0 to 36 once each.
 */
package sck.beans.MibParser;

public class sym
{
	static final int DEFINITIONS = 31 ;
	static final int BEGIN = 10 ;
	static final int LCURLY = 20 ;
	static final int OF = 14 ;
	static final int OBJECT = 3 ;
	static final int REFERENCE = 36 ;
	static final int TYPE = 5 ;
	static final int OPAQUE = 30 ;
	static final int OCTET = 24 ;
	static final int SIZE = 23 ;
	static final int NUMBER = 32 ;
	static final int RCURLY = 21 ;
	/**
	 * Any word that matched no keyword; its text is the Symbol's value.
	 */
	static final int STRING = 33 ;
	static final int TIMETICKS = 29 ;
	static final int COMMA = 16 ;
	static final int LPAREN = 18 ;
	static final int GAUGE = 28 ;
	static final int EOF = 0 ;
	static final int DEFVAL = 35 ;
	static final int SYNTAX = 6 ;
	static final int SEQUENCE = 13 ;
	static final int IPADDRESS = 26 ;
	static final int error = 1 ;
	static final int INDEX = 12 ;
	/**
	 * The keyword STRING itself, as in OCTET STRING.
	 */
	static final int STR = 25 ;
	static final int COUNTER = 27 ;
	static final int IDENTIFIER = 4 ;
	static final int ALTERNATE = 17 ;
	static final int STATUS = 8 ;
	static final int INTEGER = 22 ;
	static final int RPAREN = 19 ;
	static final int END = 9 ;
	static final int ASSIGN = 2 ;
	static final int DOT = 15 ;
	static final int DESCRIPTION = 34 ;
	static final int ACCESS = 7 ;
	static final int IMPORTS = 11 ;
};
