/*
 * Runs the points command once as a player and once as the console, collecting both replies in one
 * list to check their text and their order.
 */
package com.privinex.economy.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privinex.economy.API;
import com.privinex.economy.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class consultCMDTest {

	@Test
	void playersReadTheirPointsAndTheConsoleIsRefused() {
		List<String> said = new ArrayList<String>();
		Player alice = new Player("alice") {
			@Override
			public void sendMessage(String message) {
				said.add(message);
			}
		};
		CommandSender console = new CommandSender() {
			@Override
			public void sendMessage(String message) {
				said.add(message);
			}
		};
		// The Player here derives its UUID from its name, so the command finds these 42 points
		// under alice.
		API.getAPI().setPoints(alice.getUniqueId(), 42);
		consultCMD command = new consultCMD(new Main());
		assertTrue(command.onCommand(alice, null, "points", new String[0]));
		assertTrue(command.onCommand(console, null, "points", new String[0]));
		// The & colour codes come back as § codes, hence §a, §e and §c in the expected text.
		assertEquals(List.of("\u00a7aYour points: \u00a7e42", "\u00a7cOnly players can use this command."), said);
	}
}
