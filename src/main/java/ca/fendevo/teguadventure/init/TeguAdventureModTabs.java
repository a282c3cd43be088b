/*
 * Builds the mod's creative tab, which shows a strange amethyst stack as its icon and lists twelve
 * entries in a fixed order, reaching the blocks and items through their RegistryObject fields. The
 * tab itself goes through a deferred register, so all of this runs only when the tab is registered
 * and later displayed.
 */
package ca.fendevo.teguadventure.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TeguAdventureModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "tegu_adventure");
	/**
	 * The title is a translation key resolved from the language files, and the icon is supplied
	 * lazily, so the item exists before the stack is made.
	 */
	public static final RegistryObject<CreativeModeTab> TEGU_ADVENTURE = REGISTRY.register("tegu_adventure", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.tegu_adventure.tegu_adventure"))
			.m_257737_(() -> new ItemStack((TeguAdventureModItems.STRANGEAMETHYST.get()))).m_257501_((parameters, tabData) -> {
				// Display order follows the order of these calls, not registration order; the four
				// blocks are reached from the block register rather than through their block-item
				// fields.
				tabData.m_246326_(TeguAdventureModBlocks.STRANGEMINERAL.get().m_5456_());
				tabData.m_246326_(TeguAdventureModItems.STRANGEAMETHYST.get());
				tabData.m_246326_(TeguAdventureModItems.TEGUBACKPACK.get());
				tabData.m_246326_(TeguAdventureModBlocks.TEGUNESTPACK.get().m_5456_());
				tabData.m_246326_(TeguAdventureModBlocks.DEEPSLATESTRANGEMINERAL.get().m_5456_());
				tabData.m_246326_(TeguAdventureModBlocks.TEGU_NEST.get().m_5456_());
				tabData.m_246326_(TeguAdventureModItems.TEGU_SPAWN_EGG.get());
				tabData.m_246326_(TeguAdventureModItems.COMMANDSTAFF.get());
				tabData.m_246326_(TeguAdventureModItems.STRANGEAMETHYSTFRAGMENT.get());
				tabData.m_246326_(TeguAdventureModItems.BEARDED_DRAGON_SPAWN_EGG.get());
				tabData.m_246326_(TeguAdventureModItems.SUPERWORM.get());
				tabData.m_246326_(TeguAdventureModItems.TEGUSHED.get());
			}).m_257652_());
}
