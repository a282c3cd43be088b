// Stand-in for Minecraft's MeleeAttackGoal: chases the target and hits it once in reach, every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speed;
	private int cooldown;

	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speed = speed; }

	@Override
	public boolean m_8036_() { LivingEntity target = mob.m_5448_(); return target != null && target.m_6084_(); }

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		mob.m_21573_().m_5624_(target, speed);
		// Reach is a fixed 2 blocks; Minecraft's grows with the mob's width.
		if (--cooldown <= 0 && mob.m_20270_(target) <= 2) {
			cooldown = 20;
			mob.m_7327_(target);
		}
	}
}
