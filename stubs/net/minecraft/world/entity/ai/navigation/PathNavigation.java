// Stand-in for Minecraft's PathNavigation: keeps where the mob is told to go (this stand-in moves no one).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class PathNavigation {
	private BlockPos target;

	public BlockPos m_26567_() { return target; }
	public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }
	public boolean m_26519_(double x, double y, double z, double speed) { target = BlockPos.m_274561_(x, y, z); return true; }
}
