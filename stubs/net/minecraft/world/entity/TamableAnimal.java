// Stand-in for Minecraft's TamableAnimal: tame flag and owner.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private UUID owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean m_21824_() { return tame; }
	public UUID m_21805_() { return owner; }
	public LivingEntity m_269323_() { return owner == null ? null : m_9236_().m_46003_(owner); }
	/**
	 * Compares UUIDs; Minecraft's compares the entity with the owner it finds.
	 */
	public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(owner); }
	public void m_21828_(Player player) { tame = true; owner = player.m_20148_(); }
}
