// Stand-in for Minecraft's FishingHook: a player's hook, out while it exists.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FishingHook extends Entity {
	public FishingHook(Player owner, Level level) { super(EntityType.f_20480_, level); owner.f_36083_ = this; }
}
