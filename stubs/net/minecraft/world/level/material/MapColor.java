// Stand-in for Minecraft's MapColor: the one the mod names.
package net.minecraft.world.level.material;

public record MapColor(int col) {
	public static final MapColor f_283913_ = new MapColor(0x707070);
}
