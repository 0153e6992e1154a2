/*
 * Turns a MIB text stream into java_cup Symbol tokens, one per call to next_token. Input is read
 * one character at a time by advance, which keeps a single lookahead character in next_char, so
 * init must run first to load it. next_token skips blanks and ';' and returns punctuation and
 * decimal numbers directly. Otherwise it builds a word and returns a keyword token as soon as the
 * buffer equals one. It skips "--" comments, and DESCRIPTION and REFERENCE tokens carry their
 * quoted text read by readQuotedString.
 */
package sck.beans.MibParser;

import java.io.IOException;
import java.io.InputStream;

import java_cup.runtime.Symbol;

public class scanner {

	/**
	 * Lookahead character, or -1 at end of stream; each token leaves it on the first character not
	 * yet consumed.
	 */
	protected int next_char;
	/**
	 * Word built so far in the default branch, compared against the keywords after each appended
	 * character.
	 */
	protected String chaine;
	private InputStream mibIn;
	
	protected void advance() throws IOException {
		next_char=mibIn.read();
	}

	public void init(InputStream In) throws IOException {
		this.mibIn=In;
		advance();
	}

	public Symbol next_token() throws IOException {
		int number =0;
		StringBuffer stringBuf;
		
		boolean fini;
		while (true)
		{
			switch(next_char)
			{
				case -1 : return new Symbol(sym.EOF );
				case ' ' : advance();break;
				case '\n' : advance();break;
				case '\t' : advance();break;
				case '\r' : advance();break;
				// The grammar has no ';'; outside IMPORTS it is skipped like a blank.
				case ';' : advance();break;
				case '.' : advance();return new Symbol(sym.DOT );
				case ',' : advance();return new Symbol(sym.COMMA );
				case '|' : advance();return new Symbol(sym.ALTERNATE );
				case '(' : advance();return new Symbol(sym.LPAREN );
				case ')' : advance();return new Symbol(sym.RPAREN );
				case '{' : advance();return new Symbol(sym.LCURLY );
				case '}' : advance();return new Symbol(sym.RCURLY );
				case '0':				
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
					// Digits accumulate in base ten, e.g. "17" gives 1, then 1*10+7 = 17; the
					// first non-digit stays in next_char for the next call.
					number=0;
					do{
						number=number*10+(next_char-(int)'0');					
						advance();
					}
					while((next_char >= (int)'0') && (next_char <= (int)'9'));
					return new Symbol(sym.NUMBER,new Integer(number) );
				default :
					// Words end only at whitespace, parentheses, comma, ';' or end of input, so
					// dots and braces inside a word become part of it.
					stringBuf=new StringBuffer();
					fini=false;
					while(fini==false)
					{
						if (next_char==' ' || next_char=='\n' || next_char=='\t' || next_char=='\r' || next_char=='(' || next_char==')' || next_char==',' || next_char==';' || next_char==-1)
							fini=true;
						else{
							// Keywords match on the prefix read so far, before the word ends:
							// "OBJECT-TYPE" yields OBJECT once "OBJECT" is read, and the next call
							// matches "-TYPE" as TYPE.
							stringBuf.append((char)next_char);
							chaine=stringBuf.toString();
							if(chaine.compareTo("::=")==0)
							{
								// The character just appended was only looked at, so advance
								// consumes it before the keyword is returned.
								advance();
								return new Symbol(sym.ASSIGN);
							}
							if(chaine.compareTo("OBJECT")==0)
							{
								advance();
								return new Symbol(sym.OBJECT);
							}
							if(chaine.compareTo("IDENTIFIER")==0)
							{
								advance();
								return new Symbol(sym.IDENTIFIER);
							}
							// A "--" anywhere in the word starts a comment; the line ending is
							// consumed too and scanning restarts by recursion.
							if(chaine.indexOf("--")!=-1)
							{
								// skip the comment up to the end of the line
								while(next_char!='\n' && next_char!='\r' && next_char!=-1){
									advance();
								}
								advance();
								return next_token();
								
							}
							if(chaine.compareTo("-TYPE")==0)
							{
								advance();
								return new Symbol(sym.TYPE);
							}
							if(chaine.compareTo("SYNTAX")==0)
							{
								advance();
								return new Symbol(sym.SYNTAX);
							}
							if(chaine.compareTo("ACCESS")==0)
							{
								advance();
								return new Symbol(sym.ACCESS);
							}
							if(chaine.compareTo("STATUS")==0)
							{
								advance();
								return new Symbol(sym.STATUS);
							}
							if(chaine.compareTo("DESCRIPTION")==0)
							{			
								// No advance here: readQuotedString discards everything, the
								// current character included, up to the opening quote.
								return new Symbol(sym.DESCRIPTION,readQuotedString());
							}
							if(chaine.compareTo("REFERENCE")==0)
							{			
								return new Symbol(sym.REFERENCE, readQuotedString() );
							}
							if(chaine.compareTo("INDEX")==0)
							{			
								advance();
								return new Symbol(sym.INDEX);
							}
							if(chaine.compareTo("DEFVAL")==0)
							   {			
								advance();
								return new Symbol(sym.DEFVAL);
							}
							if(chaine.compareTo("SEQUENCE")==0)
					{
						advance();
						
						return new Symbol(sym.SEQUENCE);
					}
					if(chaine.compareTo("INTEGER")==0)
					{
						advance();
						return new Symbol(sym.INTEGER);
					}
					if(chaine.compareTo("SIZE")==0)
					{
						advance();
						return new Symbol(sym.SIZE);
					}
					if(chaine.compareTo("OCTET")==0)
					{
						advance();
						return new Symbol(sym.OCTET);
					}
					if(chaine.compareTo("STRING")==0)
					{
						advance();
						return new Symbol(sym.STR);
					}
					if(chaine.compareTo("OF")==0)
					{
						advance();
						return new Symbol(sym.OF);
					}
					if(chaine.compareTo("Opaque")==0)
					{
						advance();
						return new Symbol(sym.OPAQUE);
					}
					if(chaine.compareTo("TimeTicks")==0)
					{
						advance();
						return new Symbol(sym.TIMETICKS);
					}
					if(chaine.compareTo("Gauge")==0)					{
						advance();
						return new Symbol(sym.GAUGE);					}
					if(chaine.compareTo("Counter")==0)					{
						advance();
						return new Symbol(sym.COUNTER);					}
					if(chaine.compareTo("IpAddress")==0)					{
						advance();
						return new Symbol(sym.IPADDRESS);					}
					if(chaine.compareTo("END")==0)
					{
						advance();
						return new Symbol(sym.END);
					}
					if(chaine.compareTo("BEGIN")==0)
					{
						advance();
						return new Symbol(sym.BEGIN);
					}	

					if(chaine.compareTo("IMPORTS")==0)
					{	
						// skip the whole import list up to the closing ';'
						while(next_char !=';' ){
							advance();
						}
						advance();
						// Only the IMPORTS token reaches the parser; the imported names are never
						// tokenized.
						return new Symbol(sym.IMPORTS);
					}	
					
					if(chaine.compareTo("DEFINITIONS")==0)
					{
						advance();
						return new Symbol(sym.DEFINITIONS);
					}					
							advance();
						}
						
					}
					// Reached when a delimiter ends the word; the delimiter stays unread for the
					// next call.
					return new Symbol(sym.STRING,chaine);
			}
		}
	}
		
		/**
		 * Returns the text between the next pair of double quotes and leaves next_char just past
		 * the closing one; carriage returns are dropped and line feeds kept, so CRLF line breaks
		 * become plain newlines.
		 */
		private String readQuotedString() throws IOException{
			String renvoi;
			StringBuffer stringBuf;
			// skip up to the opening quote
			while(next_char!='\"'){
				advance();
			}
			advance();
			stringBuf=new StringBuffer();
			while(next_char!='\"'){
				if(next_char == '\r'){
					advance();
				}
				if(next_char == '\n'){
					stringBuf.append("\n");
				}
				else{
					stringBuf.append((char)next_char);
				}
				
				advance();
			}
			advance();
			renvoi = stringBuf.toString();
			return renvoi;
		}
	
}
