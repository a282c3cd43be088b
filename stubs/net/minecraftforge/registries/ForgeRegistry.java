// Stand-in for Forge's registry: entries by id, in the order registered, with the default value a lookup of an unknown id gives.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Supplier<T> fallback;

	public ForgeRegistry(Supplier<T> fallback) { this.fallback = fallback; }
	public T register(ResourceLocation id, T value) { entries.put(id, value); return value; }
	public T getValue(ResourceLocation id) { T value = fallback.get(); return entries.getOrDefault(id, value); }
	public ResourceLocation getKey(T value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
	public boolean containsKey(ResourceLocation id) { return entries.containsKey(id); }
}
