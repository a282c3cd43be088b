/*
 * Registers the single menu type behind the tegu GUI under tegu_adventure.
 */
package ca.fendevo.teguadventure.init;

import ca.fendevo.teguadventure.world.inventory.TeguGuiMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeguAdventureModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "tegu_adventure");
	/**
	 * IForgeMenuType.create takes the constructor that also receives a data buffer, so the client
	 * can build the menu from extra data sent on opening.
	 */
	public static final RegistryObject<MenuType<TeguGuiMenu>> TEGU_GUI = REGISTRY.register("tegu_gui", () -> IForgeMenuType.create(TeguGuiMenu::new));
}
