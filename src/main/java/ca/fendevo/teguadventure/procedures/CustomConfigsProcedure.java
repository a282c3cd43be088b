/*
 * At the mod's common setup stage, registers a configuration named tegu_adventure with the value
 * true on a Config held in a static field. The public execute lets other code do the same with its
 * own Config.
 */
package ca.fendevo.teguadventure.procedures;

import fr.bck.tetralibs.Config;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomConfigsProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute(tetra_config);
	}

	public static void execute(Config tetra_config) {
		execute(null, tetra_config);
	}

	private static void execute(@Nullable Event event, Config tetra_config) {
		if (tetra_config == null)
			return;
		tetra_config.addConfiguration("tegu_adventure", true);
	}

	/**
	 * Static fields are set when the class is initialised, which happens before init can run, so
	 * init never passes null.
	 */
	private static Config tetra_config = new Config();
}
