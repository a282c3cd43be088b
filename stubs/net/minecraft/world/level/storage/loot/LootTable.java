// Stand-in for Minecraft's LootTable: one pool rolled once, each entry as likely as another.
package net.minecraft.world.level.storage.loot;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record LootTable(List<ItemStack> entries) {
	public List<ItemStack> m_287195_(LootParams params) { return List.of(entries.get(params.level().m_213780_().nextInt(entries.size())).m_41777_()); }
}
