/*
 * Runs the ZR2PS main class in a child JVM with an input file and, for the conversion test, an
 * output path, then reads the PostScript it wrote. Other tests check the token trace printed with
 * -t, the exit status 1 and message for an unclosed bracket, and the argument count checks. Each
 * input file is written with ChildJvm.write into the temporary folder.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZR2PSTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * One shared program covers colour, pen width, position and a loop of three turns nested
	 * inside a loop of two.
	 */
	private static final String PROGRAM = "FARBE rot\nSTIFT 2\nSETZEN 10,20\nWH 2 [ VW 10 WH 3 [ RE 90 ] ]";

	private String write(String input) throws Exception {
		return ChildJvm.write(folder, input);
	}

	@Test
	public void nestedLoopsGiveThePrologAndTheProgramLine() throws Exception {
		File output = new File(folder.getRoot(), "out.ps");
		ChildJvm result = ChildJvm.run(folder.getRoot(), "ZR2PS", write(PROGRAM), output.getPath());
		assertEquals(result.output, 0, result.status);
		String ps = Files.readString(output.toPath());
		assertTrue(ps.startsWith("%!PS-Adobe-2.0"));
		assertTrue(ps.contains("300 400 goto"));
		// The loops appear unrolled: the outer loop repeats "10 draw" followed by three "90 turn",
		// twice. The colour rot becomes 255 0 0 setrgbcolor, STIFT 2 becomes 2 setlinewidth, and
		// SETZEN 10,20 becomes 10 20 goto.
		assertTrue(ps.contains("255 0 0 setrgbcolor 2 setlinewidth 10 20 goto "
			+ "10 draw 90 turn 90 turn 90 turn 10 draw 90 turn 90 turn 90 turn "));
	}

	@Test
	public void traceListsTokens() throws Exception {
		// With -t before the input file and no output path, the run must still exit with status 0.
		ChildJvm result = ChildJvm.run(folder.getRoot(), "ZR2PS", "-t", write(PROGRAM));
		assertEquals(result.output, 0, result.status);
		assertTrue(result.output.contains("TokenID: 263  =  FARBE"));
		assertTrue(result.output.contains("TokenID: 265  =  rot"));
		assertTrue(result.output.contains("TokenID: 264  =  STIFT"));
		assertTrue(result.output.contains("TokenID: 266  =  SETZEN"));
		assertTrue(result.output.contains("TokenID: 267  =  ,"));
		assertTrue(result.output.contains("TokenID: 262  =  WH"));
		assertTrue(result.output.contains("TokenID: 258  =  ["));
		assertTrue(result.output.contains("TokenID: 260  =  VW"));
		assertTrue(result.output.contains("TokenID: 261  =  RE"));
		assertTrue(result.output.contains("TokenID: 259  =  ]"));
		assertTrue(result.output.contains("TokenID: 257  =  10"));
	}

	@Test
	public void unclosedBracketIsASyntaxError() throws Exception {
		ChildJvm result = ChildJvm.run(folder.getRoot(), "ZR2PS", write("WH 2 [ VW 10"));
		assertEquals(1, result.status);
		assertTrue(result.output.contains("syntax error"));
	}

	@Test
	public void argumentsAreChecked() throws Exception {
		// The argument names need not exist, because three arguments alone must produce the
		// message and status 1.
		ChildJvm tooMany = ChildJvm.run(folder.getRoot(), "ZR2PS", "a", "b", "c");
		assertEquals(1, tooMany.status);
		assertTrue(tooMany.output.contains("Too many arguments!"));
		// Running with no arguments must print the usage line and exit with status 1.
		ChildJvm none = ChildJvm.run(folder.getRoot(), "ZR2PS");
		assertEquals(1, none.status);
		assertTrue(none.output.contains("You need to specify input and outputfile: compiler.exe input.txt output.txt"));
	}
}
