/*
 * Drives the plug-in through the stub Server, which prints every log line and every message a
 * sender receives to one captured stream, then checks exactly what was printed. Each test gets a
 * fresh Server with players Red and Blue, so the plug-in is enabled during setup. run() throws
 * away earlier output before sending a command line, so it returns only that command's replies.
 */
package me.fenleria.spamit;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.bukkit.ChatColor.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server(new PrintStream(out, true, UTF_8), getClass().getClassLoader(), "Red", "Blue");
	}

	private List<String> printed() {
		List<String> lines = out.toString(UTF_8).lines().toList();
		// Resetting means each call returns only the lines printed since the previous call.
		out.reset();
		return lines;
	}

	private List<String> run(String line) {
		printed();
		server.run(line);
		return printed();
	}

	@Test
	public void logsEnabledThenDisabled() {
		// The enable log from setup is the only output before any command runs.
		assertEquals(List.of("INFO: Plugin Enabled!"), printed());
		server.stop();
		assertEquals(List.of("INFO: Plugin Disabled"), printed());
	}

	@Test
	public void showsHelpAndInfo() {
		List<String> help = run("Red /spamit");
		assertEquals(10, help.size());
		assertTrue(help.contains("[Red] " + RED + "###/spamit <name> <level> <msg>###"));
		List<String> info = run("Red /spamit info");
		assertEquals(5, info.size());
		assertTrue(info.contains("[Red] " + AQUA + "This Plugin is coded by: Blockwright"));
	}

	private void assertSpams(String name, String... receivers) {
		// Red sends every command, so Red's name appears in the spam line; the message keeps a
		// trailing space after its last word.
		String spam = DARK_RED + ">Spam< " + WHITE + "(" + YELLOW + "Red" + WHITE + ")"
				+ AQUA + " >> " + RESET + "hi all ";
		String[] levels = {"level1", "level2", "level3", "level4", "level5", "super"};
		for (int i = 0; i < levels.length; i++) {
			List<String> lines = run("Red /spamit " + name + " " + levels[i] + " hi all");
			for (String receiver : receivers) {
				// Level i must reach each receiver 50 << i times: level1 gives 50, level2 gives
				// 100, and so on up to super at 1600.
				assertEquals(50 << i, Collections.frequency(lines, "[" + receiver + "] " + spam));
			}
			// Every receiver's copies plus one confirmation line; a broadcast at level1 gives 50 *
			// 2 + 1 = 101 lines.
			assertEquals((50 << i) * receivers.length + 1, lines.size());
			assertEquals("[Red] " + GREEN + "[Spamit] Message [ hi all ] Spammed " + (50 << i) + " times",
					lines.get(lines.size() - 1));
		}
	}

	@Test
	public void spamsTargetByLevel() {
		assertSpams("Blue", "Blue");
	}

	@Test
	public void broadcastsToEveryoneByLevel() {
		assertSpams("broadcast", "Red", "Blue");
	}

	@Test
	public void repliesToBadCommands() {
		String help = " (type /spamit for help)";
		assertEquals(List.of("[Red] " + RED + "[Spamit] Unknown level input [level9]" + help), run("Red /spamit Blue level9 hi"));
		// For broadcast, the unknown-level reply carries no help suffix.
		assertEquals(List.of("[Red] " + RED + "[Spamit] Unknown level input [level9]"), run("Red /spamit broadcast level9 hi"));
		assertEquals(List.of("[Red] " + RED + "[Spamit] Invalid target player!" + help), run("Red /spamit Green level1 hi"));
		assertEquals(List.of("[Red] " + RED + "[Spamit] Too less argument!" + help), run("Red /spamit Blue"));
		// A name that is not in the player list gets a plain CommandSender, so the plug-in logs
		// its refusal instead of replying.
		assertEquals(List.of("INFO: Command executor must be an in-game PLAYER!"), run("console /spamit Blue level1 hi"));
	}
}
