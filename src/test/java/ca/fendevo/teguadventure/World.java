package ca.fendevo.teguadventure;

import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModEntities;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

/**
 * The host's part for the tests: the mod loaded once, then a fresh server, level and player each time.
 */
public class World {
	static {
		ModLoader.load(TeguAdventureMod.class);
	}

	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.m_129783_();
	public final ServerPlayer player = new ServerPlayer(level, "Steve");

	public World() {
		level.m_7967_(player);
	}

	public TeguEntity tegu(int x, int y, int z) {
		return TeguAdventureModEntities.TEGU.get().m_262496_(level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	/** A tegu tamed by the player with a superworm, the way the game does it. */
	public TeguEntity tamedTegu() {
		TeguEntity tegu = tegu(1, 64, 0);
		hold(TeguAdventureModItems.SUPERWORM.get());
		player.m_36157_(tegu, InteractionHand.MAIN_HAND);
		return tegu;
	}

	public ItemStack hold(Item item) {
		ItemStack stack = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	/** What the action printed to the stand-in's screen: sounds, particles, messages, warnings. */
	public static String shown(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
