/*
 * Runs the MLInterpreter main class in a child JVM whose ALSA configuration comes from
 * stubs/asound.conf, so the played sound ends up in audio.raw in the working folder. The tests
 * check the token trace and a syntax error, and inspect the raw samples: nonzero for notes, all
 * zero for rests, and more sign changes for a higher octave.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MLInterpreterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ChildJvm run(String input, String... args) throws Exception {
		return ChildJvm.runOnInput(folder, input, "MLInterpreter", args);
	}

	/** Plays the input through stubs/asound.conf and returns what landed in audio.raw. */
	private byte[] play(String input) throws Exception {
		ChildJvm result = run(input);
		assertEquals(result.output, 0, result.status);
		// The child runs with the folder root as its working directory, so audio.raw is looked for
		// there.
		File raw = new File(folder.getRoot(), "audio.raw");
		// An empty or missing file fails here, with the child's output as the message.
		assertTrue(result.output, raw.length() > 0);
		return Files.readAllBytes(raw.toPath());
	}

	private static boolean allZero(byte[] samples) {
		for (byte b : samples) {
			if (b != 0) {
				return false;
			}
		}
		return true;
	}

	/** Sign changes of the left channel in 16-bit little-endian stereo: twice the pitch, twice as many. */
	private static int signChanges(byte[] samples) {
		int changes = 0;
		// Each stereo frame is 4 bytes (left low, left high, right low, right high), so index 5
		// and index 1 are the left high bytes of frames 1 and 0. A 16-bit sample's sign is its
		// high byte's sign, and the loop steps one frame at a time.
		for (int i = 5; i < samples.length; i += 4) {
			if ((samples[i] < 0) != (samples[i - 4] < 0)) {
				changes++;
			}
		}
		return changes;
	}

	@Test
	public void traceListsTokens() throws Exception {
		ChildJvm result = run("A0-32 C1-32", "-t");
		assertEquals(result.output, 0, result.status);
		assertTrue(result.output.contains("TokenID: 258  =  A"));
		assertTrue(result.output.contains("TokenID: 265  =  0"));
		assertTrue(result.output.contains("TokenID: 257  =  -"));
		assertTrue(result.output.contains("TokenID: 269  =  32"));
		assertTrue(result.output.contains("TokenID: 259  =  C"));
		assertTrue(result.output.contains("TokenID: 266  =  1"));
	}

	@Test
	public void noteWithoutMinusIsASyntaxError() throws Exception {
		ChildJvm result = run("A0 4");
		assertEquals(1, result.status);
		assertTrue(result.output.contains("syntax error"));
	}

	@Test
	public void notesReachTheSoundDevice() throws Exception {
		assertFalse(allZero(play("A0-4 C1-8")));
	}

	@Test
	public void restsOnlyLeaveSilence() throws Exception {
		assertTrue(allZero(play("P-4 P-8")));
	}

	@Test
	public void octaveTwoSoundsAboveOctaveOne() throws Exception {
		int one = signChanges(play("C1-4"));
		int two = signChanges(play("C2-4"));
		// In integer arithmetic, one = 100 gives 150, so octave two must show more than one and a
		// half times the sign changes of octave one.
		assertTrue(one + " then " + two, two > one * 3 / 2);
	}
}
