/*
 * Exercises the tegu inventory menu from opening to closing. open() has the player tame a tegu,
 * then run the sneaking strange-amethyst interaction, tick until the stats reach Userdata, and
 * return the player's open container as a TeguGuiMenu. The tests put stacks into its 27 slots and
 * then check several things: the saved slot array under SAVED, the per-slot copies in the
 * player-variables capability on the server and client player, the screen's draw calls at chosen
 * mouse positions, and the name GetGuiClassNameProcedure reports. Each test builds its own World,
 * so no slot or Userdata state carries between tests.
 */
package ca.fendevo.teguadventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;
import ca.fendevo.teguadventure.init.TeguAdventureModMenus;
import ca.fendevo.teguadventure.network.TeguAdventureModVariables;
import ca.fendevo.teguadventure.procedures.GetGuiClassNameProcedure;
import ca.fendevo.teguadventure.world.inventory.TeguGuiMenu;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.Serverdata;
import fr.bck.tetralibs.Userdata;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class GuiTest {
	/**
	 * Userdata key that holds the saved slot contents as a JSON array; after a close the test
	 * expects one entry per slot, 27 in all.
	 */
	static final String SAVED = "tegu_adventure.inventory.TeguGuiMenu.slots";

	/** The owner sneaks with strange amethyst and right-clicks a tamed tegu; the menu opens 4 ticks later, once its stats are in. */
	static TeguGuiMenu open(World w) {
		TeguEntity tegu = w.tamedTegu();
		w.hold(TeguAdventureModItems.STRANGEAMETHYST.get());
		w.player.m_20260_(true);
		w.player.m_36157_(tegu, InteractionHand.MAIN_HAND);
		w.tick(4);
		// A non-null temp.xp entry shows the tegu's stats reached the player within the four ticks
		// before the menu is handed back.
		assertFalse(((DataWrapper) Userdata.data("tegu_adventure.temp.xp", w.level, w.player)).isNull());
		return (TeguGuiMenu) w.player.f_36096_;
	}

	/**
	 * Reads the stack in one slot of the menu; the tests use indices 0 to 26.
	 */
	static ItemStack at(TeguGuiMenu menu, int slot) {
		return menu.get().get(slot).m_7993_();
	}

	@Test
	void closeSavesAndEmptiesTheSlotsAndOpenRestoresThem() {
		World w = new World();
		Item worm = TeguAdventureModItems.SUPERWORM.get();
		TeguGuiMenu menu = open(w);
		menu.get().get(5).m_5852_(new ItemStack(Items.f_42526_));
		// The tick after opening runs the restore. With nothing saved yet, it only logs this
		// warning and leaves the item just placed in slot 5.
		assertTrue(World.shown(() -> w.tick(1)).contains("[WARN] [TeguAdventure/ItemSetter] Empty or null item data for TeguGuiMenu"));
		assertEquals(Items.f_42526_, at(menu, 5).m_41720_());
		ItemStack pack = new ItemStack(TeguAdventureModItems.TEGUBACKPACK.get());
		pack.m_41784_().m_128379_("stored_tegu", true);
		menu.get().get(0).m_5852_(pack);
		menu.get().get(26).m_5852_(new ItemStack(worm, 5));
		// Closing has to write all 27 slots to SAVED and also clear them from the menu, and the
		// loop checks that slot by slot.
		w.player.m_6915_();
		for (int i = 0; i < 27; i++)
			assertTrue(at(menu, i).m_41619_(), "slot " + i);
		assertEquals(27, ((DataWrapper) Userdata.data(SAVED, w.level, w.player)).getJsonArray().size());

		menu = open(w);
		// Saved as air, so the restore leaves it alone.
		menu.get().get(7).m_5852_(new ItemStack(Items.f_42523_));
		// The restore has not run yet when open() returns; the tick below brings the saved stacks
		// back.
		assertTrue(at(menu, 0).m_41619_());
		w.tick(1);
		// The backpack's stored_tegu flag survives the round trip, so item tags are restored, not
		// only item and count.
		assertTrue(at(menu, 0).m_41784_().m_128471_("stored_tegu"));
		assertEquals(5, at(menu, 26).m_41613_());
		assertEquals(worm, at(menu, 26).m_41720_());
		assertEquals(Items.f_42526_, at(menu, 5).m_41720_());
		assertEquals(Items.f_42523_, at(menu, 7).m_41720_());
	}

	@Test
	void slotChangeIsCopiedIntoThePlayerVariablesAndSynced() {
		World w = new World();
		TeguGuiMenu menu = open(w);
		// One tick before the change and two after it, and then both players' capabilities are
		// read.
		w.tick(1);
		menu.get().get(3).m_5852_(new ItemStack(TeguAdventureModItems.SUPERWORM.get(), 7));
		w.tick(2);
		// The server player and the client player must both show the worm in slot3 and the count 7
		// in n3.
		for (Player p : List.of(w.player, Minecraft.m_91087_().f_91074_)) {
			var v = p.getCapability(TeguAdventureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			assertEquals(TeguAdventureModItems.SUPERWORM.get(), v.slot3.m_41720_());
			assertEquals(7, v.n3);
		}
	}

	/**
	 * Renders the screen once at mouse x, y with partial tick 0 and returns the recorded draw
	 * calls in order.
	 */
	static List<String> draw(Screen s, int x, int y) {
		GuiGraphics g = new GuiGraphics();
		s.m_88315_(g, x, y, 0);
		return g.drawn;
	}

	@Test
	void screenDrawsPanelXpBarsTooltipAndLabelsAndEscapeCloses() {
		World w = new World();
		TeguGuiMenu menu = open(w);
		Userdata.data("tegu_adventure.temp.xp", "set", 12.0, w.level, w.player);
		Userdata.data("tegu_adventure.temp.level", "set", 3.0, w.level, w.player);
		Userdata.data("tegu_adventure.temp.favorite_ore", "set", "diamond", w.level, w.player);
		Screen s = MenuScreens.m_96199_(TeguAdventureModMenus.TEGU_GUI.get()).m_96214_(menu, w.player.m_150109_(), Component.m_237113_("TeguGui"));
		// Panel 313x201 centred: left and top are 50.
		s.m_6575_(Minecraft.m_91087_(), 413, 301);
		String xp = "tegu_adventure.players." + w.player.m_20149_() + ".temp.xp";
		// Server xp 6 is below 8, where the first bar overlay appears, and mouse y 221 lies above
		// the tooltip area, so the first list has no bar and no tooltip.
		Serverdata.data(xp, "set", 6);
		assertEquals(List.of("background", "blit tegu_adventure:textures/screens/tegu_gui.png 50,50 313x201", "blit tegu_adventure:textures/screens/xp_bar.png 144,222 126x30", "text Tegu Inventory 120,8",
				"text Favorite ore: diamond 13,23"), draw(s, 196, 221));
		// With these server xp values, bar k is expected exactly when k <= i + 1. So 8 gives one
		// bar, 12 two, 24 three and 25 all four.
		int[] xps = {8, 12, 24, 25};
		for (int i = 0; i < 4; i++) {
			Serverdata.data(xp, "set", xps[i]);
			List<String> d = draw(s, 0, 0);
			for (int k = 1; k <= 4; k++)
				assertEquals(k <= i + 1, d.contains("blit tegu_adventure:textures/screens/xp_bar_" + k + ".png 144,222 126x30"), xps[i] + " " + k);
		}
		// The tooltip shows for x 196 to 218 and y 222 to 244. It uses the Userdata xp 12.0 and
		// level 3, not the server xp. One step past the left, right or bottom edge it is gone.
		for (int[] p : new int[][] {{196, 244}, {218, 222}})
			assertTrue(draw(s, p[0], p[1]).contains("tooltip XP: 12.0 - Level: 3 " + p[0] + "," + p[1]));
		for (int[] p : new int[][] {{195, 230}, {219, 230}, {210, 245}})
			assertFalse(draw(s, p[0], p[1]).toString().contains("tooltip"));

		menu.get().get(0).m_5852_(new ItemStack(Items.f_42526_));
		// A key other than the closing one is reported as not handled, and the menu stays open.
		assertFalse(s.m_7933_(69, 0, 0));
		assertSame(menu, w.player.f_36096_);
		// This key closes the screen. The player's open container falls back to the inventory
		// menu, and the close saves slot 0 into SAVED.
		assertTrue(s.m_7933_(256, 0, 0));
		assertSame(w.player.f_36095_, w.player.f_36096_);
		assertEquals("minecraft:cod", ((DataWrapper) Userdata.data(SAVED, w.level, w.player)).getJsonArray().get(0).getAsJsonObject().get("id").getAsString());
	}

	@Test
	void guiClassNameIsTheOpenMenusNoGuiOrEmpty() {
		World w = new World();
		open(w);
		// A player with a menu gives its simple class name, an entity without one gives no_gui,
		// and null gives an empty string.
		assertEquals("TeguGuiMenu", GetGuiClassNameProcedure.execute(w.player));
		assertEquals("no_gui", GetGuiClassNameProcedure.execute(w.tegu(0, 64, 0)));
		assertEquals("", GetGuiClassNameProcedure.execute(null));
	}
}
