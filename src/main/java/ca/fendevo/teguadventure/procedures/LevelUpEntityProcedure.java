/*
 * Levels up a Tegu by one step. It raises the synced level, subtracts the level threshold from its
 * xp on the server, plays an amethyst sound, tries every skill unlock and then recomputes max
 * health from the new level. Each AddSkill call checks the new level and the stored skills itself.
 * Calling all ten on every level-up therefore grants any skill whose required level has been
 * reached and skips any skill the Tegu already has.
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.entity.TeguEntity;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.MobUtil;
import fr.bck.tetralibs.Serverdata;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LevelUpEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double lvl = 0;
		double base_health = 0;
		double new_health = 0;
		double max = 0;
		double health_per_level = 0;
		// The level is read and written in one step, so a Tegu at level 4 becomes level 5, and
		// other entity types are left alone.
		if (entity instanceof TeguEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_entity_level, (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_level) : 0) + 1);
		// Example: with xp 30 and the default threshold 25, xp becomes 5, and the int cast
		// truncates any fractional result.
		GameModeHandler.executeServerOnlyCode(() -> {if (entity instanceof TeguEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_entity_xp, (int) ((entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_xp) : 0) - (((DataWrapper) Serverdata.data("Tegu_Adventure.level_threshold")).getDouble())));
		});{
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// These calls run after the level increment, so they compare each required level against
		// the new level.
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 3, "sharp_claws");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 6, "bionic_eye");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 9, "resistance");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 12, "defensive_retreat");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 15, "speed");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 18, "whitering_fang");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 21, "agility_boost");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 24, "water_breathing");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 27, "double_jump");
		AddSkillProcedure.execute(world, x, y, z, entity, sourceentity, 30, "fire_resistance");
		if (entity instanceof LivingEntity) {
			// Health formula: new = max health + level × health_per_level. For example, 20 + 4
			// × 5 = 40.
			health_per_level = ((DataWrapper) Serverdata.data("Tegu_Adventure.health_per_level")).getDouble();
			max = ((DataWrapper) Serverdata.data("Tegu_Adventure.level_max")).getInt();
			lvl = (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_level) : 0);
			// Base health is the entity's current max health, which earlier level-ups have already
			// raised. With 5 per level, a 20-health Tegu goes to 25 at level 1 and then to 25 + 2
			// × 5 = 35 at level 2.
			base_health = entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1;
			new_health = base_health + lvl * health_per_level;
			MobUtil.setBaseMaxHealth((LivingEntity)entity, new_health);
			// Current health is set to the new value only when it is below it, so a hurt Tegu is
			// brought up to the new maximum.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < new_health) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) new_health);
			}
		}
	}
}
