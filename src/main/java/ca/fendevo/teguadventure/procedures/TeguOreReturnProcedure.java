/*
 * Builds the favourite-ore label: the translated text for "tegu.gui.favorite_ore", with "<ore>"
 * replaced by the entity's value stored under a Userdata key.
 */
package ca.fendevo.teguadventure.procedures;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.Userdata;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class TeguOreReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A one-slot array lets the lambda set the result; if the lambda is not run, the caller
		// gets "".
		String[] txt = { "" };
		GameModeHandler.executeServerOnlyCode(() -> {
			txt[0] = (Component.m_237115_("tegu.gui.favorite_ore").getString()).replace("<ore>",
					(((DataWrapper) Userdata.data("tegu_adventure.temp.favorite_ore", entity.m_9236_(), entity)).getString()));
		});
		return txt[0];
	}
}
