/*
 * Runs server ticks to check the tegu's per-tick behaviour: basking on stone under open sky,
 * sleeping by biome temperature, a sound on reaching its favourite mineral, seeking a free nest
 * when tamed and hurt, and the shedding cycle. get and set read and write entity data, and put
 * places a block's default state with flag 3. count counts regex matches in printed output.
 */
package ca.fendevo.teguadventure;

import static ca.fendevo.teguadventure.entity.TeguEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import ca.fendevo.teguadventure.block.TegunestBlock;
import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModBlocks;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class TickTest {
	static <T> T get(TeguEntity t, EntityDataAccessor<T> a) {
		return t.m_20088_().m_135370_(a);
	}

	static <T> void set(TeguEntity t, EntityDataAccessor<T> a, T v) {
		t.m_20088_().m_135381_(a, v);
	}

	static void put(World w, int x, int y, int z, Block b) {
		w.level.m_7731_(new BlockPos(x, y, z), b.m_49966_(), 3);
	}

	static int count(String s, String part) {
		return s.split(part, -1).length - 1;
	}

	@Test
	void baskingOnStoneUnderOpenSkyOnly() {
		World w = new World();
		Block stone = TeguAdventureModBlocks.DEEPSLATESTRANGEMINERAL.get();
		// Binding the mineral block to forge:stone makes it count as stone to bask on.
		BlockTags.bind(BlockTags.create(new ResourceLocation("forge:stone")), stone);
		TeguEntity t = w.tegu(0, 64, 0);
		put(w, 0, 63, 0, stone);
		int n = count(World.shown(() -> w.tick(90)), "\\[particles\\]");
		assertEquals("basking_animation", get(t, ANIMATION));
		// Particles do not come every tick, so only a loose range over 90 ticks is asserted.
		assertTrue(n > 5 && n < 60, "particles on " + n + " of 90 ticks");
		// Basking stops while the flag set here is on, and also, after it is cleared, once a block
		// at y 70 covers the tegu.
		t.m_6858_(true);
		w.tick(1);
		assertEquals("empty", get(t, ANIMATION));
		t.m_6858_(false);
		put(w, 0, 70, 0, stone);
		w.tick(1);
		assertEquals("empty", get(t, ANIMATION));
	}

	@Test
	void sleepsWhereNotAboveZeroAndWakesInWarmth() {
		World w = new World();
		TeguEntity t = w.tegu(0, 64, 0);
		// Temperature 0 puts the tegu to sleep, while 0.001 already wakes it, so only values above
		// zero count as warm.
		w.level.biome = new Holder<>(new Biome(0));
		w.tick(1);
		assertEquals("sleeping", get(t, ANIMATION));
		assertEquals("teguscale_sleeping", t.getTexture());
		w.level.biome = new Holder<>(new Biome(0.001F));
		w.tick(1);
		assertEquals("empty", get(t, ANIMATION));
		assertEquals("teguscale", t.getTexture());
		set(t, DATA_entityMode, 2);
		// With mode 2 set, the animation still reads sleeping after a cold tick and then a warm
		// tick, and the texture stays teguscale.
		w.level.biome = new Holder<>(new Biome(-1));
		w.tick(1);
		w.level.biome = new Holder<>(new Biome(1));
		w.tick(1);
		assertEquals("sleeping", get(t, ANIMATION));
		assertEquals("teguscale", t.getTexture());
	}

	@Test
	void favouriteMineralSoundsOncePerArrival() {
		World w = new World();
		TeguEntity t = w.tegu(0, 64, 0);
		// The mineral sits diagonally below the tegu, and over three ticks the levelup sound plays
		// once, not once per tick.
		put(w, -1, 63, -1, TeguAdventureModBlocks.STRANGEMINERAL.get());
		String lvl = "entity.player.levelup";
		assertEquals(1, count(World.shown(() -> w.tick(3)), lvl));
		// Stepping away plays nothing, and arriving next to the mineral again at -2, 62, -2 plays
		// it once more.
		t.m_6034_(2, 64, 0);
		assertEquals(0, count(World.shown(() -> w.tick(1)), lvl));
		t.m_6034_(-2, 62, -2);
		assertEquals(1, count(World.shown(() -> w.tick(2)), lvl));
	}

	@Test
	void injuredTamedTeguEntersFreeNest() {
		// The four cases are: 0, a tamed hurt tegu enters; 1, a wild tegu does not; 2, a tamed
		// tegu at full health does not; 3, the nest already holds a tegu and stays occupied.
		for (int c = 0; c < 4; c++) {
			World w = new World();
			TeguEntity t = c == 1 ? w.tegu(1, 64, 0) : w.tamedTegu();
			if (c != 2)
				t.m_21153_(9);
			set(t, DATA_is_shedding, true);
			BlockPos p = new BlockPos(3, 66, 2);
			var nest = TeguAdventureModBlocks.TEGU_NEST.get().m_49966_();
			w.level.m_7731_(p, nest.m_61124_(TegunestBlock.STORED_TEGU, c == 3), 3);
			String s = World.shown(() -> w.tick(1));
			boolean in = c == 0;
			assertEquals(in || c == 3, w.level.m_8055_(p).m_61143_(TegunestBlock.STORED_TEGU));
			// Entering copies the tegu's shedding flag into the nest and removes the tegu from the
			// level.
			assertEquals(in, w.level.m_8055_(p).m_61143_(TegunestBlock.STORED_IS_SHEDDING));
			assertEquals(in, t.m_213877_());
			assertEquals(in, s.contains("block.beehive.enter at 3 66 2"));
		}
	}

	@Test
	void injuredTamedTeguTakesOnlyOneOfTwoFreeNests() {
		World w = new World();
		TeguEntity t = w.tamedTegu();
		t.m_21153_(9);
		// With two free nests in reach, a single tick sends the tegu into only one of them, the
		// nest at a.
		BlockPos a = new BlockPos(2, 64, 0), b = new BlockPos(3, 66, 2);
		for (BlockPos p : new BlockPos[] { a, b })
			put(w, p.m_123341_(), p.m_123342_(), p.m_123343_(), TeguAdventureModBlocks.TEGU_NEST.get());
		assertEquals(1, count(World.shown(() -> w.tick(1)), "block.beehive.enter"));
		assertTrue(w.level.m_8055_(a).m_61143_(TegunestBlock.STORED_TEGU));
		assertFalse(w.level.m_8055_(b).m_61143_(TegunestBlock.STORED_TEGU));
	}

	@Test
	void injuredTamedTeguWalksToFreeNestFurtherAway() {
		// The four cases are: 0, a hurt tegu gets a path ending at the far free nest; 1, an unhurt
		// one gets none; 2, an occupied nest gives none; 3, a nest at 5, 64, 4 is also taken as
		// the target.
		for (int c = 0; c < 4; c++) {
			World w = new World();
			TeguEntity t = w.tamedTegu();
			if (c != 1)
				t.m_21153_(9);
			BlockPos p = c == 3 ? new BlockPos(5, 64, 4) : new BlockPos(-3, 63, -2);
			var nest = TeguAdventureModBlocks.TEGU_NEST.get().m_49966_();
			w.level.m_7731_(p, nest.m_61124_(TegunestBlock.STORED_TEGU, c == 2), 3);
			w.tick(1);
			assertEquals(c == 0 || c == 3 ? p : null, t.m_21573_().m_26567_());
		}
	}

	@Test
	void sheddingCountsDownShedsAndDropsTheShed() {
		World w = new World();
		// Over 600 ticks the wild tegu and the one already at shedding count 3 keep timer 100,
		// while the plain tamed tegu's timer counts down to between 60 and 100.
		TeguEntity wild = w.tegu(5, 64, 0), done = w.tamedTegu(), t = w.tamedTegu();
		set(done, DATA_shedding_count, 3);
		w.tick(600);
		int left = get(t, DATA_shedding_timer);
		assertTrue(left < 100 && left > 60, "timer " + left);
		assertEquals(100, get(wild, DATA_shedding_timer));
		assertEquals(100, get(done, DATA_shedding_timer));
		set(done, DATA_shedding_timer, 0);
		// A 3% roll can take a run-out timer below 0; the shed still starts.
		set(t, DATA_shedding_timer, -1);
		// Up to nine ticks are allowed for the shed to start.
		for (int i = 0; i < 9 && !get(t, DATA_is_shedding); i++)
			w.tick(1);
		assertTrue(get(t, DATA_is_shedding));
		// The tegu at shedding count 3 does not start shedding even with its timer at 0, and the
		// started one's timer resets to 100.
		assertFalse(get(done, DATA_is_shedding));
		assertEquals(100, get(t, DATA_shedding_timer));
		set(t, DATA_shedding_progress, 9598);
		// Progress goes from 9598 to 9600 in two ticks with shedding still on. The next tick ends
		// the shed, raises the count to 1 and drops a tegushed at the tegu's position.
		w.tick(2);
		assertEquals(9600, get(t, DATA_shedding_progress));
		assertTrue(get(t, DATA_is_shedding));
		w.tick(1);
		assertFalse(get(t, DATA_is_shedding));
		assertEquals(1, get(t, DATA_shedding_count));
		assertTrue(w.level.entities.values().stream().anyMatch(e -> e instanceof ItemEntity i
				&& i.m_32055_().m_41720_() == TeguAdventureModItems.TEGUSHED.get() && i.m_20182_().equals(t.m_20182_())));
	}
}
