// Stand-in for Minecraft's ServerLevel: the server's one level; particles are printed.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server) { super(server, false); }

	public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println("[particles] " + count + " " + type.id() + " at " + x + " " + y + " " + z);
		// Returns the particle count; Minecraft returns how many players were sent them.
		return count;
	}

	public Entity m_8791_(UUID uuid) { return entities.get(uuid); }
}
