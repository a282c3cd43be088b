// Stand-in for Minecraft's AgeableMob: a subclass names its offspring.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);
}
