// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names, by field or by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11939_ = register("entity.fishing_bobber.splash");
	public static final SoundEvent f_11940_ = register("entity.fishing_bobber.throw");

	static {
		for (String id : new String[] { "entity.ender_dragon.growl", "item.bundle.insert", "item.bundle.remove_one", "block.amethyst_block.place", "entity.player.levelup", "block.beehive.enter" })
			register(id);
	}

	private static SoundEvent register(String id) {
		return ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
