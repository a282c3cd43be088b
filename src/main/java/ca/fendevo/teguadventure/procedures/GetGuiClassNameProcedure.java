/*
 * Returns the simple class name of the menu a player has open. It returns "no_gui" for a
 * non-player or for a player with no menu, and "" for a null entity.
 */
package ca.fendevo.teguadventure.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetGuiClassNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return getGuiClassName(entity);
	}

	private static String getGuiClassName(Entity entity) {
		if (entity instanceof Player _plr && _plr.f_36096_ != null) {
			String fullClassName = _plr.f_36096_.getClass().getName();
			// Example: "a.b.MyMenu" gives "MyMenu". A name with no dot gives lastIndexOf -1, so
			// substring(0) keeps the whole name.
			return fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
		}
		return "no_gui";
	}
}
