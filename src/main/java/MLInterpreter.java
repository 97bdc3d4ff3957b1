/*
 * Reads a text file of note commands, splits it into tokens by longest regular-expression match,
 * and runs a table-driven LR parser whose reduction actions play each note or rest on a MIDI
 * synthesizer. main calls Scanner, which fills TokenList through FindToken. InitTables then builds
 * the action, goto and rule tables, which yyparse needs before it runs. yyparse pulls tokens with
 * yylex, looks up steps with yyact and yygoto, and calls yyaction on each reduction, so notes
 * sound while parsing goes on. The parser state (yys, yyv, yysp, yystate, yychar, yyerrflag) lives
 * in fields that these methods share.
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

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

class MLInterpreter {

	/**
	 * Action entries. For each state, yyal and yyah give an inclusive index range into this array,
	 * which yyact scans in order. act > 0 shifts to that state, act < 0 reduces by rule -act, and
	 * act 0 accepts.
	 */
	YYARec[] yya;
	/**
	 * Goto entries keyed by the negative nonterminal code, with per-state ranges in yygl and yygh;
	 * act is the state entered after a reduction.
	 */
	YYARec[] yyg;
	/**
	 * Rule table indexed from 1: the number of stack entries a reduction pops and the nonterminal
	 * it produces.
	 */
	YYRRec[] yyr;
	/**
	 * Default reduction per state: -r reduces by rule r without reading a token; 0 means a
	 * lookahead and the action table decide.
	 */
	int[] yyd;
	int[] yyal;
	int[] yyah;
	int[] yygl;
	int[] yygh;

	int yyn = 0;
	int yystate = 0;
	/**
	 * -1 means no lookahead is held. yyparse calls yylex only then, and a shift sets it back to -1
	 * to consume the token.
	 */
	int yychar = -1;
	int yynerrs = 0;
	/**
	 * Set to 3 on an error and lowered by each later shift, so yy_errlab can tell a fresh error
	 * from one met during recovery.
	 */
	int yyerrflag = 0;
	/**
	 * Top index of yys and yyv; the first push goes to index 1, so index 0 never holds a state.
	 */
	int yysp = 0;

	int yymaxdepth = 1024;

	/**
	 * Reset to yyfnone before each action; afterwards yyparse reads 1 as accept, 2 as abort and 3
	 * as error.
	 */
	int yyflag = 0;
	int yyfnone = 0;

	/**
	 * State stack with a parallel value stack: yyv[i] holds the text of the symbol that led into
	 * state yys[i].
	 */
	int[] yys = new int[yymaxdepth];
	String[] yyv = new String[yymaxdepth];
	/**
	 * Text of the last shifted token or reduced rule; it is pushed onto yyv on the next loop pass.
	 */
	String yyval = "";

    TOutput Output;

	/**
	 * PrintWriter over a file or standard output, with WriteLine as a println alias.
	 */
	public static class TOutput extends PrintWriter{
		public TOutput(BufferedWriter writer) {
			super(writer);
		}

		public TOutput(PrintStream stream) {
			super(stream);
		}

		public void WriteLine(String s) {
			println(s);
		}
	}

	/**
	 * Pairs a symbol code with an action or target state; used by both yya and yyg.
	 */
	class YYARec {

		public int sym;
		public int act;
		public YYARec(int sym, int act) {
			this.sym = sym;
			this.act = act;
		}
	}

	/**
	 * len is how many right-hand symbols a reduction pops; sym is the negative code of the
	 * left-hand nonterminal.
	 */
	class YYRRec {

		public int len;
		public int sym;
		public YYRRec(int len, int sym) {
			this.sym = sym;
			this.len = len;
		}
	}

	/**
	 * Terminal codes produced by FindToken and matched in yya. End of input is 0, and nonterminals
	 * are negative in the tables.
	 */
	int t_Minus = 257;
	int t_A = 258;
	int t_C = 259;
	int t_D = 260;
	int t_E = 261;
	int t_F = 262;
	int t_G = 263;
	int t_H = 264;
	int t_T_0 = 265;
	int t_T_1 = 266;
	int t_T_2 = 267;
	int t_T_16 = 268;
	int t_T_32 = 269;
	int t_T_4 = 270;
	int t_T_8 = 271;
	int t_P = 272;

	/**
	 * Code for whitespace; Scanner drops these tokens, so the parser never sees them.
	 */
	int t_ignore = 256;

	Synthesizer synth = null;
	/**
	 * Opens the default synthesizer. On failure the stack trace is printed and synth may stay null
	 * or unopened.
	 */
	public void initMidi(){
		try {
			synth = MidiSystem.getSynthesizer();
			synth.open();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sounds MIDI note n at velocity 127 on channel index 1 and blocks for i milliseconds, so
	 * notes play one after another in parse order. n = -1 only sleeps, which gives a rest. The
	 * synthesizer opens on the first call.
	 */
	public void playNote(int n, int i){
		if (synth==null) {
			initMidi();
		}

		  try {

			  	MidiChannel[] channels = synth.getChannels();

				// --- play the note ON (must specify the channel to play the note on) ---
				if (n!=-1) {
				channels[1].noteOn(n, 127);
				}
				// --- let the note play for the given milliseconds (a pause if n is -1) ---
				Thread.sleep(i);

				// --- play the note OFF (must specify the channel to stop the note on) ---
				if (n!=-1) {
				channels[1].noteOff(n);
				}

		  } catch (Exception e) {
		   e.printStackTrace();
		  }

	}

	/**
	 * Reached through rule 1, the last reduction before the parse accepts.
	 */
	public void destroyMidi(){
		try {
			synth.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



 	//  __  __
	// |  \/  | __ _(_)_ __  
	// | |\/| |/ _` | | '_ \ 
	// | |  | | (_| | | | | |
	// |_|  |_|\__,_|_|_| |_| 
	                       
	public static void main(String[] args) {

		// "-t" in any case turns on the token trace. The first other argument is the input file
		// and the second the optional output file; a third one exits with status 1.
		MLInterpreter Compiler = new MLInterpreter();
		String Text = "";
		boolean Trace = false;
		String InputFile = "";
        String OutputFile = "";

		//read commandline args for input, output and trace options
		for(String s : args){
			if (s.toLowerCase().equals("-t")){
				Trace = true;
            }
            else if(InputFile.equals("")){
                InputFile = s;
            }
            else if(OutputFile.equals("")){
                OutputFile = s;
            }
            else{
                System.out.println("Too many arguments!");
                System.exit(1);
            }
		}

        //check input and output
        if (InputFile.equals("")){
			System.out.println("You need to specify input and outputfile: compiler.exe input.txt output.txt");
            System.exit(1);
        }

        //read in data from filename specified by user
		try
		{
            // Reads as many bytes as available() reports and turns each byte into one char with
            // the same code.
            FileInputStream fsin = new FileInputStream(InputFile);

  			int available = fsin.available();
  			for (int i=1;i<=available;i++){
  				Text = Text + (char)fsin.read();
  			}
  			fsin.close();


            Compiler.Output = null;
            // An existing output file is deleted and recreated; without an output argument the
            // writer wraps System.out.
            if (!OutputFile.equals("")){
                //(delete file if already exists)
                (new File(OutputFile)).delete();
                Compiler.Output =  new TOutput(new BufferedWriter(new FileWriter(OutputFile)));
            }
            else
            {
                Compiler.Output = new TOutput(System.out);
            }


		}catch (Exception e){
			e.printStackTrace();
            System.exit(1);
		}


		 //  ____                           
		 // / ___|  ___ __ _ _ __  _ __   ___ _ __ 
		 // \___ \ / __/ _` | '_ \| '_ \ / _ \ '__|
		 //  ___) | (_| (_| | | | | | | |  __/ |   
		 // |____/ \___\__,_|_| |_|_| |_|\___|_|  

		if (!Compiler.Scanner(Text)) {
			// Scanner has already printed the unmatched remainder of the text.
			System.exit(1);
		}

		// Lists each kept token's code and text before any note plays.
		if (Trace) {
			for(AToken T : Compiler.TokenList){
				System.out.println("TokenID: "+T.token+"  =  "+T.val);
			}

		}


		 //  ____                         
		 // |  _ \ __ _ _ __ ___  ___ _ __ 
		 // | |_) / _` | '__/ __|/ _ \ '__|
		 // |  __/ (_| | |  \__ \  __/ |   
		 // |_|   \__,_|_|  |___/\___|_|   
		                              
		Compiler.InitTables();

		// Notes play during parsing, so any notes before a syntax error have already sounded when
		// this returns false.
		if (!Compiler.yyparse()){
			System.exit(1);
		}
		


		//close output file
		if (Compiler.Output != null){
			Compiler.Output.close();
		}
	}



 //    _        _   _                 
	//   / \   ___| |_(_) ___  _ __  ___ 
	//  / _ \ / __| __| |/ _ \| '_ \/ __|
	// / ___ \ (__| |_| | (_) | | | \__ \
 //	/_/   \_\___|\__|_|\___/|_| |_|___/
	                                                                     
    public void yyaction(int yyruleno){
       // Each action runs while the rule's symbols are still on the stack: yyv[yysp] is the last
       // symbol's text and yyv[yysp-1] the one before it.
       switch (yyruleno){
			case 1: {
					// Rule 1 reduces the whole item list to the start symbol, so the synthesizer
					// closes only after every item has played.
					destroyMidi();
				}
				
				break;
			 case 2: yyval = yyv[yysp-0]; 
				break;
			 case 3: yyval = yyv[yysp-1] + yyv[yysp-0]; 
				break;
			 case 4: 
			{

					// Rule 4 is a note name, "-" and a duration; yyv[yysp-2] holds the name joined
					// by rule 6. Example "C1-4": "C1" gives 72 and "4" gives 250, so playNote(72,
					// 250) runs. Each octave sits 12 above the one before: C0 60, C1 72, C2 84.
					int iNoteVal = 0;
					if (yyv[yysp-2].equals("C0")){
						iNoteVal = 60;
					}
					if (yyv[yysp-2].equals("C1")){
						iNoteVal = 72;
					}
					if (yyv[yysp-2].equals("C2")){
						iNoteVal = 84;
					}
					if (yyv[yysp-2].equals("D0")){
						iNoteVal = 62;
					}
					if (yyv[yysp-2].equals("D1")){
						iNoteVal = 74;
					}
					if (yyv[yysp-2].equals("D2")){
						iNoteVal = 86;
					}
					if (yyv[yysp-2].equals("E0")){
						iNoteVal = 64;
					}
					if (yyv[yysp-2].equals("E1")){
						iNoteVal = 76;
					}
					if (yyv[yysp-2].equals("E2")){
						iNoteVal = 88;
					}
					if (yyv[yysp-2].equals("F0")){
						iNoteVal = 65;
					}
					if (yyv[yysp-2].equals("F1")){
						iNoteVal = 77;
					}
					if (yyv[yysp-2].equals("F2")){
						iNoteVal = 89;
					}
					if (yyv[yysp-2].equals("G0")){
						iNoteVal = 67;
					}
					if (yyv[yysp-2].equals("G1")){
						iNoteVal = 79;
					}
					if (yyv[yysp-2].equals("G2")){
						iNoteVal = 91;
					}
					if (yyv[yysp-2].equals("A0")){
						iNoteVal = 69;
					}
					if (yyv[yysp-2].equals("A1")){
						iNoteVal = 81;
					}
					if (yyv[yysp-2].equals("A2")){
						iNoteVal = 93;
					}
					if (yyv[yysp-2].equals("H0")){
						iNoteVal = 71;
					}
					if (yyv[yysp-2].equals("H1")){
						iNoteVal = 83;
					}
					if (yyv[yysp-2].equals("H2")){
						iNoteVal = 95;
					}

					// Each halving of the note value halves the milliseconds, starting at 1000 for
					// "1"; integer values round down, so "16" gives 62 and "32" gives 31.
					int iNoteLength = 0;
					if (yyv[yysp-0].equals("1")){
						iNoteLength = 1000;
					}
					if (yyv[yysp-0].equals("2")){
						iNoteLength = 500;
					}
					if (yyv[yysp-0].equals("4")){
						iNoteLength = 250;
					}
					if (yyv[yysp-0].equals("8")){
						iNoteLength = 125;
					}
					if (yyv[yysp-0].equals("16")){
						iNoteLength = 62;
					}
					if (yyv[yysp-0].equals("32")){
						iNoteLength = 31;
					}
					playNote(iNoteVal,iNoteLength);
				}
				
				break;
			 case 5: 
			{

					// Rule 5 is "P", "-" and a duration; the same duration map feeds playNote with
					// -1, so only the sleep happens.
					int iNoteLength = 0;
					if (yyv[yysp-0].equals("1")){
						iNoteLength = 1000;
					}
					if (yyv[yysp-0].equals("2")){
						iNoteLength = 500;
					}
					if (yyv[yysp-0].equals("4")){
						iNoteLength = 250;
					}
					if (yyv[yysp-0].equals("8")){
						iNoteLength = 125;
					}
					if (yyv[yysp-0].equals("16")){
						iNoteLength = 62;
					}
					if (yyv[yysp-0].equals("32")){
						iNoteLength = 31;
					}
					playNote(-1,iNoteLength);
				}
				
				break;
			 // Rule 6 joins a letter and an octave digit, e.g. "C" and "1" into "C1", for rule 4
			 // to look up.
			 case 6: yyval = yyv[yysp-1] + yyv[yysp-0]; 
				break;
			 // Rules 7 to 23 each wrap a single token and pass its text up unchanged.
			 case 7: yyval = yyv[yysp-0]; 
				break;
			 case 8: yyval = yyv[yysp-0]; 
				break;
			 case 9: yyval = yyv[yysp-0]; 
				break;
			 case 10: yyval = yyv[yysp-0]; 
				break;
			 case 11: yyval = yyv[yysp-0]; 
				break;
			 case 12: yyval = yyv[yysp-0]; 
				break;
			 case 13: yyval = yyv[yysp-0]; 
				break;
			 case 14: yyval = yyv[yysp-0]; 
				break;
			 case 15: yyval = yyv[yysp-0]; 
				break;
			 case 16: yyval = yyv[yysp-0]; 
				break;
			 case 17: yyval = yyv[yysp-0]; 
				break;
			 case 18: yyval = yyv[yysp-0]; 
				break;
			 case 19: yyval = yyv[yysp-0]; 
				break;
			 case 20: yyval = yyv[yysp-0]; 
				break;
			 case 21: yyval = yyv[yysp-0]; 
				break;
			 case 22: yyval = yyv[yysp-0]; 
				break;
			 case 23: yyval = yyv[yysp-0]; 
				break;

		}
    }
	//  _____
	// |_   _|_ _| |__ | | ___  ___
	//   | |/ _` | '_ \| |/ _ \/ __|
	//   | | (_| | |_) | |  __/\__ \
	//	 |_|\__,_|_.__/|_|\___||___/
	                           
	public void InitTables() {

		// Sizes match the highest index filled: yya holds entries 1..35, yyg 1..14 and yyr rules
		// 1..23, and the per-state arrays hold states 0..29.
		int yya_size=35;
		int yyg_size=14;
		int yyd_size=30;
		int yyr_size=23;
		int Iterator=1;

		yya=new YYARec[yya_size+1];
		yyg=new YYARec[yyg_size+1];

		yyr=new YYRRec[yyr_size+1];

		// action table (entries start at index 1)

		yya[Iterator]=new YYARec(t_A,7);
		// Entries 1-8 serve state 0: a note letter or P starts an item and shifts to states 7-14.
		Iterator++;

		yya[Iterator]=new YYARec(t_C,8);
		Iterator++;
		
		yya[Iterator]=new YYARec(t_D,9);
		Iterator++;


		yya[Iterator]=new YYARec(t_E,10);
		Iterator++;


		yya[Iterator]=new YYARec(t_F,11);
		Iterator++;

		yya[Iterator]=new YYARec(t_G,12);
		Iterator++;

		
		yya[Iterator]=new YYARec(t_H,13);
		Iterator++;
			

		yya[Iterator]=new YYARec(t_P,14);
		Iterator++;


		// Entries 9-11 serve state 1, reached after a letter, where an octave digit 0, 1 or 2 must
		// follow.
		yya[Iterator]=new YYARec(t_T_0,16);

		Iterator++;

	


		yya[Iterator]=new YYARec(t_T_1,17);
		Iterator++;


		yya[Iterator]=new YYARec(t_T_2,18);
		Iterator++;


		// Entry 12 (state 2, after P) and entry 13 (state 3, after a note name) require the "-"
		// separator.
		yya[Iterator]=new YYARec(t_Minus,19);
		Iterator++;

		yya[Iterator]=new YYARec(t_Minus,20);
		Iterator++;


		// Entries 14-21 serve state 4, after a complete item, where another letter or P begins the
		// next item.
		yya[Iterator]=new YYARec(t_A,7);
		Iterator++;

		yya[Iterator]=new YYARec(t_C,8);
		Iterator++;
		
		yya[Iterator]=new YYARec(t_D,9);
		Iterator++;


		yya[Iterator]=new YYARec(t_E,10);
		Iterator++;


		yya[Iterator]=new YYARec(t_F,11);
		Iterator++;

		yya[Iterator]=new YYARec(t_G,12);
		Iterator++;

		
		yya[Iterator]=new YYARec(t_H,13);
		Iterator++;
			

		yya[Iterator]=new YYARec(t_P,14);
		Iterator++;


		// Entry 22 is still state 4: at end of input (code 0) it reduces by rule 2. Entry 23
		// serves state 6 and accepts at end of input.
		yya[Iterator]=new YYARec(0,-2);
		Iterator++;


		yya[Iterator]=new YYARec(0,0);
		Iterator++;


		// Entries 24-29 serve state 19, after "P -", and entries 30-35 serve state 20, after a
		// note and "-"; both take the six durations.
		yya[Iterator]=new YYARec(t_T_1,23);
		Iterator++;
		
		yya[Iterator]=new YYARec(t_T_2,24);
		Iterator++;


		yya[Iterator]=new YYARec(t_T_16,25);
		Iterator++;


		yya[Iterator]=new YYARec(t_T_32,26);
		Iterator++;

		yya[Iterator]=new YYARec(t_T_4,27);
		Iterator++;

		
		yya[Iterator]=new YYARec(t_T_8,28);
		Iterator++;

		
		yya[Iterator]=new YYARec(t_T_1,23);
		Iterator++;
		
		yya[Iterator]=new YYARec(t_T_2,24);
		Iterator++;


		yya[Iterator]=new YYARec(t_T_16,25);
		Iterator++;


		yya[Iterator]=new YYARec(t_T_32,26);
		Iterator++;

		yya[Iterator]=new YYARec(t_T_4,27);
		Iterator++;

		
		yya[Iterator]=new YYARec(t_T_8,28);
		Iterator++;
		


		// goto table (entries start at index 1)

		Iterator=1;

		// Entries 1-6 serve state 0 and entry 7 serves state 1 (octave to state 15). Entries 8-12
		// serve state 4, where a following list leads to state 21, and entries 13 and 14 send a
		// duration to state 22 or 29.
		yyg[Iterator]=new YYARec(-8,1);
		Iterator++;

		yyg[Iterator]=new YYARec(-7,2);
		Iterator++;

		yyg[Iterator]=new YYARec(-5,3);
		Iterator++;

		yyg[Iterator]=new YYARec(-4,4);
		Iterator++;


		yyg[Iterator]=new YYARec(-3,5);
		Iterator++;


		yyg[Iterator]=new YYARec(-2,6);
		Iterator++;


		yyg[Iterator]=new YYARec(-9,15);
		Iterator++;


		yyg[Iterator]=new YYARec(-8,1);
		Iterator++;

		yyg[Iterator]=new YYARec(-7,2);
		Iterator++;

		yyg[Iterator]=new YYARec(-5,3);
		Iterator++;

		yyg[Iterator]=new YYARec(-4,4);
		Iterator++;


		yyg[Iterator]=new YYARec(-3,21);
		Iterator++;


		yyg[Iterator]=new YYARec(-6,22);
		Iterator++;

		yyg[Iterator]=new YYARec(-6,29);
		Iterator++;

		// per state: default reduction and ranges into the action and goto tables

		yyd=new int[yyd_size];
		// Example: state 7, entered on A, holds -7, so it reduces by rule 7 without reading ahead;
		// states holding 0 need a lookahead.
		yyd[0]=0;
		yyd[1]=0;
		yyd[2]=0;
		yyd[3]=0;
		yyd[4]=0;
		yyd[5]=-1;
		yyd[6]=0;
		yyd[7]=-7;
		yyd[8]=-8;
		yyd[9]=-9;
		yyd[10]=-10;
		yyd[11]=-11;
		yyd[12]=-12;
		yyd[13]=-13;
		yyd[14]=-23;
		yyd[15]=-6;
		yyd[16]=-14;
		yyd[17]=-15;
		yyd[18]=-16;
		yyd[19]=0;
		yyd[20]=0;
		yyd[21]=-3;
		yyd[22]=-5;
		yyd[23]=-17;
		yyd[24]=-19;
		yyd[25]=-18;
		yyd[26]=-20;
		yyd[27]=-21;
		yyd[28]=-22;
		yyd[29]=-4;

		yyal=new int[yyd_size];
		// yyal[s]..yyah[s] is the inclusive action range of state s. States that reduce by default
		// get an empty range such as 24..23.
		yyal[0]=1;
		yyal[1]=9;
		yyal[2]=12;
		yyal[3]=13;
		yyal[4]=14;
		yyal[5]=23;
		yyal[6]=23;
		yyal[7]=24;
		yyal[8]=24;
		yyal[9]=24;
		yyal[10]=24;
		yyal[11]=24;
		yyal[12]=24;
		yyal[13]=24;
		yyal[14]=24;
		yyal[15]=24;
		yyal[16]=24;
		yyal[17]=24;
		yyal[18]=24;
		yyal[19]=24;
		yyal[20]=30;
		yyal[21]=36;
		yyal[22]=36;
		yyal[23]=36;
		yyal[24]=36;
		yyal[25]=36;
		yyal[26]=36;
		yyal[27]=36;
		yyal[28]=36;
		yyal[29]=36;

		yyah=new int[yyd_size];
		yyah[0]=8;
		yyah[1]=11;
		yyah[2]=12;
		yyah[3]=13;
		yyah[4]=22;
		yyah[5]=22;
		yyah[6]=23;
		yyah[7]=23;
		yyah[8]=23;
		yyah[9]=23;
		yyah[10]=23;
		yyah[11]=23;
		yyah[12]=23;
		yyah[13]=23;
		yyah[14]=23;
		yyah[15]=23;
		yyah[16]=23;
		yyah[17]=23;
		yyah[18]=23;
		yyah[19]=29;
		yyah[20]=35;
		yyah[21]=35;
		yyah[22]=35;
		yyah[23]=35;
		yyah[24]=35;
		yyah[25]=35;
		yyah[26]=35;
		yyah[27]=35;
		yyah[28]=35;
		yyah[29]=35;
		

		yygl=new int[yyd_size];
		// Goto ranges work the same way: state 0 covers entries 1..6, and states with no goto get
		// an empty range such as 13..12.
		yygl[0]=1;
		yygl[1]=7;
		yygl[2]=8;
		yygl[3]=8;
		yygl[4]=8;
		yygl[5]=13;
		yygl[6]=13;
		yygl[7]=13;
		yygl[8]=13;
		yygl[9]=13;
		yygl[10]=13;
		yygl[11]=13;
		yygl[12]=13;
		yygl[13]=13;
		yygl[14]=13;
		yygl[15]=13;
		yygl[16]=13;
		yygl[17]=13;
		yygl[18]=13;
		yygl[19]=13;
		yygl[20]=14;
		yygl[21]=15;
		yygl[22]=15;
		yygl[23]=15;
		yygl[24]=15;
		yygl[25]=15;
		yygl[26]=15;
		yygl[27]=15;
		yygl[28]=15;
		yygl[29]=15;              

		yygh=new int[yyd_size];
		yygh[0]=6;
		yygh[1]=7;
		yygh[2]=7;
		yygh[3]=7;
		yygh[4]=12;
		yygh[5]=12;
		yygh[6]=12;
		yygh[7]=12;
		yygh[8]=12;
		yygh[9]=12;
		yygh[10]=12;
		yygh[11]=12;
		yygh[12]=12;
		yygh[13]=12;
		yygh[14]=12;
		yygh[15]=12;
		yygh[16]=12;
		yygh[17]=12;
		yygh[18]=12;
		yygh[19]=13;
		yygh[20]=14;
		yygh[21]=14;
		yygh[22]=14;
		yygh[23]=14;
		yygh[24]=14;
		yygh[25]=14;
		yygh[26]=14;
		yygh[27]=14;
		yygh[28]=14;
		yygh[29]=14;


		//rules (length, symbol), entries start at index 1

		Iterator=1;

		// Rule 1 is the start symbol, 2-3 the item list, 4-5 note and rest items, 6 the note name,
		// 7-13 letters, 14-16 octaves, 17-22 durations and 23 P.
		yyr[Iterator]=new YYRRec(1,-2);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-3);
		Iterator++;

		yyr[Iterator]=new YYRRec(2,-3);
		Iterator++;

		yyr[Iterator]=new YYRRec(3,-4);
		Iterator++;

		yyr[Iterator]=new YYRRec(3,-4);
		Iterator++;

		yyr[Iterator]=new YYRRec(2,-5);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-8);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-8);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-8);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-8);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-8);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-8);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-8);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-9);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-9);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-9);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-6);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-6);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-6);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-6);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-6);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-6);
		Iterator++;

		yyr[Iterator]=new YYRRec(1,-7);
		Iterator++;

	}

	/**
	 * On a match the action is left in yyn and the method returns true; on a miss yyn is
	 * unchanged.
	 */
	public boolean yyact(int state, int sym){
		// decides which action to go on with the current token
		int k=yyal[state];

		while (k<=yyah[state] && yya[k].sym!=sym )
		{
			k++;
		}

		if (k>yyah[state]){
			return false;   //error (no action meant for this sym)
		}else{
			yyn=yya[k].act;
		}

		return true;
	}

	/**
	 * yyparse passes the state uncovered after popping the rule's symbols.
	 */
	public boolean yygoto(int state,int sym)
	{

		int k=yygl[state];

		while (k<=yygh[state] && yyg[k].sym!=sym )
		{
			k++;
		}

		if (k>yygh[state]){
			return false;   //error (no goto meant for reduce sym)
		}else{
			yyn=yyg[k].act;
		}
		return true;
	}

	public void yyerror(String msg) {
		System.out.println(msg);
	}

	int yylexpos = -1;
	String yylval = "";

	/**
	 * Past the last token it returns 0 with an empty yylval, and it keeps doing so on later calls.
	 */
	public int yylex() {
		yylexpos++;
		if (yylexpos>=TokenList.size()){
			yylval="";
			return 0;   // end reached
		}

		yylval=TokenList.get(yylexpos).val;
		return TokenList.get(yylexpos).token;
	}

	/**
	 * Trace of "C1-4": shift C to 8; rule 8 then goto 1; shift 1 to 17; rule 15 then goto 15; rule
	 * 6 then goto 3; shift "-" to 20; shift 4 to 27; rule 21 then goto 29; rule 4 plays the note
	 * and goes to 4. At end of input, rule 2 goes to 5, rule 1 goes to 6, and entry 23 accepts.
	 */
	public boolean yyparse(){

		// set when error recovery skipped a token; the state is then not pushed again
		boolean skipPush=false;

		while (true){

			if (!skipPush)
			{
				yysp++;
				if (yysp>=yymaxdepth){
					yyerror("yyparse stack overflow");
					return false;
				}

				//put current data in stack and continue
				yys[yysp]=yystate;
				yyv[yysp]=yyval;
			}
			skipPush=false;

			//fetch the next token unless the state reduces by default
			if (yyd[yystate]==0 && yychar==-1){
				// Only states without a default reduction read ahead, so a finished item plays
				// before the next token is fetched.
				yychar=yylex();
				if (yychar<0){
					yychar=0;
				}
			}

			yyn=yyd[yystate];
			if (yyn!=0){
				yyflag=yyfnone;

				// The action runs before the pop so that it can index the rule's values from yysp;
				// a failed goto leaves yystate unchanged.
				yyaction(-yyn);

				yysp-=yyr[-yyn].len;
				if (yygoto(yys[yysp],yyr[-yyn].sym)){
					yystate=yyn;
				}

				if (yyflag==1){          //accept
					return true;
				}else if (yyflag==2){    //abort
					return false;
				}else if (yyflag==3){    //error
					switch (yy_errlab()){
					case 0: return false;
					case 2: skipPush=true; break;
					}
				}
				continue;
			}

			// Only an error outside recovery prints a message.
			if (!yyact(yystate,yychar)){
				if (yyerrflag==0){
					yyerror("syntax error");
				}
				switch (yy_errlab()){
				case 0: return false;
				case 2: skipPush=true; break;
				}
				continue;
			}

			// Shift: the token is consumed and its text becomes the value pushed on the next pass.
			if (yyn>0){
				yystate=yyn;
				yychar=-1;
				yyval=yylval;
				if (yyerrflag>0){
					yyerrflag--;
				}
				continue;
			}

			// Only the end-of-input entry of state 6 has action 0.
			if (yyn>=0){
				return true;
			}

			yyflag=yyfnone;
			
			yyaction(-yyn);
			yysp-=yyr[-yyn].len;
			if (yygoto(yys[yysp],yyr[-yyn].sym)){
				yystate=yyn;
			}

			if (yyflag==1){          //accept
				return true;
			}else if (yyflag==2){    //abort
				return false;
			}else if (yyflag==3){    //error
				switch (yy_errlab()){
				case 0: return false;
				case 2: skipPush=true; break;
				}
			}
		}
    }

	/**
	 * Returns 0 to end the parse, 1 after moving to a state that shifts error symbol 255, and 2
	 * during recovery to drop the lookahead, which makes the caller skip the next push. No table
	 * entry uses 255, so popping empties the stack and this returns 0.
	 */
	public int yy_errlab(){
		if (yyerrflag==0){
			yynerrs++;
		}
		if (yyerrflag<=2){
			yyerrflag=3;

			//pop states until one can shift the error token
			while (yysp>0 && (!yyact(yys[yysp],255) || yyn<=0)){
				yysp--;
			}

			if (yysp==0){
				return 0;
			}

			yystate=yyn;
			return 1;
		}

		// At end of input nothing is left to drop, so recovery gives up.
		if (yychar==0){
			return 0;
		}

		yychar=-1;
		return 2;
	}

	//  _____    _                  _        _                 
	// |_   _|__| | _____ _ __    / \   ___| |_(_) ___  _ __  ___ 
	//   | |/ _ \ |/ / _ \ '_ \  / _ \ / __| __| |/ _ \| '_ \/ __|
	//   | |  __/   <  __/ | | |/ ___ \ (__| |_| | (_) | | | \__ \
	//	 |_|\___|_|\_\___|_| |_/_/   \_\___|\__|_|\___/|_| |_|___/
	                                                          

	public class AToken {
		/**
		 * Token code and the exact matched text; Scanner uses the text length to advance.
		 */
		public int token;
		public String val;
	}

	ArrayList<AToken> TokenList = new ArrayList<AToken>();

	public boolean Scanner(String S) {
		//empty source text?
		if (S.length()==0){
			// An empty list then makes yyparse print "syntax error", because state 0 has no
			// end-of-input entry.
			return true;
		}

		TokenList = new ArrayList<AToken>();
		
		while (true) {

			// Matching always starts at the beginning of the remaining text.
			AToken t = FindToken(S);
			
			//no valid token found?
			if (t.token == 0) {
				System.out.println(S);
				System.out.println();
				System.out.println("No matching token found!");
				return false;
			}

			//ignore whitespaces and similar stuff
			if (t.token != t_ignore){
				TokenList.add(t);
			}

			// Stops once the token covers the rest of the text; otherwise its length is cut from
			// the front.
			if (S.length() <= t.val.length()){
				break;
			}

			S = S.substring(t.val.length());
		}
		
		return true;
	}

	/**
	 * Tries every pattern anchored at the start of S and keeps the longest match, and a tie keeps
	 * the earlier pattern because the comparison is strict. Example: "16" matches ^(1) with length
	 * 1 and ^(16) with length 2, so t_T_16 wins.
	 */
	public AToken FindToken(String S){
		ArrayList<Integer> TToken = new ArrayList<Integer>();
		ArrayList<Object> TVal = new ArrayList<Object>();

		try{
			Pattern P;
			Matcher M;

			P = Pattern.compile("^(\\-)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_Minus); TVal.add(M.group());};

			P = Pattern.compile("^(A)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_A); TVal.add(M.group());};

			P = Pattern.compile("^(C)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_C); TVal.add(M.group());};

			P = Pattern.compile("^(D)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_D); TVal.add(M.group());};

			P = Pattern.compile("^(E)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_E); TVal.add(M.group());};

			P = Pattern.compile("^(F)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_F); TVal.add(M.group());};

			P = Pattern.compile("^(G)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_G); TVal.add(M.group());};

			P = Pattern.compile("^(H)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_H); TVal.add(M.group());};

			P = Pattern.compile("^(0)");
			M = P.matcher(S);	
			if (M.find()){TToken.add(t_T_0); TVal.add(M.group());};

			P = Pattern.compile("^(1)");
			M = P.matcher(S);	
			if (M.find()){TToken.add(t_T_1); TVal.add(M.group());};

			P = Pattern.compile("^(2)");
			M = P.matcher(S);	
			if (M.find()){TToken.add(t_T_2); TVal.add(M.group());};

			P = Pattern.compile("^(16)");
			M = P.matcher(S);	
			if (M.find()){TToken.add(t_T_16); TVal.add(M.group());};

			P = Pattern.compile("^(32)");
			M = P.matcher(S);	
			if (M.find()){TToken.add(t_T_32); TVal.add(M.group());};

			P = Pattern.compile("^(4)");
			M = P.matcher(S);	
			if (M.find()){TToken.add(t_T_4); TVal.add(M.group());};

			P = Pattern.compile("^(8)");
			M = P.matcher(S);	
			if (M.find()){TToken.add(t_T_8); TVal.add(M.group());};

			P = Pattern.compile("^(P)");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_P); TVal.add(M.group());};

			// Each whitespace character becomes its own ignored token.
			P = Pattern.compile("^([\\r\\n\\t\\s])");
			M = P.matcher(S);
			if (M.find()){TToken.add(t_ignore); TVal.add(M.group());};

            	}catch(Exception e){

 		}


		int longest = 0;
		int TTI = 0;
		
		// If no pattern matched, token stays 0 and val stays null, which Scanner reports as an
		// error.
		AToken A = new AToken();
		A.token=TTI;
		
		//take the longest match
		for(int i=0;i<TToken.size();i++){
			if (TVal.get(i).toString().length()>longest){
				longest = TVal.get(i).toString().length();
				TTI = TToken.get(i);
				A.token = TTI;
				if (TTI != 0){
					A.val = TVal.get(i).toString();
				}
			}
		}

		return A;
	}
}
