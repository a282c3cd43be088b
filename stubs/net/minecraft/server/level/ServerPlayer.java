// Stand-in for Minecraft's ServerPlayer; one JVM plays both sides, so the client that joins with it becomes Minecraft's local player.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) { super(level, name); Minecraft.m_91087_().f_91074_ = new LocalPlayer(this, name); }
}
