/*
 * Grants a named skill to a Tegu once its synced level reaches a required value, keeping all
 * skills in one pipe-joined string in the entity's synced data. When a skill is granted, a player
 * source gets an action-bar message built from a translation key, and a dragon growl plays at x,
 * y, z. Other entity types read as level 0 with no skills, so any required level above 0 leaves
 * them unchanged.
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.entity.TeguEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AddSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity,
			double level, String skill) {
		if (entity == null || sourceentity == null || skill == null)
			return;
		String[] skills = {};
		String sk = "";
		List<String> skills_list = new ArrayList<>();
		sk = ((entity instanceof TeguEntity _input) ? _input.m_20088_().m_135370_(TeguEntity.DATA_entity_skills) : "");
		// The contains call is a substring test over the whole stored string, so an id already
		// present anywhere in it blocks the grant.
		if ((entity instanceof TeguEntity _input ? _input.m_20088_().m_135370_(TeguEntity.DATA_entity_level) : 0) >= level
				&& !sk.contains("tegu_adventure:" + skill)) {
			// Example: the stored value "tegu_adventure:sharp_claws|" splits into one element,
			// "tegu_adventure:speed|" is appended, and joining gives
			// "tegu_adventure:sharp_claws|tegu_adventure:speed|".
			skills = sk.split("\\|");
			skills_list = new ArrayList<>(Arrays.asList(skills));
			skills_list.add("tegu_adventure:" + skill + "|");
			if (entity instanceof TeguEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(TeguEntity.DATA_entity_skills, String.join("|", skills_list));
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(Component.m_237115_("tegu_adventure.skills." + skill + ".get").getString()
								.replace("<name>", entity.m_5446_().getString()).replace("<skill>", "tegu_adventure:" + skill)),
						true);
			// The server plays the sound for nearby players, while the client only plays it
			// locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.AMBIENT, 1,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.AMBIENT, 1,
							1, false);
				}
			}
		}
	}
}
