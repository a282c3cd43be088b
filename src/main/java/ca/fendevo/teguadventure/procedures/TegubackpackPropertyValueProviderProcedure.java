/*
 * Turns the backpack's stored_tegu flag into a number: 1 when a tegu is stored, 0 otherwise.
 */
package ca.fendevo.teguadventure.procedures;

import net.minecraft.world.item.ItemStack;

public class TegubackpackPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return (itemstack.m_41784_().m_128471_("stored_tegu") ? 1 : 0);
	}
}
