// Stand-in for Minecraft's BuiltInLootTables: the fishing table's id.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class BuiltInLootTables {
	public static final ResourceLocation f_78720_ = new ResourceLocation("gameplay/fishing");
}
