/*
 * Checks that loading the mod registers its blocks, items, entity types, menu type, sound and
 * screen, flags the mod in the Config entries, and fills its creative tab. Building a World is
 * what triggers the load: World's static block loads the mod once, on the class's first use.
 */
package ca.fendevo.teguadventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.fendevo.teguadventure.init.TeguAdventureModItems;
import ca.fendevo.teguadventure.init.TeguAdventureModMenus;
import ca.fendevo.teguadventure.init.TeguAdventureModSounds;
import ca.fendevo.teguadventure.init.TeguAdventureModTabs;

import fr.bck.tetralibs.Config;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void loadingRegistersEveryEntryAndRunsSetup() {
		// Only the loading matters here, so the World is not kept.
		new World();
		for (String id : List.of("strangemineral", "tegu_nest", "tegunestpack", "deepslatestrangemineral"))
			assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("tegu_adventure", id)), id);
		for (String id : List.of("strangeamethyst", "strangemineral", "tegu_spawn_egg", "tegubackpack", "tegu_nest", "tegunestpack", "deepslatestrangemineral", "strangeamethystfragment", "commandstaff",
				"bearded_dragon_spawn_egg", "tegushed", "superworm"))
			assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("tegu_adventure", id)), id);
		for (String id : List.of("tegu", "bearded_dragon"))
			assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("tegu_adventure", id)), id);
		// The menu type tegu_gui must exist, and a screen factory must be bound to it a few lines
		// below.
		assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("tegu_adventure", "tegu_gui")));
		assertEquals(new ResourceLocation("tegu_adventure", "scorpion_sound"), TeguAdventureModSounds.SCORPION_SOUND.get().m_11660_());
		assertNotNull(MenuScreens.m_96199_(TeguAdventureModMenus.TEGU_GUI.get()));
		assertEquals(true, Config.ENTRIES.get("tegu_adventure"));
	}

	@Test
	void creativeTabListsItsTwelveEntriesInOrder() {
		new World();
		var tab = TeguAdventureModTabs.TEGU_ADVENTURE.get();
		// The tab's title and icon are checked, and then its display items as registry paths,
		// where order matters as well as membership.
		assertEquals("Tegu Adventure", tab.m_40786_().getString());
		assertEquals(TeguAdventureModItems.STRANGEAMETHYST.get(), tab.m_40787_().m_41720_());
		List<String> ids = tab.m_260957_().stream().map(ItemStack::m_41720_).map(item -> ForgeRegistries.ITEMS.getKey(item).m_135815_()).toList();
		assertEquals(List.of("strangemineral", "strangeamethyst", "tegubackpack", "tegunestpack", "deepslatestrangemineral", "tegu_nest", "tegu_spawn_egg", "commandstaff", "strangeamethystfragment",
				"bearded_dragon_spawn_egg", "superworm", "tegushed"), ids);
	}
}
