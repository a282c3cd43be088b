/*
 * On each level load, writes default server-wide values for the Tegu level, xp, skill and health
 * settings and for a player jump limit. Each key is written only when it reads as null, so a value
 * that is already set is kept. A load event fires for each level, so these checks can run several
 * times in one session.
 */
package ca.fendevo.teguadventure.procedures;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.Serverdata;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DatasInitProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event);
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		List<String> list = new ArrayList<>();
		// All reads and writes go through GameModeHandler's server-only path.
		GameModeHandler.executeServerOnlyCode(() -> {
			// Example: if level_threshold already holds 40, its check fails and 40 stays, while a
			// missing level_max is set to 30.
			if (((DataWrapper) Serverdata.data("Tegu_Adventure.level_max")).isNull()) {
			   Serverdata.data("Tegu_Adventure.level_max", "set", 30);
			}
			if (((DataWrapper) Serverdata.data("Tegu_Adventure.level_threshold")).isNull()) {
			   Serverdata.data("Tegu_Adventure.level_threshold", "set", 25);
			}
			if (((DataWrapper) Serverdata.data("Tegu_Adventure.level_expendential_percentage")).isNull()) {
			   Serverdata.data("Tegu_Adventure.level_expendential_percentage", "set", 1.5);
			}
			if (((DataWrapper) Serverdata.data("Tegu_Adventure.on_kill")).isNull()) { 
			   Serverdata.data("Tegu_Adventure.on_kill", "set", 1);
			}
			// The list is filled only inside this branch and is stored as a String array of three
			// ids.
			if (((DataWrapper) Serverdata.data("Tegu_Adventure.skills")).isNull()) {
			   list.add("tegu_adventure:sharp_claws");
			   list.add("tegu_adventure:better_scales");
			   list.add("tegu_adventure:bionic_eyes");
			   Serverdata.data("Tegu_Adventure.skills", "set", list.toArray(new String[0]));
			}
			if (((DataWrapper) Serverdata.data("player.max_jumps")).isNull()) {
			   Serverdata.data("player.max_jumps", "set", 3); 
			} 
			if (((DataWrapper) Serverdata.data("Tegu_Adventure.health_per_level")).isNull()) {
			   Serverdata.data("Tegu_Adventure.health_per_level", "set", 5);
			}
		});
	}
}
