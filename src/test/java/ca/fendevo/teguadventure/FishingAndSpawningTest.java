/*
 * Tests the tegu's fishing and spawning against the World helper, which holds a server, a level
 * and a player. One test leaves a tamed tegu in water while its owner's hook is out, then counts
 * the cod item entities at its position and the splash lines captured by World.shown. Others check
 * the hundred-tick wait out of water, the water, distance and held-rod conditions of Fishingtest,
 * and that natural spawning needs a hot-biome tag.
 */
package ca.fendevo.teguadventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;

import org.junit.jupiter.api.Test;

class FishingAndSpawningTest {
	static long cods(World w, TeguEntity tegu) {
		// Counts the Items.f_42526_ item entities standing on the tegu's block position.
		return w.level.entities.values().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == Items.f_42526_ && e.m_20183_().equals(tegu.m_20183_())).count();
	}

	static void water(World w, TeguEntity tegu) {
		// Places Blocks.f_49990_ at the tegu's own position, with 3 as the update flags.
		w.level.m_7731_(tegu.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
	}

	@Test
	void teguFishesInWaterWhileItsOwnersHookIsOut() {
		World w = new World();
		TeguEntity tegu = w.tamedTegu();
		water(w, tegu);
		// The fishing loot table yields one f_42526_ stack, so each catch adds exactly one
		// countable item entity.
		w.server.m_278653_().tables.put(BuiltInLootTables.f_78720_, new LootTable(List.of(new ItemStack(Items.f_42526_))));
		w.hold(Items.f_42523_).m_41663_(Enchantments.f_44954_, 3);
		// With no hook out, 100 ticks must leave the tegu with no path target and no catches.
		w.tick(100);
		assertNull(tegu.m_21573_().m_26567_());
		assertEquals(0, cods(w, tegu));
		new FishingHook(w.player, w.level);
		// Runs 2000 ticks with the hook out and keeps the printed output so the splash lines can
		// be counted.
		String shown = World.shown(() -> w.tick(2000));
		assertEquals(w.player.m_20183_(), tegu.m_21573_().m_26567_());
		long n = cods(w, tegu);
		// Lure III: 0.16 a tick, then 140 to 239 ticks of cooldown after each catch
		assertTrue(n >= 6 && n <= 15, n + " catches");
		// Each catch prints one splash line at the tegu's block, so the number of split pieces
		// minus one equals the cod count.
		assertEquals(n, shown.split("splash at 1 64 0").length - 1);
		// Nulling f_36083_ must stop the catches: 100 more ticks add no cod.
		w.player.f_36083_ = null;
		w.tick(100);
		assertEquals(n, cods(w, tegu));
	}

	@Test
	void teguOutOfWaterWaitsAHundredTicks() {
		World w = new World();
		w.tamedTegu();
		// An untamed tegu nearby acts as the control; it never gets a path target.
		TeguEntity wild = w.tegu(5, 64, 0);
		new FishingHook(w.player, w.level);
		// A throw comes on the first tick, none comes in the next 100, and the next throw comes on
		// the tick after those.
		assertTrue(World.shown(() -> w.tick(1)).contains("throw at 1 64 0"));
		assertFalse(World.shown(() -> w.tick(100)).contains("throw"));
		assertTrue(World.shown(() -> w.tick(1)).contains("throw"));
		assertNull(wild.m_21573_().m_26567_());
	}

	@Test
	void fishingtestDropsCodForATeguInWaterNearARod() {
		World w = new World();
		TeguEntity tegu = w.tegu(0, 64, 0);
		Runnable calls = () -> World.shown(() -> {
			for (int i = 0; i < 1000; i++)
				Fishingtest.execute(tegu);
		});
		// The first batch has the player 3 blocks away holding the rod, but there is no water yet.
		w.player.m_6034_(3, 64, 0);
		w.hold(Items.f_42523_);
		calls.run();
		water(w, tegu);
		// The second batch has water, but the player is 6 blocks away.
		w.player.m_6034_(6, 64, 0);
		calls.run();
		w.player.m_6034_(3, 64, 0);
		// The third batch is back in range with water, but the player holds cod instead of the
		// rod.
		w.hold(Items.f_42526_);
		calls.run();
		// None of the first three batches may drop anything.
		assertEquals(0, cods(w, tegu));
		w.hold(Items.f_42523_);
		calls.run();
		long n = cods(w, tegu);
		// Only the fourth batch meets every condition; its bounds of 231 to 369 cod from 1000
		// calls are centred on 300.
		assertTrue(n > 230 && n < 370, n + " cods");
		// The fished-item event names the fishing player; the tegu near it fishes too.
		World.shown(() -> {
			for (int i = 0; i < 1000; i++)
				MinecraftForge.EVENT_BUS.post(new ItemFishedEvent(w.player));
		});
		n = cods(w, tegu) - n;
		assertTrue(n > 230 && n < 370, n + " cods from the event");
	}

	@Test
	void teguSpawnsNaturallyOnlyInTaggedBiomes() {
		World w = new World();
		BlockPos pos = new BlockPos(0, 64, 0);
		assertFalse(SpawnPlacements.m_217074_(TeguAdventureModEntities.TEGU.get(), w.level, MobSpawnType.NATURAL, pos, new RandomSource()));
		// Natural spawn placement fails until the biome carries the forge:is_hot/overworld tag,
		// and then passes at the same position.
		w.level.biome.tags.add(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_hot/overworld")));
		assertTrue(SpawnPlacements.m_217074_(TeguAdventureModEntities.TEGU.get(), w.level, MobSpawnType.NATURAL, pos, new RandomSource()));
	}
}
