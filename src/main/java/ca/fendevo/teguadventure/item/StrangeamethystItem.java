/*
 * Defines an EPIC-rarity item, built like the other items with the value 64, that also overrides
 * one client-only check.
 */
package ca.fendevo.teguadventure.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class StrangeamethystItem extends Item {
	public StrangeamethystItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	/**
	 * Returns true for every stack, whatever its contents, and the annotation limits the method to
	 * the client side.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
