// Stand-in for Minecraft's LocalPlayer: the client's copy of the player; closing a menu tells the server.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	private final ServerPlayer connection;

	public LocalPlayer(ServerPlayer connection, String name) {
		super(new Level(null, true), name);
		this.connection = connection;
		m_20084_(connection.m_20148_());
	}

	@Override
	public void m_6915_() { connection.m_6915_(); }
}
