// Stand-in for Minecraft's StateDefinition: a block's properties by name.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Block owner;
	private final Map<String, Property<?>> properties;

	private StateDefinition(Block owner, Map<String, Property<?>> properties) { this.owner = owner; this.properties = properties; }
	public Property<?> m_61081_(String name) { return properties.get(name); }

	/**
	 * Makes a new BlockState on each call, where Minecraft returns one shared first state.
	 */
	public BlockState m_61090_() {
		Map<Property<?>, Object> values = new HashMap<>();
		properties.values().forEach(p -> values.put(p, p.values().get(0)));
		return new BlockState(owner, values);
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(Block owner) { this.owner = owner; }

		public Builder<O, S> m_61104_(Property<?>... added) {
			for (Property<?> property : added)
				properties.put(property.name(), property);
			return this;
		}

		public StateDefinition<Block, BlockState> create() { return new StateDefinition<>(owner, properties); }
	}
}
