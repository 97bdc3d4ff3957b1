import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.rules.TemporaryFolder;

/**
 * Runs one of the compilers' main classes in a child JVM, the way a user starts it, and keeps its
 * exit code and everything it printed. The child plays sound through stubs/asound.conf.
 */
class ChildJvm {

	int status;
	String output;

	static ChildJvm run(File workingDir, String mainClass, String... args) throws Exception {
		String[] command = new String[args.length + 4];
		command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = mainClass;
		System.arraycopy(args, 0, command, 4, args.length);
		ProcessBuilder builder = new ProcessBuilder(command).directory(workingDir).redirectErrorStream(true);
		builder.environment().put("ALSA_CONFIG_PATH", new File("stubs/asound.conf").getAbsolutePath());
		Process process = builder.start();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (InputStream in = process.getInputStream()) {
			in.transferTo(bytes);
		}
		ChildJvm result = new ChildJvm();
		result.status = process.waitFor();
		result.output = bytes.toString("UTF-8");
		return result;
	}

	/** Writes input to a new file in folder and returns that file's path. */
	static String write(TemporaryFolder folder, String input) throws Exception {
		File file = folder.newFile();
		Files.writeString(file.toPath(), input);
		return file.getPath();
	}

	/** Writes input to a new file in folder and runs mainClass there with args followed by that file. */
	static ChildJvm runOnInput(TemporaryFolder folder, String input, String mainClass, String... args) throws Exception {
		String[] all = new String[args.length + 1];
		System.arraycopy(args, 0, all, 0, args.length);
		all[args.length] = write(folder, input);
		return run(folder.getRoot(), mainClass, all);
	}
}
