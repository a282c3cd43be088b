// Stand-in for Minecraft's MobEffects: nausea, blindness and weakness.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19604_ = new MobEffect("minecraft:nausea");
	public static final MobEffect f_19610_ = new MobEffect("minecraft:blindness");
	public static final MobEffect f_19613_ = new MobEffect("minecraft:weakness");
}
