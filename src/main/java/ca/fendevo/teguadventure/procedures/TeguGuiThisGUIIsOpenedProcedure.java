/*
 * Refills the player's open menu from stored data when the tegu GUI opens, on the server only. One
 * tick later it loads a JSON array of serialized stacks for TeguGuiMenu from the entity's
 * Userdata. It deserializes entries 0 to 26 and places each kept stack into the menu slot with the
 * same index.
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.TeguAdventureMod;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.SuperLog;
import fr.bck.tetralibs.Userdata;
import fr.bck.tetralibs.Util;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TeguGuiThisGUIIsOpenedProcedure {
	public static void execute(final LevelAccessor world, final Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		if (entity instanceof Player _plr && _plr.f_36096_ != null) {
			TeguAdventureMod.queueServerWork(1, () -> {
				String guiClassName = "TeguGuiMenu";
				if (guiClassName == null || guiClassName.isEmpty()) {
					return;
				}
				String itemDataPath = "tegu_adventure.inventory." + guiClassName + ".slots";
				DataWrapper data = (DataWrapper) Userdata.data(itemDataPath, entity.m_9236_(), entity);
				JsonArray itemData = data.getJsonArray();
				// Only an empty or missing array is rejected here; the loop below reads indices 0
				// to 26, so the stored array needs at least 27 entries.
				if (itemData == null || itemData.size() < 1) {
					SuperLog.warn("TeguAdventure/ItemSetter", "Empty or null item data for " + guiClassName);
					return;
				}
				for (int i = 0; i < 27; i++) {
					JsonObject itemJson = itemData.get(i).getAsJsonObject();
					ItemStack itemStack = Util.deserializeItemStack(itemJson);
					// Entries whose item equals the item of Blocks.f_50016_ are skipped, and that
					// menu slot keeps its current contents.
					if (itemStack.m_41720_() != Blocks.f_50016_.m_5456_()) {
						updatePlayerInventorySlot(entity, i, itemStack);
					}
				}
			});
		}
	}

	private static void updatePlayerInventorySlot(Entity entity, int slotIndex, ItemStack itemStack) {
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _gui && _gui.get() instanceof Map slots) {
			ItemStack realItem = itemStack.m_41777_();
			// The slot receives a copy carrying the stored count, not the deserialized stack
			// itself.
			realItem.m_41764_(itemStack.m_41613_());
			Slot slot = (Slot) slots.get(slotIndex);
			slot.m_5852_(realItem);
			_plr.f_36096_.m_38946_();
		}
	}

	public static String getGuiClassName(Entity entity) {
		if (entity instanceof Player _plr && _plr.f_36096_ != null) {
			String fullClassName = _plr.f_36096_.getClass().getName();
			// Keeps only the simple class name: a.b.TeguGuiMenu gives TeguGuiMenu, and a name with
			// no dot is returned whole because lastIndexOf gives -1.
			return fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
		}
		return "no_gui";
	}
}
