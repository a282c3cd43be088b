// Stand-in for Minecraft's SimpleContainer: a fixed number of stacks.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }
	public int m_6643_() { return items.length; }
	public ItemStack m_8020_(int slot) { return items[slot]; }
	/**
	 * Minecraft also caps the count and marks changed here.
	 */
	public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
	public void m_6596_() { }
}
