// Stand-in for Minecraft's server: one level; a tick posts ServerTickEvent and ticks each entity.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final WorldData worldData = new WorldData("world");
	private final LootDataManager lootData = new LootDataManager();
	private final ServerLevel overworld;

	public MinecraftServer() {
		ServerLifecycleHooks.handleServerAboutToStart(this);
		overworld = new ServerLevel(this);
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
	}

	public WorldData m_129910_() { return worldData; }
	public LootDataManager m_278653_() { return lootData; }
	public ServerLevel m_129783_() { return overworld; }

	/**
	 * Minecraft's tick also runs block ticks, weather and autosave, which this does not.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : new ArrayList<>(overworld.entities.values()))
			if (!entity.m_213877_())
				entity.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
