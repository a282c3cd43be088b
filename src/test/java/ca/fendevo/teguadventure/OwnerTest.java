/*
 * Covers what a player's interactions with a tegu do: taming with a superworm, cycling modes with
 * the command staff, packing a tegu into the backpack and releasing it, and opening the tegu GUI.
 * d reads one entity data value, prop reads the backpack's stored-tegu item property, and temp
 * reads a player's temp stat. click makes p run the same main-hand call that World.tamedTegu tames
 * with.
 */
package ca.fendevo.teguadventure;

import static ca.fendevo.teguadventure.entity.TeguEntity.*;
import static ca.fendevo.teguadventure.init.TeguAdventureModItems.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModEntities;
import ca.fendevo.teguadventure.world.inventory.TeguGuiMenu;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.Userdata;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class OwnerTest {
	/**
	 * JUnit creates a new instance for each test, so every test starts with its own World and
	 * player.
	 */
	final World w = new World();
	final ServerPlayer p = w.player;

	static <T> T d(TeguEntity t, EntityDataAccessor<T> a) {
		return t.m_20088_().m_135370_(a);
	}

	/**
	 * Reads the tegubackpack_stored_tegu property; the asserts expect 0 for an empty pack and 1
	 * with a tegu inside.
	 */
	static float prop(ItemStack s) {
		return ItemProperties.m_117829_(TEGUBACKPACK.get(), new ResourceLocation("tegu_adventure:tegubackpack_stored_tegu")).m_142187_(s, null, null, 0);
	}

	void click(TeguEntity t) {
		p.m_36157_(t, MAIN_HAND);
	}

	@Test
	void superwormTamingClickRecordsOwnerOnce() {
		TeguEntity t = w.tegu(0, 64, 0);
		// A non-taming item leaves the tegu untamed.
		w.hold(Items.f_42526_);
		click(t);
		assertFalse(t.m_21824_());
		// With two worms in hand, taming uses one, leaving 1, and stores p's UUID string in
		// DATA_owner.
		w.hold(SUPERWORM.get()).m_41764_(2);
		click(t);
		assertTrue(t.m_21830_(p));
		assertEquals(1, p.m_21205_().m_41613_());
		assertEquals(p.m_20149_(), d(t, DATA_owner));
		ServerPlayer alex = new ServerPlayer(w.level, "Alex");
		// Even after ownership passes to Alex and Alex clicks, DATA_owner keeps p's UUID, because
		// it is recorded once.
		t.m_21828_(alex);
		alex.m_36157_(t, MAIN_HAND);
		assertEquals(p.m_20149_(), d(t, DATA_owner));
	}

	@Test
	void commandStaffCyclesModesWithSitAndTellsOwner() {
		TeguEntity t = w.tamedTegu();
		t.m_6593_(Component.m_237113_("Rex"));
		w.hold(COMMANDSTAFF.get());
		// Each click moves mode m to (m + 1) % 4, so four clicks go 0, 1, 2, 3 and back to 0. Mode
		// 2 is named Sit, and only the step into it sets the sit animation.
		String[] names = { "Mode 0", "Mode 1", "Sit", "Mode 3", "Mode 0" };
		String[] anims = { "empty", "sit", "empty", "empty" };
		for (int m = 0; m < 4; m++) {
			assertEquals("[Steve action bar] Rex: " + names[m] + " -> " + names[m + 1], World.shown(() -> click(t)).trim());
			assertEquals((m + 1) % 4, d(t, DATA_entityMode));
			assertEquals(anims[m], d(t, ANIMATION));
		}
	}

	@Test
	void backpackStoresOwnedTeguAndReleasesItFromEitherHand() {
		TeguEntity t = w.tamedTegu();
		t.m_6593_(Component.m_237113_("Rex"));
		t.setTexture("teguscale_sleeping");
		var e = t.m_20088_();
		e.m_135381_(DATA_favorite_mineral, "minecraft:iron_ore");
		e.m_135381_(DATA_entity_xp, 7);
		e.m_135381_(DATA_entity_level, 3);
		e.m_135381_(DATA_entityMode, 1);
		e.m_135381_(DATA_max_shedding, 4);
		e.m_135381_(DATA_shedding_progress, 50);
		e.m_135381_(DATA_shedding_timer, 20);
		e.m_135381_(DATA_shedding_count, 2);
		e.m_135381_(DATA_is_shedding, true);
		// Every stat set above must land in the pack's tag under its stored_ key, with numbers as
		// doubles and flags as 1.
		ItemStack pack = w.hold(TEGUBACKPACK.get());
		assertEquals(0, prop(pack));
		assertTrue(World.shown(() -> click(t)).contains("item.bundle.insert"));
		CompoundTag tag = pack.m_41783_();
		assertEquals("{'stored_name':'Rex','stored_mineral':'minecraft:iron_ore','stored_uuid':'" + p.m_20149_() + "','stored_texture':'teguscale_sleeping','stored_xp':7.0,'stored_level':3.0,'stored_mode':1.0,"
				+ "'stored_max_shed':4.0,'stored_shed_progress':50.0,'stored_shed_timer':20.0,'stored_shed_count':2.0,'stored_is_shedding':1,'stored_tegu':1}", tag.json.toString().replace('"', '\''));
		// Packing removes the tegu from the level and turns the pack's property to 1.
		assertTrue(t.m_213877_());
		assertFalse(w.level.entities.containsValue(t));
		assertEquals(1, prop(pack));
		TeguEntity other = w.tamedTegu();
		p.m_21008_(MAIN_HAND, pack);
		// A full pack used on another owned tegu leaves that tegu in place and keeps Rex's data.
		click(other);
		assertFalse(other.m_213877_());
		assertEquals("Rex", tag.m_128461_("stored_name"));

		w.level.entities.remove(other.m_20148_());
		p.m_21008_(MAIN_HAND, ItemStack.f_41583_);
		p.m_21008_(OFF_HAND, pack);
		// From 3.2, 64, 5.7 the released tegu comes out at 3.5, 64.0, 5.5, as asserted below.
		p.m_6034_(3.2, 64, 5.7);
		// Using the pack twice spawns a single tegu, because the second use finds it empty.
		for (int i = 0; i < 2; i++)
			TEGUBACKPACK.get().m_7203_(w.level, p, OFF_HAND);
		var out = w.level.entities.values().stream().filter(x -> x instanceof TeguEntity).map(TeguEntity.class::cast).toList();
		assertEquals(1, out.size());
		TeguEntity r = out.get(0);
		assertFalse(tag.m_128471_("stored_tegu"));
		assertEquals(0, prop(pack));
		assertSame(TeguAdventureModEntities.TEGU.get(), r.m_6095_());
		assertTrue(r.m_21830_(p));
		assertEquals("Rex", r.m_5446_().getString());
		assertEquals("3.5 64.0 5.5", r.m_20185_() + " " + r.m_20186_() + " " + r.m_20189_());
		assertEquals("teguscale_sleeping minecraft:iron_ore 7 3 1 4 50 20 2 true", r.getTexture() + " " + d(r, DATA_favorite_mineral) + " " + d(r, DATA_entity_xp) + " " + d(r, DATA_entity_level) + " "
				+ d(r, DATA_entityMode) + " " + d(r, DATA_max_shedding) + " " + d(r, DATA_shedding_progress) + " " + d(r, DATA_shedding_timer) + " " + d(r, DATA_shedding_count) + " " + d(r, DATA_is_shedding));
	}

	/**
	 * Reads the given player's temp stat from Userdata as a string; opening the GUI copies the
	 * tegu's stats there.
	 */
	String temp(ServerPlayer pl, String k) {
		return ((DataWrapper) Userdata.data("tegu_adventure.temp." + k, w.level, pl)).getString();
	}

	@Test
	void sneakingOwnerWithAmethystOpensTeguGui() {
		TeguEntity t = w.tamedTegu();
		t.m_20088_().m_135381_(DATA_entity_level, 4);
		t.m_20088_().m_135381_(DATA_entity_xp, 9);
		ServerPlayer alex = new ServerPlayer(w.level, "Alex");
		// Alex does not own the tegu and tries the same sneaking amethyst click first, but gets no
		// menu and no stats.
		for (ServerPlayer pl : new ServerPlayer[] { alex, p }) {
			pl.m_20260_(true);
			pl.m_21008_(MAIN_HAND, new ItemStack(STRANGEAMETHYST.get()));
			pl.m_36157_(t, MAIN_HAND);
		}
		w.tick(4);
		assertInstanceOf(TeguGuiMenu.class, p.f_36096_);
		// The owner gets the favourite ore, level 4 and xp 9 copied from the tegu.
		assertEquals("tegu_adventure:strangemineral 4 9", temp(p, "favorite_ore") + " " + temp(p, "level") + " " + temp(p, "xp"));
		assertSame(alex.f_36095_, alex.f_36096_);
		assertEquals("", temp(alex, "favorite_ore") + temp(alex, "level") + temp(alex, "xp"));
	}
}
