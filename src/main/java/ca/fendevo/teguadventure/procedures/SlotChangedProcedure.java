/*
 * Mirrors one slot of a player's open menu into the PlayerVariables capability. Two ticks after
 * the call, it reads the slot's item count and stack, then stores a copy of the stack and the
 * count under the matching slotN and nN fields. It then syncs the player's variables. The menu is
 * read as a Supplier whose value is a Map from slot index to Slot.
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.TeguAdventureMod;
import ca.fendevo.teguadventure.network.TeguAdventureModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SlotChangedProcedure {
	public static void execute(LevelAccessor world, Entity entity, double slot) {
		if (entity == null)
			return;
		// The reads run two ticks after the call, so they see the slot as it is then, not as it
		// was when execute was called.
		TeguAdventureMod.queueServerWork(2, () -> {
			int itemAmount = new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof Player _plr) {
						if (_plr.f_36096_ instanceof Supplier _slc && _slc.get() instanceof Map _slots) {
							ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount((int) slot);
			ItemStack itemStack = (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _gui && _gui.get() instanceof Map _slt) ? ((Slot) _slt.get((int) slot)).m_7993_() : ItemStack.f_41583_;
			entity.getCapability(TeguAdventureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given -> {
				TeguAdventureModVariables.PlayerVariables capability = given;
				// Indices 0 to 27 line up across both arrays, so s selects slot s and n s
				// together; for example, slot 3.0 becomes s 3 and writes slot3 and n3.
				ItemStack[] slots = {capability.slot0, capability.slot1, capability.slot2, capability.slot3, capability.slot4, capability.slot5, capability.slot6, capability.slot7, capability.slot8, capability.slot9, capability.slot10, capability.slot11, capability.slot12, capability.slot13, capability.slot14, capability.slot15, capability.slot16, capability.slot17, capability.slot18, capability.slot19, capability.slot20, capability.slot21, capability.slot22, capability.slot23, capability.slot24, capability.slot25, capability.slot26, capability.slot27};
				double[] quantities = {capability.n0, capability.n1, capability.n2, capability.n3, capability.n4, capability.n5, capability.n6, capability.n7, capability.n8, capability.n9, capability.n10, capability.n11, capability.n12, capability.n13, capability.n14, capability.n15, capability.n16, capability.n17, capability.n18, capability.n19, capability.n20, capability.n21, capability.n22, capability.n23, capability.n24, capability.n25, capability.n26, capability.n27};
				int s = (int) slot;
				if (s >= 0 && s < slots.length) {
					// The array assignments only feed the values to set; the capability changes
					// through set and is then synced, and a slot outside 0 to 27 changes nothing.
					capability.set(s, slots[s] = itemStack.m_41777_(), quantities[s] = itemAmount);
					capability.syncPlayerVariables(entity);
				}
			});
		});
	}
}
