// Stand-in for Minecraft's AttributeInstance: a base value (no modifiers here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double baseValue;

	public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
	public double m_22135_() { return baseValue; }
	public void m_22100_(double value) { baseValue = value; }
}
