/*
 * Builds the xp bar tooltip from its translated template, putting the entity's stored temp xp and
 * level from Userdata in place of <xp> and <level>.
 */
package ca.fendevo.teguadventure.procedures;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.Userdata;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class TeguGuiValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String[] txt = new String[]{""};
		GameModeHandler.executeServerOnlyCode(() -> {
			// Level is read as a double, so removing ".0" turns 3.0 into "3"; if this lambda does
			// not run, the empty string set above is returned.
			txt[0] = Component.m_237115_("gui.tegu_adventure.tegu_gui.xp_bar_tooltip").getString().replace("<xp>", "" + ((DataWrapper) Userdata.data("tegu_adventure.temp.xp", entity.m_9236_(), entity)).getDouble()).replace("<level>", ("" + ((DataWrapper) Userdata.data("tegu_adventure.temp.level", entity.m_9236_(), entity)).getDouble()).replace(".0", ""));
		});
		return txt[0];
	}
}
