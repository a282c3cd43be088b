// Stand-in for Minecraft's SoundType: the one the mod's blocks use.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType f_56742_ = new SoundType("stone");
}
