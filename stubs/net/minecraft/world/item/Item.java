// Stand-in for Minecraft's Item and its Properties.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Rarity rarity;
	private final FoodProperties food;

	public Item(Properties properties) { rarity = properties.rarity; food = properties.food; }
	public Rarity m_41460_(ItemStack stack) { return rarity; }
	public boolean m_41472_() { return food != null; }
	public boolean m_5812_(ItemStack stack) { return stack.m_41783_() != null && stack.m_41783_().m_128441_("Enchantments"); }

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Always passes; Minecraft starts eating food here when the player can eat.
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Only shrinks; Minecraft's feeds the eater and spares creative players' stacks.
		if (m_41472_())
			stack.m_41774_(1);
		return stack;
	}

	public static class Properties {
		Rarity rarity = Rarity.COMMON;
		FoodProperties food;

		// This stand-in does not merge stacks, so their size limit is not kept.
		public Properties m_41487_(int size) { return this; }
		public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
		public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
	}
}
