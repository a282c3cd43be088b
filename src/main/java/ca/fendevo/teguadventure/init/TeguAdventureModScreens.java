/*
 * On client setup, ties the tegu GUI menu type to its screen class, so that opening that menu
 * shows TeguGuiScreen.
 */
package ca.fendevo.teguadventure.init;

import ca.fendevo.teguadventure.client.gui.TeguGuiScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeguAdventureModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			// The menu type must already be registered for get() to succeed, which holds once
			// client setup runs.
			MenuScreens.m_96206_(TeguAdventureModMenus.TEGU_GUI.get(), TeguGuiScreen::new);
		});
	}
}
