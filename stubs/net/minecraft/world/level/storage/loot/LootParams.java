// Stand-in for Minecraft's LootParams and its Builder.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck, LootContextParamSet paramSet) {
	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();
		private float luck;

		public Builder(ServerLevel level) { this.level = level; }
		public <T> Builder m_287286_(LootContextParam<T> param, T value) { params.put(param, value); return this; }
		public Builder m_287239_(float luck) { this.luck = luck; return this; }
		/**
		 * Parameters are not checked against the set, where Minecraft throws for missing required
		 * or disallowed ones.
		 */
		public LootParams m_287235_(LootContextParamSet paramSet) { return new LootParams(level, params, luck, paramSet); }
	}
}
