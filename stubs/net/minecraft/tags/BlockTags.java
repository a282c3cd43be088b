// Stand-in for Minecraft's BlockTags (with Forge's create): block tags and the blocks bound to them.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final Map<TagKey<Block>, Set<Block>> BOUND = new HashMap<>();

	public static TagKey<Block> create(ResourceLocation name) { return TagKey.m_203882_(Registries.f_256747_, name); }
	public static void bind(TagKey<Block> tag, Block block) { BOUND.computeIfAbsent(tag, t -> new HashSet<>()).add(block); }
}
