/*
 * Registers the mod's one sound event in a deferred register under tegu_adventure.
 */
package ca.fendevo.teguadventure.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeguAdventureModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tegu_adventure");
	/**
	 * The registry key and the sound's own location are both tegu_adventure:scorpion_sound;
	 * keeping them equal ties the entry to the matching sound definition.
	 */
	public static final RegistryObject<SoundEvent> SCORPION_SOUND = REGISTRY.register("scorpion_sound",
			() -> SoundEvent.m_262824_(new ResourceLocation("tegu_adventure", "scorpion_sound")));
}
