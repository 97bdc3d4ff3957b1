/*
 * Translates a small drawing language into PostScript text. main reads the whole input file into a
 * string, and Scanner splits it into TokenList using regular expressions anchored at the start of
 * the text. InitTables fills the parse tables, and yyparse runs a table-driven shift-reduce parser
 * that pulls tokens through yylex. Each reduction calls yyaction, which joins the string values of
 * the matched symbols into PostScript operators; the top rule writes a fixed prolog and the joined
 * program to Output. Parser state lives in shared fields (stacks, lookahead, error flag), so the
 * calls must run in main's order: Scanner, InitTables, yyparse.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ZR2PS{
	
	/**
	 * Action table, 1-based: entries yyal[s]..yyah[s] belong to state s; act > 0 shifts to that
	 * state, act < 0 reduces by rule -act, act 0 accepts.
	 */
	YYARec[] yya ;
	/**
	 * Goto table in the same layout, keyed by negative nonterminal codes and bounded by yygl/yygh;
	 * act is the state entered after a reduction.
	 */
	YYARec[] yyg ;
	/**
	 * Rule table, 1-based by rule number: len symbols are popped and sym is the nonterminal
	 * produced.
	 */
	YYRRec[] yyr ;
	/**
	 * Per-state default action: nonzero means reduce by rule -yyd[s] without reading a lookahead
	 * token, 0 means consult yya.
	 */
	int[] yyd ;
	int[] yyal ;
	int[] yyah ;
	int[] yygl ;
	int[] yygh ;
	int yyn = 0 ;
	int yystate= 0 ;
	/**
	 * Lookahead token code; -1 means none has been read yet, 0 means end of input.
	 */
	int yychar= -1 ;
	int yynerrs = 0 ;
	/**
	 * Set to 3 when error recovery starts and lowered by one on each shift; a new syntax error is
	 * reported only while it is 0.
	 */
	int yyerrflag= 0 ;
	/**
	 * Top index of yys/yyv; it starts at 0, so the first push lands at index 1.
	 */
	int yysp= 0 ;
	int yymaxdepth = 1024 ;
	int yyflag= 0;
	int yyfnone = 0 ;
	/**
	 * State stack and value stack move together: yys[i] holds the state and yyv[i] the string
	 * value of the symbol pushed at depth i; a push that would reach index 1024 aborts the parse.
	 */
	int[] yys = new int[yymaxdepth];
	String [] yyv = new String[yymaxdepth] ;
	/**
	 * Value of the symbol most recently shifted or reduced, pushed onto yyv at the top of the next
	 * yyparse pass.
	 */
	String yyval = "" ;
	
	  public static class TOutput extends PrintWriter {
	     public TOutput(BufferedWriter pOut){
	        super(pOut);
	     } ;
	     public TOutput(PrintStream pOut) {
	        super(pOut);
	     } ;
	     /**
	      * println appends the line separator after whatever the argument already ends with, so a
	      * literal ending in \r\n produces an empty line after it.
	      */
	     public void WriteLine(String pLine){
	        this.println(pLine);
	     }
	  }
	  TOutput Output ;
	
	/**
	 * Pair used for both action and goto entries: sym is the token or nonterminal code, act is the
	 * target state or action.
	 */
	class YYARec {
		public int sym ;
		public int act ;
		public YYARec(int sym,int act) {
			this.sym = sym ;
			this.act = act ;
		}
	} 
	
	class YYRRec{
		public int len ;
		public int sym ;
		public YYRRec(int len,int sym) {
			this.sym = sym ;
			this.len = len ;
		}
	}
	/**
	 * Arguments: -t (any case) prints the token list; the first other argument is the input file,
	 * the second is the optional output file, and a third aborts with exit code 1.
	 */
	public static void main(String args[])
	{
		ZR2PS prog = new ZR2PS() ;
		String code="" ;
		String InputFile="",
	           OutputFile=""  ;
	    boolean showtokens = false ;

		for (String elem : args) {
			if (elem.toLowerCase().equals("-t")) {
				showtokens = true ;
			}
			else if (InputFile.equals("")) {
				InputFile = elem ;
			}
			else if (OutputFile.equals("")) {
				OutputFile = elem ;
			}
			else {
				System.out.println("Too many arguments!") ;
				System.exit(1) ;
			}
		}

		if (InputFile.equals("")) {
			System.out.println("You need to specify input and outputfile: compiler.exe input.txt output.txt") ;
			System.exit(1) ;
		}

		try{
			// available() on a freshly opened file gives its size in bytes; each byte is cast to
			// one char, so multi-byte characters arrive as several chars.
			FileInputStream buf = new FileInputStream(InputFile) ;
			int size = buf.available() ;
			for (int i = 1; i <= size; i++) code = code + ((char) buf.read()) ;
			buf.close();
			prog.Output = null ;
			if (!OutputFile.equals("")) {
				// An existing output file is deleted first; without an output file the PostScript
				// goes to standard output.
				new File(OutputFile).delete() ;

				prog.Output = new TOutput(new BufferedWriter(new FileWriter(OutputFile)));
			}
			else {
				prog.Output = new TOutput(System.out);
			}
		}
		catch(Exception e) {
			e.printStackTrace() ;
			System.exit(1) ;
		}
		// Empty input leaves TokenList empty, so the first lookahead is 0; state 0 has no action
		// for 0, which gives a syntax error and exit 1.
		if (!prog.Scanner(code))  System.exit(1) ;
		if (showtokens) {
			// The token dump runs before parsing, so it also appears for input that later fails to
			// parse.
			for (AToken a : prog.TokenList) {
				System.out.println("TokenID: " + a.token + "  =  " + a.val) ;
			}
		}
		// yyparse reads every table filled here, so InitTables must run first.
		prog.InitTables() ;
		if (!prog.yyparse()) System.exit(1) ;
		// Closing flushes the BufferedWriter into the output file.
		if (prog.Output != null) prog.Output.close();
	}
	/**
	 * Runs the semantic step for rule yyruleno while yysp still points at the rule's last symbol,
	 * so yyv[yysp-0] is the last symbol's value and yyv[yysp-k] is the value k symbols before it;
	 * rules 2 to 9 set yyval, which yyparse then pushes.
	 */
	public void yyaction ( int yyruleno )
	{
		switch ( yyruleno )
		{
			case 1 : 
				{
				// Rule 1 is the top rule: it emits the prolog, then the whole program string built
				// by the other rules.
				Output.WriteLine("%!PS-Adobe-2.0\r\n") ;
			    Output.WriteLine("/orient 0 def /xpos 0 def /ypos 0 def \r\n" ) ;
			    Output.WriteLine("0 0 0 setrgbcolor\r\n" ) ;
			    Output.WriteLine("/goto { /ypos exch def /xpos exch def xpos ypos moveto} def\r\n") ;
			    Output.WriteLine("/turn { /orient exch orient add def} def \r\n") ;
			    // draw moves len units from (xpos, ypos) along heading orient in degrees, with x
			    // changed by sin and y by cos, so orient 0 points up; after 90 turn, 10 draw goes
			    // from (300,400) to (310,400).
			    Output.WriteLine("/draw { /len exch def newpath xpos ypos moveto \r\n") ;
			    Output.WriteLine("   /xpos xpos orient sin len mul add def \r\n") ;
			    Output.WriteLine("   /ypos ypos orient cos len mul add def \r\n") ;
			    Output.WriteLine("   xpos ypos lineto stroke \r\n") ;
			    Output.WriteLine("} def \r\n") ;					  
				// Every drawing starts at (300, 400) with heading 0 and the black colour set
				// above.
				Output.WriteLine("300 400 goto\r\n") ;					  
				Output.WriteLine( yyv[yysp-0]) ;
				}
			break ;
			case 2 : 
				{
				yyval  = yyv[yysp-0]; 
				}
			break ;
			case 3 : 
				{
				// Rule 3 joins two statement strings in source order.
				yyval  = yyv[yysp-1] + yyv[yysp-0];
				}
			break ;
			case 4 : 
				{
				// yyv[yysp-0] is the number token's text, so VW 10 gives "10 draw ".
				yyval  = yyv[yysp-0] + " draw ";
				}
			break ;
			case 5 : 
				{
				yyval  = yyv[yysp-0] + " turn ";
				}
			break ;
			case 6 : 
				{
				// Rule 6 has five symbols (WH, number, [, body, ]) and repeats the body string
				// count times: WH 3 [VW 10] gives "10 draw 10 draw 10 draw ".
				yyval  = "";
				try {
				for (int i = 0; i < Integer.parseInt(yyv[yysp-3]);i++){  
				yyval  = yyval + yyv[yysp-1] ;
				}
				} catch (NumberFormatException e) {
					// A count too large for an int aborts the parse (yyflag 2 is abort).
					yyerror( "number too large" ) ;
					yyflag = 2 ;
				}
				}
			break ;
			case 7 : 
				{
				// Only the five listed colour words can reach here, because t_farbwert comes only
				// from the scanner's colour pattern; rot, for example, gives "255 0 0 setrgbcolor
				// ".
				if ( yyv[yysp-0].equals("blau") ) yyval  = "0 0 255 setrgbcolor ";
					if ( yyv[yysp-0].equals("rot") ) yyval  = "255 0 0 setrgbcolor ";
					if ( yyv[yysp-0].equals("gruen") ) yyval  = "0 255 0 setrgbcolor ";
					if ( yyv[yysp-0].equals("gelb") ) yyval  = "255 255 0 setrgbcolor ";
					if ( yyv[yysp-0].equals("schwarz") ) yyval  = "0 0 0 setrgbcolor ";
				}
			break ;
			case 8 : 
				{
				yyval  = yyv[yysp-0] + " setlinewidth ";
				}
			break ;
			case 9 : 
				{
				// Rule 9 has four symbols (SETZEN, x, comma, y), so x is at yysp-2 and y at
				// yysp-0: SETZEN 5,7 gives "5 7 goto ".
				yyval  = yyv[yysp-2] + " " + yyv[yysp-0] + " goto ";
				}
			break ;
		} ;
	}
	/**
	 * Fills fixed tables for states 0 to 21 and rules 1 to 9; yya, yyg and yyr are allocated one
	 * entry longer and filled from index 1, so index 0 stays null.
	 */
	public void InitTables() 
	{
		int numYYA = 31 ;
		int numYYG = 7 ;
		int numYYD = 22 ;
		int numYYR = 9 ;
		int yyatop= 1 ;
		yya = new YYARec[numYYA + 1] ;
		int yygtop= 1 ;
		yyg = new YYARec[numYYG + 1] ;
		int yyrtop= 1 ;
		yyr = new YYRRec[numYYR + 1] ;
		yya[ yyatop] = new YYARec( t_VW , 4 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_RE , 5 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_WH , 6 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_FARBE , 7 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_STIFT , 8 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_SETZEN , 9 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_VW , 4 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_RE , 5 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_WH , 6 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_FARBE , 7 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_STIFT , 8 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_SETZEN , 9 );
		 yyatop++ ; 
		// In state 1, both end of input (0) and ] reduce by rule 2.
		yya[ yyatop] = new YYARec( 0 , -2 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_KlammerZu , -2 );
		 yyatop++ ; 
		// State 3 owns only this entry: end of input there accepts, and yyparse returns true.
		yya[ yyatop] = new YYARec( 0 , 0 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_zahl , 11 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_zahl , 12 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_zahl , 13 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_farbwert , 14 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_zahl , 15 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_zahl , 16 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_KlammerAuf , 17 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_Komma , 18 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_VW , 4 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_RE , 5 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_WH , 6 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_FARBE , 7 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_STIFT , 8 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_SETZEN , 9 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_zahl , 20 );
		 yyatop++ ; 
		yya[ yyatop] = new YYARec( t_KlammerZu , 21 );
		 yyatop++ ; 
		// Nonterminal codes: -2 is rule 1's result, -3 is produced by rules 2 and 3, -4 by rules 4
		// to 9.
		yyg[ yygtop] = new YYARec( -4, 1 );
		 yygtop++ ; 
		yyg[ yygtop] = new YYARec( -3, 2 );
		 yygtop++ ; 
		yyg[ yygtop] = new YYARec( -2, 3 );
		 yygtop++ ; 
		yyg[ yygtop] = new YYARec( -4, 1 );
		 yygtop++ ; 
		yyg[ yygtop] = new YYARec( -3, 10 );
		 yygtop++ ; 
		yyg[ yygtop] = new YYARec( -4, 1 );
		 yygtop++ ; 
		yyg[ yygtop] = new YYARec( -3, 19 );
		 yygtop++ ; 
		yyd = new  int [ numYYD ] ;
		yyd[ 0 ] = 0 ;
		yyd[ 1 ] = 0 ;
		// State 2 reduces by rule 1 at once, without a lookahead, and that reduction is when the
		// PostScript is written.
		yyd[ 2 ] = -1 ;
		yyd[ 3 ] = 0 ;
		yyd[ 4 ] = 0 ;
		yyd[ 5 ] = 0 ;
		yyd[ 6 ] = 0 ;
		yyd[ 7 ] = 0 ;
		yyd[ 8 ] = 0 ;
		yyd[ 9 ] = 0 ;
		yyd[ 10 ] = -3 ;
		yyd[ 11 ] = -4 ;
		yyd[ 12 ] = -5 ;
		yyd[ 13 ] = 0 ;
		yyd[ 14 ] = -7 ;
		yyd[ 15 ] = -8 ;
		yyd[ 16 ] = 0 ;
		yyd[ 17 ] = 0 ;
		yyd[ 18 ] = 0 ;
		yyd[ 19 ] = 0 ;
		yyd[ 20 ] = -9 ;
		yyd[ 21 ] = -6 ;
		yyal = new  int [ numYYD ] ;
		yyal[ 0 ] = 1 ;
		yyal[ 1 ] = 7 ;
		yyal[ 2 ] = 15 ;
		yyal[ 3 ] = 15 ;
		yyal[ 4 ] = 16 ;
		yyal[ 5 ] = 17 ;
		yyal[ 6 ] = 18 ;
		yyal[ 7 ] = 19 ;
		yyal[ 8 ] = 20 ;
		yyal[ 9 ] = 21 ;
		yyal[ 10 ] = 22 ;
		yyal[ 11 ] = 22 ;
		yyal[ 12 ] = 22 ;
		yyal[ 13 ] = 22 ;
		yyal[ 14 ] = 23 ;
		yyal[ 15 ] = 23 ;
		yyal[ 16 ] = 23 ;
		yyal[ 17 ] = 24 ;
		yyal[ 18 ] = 30 ;
		yyal[ 19 ] = 31 ;
		yyal[ 20 ] = 32 ;
		yyal[ 21 ] = 32 ;
		yyah = new  int [ numYYD ] ;
		yyah[ 0 ] = 6 ;
		yyah[ 1 ] = 14 ;
		yyah[ 2 ] = 14 ;
		yyah[ 3 ] = 15 ;
		yyah[ 4 ] = 16 ;
		yyah[ 5 ] = 17 ;
		yyah[ 6 ] = 18 ;
		yyah[ 7 ] = 19 ;
		yyah[ 8 ] = 20 ;
		yyah[ 9 ] = 21 ;
		yyah[ 10 ] = 21 ;
		yyah[ 11 ] = 21 ;
		yyah[ 12 ] = 21 ;
		yyah[ 13 ] = 22 ;
		yyah[ 14 ] = 22 ;
		yyah[ 15 ] = 22 ;
		yyah[ 16 ] = 23 ;
		yyah[ 17 ] = 29 ;
		yyah[ 18 ] = 30 ;
		yyah[ 19 ] = 31 ;
		yyah[ 20 ] = 31 ;
		yyah[ 21 ] = 31 ;
		yygl = new  int [ numYYD ] ;
		yygl[ 0 ] = 1 ;
		yygl[ 1 ] = 4 ;
		yygl[ 2 ] = 6 ;
		yygl[ 3 ] = 6 ;
		yygl[ 4 ] = 6 ;
		yygl[ 5 ] = 6 ;
		yygl[ 6 ] = 6 ;
		yygl[ 7 ] = 6 ;
		yygl[ 8 ] = 6 ;
		yygl[ 9 ] = 6 ;
		yygl[ 10 ] = 6 ;
		yygl[ 11 ] = 6 ;
		yygl[ 12 ] = 6 ;
		yygl[ 13 ] = 6 ;
		yygl[ 14 ] = 6 ;
		yygl[ 15 ] = 6 ;
		yygl[ 16 ] = 6 ;
		yygl[ 17 ] = 6 ;
		yygl[ 18 ] = 8 ;
		yygl[ 19 ] = 8 ;
		yygl[ 20 ] = 8 ;
		yygl[ 21 ] = 8 ;
		yygh = new  int [ numYYD ] ;
		yygh[ 0 ] = 3 ;
		yygh[ 1 ] = 5 ;
		yygh[ 2 ] = 5 ;
		yygh[ 3 ] = 5 ;
		yygh[ 4 ] = 5 ;
		yygh[ 5 ] = 5 ;
		yygh[ 6 ] = 5 ;
		yygh[ 7 ] = 5 ;
		yygh[ 8 ] = 5 ;
		yygh[ 9 ] = 5 ;
		yygh[ 10 ] = 5 ;
		yygh[ 11 ] = 5 ;
		yygh[ 12 ] = 5 ;
		yygh[ 13 ] = 5 ;
		yygh[ 14 ] = 5 ;
		yygh[ 15 ] = 5 ;
		yygh[ 16 ] = 5 ;
		yygh[ 17 ] = 7 ;
		yygh[ 18 ] = 7 ;
		yygh[ 19 ] = 7 ;
		yygh[ 20 ] = 7 ;
		yygh[ 21 ] = 7 ;
		// Entry i describes rule i and matches the case numbers in yyaction.
		yyr[ yyrtop] = new YYRRec( 1,  -2 );
		 yyrtop++ ; 
		yyr[ yyrtop] = new YYRRec( 1,  -3 );
		 yyrtop++ ; 
		yyr[ yyrtop] = new YYRRec( 2,  -3 );
		 yyrtop++ ; 
		yyr[ yyrtop] = new YYRRec( 2,  -4 );
		 yyrtop++ ; 
		yyr[ yyrtop] = new YYRRec( 2,  -4 );
		 yyrtop++ ; 
		yyr[ yyrtop] = new YYRRec( 5,  -4 );
		 yyrtop++ ; 
		yyr[ yyrtop] = new YYRRec( 2,  -4 );
		 yyrtop++ ; 
		yyr[ yyrtop] = new YYRRec( 2,  -4 );
		 yyrtop++ ; 
		yyr[ yyrtop] = new YYRRec( 4,  -4 );
		 yyrtop++ ; 
	}
	/**
	 * Scans state's slice of yya linearly for sym; on a hit it stores the action in yyn and
	 * returns true. For state 0 and t_RE it finds yya[2] and sets yyn to 5. A state whose low
	 * bound exceeds its high bound, such as state 2 (15 > 14), has no entries.
	 */
	public boolean yyact ( int state, int sym )
	{
		int k ;
		k = yyal[ state] ;
		while ( k<= yyah[ state] && yya[ k].sym != sym )
		 k++ ; 
		if ( k> yyah[ state]) 
		return false;
		else
		 {
		yyn = yya[ k].act ;
		return true ;
		}
	}
	/**
	 * Same search over yyg for a nonterminal; for example, state 0 with -3 yields state 2.
	 */
	public boolean yygoto ( int state, int sym )
	{
		int k ;
		k = yygl[ state] ;
		while ( k<= yygh[ state] && yyg[ k].sym != sym )
		 k++ ; 
		if ( k> yygh[ state]) 
		return false;
		else
		 {
		yyn = yyg[ k].act ;
		return true ;
		}
	}
	public void yyerror ( String msg ) 	{
		System.out.println( msg) ;
	}
	int yylexpos = -1 ;
	String yylval="" ;
	/**
	 * Returns TokenList entries one per call and sets yylval to the token text; past the end it
	 * returns 0 with an empty value, and it does so again on every later call.
	 */
	public int yylex( )
	{
		yylexpos++ ;
		if (yylexpos >= TokenList.size()) {
			yylval = "" ;
			return 0 ;
		}
		yylval = TokenList.get(yylexpos).val ;
		return TokenList.get(yylexpos).token ;
	}
	/**
	 * Each pass pushes the state and value, then takes the state's default reduction or the
	 * lookahead's action and shifts, reduces or accepts. Returns true on accept and false on stack
	 * overflow or an unrecovered error.
	 */
	public boolean yyparse( )
	{
		int yynopush = 0 ;
		 for (;;){
			 // yynopush is 1 only after error recovery has discarded a token, so that pass skips
			 // the push.
			 if ( yynopush == 0 ){
				 yysp++ ;
				 if ( yysp >= yymaxdepth){
					 yyerror( "yyparse stack overflow" ) ;
					 return false ;
				 } 
				 yys[ yysp] = yystate ;
				 yyv[ yysp] = yyval ;
			} 
			yynopush =0;
			// A token is fetched only when the state has no default reduction and no lookahead is
			// pending, so default reductions never consume input.
			if ((yyd[ yystate ]==0 ) && ( yychar==-1)){
				yychar = yylex() ;
				if ( yychar<0) 
					 yychar = 0 ; 
				}
			yyn = yyd[ yystate ];
			if    ( yyn != 0 ){
				//reduce
				yyflag = yyfnone ;
				// yyaction runs before the pop, while the right-hand side values are still on yyv.
				yyaction( -yyn ) ;
				yysp -= yyr[ -yyn ].len ;
				// The goto is looked up from the state uncovered by the pop; the new state and
				// yyval are pushed on the next pass.
				if (yygoto( yys[ yysp ], yyr[ -yyn ].sym))    yystate =  yyn ; ;
				switch (yyflag){
					case	1: return true ;
					case	2: return false ;
					case  3: {
						switch (	yy_errlab()){
							case 0: return false ;
							case 1: break ;
							case 2: yynopush =1 ; break ;
						}
					}
				}
				continue;
			}
			if    (	yyact( yystate, yychar)){
				if    ( yyn > 0 ){
            	//shift
            		yystate =  yyn ;
						// Shifting consumes the lookahead (-1) and makes its text the value pushed
						// next.
						yychar = -1 ;
						yyval = yylval ;
						if    ( yyerrflag > 0 )    yyerrflag-- ; ;
						continue;
					}
				if    ( yyn < 0 ){
					yyflag = yyfnone ;
					yyaction( -yyn ) ;
					yysp -= yyr[ -yyn ].len ;
					if (yygoto( yys[ yysp ], yyr[ -yyn ].sym))    yystate =  yyn ; ;
					switch (yyflag){
						case	1: return true ;
						case	2: return false ;
						case  3: {
							switch (	yy_errlab()){
								case 0: return false ;
								case 1: break ;
								case 2: yynopush =1 ; break ;
							}
						}
					}
					continue;
				}
				/* yyn == 0 */
				return true ;
			}
			// Reported only while yyerrflag is 0, so one report is made per recovery.
			if    ( yyerrflag == 0 )    	yyerror( "syntax error" ) ; ;
			switch (	yy_errlab()){
				case 0: return false ;
				case 1: break ;
				case 2: yynopush =1 ; break ;
			}
		} /* repeat */
	}
	/**
	 * Returns 0 to abort, 1 after re-entering a state that can shift symbol 255, or 2 to discard
	 * the lookahead and retry. No yya entry uses 255, so the first error pops every state and
	 * returns 0.
	 */
	public int yy_errlab()
	{
		if    ( yyerrflag == 0 )    yynerrs++ ; ;
		if    ( yyerrflag <= 2 ){
		// pop states until one can shift the error token
    		yyerrflag = 3 ;
			while (yysp > 0)
			   {
				if    (	yyact( yys[ yysp ], 255)&&( yyn > 0 ))
					 {
					yystate =  yyn ;
					return 1 ;
					}
				else
					yysp-- ;
			}
			return 0 ;
		}
		else
		  {
			// At end of input there is nothing left to discard, so recovery gives up.
			if    ( yychar == 0 )
				return 0 ;
			yychar = -1 ;
			return 2 ;
		}
	}

	public class AToken
	{
	    public int token ;
	    public String val;
	}

	ArrayList<AToken> TokenList = new ArrayList<AToken>() ;
	/**
	 * Splits code into tokens by repeatedly taking the longest match at the front and cutting it
	 * off; whitespace is matched but not stored. When no pattern matches, it prints the unmatched
	 * remainder and returns false.
	 */
	public boolean Scanner(String code)
	{
		if (code.length() == 0) return true ;
		TokenList = new ArrayList<AToken>() ;// Liste frisch anlegen
		while (true) {
			AToken Token = FindToken(code) ;
			if (Token.token == 0) {
				 System.out.println(code) ;
				 System.out.println() ;
				 System.out.println("No matching token found!") ;
				return false ;
			} ;
			if (Token.token != t_ignore) {
				TokenList.add(Token) ;
			};
			// Stops once the match covers the rest of the input, so the last token needs no text
			// after it.
			if (code.length() <= Token.val.length()) return true ;
			code = code.substring(Token.val.length()) ;
		}
	}
	
	/**
	 * Tries each anchored pattern against the start of code and keeps the longest match. Numbers
	 * must start with 1 to 9, so "0" or "07" matches nothing and the result has token 0 and no
	 * val.
	 */
	public AToken FindToken(String code)
	{
		ArrayList<Integer> ListID = new ArrayList<Integer>() ;
		ArrayList ListToken = new ArrayList() ;
		try
		  {
			Pattern p = Pattern.compile("^([1-9][0-9]*)") ;
			Matcher m = p.matcher(code) ;
		    if (m.find()) {
				ListID.add(t_zahl) ;
		      	ListToken.add(m.group()) ;
		    };
			p = Pattern.compile("^(\\[)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_KlammerAuf) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^(\\])") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_KlammerZu) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^(VW)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_VW) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^(RE)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_RE) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^(WH)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_WH) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^(FARBE)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_FARBE) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^(STIFT)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_STIFT) ;
	      		ListToken.add(m.group()) ;
	    	};
			// gruen and gelb share the g prefix in one alternation; all five words map to
			// t_farbwert.
			p = Pattern.compile("^(((blau|g(ruen|elb))|rot)|schwarz)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_farbwert) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^(SETZEN)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_SETZEN) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^(,)") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_Komma) ;
	      		ListToken.add(m.group()) ;
	    	};
			p = Pattern.compile("^([\\r\\s\\t\\n])") ;
			m = p.matcher(code) ;
	    	if (m.find()) {
				ListID.add(t_ignore) ;
	      		ListToken.add(m.group()) ;
	    	};
		} catch(Exception  e) {};
		// the longest match wins; on equal length the earlier pattern is kept
		int MaxLength = 0 ;
		int MaxPos = 0 ;
		AToken Token = new AToken() ;
		// Token code 0 means nothing matched; it stays 0 when the lists are empty.
		Token.token = MaxPos ;
		for (int ii = 0; ii < ListID.size(); ii++) {
			if (ListToken.get(ii).toString().length() > MaxLength) {
				MaxLength = ListToken.get(ii).toString().length() ;
				MaxPos = ListID.get(ii) ;
				Token.token = MaxPos ;
				if (MaxPos != 0) {
					Token.val = ListToken.get(ii).toString() ;
				}
			}
		};
		return Token ;
	}
	/**
	 * Token codes shared by the scanner and the tables; code 0 stands for end of input, and
	 * t_ignore marks whitespace that Scanner drops.
	 */
	int t_zahl = 257 ;
	int t_KlammerAuf = 258 ;
	int t_KlammerZu = 259 ;
	int t_VW = 260 ;
	int t_RE = 261 ;
	int t_WH = 262 ;
	int t_FARBE = 263 ;
	int t_STIFT = 264 ;
	int t_farbwert = 265 ;
	int t_SETZEN = 266 ;
	int t_Komma = 267 ;
	int t_ignore = 256 ;
} ;
