// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
	public final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }

	public static class Properties {
		public MapColor mapColor;
		public SoundType soundType;
		public float destroyTime, explosionResistance;
		public ToIntFunction<BlockState> lightEmission = state -> 0;
		public boolean requiresCorrectToolForDrops;

		public static Properties m_284310_() { return new Properties(); }
		public Properties m_284180_(MapColor color) { mapColor = color; return this; }
		public Properties m_60918_(SoundType sound) { soundType = sound; return this; }

		/**
		 * Resistance is kept as given, even below zero, where Minecraft clamps it at zero.
		 */
		public Properties m_60913_(float hardness, float resistance) {
			destroyTime = hardness;
			explosionResistance = resistance;
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
		public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }
	}
}
