/*
 * Drives the mod end to end from a plain main method: it loads the mod, builds a server level with
 * one player, spawns a tegu and offers it a superworm. It then switches the held item to the
 * command staff, interacts again, and runs twenty server ticks before printing the tegu's synced
 * mode value and its texture.
 */
package example;

import ca.fendevo.teguadventure.TeguAdventureMod;
import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModEntities;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part: loads the mod, starts a server with one level and a player, and plays with a tegu.
 */
public class PlayTegu {
	public static void main(String[] args) {
		// Loading comes first because the mod's constructor hooks up the deferred registries that
		// the later get() calls read.
		ModLoader.load(TeguAdventureMod.class);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(level, "Steve");
		level.m_7967_(player);
		TeguEntity tegu = TeguAdventureModEntities.TEGU.get().m_262496_(level, new BlockPos(1, 64, 0), MobSpawnType.MOB_SUMMONED);
		System.out.println("A wild " + tegu.m_5446_().getString() + " appears; tamed: " + tegu.m_21824_());
		// The player holds three superworms. If the interaction reaches TeguEntity.m_6071_, an
		// untamed tegu uses up one of them, so the printout shows 2 left.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TeguAdventureModItems.SUPERWORM.get(), 3));
		player.m_36157_(tegu, InteractionHand.MAIN_HAND);
		System.out.println("Steve offers a superworm; tamed: " + tegu.m_21824_() + ", superworms left: " + player.m_21205_().m_41613_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TeguAdventureModItems.COMMANDSTAFF.get()));
		player.m_36157_(tegu, InteractionHand.MAIN_HAND);
		// These 20 ticks are the "second" named in the final printout.
		for (int i = 0; i < 20; i++)
			server.tick();
		System.out.println("After a second: mode " + tegu.m_20088_().m_135370_(TeguEntity.DATA_entityMode) + ", texture " + tegu.getTexture());
	}
}
