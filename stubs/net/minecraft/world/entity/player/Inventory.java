// Stand-in for Minecraft's player Inventory: 36 stacks (hotbar first), the selected slot and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	/**
	 * No armor slots, unlike Minecraft's inventory.
	 */
	private final ItemStack[] items = new ItemStack[36];
	public final ItemStack[] f_35976_ = { ItemStack.f_41583_ };
	public int f_35977_;

	public Inventory(Player player) { f_35978_ = player; Arrays.fill(items, ItemStack.f_41583_); }
	public ItemStack m_36056_() { return items[f_35977_]; }
	public int m_6643_() { return items.length; }
	public ItemStack m_8020_(int slot) { return items[slot]; }
	public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
	/**
	 * Minecraft's counts changes here.
	 */
	public void m_6596_() { }
}
