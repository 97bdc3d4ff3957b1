/*
 * Turns a text file of notes and rests into one SVG image of a single staff. main reads the whole
 * input file into a string. Scanner cuts that string into tokens, using FindToken to take the
 * longest match each time, and stores them in TokenList. InitTables then loads the shift-reduce
 * tables, and yyparse pulls tokens through yylex and calls yyaction on every reduction. Note and
 * rest rules build SVG fragments from the shared cursor fields x and sum, and the top rule wraps
 * the joined fragments in a staff and writes them through Output. The calls must come in the order
 * Scanner, InitTables, yyparse.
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

/**
 * All scanner, parser and drawing state lives in instance fields, so one instance handles exactly
 * one input; main creates only one.
 */
class ML2SVG
{
/**
 * PrintWriter over either a buffered file writer or a console stream, without autoflush, so text
 * reaches the destination when the writer is flushed or closed; WriteLine is println.
 */
public static class TOutput extends PrintWriter
{
	public TOutput(BufferedWriter   Output) {  super(Output);  }
	public TOutput(PrintStream      Output) {  super(Output);  }

	public void WriteLine(String Text) { println(Text); }
}



/**
 * Action entries as (token number, target), searched per state over the range yyal..yyah: a
 * positive target shifts to that state, 0 accepts, and a negative value reduces by the rule of
 * that number.
 */
YYARec[] yya ;
/**
 * Goto entries as (nonterminal, next state), where nonterminals are negative numbers; they are
 * searched per state over yygl..yygh after a reduction.
 */
YYARec[] yyg ;
/**
 * For each rule, the number of right-side symbols popped after its action and the left-side
 * nonterminal used for the goto.
 */
YYRRec[] yyr ;
/**
 * Default action per state: a nonzero value is minus the rule to reduce without looking at the
 * next token; 0 means the state needs a lookahead and a search in yya.
 */
int[] yyd    ;
/**
 * Inclusive bounds into yya per state; when the low bound is above the high one, as in state 5 (23
 * and 22), no token is accepted there.
 */
int[] yyal   ;
int[] yyah   ;
int[] yygl   ;
int[] yygh   ;

/**
 * Result slot written by yyact and yygoto and read by yyparse right after each of those calls.
 */
int yyn         = 0 ;
/**
 * Current parser state; state 0 is the start.
 */
int yystate     = 0;
int yychar      = -1; // current input symbol or token
                      // -1 for "no current token"
int yynerrs     = 0;  // number of errors
/**
 * Set to 3 by yy_errlab and lowered by one on each shift; while it is above 0, further syntax
 * errors are neither printed nor counted.
 */
int yyerrflag   = 0;  // error recovery flag
/**
 * Index of the top entry of yys and yyv; it starts at 0, and because the push increments first,
 * slot 0 is never written.
 */
int yysp        = 0;  // state stack pointer
/**
 * Capacity checked by the push in yyparse. Rule 3 keeps every note and rest on the stack until end
 * of input, so this also bounds how many symbols one input can hold.
 */
int yymaxdepth  = 1024;

/**
 * Reset to yyfnone before each action; after the reduction yyparse treats 1 as accept, 2 as abort
 * and 3 as error recovery.
 */
int yyflag      = 0;
int yyfnone     = 0;

/**
 * Parallel stacks: yyv[i] holds the text or SVG of the symbol whose shift or reduction led into
 * state yys[i].
 */
int[] yys       = new int[yymaxdepth] ;   // state stack
String[] yyv    = new String[yymaxdepth] ; // value stack
/**
 * Carries a value to the next push: token text after a shift, or the action result after a
 * reduction.
 */
String yyval    = "";

// Symbols found while scanning file
public class AToken
{
	/**
	 * Token code from the t_ constants; 0 means nothing matched.
	 */
	public int    token;
	/**
	 * Matched text; its length is how far Scanner moves forward.
	 */
	public String val  ;
}

/**
 * Filled by Scanner and handed out one entry at a time, in order, by yylex.
 */
ArrayList<AToken> TokenList = new ArrayList<>();

TOutput Output;

/**
 * Arguments: "-t" in any case prints the token list. The first other argument is the input file
 * and the second the output file, which defaults to standard output; a third other argument ends
 * the program with status 1.
 */
public static void main(String[] args)
{

ML2SVG compiler = new ML2SVG();
int i           = 0;
String line     = "";
boolean showTokens = false;

// Parameter check
String inputFileName = "";
String outputFileName = "";
for (String a: args)
	{
    	if (a.toLowerCase().equals("-t"))
    		{
    			showTokens = true;
    		}
    	else if (inputFileName.equals(""))
    		{
    			inputFileName = a;
    		}
    	else if (outputFileName.equals(""))
    		{
    			outputFileName = a;
    		}
    	else
    		{
    			System.out.println("Too many arguments!");
    			System.exit(1);
    		}
    }

// Only the input file is required.
if ((inputFileName.equals("")))
	{
		System.out.println("You need to specify input and outputfile: compiler.exe input.txt output.txt");
		System.exit(1);
	} 

try
	{
		//Setup Command Line Input / Output
		FileInputStream f = new FileInputStream(inputFileName);
		// For a file stream available() gives the bytes left, so the loop reads the whole file.
		// Each byte becomes one char with no charset decoding, so a byte above 127 matches no
		// pattern and Scanner rejects it.
		int size = f.available();
	
		for(i = 1; i <= size; i++) line = line +  (char)f.read();
		f.close();
		
		compiler.Output = null;
		if (!outputFileName.equals(""))
			{
				(new File(outputFileName)).delete();
				compiler.Output = new TOutput(new BufferedWriter(new FileWriter(outputFileName)));
			}
			else
			{
				compiler.Output = new TOutput(System.out); 
			} 
	}
	catch (Exception e)
	{
		// Failure to read the input or to open the output prints the stack trace and exits with
		// status 1 before scanning.
		e.printStackTrace();
		System.exit(1);
	} 

// The whole input is scanned before parsing starts; a character that no pattern matches stops the
// program here.
if (!compiler.Scanner(line)) System.exit(1);

if (showTokens)
	{
		for(AToken atoken : compiler.TokenList)
		{
			System.out.println("TokenID: " + atoken.token + "  =  " + atoken.val);
		}
	}

// yyparse indexes the tables without checks, so they must be loaded before it runs.
compiler.InitTables();
// The SVG is written only by rule 1's action, just before acceptance, so a syntax error produces
// no drawing and exits with status 1.
if (!compiler.yyparse()) System.exit(1);
if (compiler.Output != null) compiler.Output.close();

} // main

/**
 * Runs the code of one rule during a reduction, before yyparse pops that rule's symbols.
 * yyv[yysp-0] is therefore the last right-side symbol and yyv[yysp-1] the one before it. The
 * result goes into yyval.
 */
public void yyaction ( int yyruleno )   // semantic action
{
	switch (yyruleno)
	{
		// wraps the whole sequence into an SVG staff and writes it out
		case 1:
		{

			// Rule 1 reduces the complete sequence. The 1200x100 canvas, the five staff lines at y
			// 30 to 70 (10 apart), the clef and the left bar line at x 40 come first, so the notes
			// that follow paint on top of them.
			yyval = ""; 
			yyval = yyval + "<?xml version=\"1.0\" ?>\r\n"; 
			yyval = yyval + "<!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 20010904//EN\" \"http://www.w3.org/TR/2001/REC-SVG-20010904/DTD/svg10.dtd\">\r\n";
			yyval = yyval + "<svg width=\"1200\" height=\"100\" xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\">\r\n";
			yyval = yyval + " <rect x=\"0\" y=\"0\" width=\"1200\" height=\"100\" fill=\"lightyellow\" />\r\n";
			yyval = yyval + " <line x1=\"0\" y1=\"30\" x2=\"1200\" y2=\"30\" style=\"stroke:black;stroke-width:2\"/>\r\n";
			yyval = yyval + " <line x1=\"0\" y1=\"40\" x2=\"1200\" y2=\"40\" style=\"stroke:black;stroke-width:2\"/>\r\n";
			yyval = yyval + " <line x1=\"0\" y1=\"50\" x2=\"1200\" y2=\"50\" style=\"stroke:black;stroke-width:2\"/>\r\n";
			yyval = yyval + " <line x1=\"0\" y1=\"60\" x2=\"1200\" y2=\"60\" style=\"stroke:black;stroke-width:2\"/>\r\n";
			yyval = yyval + " <line x1=\"0\" y1=\"70\" x2=\"1200\" y2=\"70\" style=\"stroke:black;stroke-width:2\"/>\r\n";
			// The clef path uses its own coordinates, and this scale-and-translate is all that
			// places it on the staff.
			yyval = yyval + " <g transform=\"scale(0.3), translate(-30,5)\">\r\n";
			yyval = yyval + " <path style=\"fill:black;fill-opacity:1;fill-rule:nonzero;stroke:none;stroke-width:1px;stroke-linecap:butt;stroke-linejoin:miter;stroke-opacity:1\"\r\n";
			yyval = yyval + " d=\"M 69.5,269 C 109.49865,237.74085 32.262361,224.08824 56,272 C 61.182004,282.45929 111.5,308.5147 111.5,232 C 111.5,174.5";
			yyval = yyval + " 76.5,101.5 76.5,72.5 C 76.5,43.5 99.5,28 99.5,66.5 C 99.5,105 43,138 43,178 C 43,244.03444 133.5,245.03362 133.5,196";
			yyval = yyval + " C 133.5,150.49725 91.173308,149.09646 77.5,160.5 C 57.985811,176.77483 65.057032,208.40019 88,210.5 C 54.34356,167.39365";
			yyval = yyval + " 119.69526,156.08817 124,192.5 C 128.73256,232.53051 54.5,233.66467 54.5,185 C 54.5,146.5 115.77186,107.39877 113,69.5";
			yyval = yyval + " C 109,14.809305 73.139128,-2.0985557 69,64.5 C 66.090245,110.81795 103.83053,169.51937 105.5,235 C 106.56602,276.81169";
			yyval = yyval + " 75.181981,287.85355 69.5,269 z \"/>\r\n";
			yyval = yyval + " </g>\r\n";
			yyval = yyval + "<line x1=\"40\" y1=\"30\" x2=\"40\" y2=\"70\" style=\"stroke:black;stroke-width:2\" />\r\n";
			// Holds the joined SVG of every note and rest, built by rules 2 and 3.
			yyval =  yyval + yyv[yysp-0] + "\r\n";
			yyval = yyval + "</svg>";

			// The only place SVG is written; it runs once, when the start symbol is reduced.
			Output.WriteLine(yyval); 

		}
		break;
		case 2:
		{

			// Rule 2: the last note or rest forms a sequence by itself; it reduces when the end
			// marker is the lookahead.
			yyval = yyv[yysp-0]; 

		}
		break;
		case 3:
		{

			// Rule 3 is right recursive (an element followed by the rest of the sequence), so
			// joins happen from the end backward but still give input order. Each element's SVG is
			// already complete, because rules 4 and 5 reduce as soon as their duration is read.
			yyval = yyv[yysp-1] + yyv[yysp-0]; 

		}
		break;
		// note: yyv[yysp-2] selects the height, yyv[yysp-0] the duration; a bar line follows each full measure
		case 4:
		{
			// Rule 4 is a note. yyv[yysp-2] is the letter plus octave digit that rule 6 joins,
			// e.g. "C1", yyv[yysp-1] is the minus and yyv[yysp-0] is the duration text. y drops by
			// 5 per step up, from 80 for C0 to 15 for H1; a name not listed here, such as any
			// octave 2, leaves y at 0.
			int y = 0;
						if (yyv[yysp-2].equals("C0")) y = 80;
						if (yyv[yysp-2].equals("C1")) y = 45;
					
						if (yyv[yysp-2].equals("D0")) y = 75;
						if (yyv[yysp-2].equals("D1")) y = 40;

						if (yyv[yysp-2].equals("E0")) y = 70;
						if (yyv[yysp-2].equals("E1")) y = 35;

						if (yyv[yysp-2].equals("F0")) y = 65;
						if (yyv[yysp-2].equals("F1")) y = 30;

						if (yyv[yysp-2].equals("G0")) y = 60;
						if (yyv[yysp-2].equals("G1")) y = 25;

						if (yyv[yysp-2].equals("A0")) y = 55;
						if (yyv[yysp-2].equals("A1")) y = 20;

						if (yyv[yysp-2].equals("H0")) y = 50;
						if (yyv[yysp-2].equals("H1")) y = 15;
					
						// The head is centred on the shared cursor x, which every note and rest
						// moves forward.
						yyval = "<ellipse cx=\"" + x + "\" cy=\"" + y + "\" rx=\"8\" ry=\"5\" style=\"fill:black;\"/>";
						
						// Durations 2, 4 and 8 get a stem running 30 units up from the head's
						// right edge at x+8; durations 1, 16 and 32 get none.
						if ((yyv[yysp-0].equals("2")) ||  (yyv[yysp-0].equals("4")) ||  (yyv[yysp-0].equals("8")))
							yyval = yyval + "<line x1=\"" + (x+8) + "\" y1=\"" + y + "\" x2=\"" + (x+8) + "\" y2=\"" + (y-30) + "\" style=\"stroke:black;stroke-width:2\" />"; 
						// A small white ellipse inside the head leaves durations 1 and 2 hollow.
						if ((yyv[yysp-0].equals("1")) ||  (yyv[yysp-0].equals("2")))
							yyval = yyval + "<ellipse cx=\"" + x + "\" cy=\"" + y + "\" rx=\"3\" ry=\"4\" style=\"fill:white;\"/>";

						// Duration 8 adds a flag curve that starts at the top of the stem.
						if (yyv[yysp-0].equals("8"))
							yyval = yyval + "<path d=\"M " + (x+8) + "," + (y-30) + " q 0,10 5,10 t 5,10\" style=\"stroke:black;\" />";
							
						// sum counts in units where duration 1 is 32, so 32 units fill a measure;
						// four quarter notes add 8 each and reach 32 on the fourth.
						if (yyv[yysp-0].equals("1")) sum += 32;
						if (yyv[yysp-0].equals("2")) sum += 16;
						if (yyv[yysp-0].equals("4")) sum += 8;
						if (yyv[yysp-0].equals("8")) sum += 4;
						if (yyv[yysp-0].equals("16")) sum += 2;
						if (yyv[yysp-0].equals("32")) sum += 1;
	
						// When a measure is full, the bar line is drawn 28 units right of the
						// current note, and the cursor ends 50 past it instead of 40. Example: a
						// fourth quarter at x=180 sets x to 200, draws the bar at 208, lowers x to
						// 190, and the next note lands at 230. Units above 32 carry into the next
						// measure.
						if (sum >= 32)
						{
							x += 20;
							sum -= 32;
							yyval = yyval + "<line x1=\"" + (x+8) + "\" y1=\"30\" x2=\"" + (x+8) + "\" y2=\"70\" style=\"stroke:black;stroke-width:2\" />"; 
							x -= 10;
						}
					

								
						x += 40;

		}
		break;
		// rest symbol for the duration in yyv[yysp-0]
		case 5:
		{

			// Rule 5 is a rest, P minus duration. Rests move x by 40 but add nothing to sum, so
			// they never complete a measure. Durations 1 and 2 are small rectangles at y 40 and y
			// 45.
			if (yyv[yysp-0].equals("1"))
				yyval =
						" <rect x=\"" + x + "\" y=\"40\" width=\"16\" height=\"5\" fill=\"black\" />\r\n";

			if (yyv[yysp-0].equals("2"))
				yyval =
						" <rect x=\"" + x + "\" y=\"45\" width=\"16\" height=\"5\" fill=\"black\" />\r\n";

			// Durations 4 to 32 are fixed path shapes whose coordinates lie near x 75 to 95, so
			// shifting by x-80 puts each one at the cursor. Each shape also has its own vertical
			// shift to bring it onto the staff.
			if (yyv[yysp-0].equals("4"))
				yyval =
				"<g transform=\"translate(" + (x-80) + ",-100)\">" +
			 		" <path d=\"M 77.27711,137.67547 C 78.1102,138.5641 84.49724,146.39515 84.49724,146.39515 C 84.49724,146.39515 " +
			        "  80.94271,149.78305 80.94271,153.33758 C 80.94271,157.50303 85.7191,161.27971 85.7191,161.27971 L 85.21925,161.89064 " +
	        	    "  C 83.38645,160.8354 80.27624,160.72432 78.88776,162.33496 C 77.16603,164.33438 81.05379,167.38904 81.05379,167.38904 " +
			        "  L 80.60948,167.99998 C 79.27653,167.00027 73.61151,161.66849 75.99971,159.05813 C 77.44373,157.44749 79.22099,156.94764 " +
			        "  81.72027,158.28058 L 75,151.33816 C 78.88776,146.56177 79.55423,145.17328 79.55423,143.89588 C 79.55423,141.22999 77.66589,139.34165" +
			        "  76.72172,138.11978 C 76.38848,137.61993 75.77755,137.23115 76.16633,136.89791 C 76.5551,136.62022 76.77726,137.06453 77.27711,137.67547 z \"/>" +
				"</g>";

			if (yyv[yysp-0].equals("8"))
				yyval =
				"<g transform=\"translate(" + (x-80) + ",-180)\">" +
					"  <path d=\"M 79.952454,242.74998 L 81.702454,242.74998 L 86.484624,224.39015 C 84.012934,226.53789 82.550624,228.31759" +
			        "   80.467614,228.56248 C 80.467614,228.56248 81.268864,227.56014 81.196474,225.80187 C 81.126654,224.10599 80.209734,223.05449" +
		            "   78.385504,222.98926 C 76.623694,222.92626 75.121824,224.63888 75.258674,226.41343 C 75.395974,228.19385 77.144614,229.69521" +
			        "   78.519804,229.68317 C 82.372634,229.64944 84.459954,227.77762 85.681004,225.63126 L 79.952454,242.74998 z \"" +
		        "   style=\"fill:black;fill-opacity:1;fill-rule:evenodd;stroke:black;stroke-width:0.5;stroke-linecap:butt;stroke-linejoin:miter;stroke-miterlimit:4;stroke-dasharray:none;stroke-opacity:1\"/>" +
				"</g>";

			if (yyv[yysp-0].equals("16"))
				yyval =

				"<g transform=\"translate(" + (x-80) + ",-250)\">" +
				" <path d=\"M 81.097529,317.74998 L 91.407239,288.36775 C 89.310549,290.51549 87.609149,292.21462 85.452729,292.85258" +
				"  C 85.875969,292.04682 86.563139,291.5134 86.556589,290.40447 C 86.548489,289.12165 85.475949,287.16736 82.995619,287.21686" +
				"  C 80.577789,287.26636 79.675969,288.96047 79.618789,290.57853 C 79.559399,292.25901 80.703419,293.99761 83.067419,294.09827" +
				"  C 85.440019,294.1993 89.382569,292.56772 90.728619,289.42136 C 90.003199,291.01459 87.500989,298.11487 86.131349,300.9883" +
				"  C 84.574209,303.23673 82.415469,304.86173 81.250069,305.16508 C 81.959669,303.96843 82.225039,303.32521 82.157239,302.26419" +
				"  C 82.050499,300.59379 80.705159,299.15679 78.657229,299.13919 C 76.607809,299.12158 75.262489,300.53688 75.250069,302.66508" +
				"  C 75.237659,304.792 76.892209,306.08687 78.625069,306.10258 C 82.529219,306.13798 84.431569,304.24315 85.849179,301.68653" +
				"  L 79.440649,317.70614 L 81.097529,317.74998 z \"" +
				"  style=\"fill:black;fill-opacity:1;fill-rule:evenodd;stroke:black;stroke-width:0.5;stroke-linecap:butt;stroke-linejoin:miter;stroke-miterlimit:4;stroke-dasharray:none;stroke-opacity:1\"/>" +
				"</g>";
			if (yyv[yysp-0].equals("32"))
				yyval =
				"<g transform=\"translate(" + (x-80) + ",-320)\">" +
				" <path d=\"M 79.760774,392.75 L 81.885782,392.75 L 95.543,353.8277 C 93.446302,355.9754 91.744896,357.6745 89.588469,358.3125" +
				"  C 90.01171,357.5067 90.698883,356.9733 90.692333,355.8644 C 90.684232,354.5816 89.611689,352.6273 87.13135,352.6768 C 84.713512,352.7263" +
				"  83.811688,354.4204 83.754508,356.0384 C 83.695118,357.7189 84.839142,359.4575 87.20315,359.5582 C 89.575759,359.6592 93.518322,358.0276" +
				"  94.864377,354.8813 C 94.138955,356.4745 91.636736,363.5748 90.267091,366.4482 C 88.709946,368.6966 86.551198,370.3216 85.385794,370.625" +
				"  C 86.095396,369.4283 86.360767,368.7851 86.292967,367.7241 C 86.186227,366.0537 84.840882,364.6167 82.792945,364.5991 C 80.743518,364.5815" +
				"  79.398193,365.9968 79.385773,368.125 C 79.373363,370.2519 81.027919,371.5468 82.760785,371.5625 C 86.664948,371.5979 88.567305,369.7031" +
				"  89.98492,367.1464 C 89.98492,367.1464 87.353901,373.4902 85.969746,377.2348 C 85.398094,378.1045 82.656774,380.4223 81.38578,380.6875" +
				"  C 81.927292,379.8277 82.167933,379.7678 82.135782,378.358 C 82.103632,376.8857 80.578117,375.2356 78.6831,375.1812 C 76.785254,375.1267" +
				"  75.242448,376.4505 75.250028,378.5259 C 75.257608,380.6001 76.968604,382.149 78.62949,382.1509 C 81.868122,382.1545 84.22326,380.6695" +
				"  85.327734,378.767 L 79.760774,392.75 z \"" +
				"  style=\"fill:black;fill-opacity:1;fill-rule:evenodd;stroke:black;stroke-width:0.50000089;stroke-linecap:butt;stroke-linejoin:miter;stroke-miterlimit:4;stroke-dasharray:none;stroke-opacity:1\"/>" +
				"</g>";

			// The parser accepts only 1, 2, 4, 8, 16 and 32 after the minus of a rest, so one of
			// the branches above always sets yyval.
			x += 40;
		}
		break;
		case 6:
		{

			// Rule 6 joins the note letter and octave digit into the name that rule 4 compares,
			// e.g. "E" and "0" give "E0".
			yyval = yyv[yysp-1] + yyv[yysp-0]; 

		}
		break;
		case 7:
		{

			// Rules 7 to 23 each pass one token's text through unchanged: 7 to 13 the letters, 14
			// to 16 the octave digits, 17 to 22 the durations, 23 the P of a rest.
			yyval = yyv[yysp-0]; 

		}
		break;
		case 8:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 9:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 10:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 11:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 12:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 13:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 14:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 15:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 16:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 17:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 18:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 19:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 20:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 21:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 22:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
		case 23:
		{

			yyval = yyv[yysp-0]; 

		}
		break;
	} // switch
} // yyaction

/**
 * Fills the tables for 30 states (0 to 29), 23 rules, 35 action entries and 14 goto entries. yya,
 * yyg and yyr are filled from index 1 and leave slot 0 empty, which is why each gets one extra
 * element.
 */
public void InitTables ()
{

int yyaMax = 35; 	/* 35 */
int yygMax = 14; 	/* 14 */
int yyTableSize = 30; 	/* 30 */
int yyrMax = 23; 	/* 23 */

yya = new YYARec[yyaMax + 1];
int yyaIndex = 1; /* yya = array of YYARec */
yyg = new YYARec[yygMax + 1];
int yygIndex = 1; /* yyg = array of YYARec */
yyr = new YYRRec[yyrMax + 1];
int yyrIndex = 1; /* yyr = array of YYRRec */
yyd = new int[yyTableSize];
yyal = new int[yyTableSize]; /* each Element = 1 int */
yyah = new int[yyTableSize];
yygl = new int[yyTableSize];
yygh = new int[yyTableSize];
// Entries are grouped by state in the order yyal and yyah point to them: 1-8 state 0, 9-11 state 1
// (octave digit), 12 state 2 and 13 state 3 (minus after P or a note name), 14-22 state 4, 23
// state 6, and 24-29 and 30-35 the durations after a rest or a note.
yya[yyaIndex] = new YYARec ( t_A, 7 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_C, 8 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_D, 9 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_E, 10 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_F, 11 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_G, 12 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_H, 13 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_P, 14 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_0, 16 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_1, 17 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_2, 18 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_Minus, 19 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_Minus, 20 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_A, 7 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_C, 8 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_D, 9 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_E, 10 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_F, 11 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_G, 12 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_H, 13 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_P, 14 ); yyaIndex++;
// In state 4 the end marker reduces rule 2 instead of shifting, which closes the sequence.
yya[yyaIndex] = new YYARec (   0, -2 ); yyaIndex++; /*$end*/
// State 6 accepts on the end marker with action 0.
yya[yyaIndex] = new YYARec (   0, 0 ); yyaIndex++; /*$end: accept*/
yya[yyaIndex] = new YYARec ( t_T_1, 23 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_2, 24 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_16, 25 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_32, 26 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_4, 27 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_8, 28 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_1, 23 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_2, 24 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_16, 25 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_32, 26 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_4, 27 ); yyaIndex++;
yya[yyaIndex] = new YYARec ( t_T_8, 28 ); yyaIndex++;
// Entries 1-6 are state 0's gotos, 7 is state 1's, 8-12 are state 4's, and 13 and 14 belong to
// states 19 and 20; the -3 entry in state 4 leads to state 21, where rule 3 reduces.
yyg[yygIndex] = new YYARec (  -8,  1 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -7,  2 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -5,  3 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -4,  4 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -3,  5 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -2,  6 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -9, 15 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -8,  1 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -7,  2 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -5,  3 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -4,  4 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -3, 21 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -6, 22 ); yygIndex++;
yyg[yygIndex] = new YYARec (  -6, 29 ); yygIndex++;
// A nonzero entry reduces without reading a token. For example, state 29, reached after name,
// minus and duration, reduces rule 4 at once, so each note's SVG exists before the next token is
// read.
yyd[0] = 0        ;      /* 0 */
yyd[1] = 0        ;      /* 1 */
yyd[2] = 0        ;      /* 2 */
yyd[3] = 0        ;      /* 3 */
yyd[4] = 0        ;      /* 4 */
// State 5 reduces rule 1 unconditionally. It is reached only once the whole sequence has been
// reduced, when the end marker is already the lookahead.
yyd[5] = -1       ;      /* 5 */
yyd[6] = 0        ;      /* 6 */
yyd[7] = -7       ;      /* 7 */
yyd[8] = -8       ;      /* 8 */
yyd[9] = -9       ;      /* 9 */
yyd[10] = -10      ;     /* 10 */
yyd[11] = -11      ;     /* 11 */
yyd[12] = -12      ;     /* 12 */
yyd[13] = -13      ;     /* 13 */
yyd[14] = -23      ;     /* 14 */
yyd[15] = -6       ;     /* 15 */
yyd[16] = -14      ;     /* 16 */
yyd[17] = -15      ;     /* 17 */
yyd[18] = -16      ;     /* 18 */
yyd[19] = 0        ;     /* 19 */
yyd[20] = 0        ;     /* 20 */
yyd[21] = -3       ;     /* 21 */
yyd[22] = -5       ;     /* 22 */
yyd[23] = -17      ;     /* 23 */
yyd[24] = -19      ;     /* 24 */
yyd[25] = -18      ;     /* 25 */
yyd[26] = -20      ;     /* 26 */
yyd[27] = -21      ;     /* 27 */
yyd[28] = -22      ;     /* 28 */
yyd[29] = -4       ;     /* 29 */
// States 19 and 20 have the same six duration tokens in separate ranges (24-29 and 30-35), one
// following a rest and one following a note.
yyal[0] = 1       ;      /* 0 */
yyal[1] = 9       ;      /* 1 */
yyal[2] = 12      ;      /* 2 */
yyal[3] = 13      ;      /* 3 */
yyal[4] = 14      ;      /* 4 */
yyal[5] = 23      ;      /* 5 */
yyal[6] = 23      ;      /* 6 */
yyal[7] = 24      ;      /* 7 */
yyal[8] = 24      ;      /* 8 */
yyal[9] = 24      ;      /* 9 */
yyal[10] = 24      ;     /* 10 */
yyal[11] = 24      ;     /* 11 */
yyal[12] = 24      ;     /* 12 */
yyal[13] = 24      ;     /* 13 */
yyal[14] = 24      ;     /* 14 */
yyal[15] = 24      ;     /* 15 */
yyal[16] = 24      ;     /* 16 */
yyal[17] = 24      ;     /* 17 */
yyal[18] = 24      ;     /* 18 */
yyal[19] = 24      ;     /* 19 */
yyal[20] = 30      ;     /* 20 */
yyal[21] = 36      ;     /* 21 */
yyal[22] = 36      ;     /* 22 */
yyal[23] = 36      ;     /* 23 */
yyal[24] = 36      ;     /* 24 */
yyal[25] = 36      ;     /* 25 */
yyal[26] = 36      ;     /* 26 */
yyal[27] = 36      ;     /* 27 */
yyal[28] = 36      ;     /* 28 */
yyal[29] = 36      ;     /* 29 */
yyah[0] = 8       ;      /* 0 */
yyah[1] = 11      ;      /* 1 */
yyah[2] = 12      ;      /* 2 */
yyah[3] = 13      ;      /* 3 */
yyah[4] = 22      ;      /* 4 */
yyah[5] = 22      ;      /* 5 */
yyah[6] = 23      ;      /* 6 */
yyah[7] = 23      ;      /* 7 */
yyah[8] = 23      ;      /* 8 */
yyah[9] = 23      ;      /* 9 */
yyah[10] = 23      ;     /* 10 */
yyah[11] = 23      ;     /* 11 */
yyah[12] = 23      ;     /* 12 */
yyah[13] = 23      ;     /* 13 */
yyah[14] = 23      ;     /* 14 */
yyah[15] = 23      ;     /* 15 */
yyah[16] = 23      ;     /* 16 */
yyah[17] = 23      ;     /* 17 */
yyah[18] = 23      ;     /* 18 */
yyah[19] = 29      ;     /* 19 */
yyah[20] = 35      ;     /* 20 */
yyah[21] = 35      ;     /* 21 */
yyah[22] = 35      ;     /* 22 */
yyah[23] = 35      ;     /* 23 */
yyah[24] = 35      ;     /* 24 */
yyah[25] = 35      ;     /* 25 */
yyah[26] = 35      ;     /* 26 */
yyah[27] = 35      ;     /* 27 */
yyah[28] = 35      ;     /* 28 */
yyah[29] = 35      ;     /* 29 */
// A state with no gotos has its low bound above its high bound, e.g. state 2 with 8 and 7.
yygl[0] = 1       ;      /* 0 */
yygl[1] = 7       ;      /* 1 */
yygl[2] = 8       ;      /* 2 */
yygl[3] = 8       ;      /* 3 */
yygl[4] = 8       ;      /* 4 */
yygl[5] = 13      ;      /* 5 */
yygl[6] = 13      ;      /* 6 */
yygl[7] = 13      ;      /* 7 */
yygl[8] = 13      ;      /* 8 */
yygl[9] = 13      ;      /* 9 */
yygl[10] = 13      ;     /* 10 */
yygl[11] = 13      ;     /* 11 */
yygl[12] = 13      ;     /* 12 */
yygl[13] = 13      ;     /* 13 */
yygl[14] = 13      ;     /* 14 */
yygl[15] = 13      ;     /* 15 */
yygl[16] = 13      ;     /* 16 */
yygl[17] = 13      ;     /* 17 */
yygl[18] = 13      ;     /* 18 */
yygl[19] = 13      ;     /* 19 */
yygl[20] = 14      ;     /* 20 */
yygl[21] = 15      ;     /* 21 */
yygl[22] = 15      ;     /* 22 */
yygl[23] = 15      ;     /* 23 */
yygl[24] = 15      ;     /* 24 */
yygl[25] = 15      ;     /* 25 */
yygl[26] = 15      ;     /* 26 */
yygl[27] = 15      ;     /* 27 */
yygl[28] = 15      ;     /* 28 */
yygl[29] = 15      ;     /* 29 */
yygh[0] = 6       ;      /* 0 */
yygh[1] = 7       ;      /* 1 */
yygh[2] = 7       ;      /* 2 */
yygh[3] = 7       ;      /* 3 */
yygh[4] = 12      ;      /* 4 */
yygh[5] = 12      ;      /* 5 */
yygh[6] = 12      ;      /* 6 */
yygh[7] = 12      ;      /* 7 */
yygh[8] = 12      ;      /* 8 */
yygh[9] = 12      ;      /* 9 */
yygh[10] = 12      ;     /* 10 */
yygh[11] = 12      ;     /* 11 */
yygh[12] = 12      ;     /* 12 */
yygh[13] = 12      ;     /* 13 */
yygh[14] = 12      ;     /* 14 */
yygh[15] = 12      ;     /* 15 */
yygh[16] = 12      ;     /* 16 */
yygh[17] = 12      ;     /* 17 */
yygh[18] = 12      ;     /* 18 */
yygh[19] = 13      ;     /* 19 */
yygh[20] = 14      ;     /* 20 */
yygh[21] = 14      ;     /* 21 */
yygh[22] = 14      ;     /* 22 */
yygh[23] = 14      ;     /* 23 */
yygh[24] = 14      ;     /* 24 */
yygh[25] = 14      ;     /* 25 */
yygh[26] = 14      ;     /* 26 */
yygh[27] = 14      ;     /* 27 */
yygh[28] = 14      ;     /* 28 */
yygh[29] = 14      ;     /* 29 */
// Entry n is rule n, giving length then left side; rule 4 (a note) and rule 5 (a rest) both pop
// three symbols and both yield nonterminal -4.
yyr[yyrIndex] = new YYRRec (   1, -2 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -3 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   2, -3 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   3, -4 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   3, -4 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   2, -5 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -8 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -8 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -8 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -8 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -8 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -8 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -8 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -9 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -9 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -9 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -6 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -6 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -6 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -6 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -6 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -6 ) ; yyrIndex++;
yyr[yyrIndex] = new YYRRec (   1, -7 ) ; yyrIndex++;
} // InitTables

/**
 * Searches the state's slice of yya for the token in a linear scan. A hit puts the action in yyn;
 * a miss returns false, which yyparse treats as a syntax error. Example: state 1 scans entries 9
 * to 11, so token 266 (octave 1) hits entry 10 and yyn becomes 17.
 */
public boolean yyact ( int state,  int sym ) // execute action
{
	int k;
	k = yyal[state];
	while
		(
			(k <= yyah[state])
			&&
			(yya[k].sym != sym)
		)

		k++;

	if (k > yyah[state]) return false;
	yyn = yya[k].act;
	return true;
} // yyact

/**
 * Same search over yyg for a nonterminal. Example: when rule 6 pops back to state 0, nonterminal
 * -5 hits entry 3 and yyn becomes 3.
 */
public boolean yygoto ( int state,  int sym ) // execute GOTO action
{
	int k;
	k = yygl[state];
	while
		(
			(k <= yygh[state])
			&&
			(yyg[k].sym != sym)
		)

		k++;

	if (k > yygh[state]) return false;
	yyn = yyg[k].act;
	return true;
} // yygoto

/**
 * Messages go to standard output, which is also where the SVG goes when no output file is named.
 */
public void yyerror(String errorstring)
{
	System.out.println(errorstring);
}





/**
 * Index of the last token handed out; it starts at -1 so the first call returns element 0.
 */
int yylexpos = -1;
String yylval = "";

public int 	yylex()
{
	// At and past the end of the list, this call and every later one returns 0, the end marker the
	// tables expect.
	yylexpos++;
	if (
			(yylexpos) >= (TokenList.size()) // Tokens found
		)
		{
			//Eof...
			yylval = "";
			return 0;  // end of file = 0
		}
		else
		{
				//Return token
				yylval = TokenList.get(yylexpos).val ; // value
				return TokenList.get(yylexpos).token ; // tokenid
		}
} 


/**
 * Each turn pushes the current state and value, then either reduces by the state's default rule or
 * looks up the lookahead in yya to shift, accept or reduce. Returns true on accept, and false on
 * stack overflow or an error that cannot be recovered.
 */
public boolean yyparse ( ) {

    int yy_errlab;
    boolean yy_nopush = false; // set when the state after error recovery is not pushed again

    while (true)
    {
        if (!yy_nopush)
        {
            yysp++; /* stack push */
	        if (yysp>=yymaxdepth)
	        {
		        yyerror ("yyparse stack overflow");
		        return false;
	        }
		    yys[yysp]=yystate;
	        yyv[yysp]=yyval; /* (yyval was already set by yylex) */
        }
        yy_nopush = false;

        // A token is read only when the state needs one and none is pending; yychar=-1 means a
        // shift has consumed the previous token.
        if (yyd[yystate]==0 && yychar==-1) // get a new Token
        {
            yychar=yylex();
	        if (yychar<0) yychar=0; /*   end-marker  */
        }
	    yyn=yyd[yystate];
        // The action reads the right side before it is popped. After len entries are popped, the
        // goto from the state now on top gives the new state, which the next turn pushes together
        // with yyval.
        if (yyn!=0) { // default reduction
            yyflag=yyfnone;
	        yyaction(-yyn);
	        yysp -= yyr[-yyn].len;
	        if (yygoto(yys[yysp],yyr[-yyn].sym) )
		        yystate=yyn;
	        switch (yyflag) { // according bison manual
              case 1: return true; // yyaccept;
              case 2: return false; // yyabort;
              case 3: yy_errlab=yy_errlab (); // yyerrlab;
                      if (yy_errlab==0) return false;
                      if (yy_errlab==2) yy_nopush = true;
                      break;
            }
        } else if (!yyact (yystate,yychar)) {

            // The error is printed only outside recovery. yya has no entry for the error token
            // 255, so yy_errlab unwinds the whole stack and returns 0, and the parse ends with
            // false.
            if (yyerrflag==0) yyerror ("syntax error");
            yy_errlab=yy_errlab ();
            if (yy_errlab==0) return false;
            if (yy_errlab==2) yy_nopush = true;
        } else if (yyn>0) { // shift
            yystate=yyn;
	        yychar=-1;
	        yyval=yylval;
	        if (yyerrflag>0) --yyerrflag;
	    } else if (yyn>=0) { // accept
	        return true;
	    } else {
            // A reduction found through yya instead of yyd; in these tables that happens only for
            // rule 2 on the end marker in state 4.
            yyflag=yyfnone;
	        yyaction(-yyn);
	        yysp -= yyr[-yyn].len;
	        if (yygoto(yys[yysp],yyr[-yyn].sym))
		        yystate=yyn;
	        switch (yyflag) { // according bison manual
				case 1: return true; // yyaccept;
				case 2: return false ; // yyabort;
				case 3: yy_errlab=yy_errlab (); // yyerrlab;
				        if (yy_errlab==0) {
                            return false;
                        }
				        if (yy_errlab==2) yy_nopush = true;
				        break;
		    }
        }
    }// while

} // yyparse





/**
 * Returns 0 to abort, 1 to continue in a state that shifts the error token, or 2 to drop the
 * lookahead and retry without a push. On a first error it pops states until one shifts token 255;
 * no state in these tables does, so it pops to the bottom and returns 0.
 */
public int yy_errlab ()
{
// very simple error recovery procedure !!
int yy_errabort   = 0; // give up parsing
int yy_errrecover = 1; // continue in the state that shifts "error"
int yy_errdiscard = 2; // drop the current token and continue without push

	if (yyerrflag==0) ++yynerrs;
	if (yyerrflag<=2)
	{
		yyerrflag=3;
		/* find state on stack where error is a valid shift */
		while ((yysp>0) && ((!yyact(yys[yysp],255)) /*TOKEN=error=255*/ || (yyn<=0)))
			yysp--;
		if (yysp==0) return yy_errabort;
		yystate=yyn;
		return yy_errrecover;
	}
	// While already recovering, the end marker cannot be discarded, so parsing stops.
	if (yychar==0) return yy_errabort;
	/* and now discard terminal symbol after this state (default action) */
	yychar=-1;
	return yy_errdiscard;
} // yy_errlab




/**
 * One (symbol, action) pair; yyg reuses it with a nonterminal as symbol and a state as action.
 */
class YYARec
{
  public YYARec ( int _sym, int _act )
  {
	sym = _sym ;
	act = _act ;
  }
  public int sym ;     /* one symbol from a list of terminal symbols */
  public int act ;     /* the corresponding action to a terminal symbol */
}

//-------------------------------------------------------

class YYRRec
{
  /**
   * Takes the length first and the symbol second, matching the order used in InitTables.
   */
  public YYRRec ( int _len, int _sym )
  {
	sym = _sym  ;
	len = _len ;
  }

