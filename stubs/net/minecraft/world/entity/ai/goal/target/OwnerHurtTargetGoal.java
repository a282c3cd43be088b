// Stand-in for Minecraft's OwnerHurtTargetGoal: a tame mob targets what its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends Goal {
	private final TamableAnimal tame;
	private LivingEntity target;

	public OwnerHurtTargetGoal(TamableAnimal tame) { this.tame = tame; }

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tame.m_21824_() ? tame.m_269323_() : null;
		target = owner == null ? null : owner.m_21214_();
		// Retargets whenever the owner's last victim differs; Minecraft reacts only to a newer
		// hit.
		return target != null && target.m_6084_() && target != tame.m_5448_();
	}

	@Override
	public void m_8056_() { tame.m_6710_(target); }
}
