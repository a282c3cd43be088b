// Stand-in for Minecraft's WorldData: the world's name.
package net.minecraft.world.level.storage;

public record WorldData(String m_5462_) {
}
