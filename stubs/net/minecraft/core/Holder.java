// Stand-in for Minecraft's Holder: a value with its id and the tags bound to it.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Holder<T> {
	private final T value;
	public final Set<TagKey<T>> tags = new HashSet<>();
	public ResourceLocation key;

	public Holder(T value) { this.value = value; }
	public T m_203334_() { return value; }
	public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
	public boolean m_203373_(ResourceLocation id) { return id.equals(key); }
}
