// Stand-in for Minecraft's Attribute: known by its id, with its default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double m_22082_) {
}
