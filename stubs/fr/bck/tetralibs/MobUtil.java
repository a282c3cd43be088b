// Replacement for TetraLibs' MobUtil: sets a mob's max-health base.
package fr.bck.tetralibs;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobUtil {
	public static void setBaseMaxHealth(LivingEntity entity, double value) { entity.m_21051_(Attributes.f_22276_).m_22100_(value); }
}
