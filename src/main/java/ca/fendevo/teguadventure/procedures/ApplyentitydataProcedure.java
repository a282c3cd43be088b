/*
 * Copies a full set of saved values onto an entity. It tames the entity to the owner when the
 * entity can be tamed and the owner is a player, and it sets the custom name. For a Tegu, it also
 * writes the favourite mineral, the texture, xp, level, mode, the shedding values and the shedding
 * flag into the synced data. If the entity, the owner or any string argument is null, it returns
 * before changing anything.
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.entity.TeguEntity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

public class ApplyentitydataProcedure {
	public static void execute(Entity entity, Entity owner, boolean is_shedding, double entity_level, double entity_mode,
			double entity_xp, double max_shedding, double shedding_count, double shedding_progress, double shedding_timer,
			String favorite_mineral, String name, String texture) {
		if (entity == null || owner == null || favorite_mineral == null || name == null || texture == null)
			return;
		if (entity instanceof TamableAnimal _ent && owner instanceof Player _owner)
			_ent.m_21828_(_owner);
		// The name is set on any entity type, not only on Tegus.
		entity.m_6593_(Component.m_237113_(name));
		if (entity instanceof TeguEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(TeguEntity.DATA_favorite_mineral, favorite_mineral);
		if (entity instanceof TeguEntity)
			((TeguEntity) entity).setTexture(texture);
		// Numeric arguments arrive as doubles, and the int cast truncates them, so 4.9 is stored
		// as 4 and -1.5 as -1.
		if (entity instanceof TeguEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_entity_xp, (int) (entity_xp));
		if (entity instanceof TeguEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_entity_level, (int) (entity_level));
		if (entity instanceof TeguEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_entityMode, (int) (entity_mode));
		if (entity instanceof TeguEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_max_shedding, (int) (max_shedding));
		if (entity instanceof TeguEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_shedding_progress, (int) (shedding_progress));
		if (entity instanceof TeguEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_shedding_timer, (int) (shedding_timer));
		if (entity instanceof TeguEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_shedding_count, (int) (shedding_count));
		if (entity instanceof TeguEntity _datEntSetBoolean)
			_datEntSetBoolean.m_20088_().m_135381_(TeguEntity.DATA_is_shedding, is_shedding);
	}
}
