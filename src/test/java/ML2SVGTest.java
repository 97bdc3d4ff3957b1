/*
 * Each test writes its input to a temporary file and runs the ML2SVG main class on it in a child
 * JVM through ChildJvm.runOnInput. It then checks the exit status and the child's merged standard
 * output and error. Successful runs are checked for SVG markup or a token trace, and failing
 * inputs for exit status 1 with an error message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ML2SVGTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ChildJvm run(String input, String... args) throws Exception {
		return ChildJvm.runOnInput(folder, input, "ML2SVG", args);
	}

	/**
	 * Splitting with limit -1 keeps trailing empty pieces, so pieces minus one is the number of
	 * literal occurrences; for example "aXbX" split on "X" gives three pieces, so the count is 2.
	 */
	private static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void notesOverTwoBarsAndARestGiveOneStaff() throws Exception {
		ChildJvm result = run("C0-4 D0-4 E0-4 F0-4\nG0-2 P-4 A1-8 H1-8");
		// The child's output is the failure message, so a failed run shows what it printed.
		assertEquals(result.output, 0, result.status);
		// The input holds eight items, one of them the rest P-4, so seven ellipses of this size
		// are expected.
		assertEquals(7, count(result.output, "rx=\"8\" ry=\"5\""));
		assertTrue(result.output.contains("<line x1=\"208\" y1=\"30\" x2=\"208\" y2=\"70\""));
		assertTrue(result.output.contains("translate(190,-100)"));
		assertTrue(result.output.trim().endsWith("</svg>"));
	}

	@Test
	public void traceListsTokensWithLongestMatch() throws Exception {
		ChildJvm result = run("C0-16 P-32", "-t");
		assertEquals(result.output, 0, result.status);
		assertTrue(result.output.contains("TokenID: 259  =  C"));
		assertTrue(result.output.contains("TokenID: 265  =  0"));
		assertTrue(result.output.contains("TokenID: 257  =  -"));
		// "16" appearing as one token rather than "1" and "6" shows that the longest match is
		// taken.
		assertTrue(result.output.contains("TokenID: 268  =  16"));
		assertTrue(result.output.contains("TokenID: 272  =  P"));
		assertTrue(result.output.contains("TokenID: 269  =  32"));
	}

	@Test
	public void unknownCharacterEndsTheScan() throws Exception {
		ChildJvm result = run("C0-4 X");
		assertEquals(1, result.status);
		assertTrue(result.output.contains("No matching token found!"));
	}

	@Test
	public void noteWithoutMinusIsASyntaxError() throws Exception {
		ChildJvm result = run("C0 4");
		assertEquals(1, result.status);
		assertTrue(result.output.contains("syntax error"));
	}
}
