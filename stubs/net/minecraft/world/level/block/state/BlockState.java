// Stand-in for Minecraft's BlockState: a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Object> values;

	public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
	public Block m_60734_() { return block; }
	public boolean m_204336_(TagKey<Block> tag) { return BlockTags.BOUND.getOrDefault(tag, Set.of()).contains(block); }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	public int m_60791_() { return block.properties.lightEmission.applyAsInt(this); }
	public boolean m_60834_() { return block.properties.requiresCorrectToolForDrops; }

	@SuppressWarnings("unchecked")
	public <T> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	/**
	 * Each call builds a new object, so states with equal values are never the same instance,
	 * unlike Minecraft, which returns one shared state per combination.
	 */
	public <T, V extends T> BlockState m_61124_(Property<T> property, V value) {
		Map<Property<?>, Object> changed = new HashMap<>(values);
		m_61143_(property);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}
