/*
 * Decides where tegus may spawn naturally by testing the biome at a block position built from the
 * coordinates against a fixed list of biome tags and one biome name.
 */
package ca.fendevo.teguadventure.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;

public class TeguNaturalEntitySpawningConditionProcedure {
	/**
	 * Clauses are tried left to right and stop at the first match, so in a twilight forest biome
	 * no later lookup runs. Each clause queries the biome again instead of reusing one result, and
	 * a false result needs every clause to fail.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// True if the biome at the position is in any listed tag, or is minecraft:mushroom_fields
		// itself ("mushroom_fields" has no namespace). Repeated tags do not change the result.
		return world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("twilightforest:in_twilight_forest")))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_hot/overworld"))))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_cold/overworld"))))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_deep_dark"))))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_warped"))))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_cold/end"))))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("mushroom_fields")))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_deep_dark"))))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_deep_dark"))))
			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_hot/nether"))));
	}
}
