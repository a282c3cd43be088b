/*
 * Compares the player's UUID-keyed temp xp with the level threshold, both read from server data,
 * defaulting to 0 xp and a threshold of 1 when an entry is missing.
 */
package ca.fendevo.teguadventure.procedures;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.Serverdata;

import net.minecraft.world.entity.Entity;

public class XpBar4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A two-slot array carries xp and the threshold out of the lambda, which cannot assign
		// local variables.
		double[] xpAndThreshold = new double[2];
		GameModeHandler.executeServerOnlyCode(() -> {
			DataWrapper xpData = (DataWrapper) Serverdata.data("tegu_adventure.players." + entity.m_20149_() + ".temp.xp");
			DataWrapper thresholdData = (DataWrapper) Serverdata.data("Tegu_Adventure.level_threshold");

			if (xpData != null) {
				xpAndThreshold[0] = xpData.getDouble();
			} else {
				xpAndThreshold[0] = 0.0;
			}
			if (thresholdData != null) {
				xpAndThreshold[1] = thresholdData.getDouble();
			} else {
				xpAndThreshold[1] = 1.0;
			}
		});
		// True only once xp reaches the full threshold: against 100, 99 xp is false and 100 is
		// true.
		return xpAndThreshold[0] >= xpAndThreshold[1];
	}
}
