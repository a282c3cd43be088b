// Stand-in for Minecraft's Level: block states by position (air by default), entities and players by UUID, one biome; sounds are printed.
package net.minecraft.world.level;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	private final MinecraftServer server;
	private final boolean clientSide;
	private final RandomSource random = new RandomSource();
	public final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
	public final Map<UUID, Entity> entities = new ConcurrentHashMap<>();
	public Holder<Biome> biome = new Holder<>(new Biome(0.8F));

	public Level(MinecraftServer server, boolean clientSide) { this.server = server; this.clientSide = clientSide; }
	public boolean m_5776_() { return clientSide; }
	public MinecraftServer m_7654_() { return server; }
	public RandomSource m_213780_() { return random; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	// This stand-in keeps no block entities.
	public BlockEntity m_7702_(BlockPos pos) { return null; }
	public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
	// No client is connected to tell of a block change.
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

	/**
	 * Stores the state and returns true whatever the flags, even when the state is unchanged;
	 * Minecraft returns false then and uses the flags for updates.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }

	/**
	 * Any non-air block higher in the column hides the sky, where Minecraft checks for full sky
	 * light, which glass lets through.
	 */
	public boolean m_46861_(BlockPos pos) {
		return blocks.entrySet().stream().noneMatch(e -> e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() > pos.m_123342_() && !e.getValue().m_60795_());
	}

	public boolean m_7967_(Entity entity) {
		entity.m_284535_(this);
		entities.put(entity.m_20148_(), entity);
		return true;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + sound.m_11660_() + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_5594_(null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch);
	}

	public Player m_45930_(Entity entity, double distance) {
		return entities.values().stream().filter(e -> e instanceof Player && e.m_20270_(entity) <= distance).map(Player.class::cast).min(Comparator.comparingDouble(p -> p.m_20270_(entity))).orElse(null);
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.values().stream().filter(e -> type.isInstance(e) && box.m_82390_(e.m_20182_())).map(type::cast).toList();
	}

	public Player m_46003_(UUID uuid) { return entities.get(uuid) instanceof Player player ? player : null; }
}