  public int sym ;  /* number of corresponding non-terminal symbol */
  public int len ;  /* element len of a list */
}

	/**
	 * Codes returned by Scanner and compared with the sym fields of yya, which InitTables fills
	 * with them.
	 */
	int t_Minus	= 257; // 256 is used from Scanner for Ignore
	int t_A		= 258;
	int t_C		= 259;
	int t_D		= 260;
	int t_E		= 261;
	int t_F		= 262;
	int t_G		= 263;
	int t_H		= 264;
	int t_T_0		= 265;
	int t_T_1		= 266;
	int t_T_2		= 267;
	int t_T_16		= 268;
	int t_T_32	= 269;
	int t_T_4		= 270;
	int t_T_8		= 271;
	int t_P		= 272;


	int t_ignore = 256;  // whitespace, dropped by the scanner

	/**
	 * Horizontal position for the next note or rest. It starts at 60, right of the bar line at 40,
	 * and only grows as actions run, in input order.
	 */
	int x = 60;
	/**
	 * Units of the current measure so far, with 32 meaning full; rule 4 adds to it and subtracts
	 * 32 at each bar line.
	 */
	int sum = 0;

//**************************************************************
//LEX                      LEX                      LEX 
//**************************************************************


public boolean Scanner(String Input)
{
	

	// Empty input returns true and leaves TokenList empty. The parser then gets the end marker in
	// state 0, which has no entry for it, and reports a syntax error.
	if (Input.length() == 0)  return true;

	TokenList = new ArrayList<>();

			


//******************************************
// Step 1 findNext
//******************************************
	
	do
	{

		// Each pass takes the longest token at the front of the remaining input.
		AToken myTokenfound = FindToken(Input);



//******************************************
// Step 2 token?
//******************************************

		if (myTokenfound.token == 0)
		{
			// Prints the remaining input, starting at the character that failed to match.
			System.out.println(Input);
			System.out.println();
			System.out.println("No matching token found!");
			return false;
		}


//******************************************
// Step 3 save token
//******************************************

		if (myTokenfound.token != t_ignore)
		{
			// Whitespace tokens are matched so Scanner can move past them, but they are not passed
			// to the parser.
			TokenList.add(myTokenfound);
		}
		
		
//******************************************
// Step 4 boundary?
//******************************************
		
		if (Input.length() <= myTokenfound.val.length()) return true;


//******************************************
// Step 5 step on position
//******************************************		

		Input = Input.substring(myTokenfound.val.length());

	} while (true);
}



/**
 * Tries each pattern at the front of Input and keeps the longest match; among matches of equal
 * length the earlier pattern wins, because the comparison is strict. Example: for "16-8" both
 * "^(1)" and "^(16)" match, and the two-character t_T_16 is kept.
 */
public AToken FindToken(String Input)
{
		Matcher match = null;

		// Parallel lists: the same index gives a token code and its matched text.
		ArrayList<Integer> foundID = new ArrayList();
		ArrayList<Object> foundVAL = new ArrayList();

//******************************************
// Step 1: Find all Tokens, record match
//******************************************

		try
		{

			 // Every pattern is anchored with ^, so find() only succeeds on a match at the current
			 // position.
			 Pattern pat = Pattern.compile("^(\\-)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_Minus);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(A)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_A);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(C)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_C);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(D)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_D);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(E)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_E);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(F)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_F);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(G)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_G);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(H)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_H);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(0)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_T_0);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(1)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_T_1);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(2)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_T_2);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 // Tried after the lone "1", so it wins only because the longest-match step prefers
			 // two characters.
			 Pattern pat = Pattern.compile("^(16)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_T_16);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 // No pattern matches a lone "3", so input starting with 3 scans only as "32".
			 Pattern pat = Pattern.compile("^(32)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_T_32);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(4)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_T_4);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(8)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_T_8);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 Pattern pat = Pattern.compile("^(P)");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_P);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}

		try
		{

			 // Matches one whitespace character per token and maps it to t_ignore.
			 Pattern pat = Pattern.compile("^([\\r\\n\\t\\s])");
			 match = pat.matcher(Input);
			 if(match.find())
				{
					foundID.add(t_ignore);foundVAL.add(match.group());
				}
			
		}		
		catch(Exception e)
		{
		}


			

//********************************
// Step 2: Select longest Token
//********************************

	// LONGEST MATCH
	// Walk through all found Tokens and 'keep' only the longest one


		int      maxLength =0;
		
		// If nothing matched, token stays 0 and val stays null, which is why Scanner checks token
		// before reading val.
		AToken rval = new AToken();  // Found Token is returned in this return value
		rval.token = 0;  // none found

		int k = 0;
		while (k < foundID.size())

		{
			
			if (foundVAL.get(k).toString().length() > maxLength)
				{
				maxLength = foundVAL.get(k).toString().length();

                rval.token              = foundID.get(k);    
				if (rval.token!=0) rval.val = foundVAL.get(k).toString();

				}

			
			k++;			
		}
//******************************
// Step 3: Return longest Token
//******************************


		return rval;

}
	


}
