/*
 * A container menu with 27 slots of its own, followed by the player's 27 inventory slots and 9
 * hotbar slots. Its own slots live in a private 27-slot container, and on the server every change
 * to one of them calls SlotChangedProcedure with that slot's index. Opening runs the opened
 * procedure and closing runs the item-saver procedure. Shift-click moves nothing, and the menu
 * stays valid for any player.
 */
package ca.fendevo.teguadventure.world.inventory;

import ca.fendevo.teguadventure.init.TeguAdventureModMenus;
import ca.fendevo.teguadventure.procedures.GuiItemSaverProcedure;
import ca.fendevo.teguadventure.procedures.SlotChangedProcedure;
import ca.fendevo.teguadventure.procedures.TeguGuiThisGUIIsOpenedProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TeguGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every menu instance.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0, 0, 0 when extraData is null.
	 */
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(27);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public TeguGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TeguAdventureModMenus.TEGU_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// The 27 tegu slots come first, three rows of nine, so menu slot i is tegu slot i.
		for (int si = 0; si < 27; si++) {
			final int slotid = si;
			// Columns sit 18 pixels apart from x 8 and rows 18 apart from y 34. For example, slot
			// 10 is in column 1, row 1, so it lands at x 26, y 52.
			this.customSlots.put(si, this.m_38897_(new Slot(internal, si, 8 + (si % 9) * 18, 34 + (si / 9) * 18) {
				@Override
				public void m_6654_() {
					super.m_6654_();
					slotChanged(slotid);
				}
			}));
		}
		// Player inventory indices 9 to 35 become menu slots 27 to 53, drawn with their left edge
		// at x 84 instead of 8.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 76 + 8 + sj * 18, 84 + si * 18));
		// Hotbar inventory indices 0 to 8 become menu slots 54 to 62.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 76 + 8 + si * 18, 142));
		// Runs last, once all 63 slots exist.
		TeguGuiThisGUIIsOpenedProcedure.execute(world, entity);
	}

	private void slotChanged(int slotid) {
		// Client-side slot changes are skipped, so the procedure runs only on the server.
		if (!this.world.m_5776_())
			SlotChangedProcedure.execute(world, entity, slotid);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Returning an empty stack makes shift-click a no-op for every slot.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Runs after the base close handling and is passed the menu's own player, not playerIn.
		GuiItemSaverProcedure.execute(entity);
	}

	/**
	 * Exposes the 27 tegu slots by index for the Supplier interface.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
