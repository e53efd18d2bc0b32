/*
 * Enables FlyPerms on the stub Server and drives its listener and flyspeed executor directly,
 * checking cancellation, fly speed and the console lines recorded in server.dispatched. JUnit
 * builds a new instance for each test, so each test gets a fresh server, plug-in and player.
 */
package me.evbevex.flyPerms;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;

public class FlyPermsTest {
	private final Server server = new Server(new FlyPerms());
	/**
	 * Index 0 works because onEnable registers exactly one listener.
	 */
	private final CommandExecuted listener = (CommandExecuted) server.listeners.get(0);
	private final Player player = new Player("Steve");

	@Test
	public void gateCancelsFlyWithoutWorldPermission() {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, "/fly");
		listener.PlayerCommandPreprocessEvent(event);
		assertTrue(event.isCancelled());
	}

	@Test
	public void flyspeedSetsConfiguredSpeed() {
		player.permissions.add("fly.speed.5");
		server.commands.get("flyspeed").executor.onCommand(player, null, "flyspeed", new String[] {"5"});
		assertEquals(0.5f, player.flySpeed, 0);
	}

	@Test
	public void flyingIntoNoFlyWorldDispatchesEfly() {
		player.permissions.add("fly.galaxy");
		player.flying = true;
		player.world = () -> "world_the_end";
		listener.PlayerChangeWorld(new PlayerChangedWorldEvent(player));
		assertEquals(List.of("efly Steve"), server.dispatched);
	}

	@Test
	public void newPlayerIsAddedToGroupAtTwentiethTick() {
		listener.FirstJoin(new PlayerJoinEvent(player));
		// Nineteen ticks leave the join task pending and one more runs it, which pins its delay at
		// exactly 20 ticks.
		server.tick(19);
		assertEquals(List.of(), server.dispatched);
		server.tick(1);
		assertEquals(List.of("lp user Steve parent add a"), server.dispatched);
	}
}
