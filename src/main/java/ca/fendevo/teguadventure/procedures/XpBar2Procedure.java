/*
 * Compares the player's UUID-keyed temp xp with the level threshold, both read from server data,
 * defaulting to 0 xp and a threshold of 1 when an entry is missing.
 */
package ca.fendevo.teguadventure.procedures;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.Serverdata;

import net.minecraft.world.entity.Entity;

public class XpBar2Procedure {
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
		// True from a third of the threshold: with a threshold of 90, 30 xp or more.
		return xpAndThreshold[0] >= xpAndThreshold[1] / 3.0;
	}
}
