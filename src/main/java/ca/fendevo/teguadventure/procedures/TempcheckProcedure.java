/*
 * True when the biome's base temperature at x, y, z is above zero; multiplying by 100 keeps the
 * sign, so 0.8 gives 80 and true.
 */
package ca.fendevo.teguadventure.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class TempcheckProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z) {
        return world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100.0F > 0;
    }
}
