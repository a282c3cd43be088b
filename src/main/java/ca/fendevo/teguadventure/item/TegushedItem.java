/*
 * Defines a COMMON item built as food with -10 for both food values, whose finish-using override
 * runs the base item's finishing step and then passes the user to
 * TegushedPlayerFinishesUsingItemProcedure.
 */
package ca.fendevo.teguadventure.item;

import ca.fendevo.teguadventure.procedures.TegushedPlayerFinishesUsingItemProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class TegushedItem extends Item {
	public TegushedItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(-10).m_38758_(-10f).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base step runs before the procedure, and this method returns the base step's result
		// without changing it.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		TegushedPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
