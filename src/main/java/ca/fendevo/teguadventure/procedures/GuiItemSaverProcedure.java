package ca.fendevo.teguadventure.procedures;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fr.bck.tetralibs.Userdata;
import fr.bck.tetralibs.Util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GuiItemSaverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs on the server only, because the stored data and slot changes belong there.
		if (entity.m_9236_().m_5776_())
			return;
		String guiName = "";
		if (entity instanceof Player _plr && _plr.f_36096_ != null) {
			// Every menu is stored under the same key, tegu_adventure.inventory.TeguGuiMenu.
			guiName = "TeguGuiMenu";
			
			List<ItemStack> tempSlotItems = new ArrayList<>();
			// Save menu contents to a temporary list of ItemStack
			// Reads slots 0 to 26, so the open menu must have at least 27 slots.
			for (int i=0; i < 27; i++){
				// Copies, so clearing the slots afterwards does not empty the saved stacks.
				tempSlotItems.add(_plr.f_36096_.f_38839_.get(i).m_7993_().m_41777_());
			}
			
			// Convert the list into a JsonObject
			JsonObject jsonResult = convertItemStacksToJson(tempSlotItems);
			
			// Finally, store this JSON in the player's data using Userdata
			Userdata.data("tegu_adventure.inventory." + guiName, "set", jsonResult, entity.m_9236_(), entity);
			// Clear menu contents to avoid dupe
			clearGuiSlots(entity);
		}
	}

	/**
	 * Same result as GetGuiClassNameProcedure for a non-null entity.
	 */
	public static String getGuiClassName(Entity entity) {
		if (entity instanceof Player _plr && _plr.f_36096_ != null) {
			String fullClassName = _plr.f_36096_.getClass().getName();
			return fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
		}
		return "no_gui";
	}

	/**
	 * Gives {"slots":[...]}, with array index matching list index, empty stacks included.
	 */
	public static JsonObject convertItemStacksToJson(List<ItemStack> itemStacks) {
		JsonObject jsonObject = new JsonObject();
		JsonArray slotsArray = new JsonArray();

		for (int i = 0; i < itemStacks.size(); i++) {
			ItemStack stack = itemStacks.get(i);
			slotsArray.add(Util.serializeItemStack(stack));
		}

		jsonObject.add("slots", slotsArray);
		return jsonObject;
	}

	public static void clearGuiSlots(Entity entity) {
		if (entity instanceof Player _plr && _plr.f_36096_ != null) {
			// Iterate through all slots and clear their contents
			for (int i = 0; i < 27; i++) { // Assuming 27 slots, adjust as necessary
				_plr.f_36096_.f_38839_.get(i).m_5852_(ItemStack.f_41583_);
			}
			// Ensure the changes are synced to the client
			_plr.f_36095_.m_38946_();
			// Both the player's own inventory menu and the open menu push the emptied slots to the
			// client.
			_plr.f_36096_.m_38946_();
		}
	}
}
