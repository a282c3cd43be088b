/*
 * Rewards a tegu for a kill. On each death event where the killer is a TeguEntity that passes the
 * TamableAnimal check, the tegu's DATA_entity_xp grows by the server-configured
 * "Tegu_Adventure.on_kill" amount. Server-side work then finds the owner from the UUID string in
 * DATA_owner and copies the tegu's xp and level into per-owner server data. It also shows the
 * owner a message and calls LevelUpEntityProcedure once xp reaches
 * "Tegu_Adventure.level_threshold".
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.entity.TeguEntity;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.Serverdata;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Awards kill xp to a tamed tegu and informs its owner
@Mod.EventBusSubscriber
public class OnTeguKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The dying entity is the victim, and its position is passed along; the damage
			// source's entity is taken as the killer, so a death with no source entity stops at
			// the null check in execute.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String w = "";
		// A one-element array lets the server-only lambda below read the owner string, because
		// captured locals must be effectively final; an empty string means no owner was found.
		String[] uuid = new String[]{""};
		if (entity instanceof LivingEntity && sourceentity instanceof TeguEntity && sourceentity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
			w = world.m_7654_().m_129910_().m_5462_();
			uuid[0] = (sourceentity instanceof TeguEntity _datEntS ? _datEntS.m_20088_().m_135370_(TeguEntity.DATA_owner) : "");
			// Xp is added before any threshold check: for example, stored 8 plus on_kill 5 gives
			// 13.
			if (sourceentity instanceof TeguEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_entity_xp, (sourceentity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_xp) : 0) + ((DataWrapper) Serverdata.data("Tegu_Adventure.on_kill")).getInt());
			GameModeHandler.executeServerOnlyCode(() -> {
				if (uuid[0].isEmpty()) {
					return;
				}
				// DATA_owner must hold a valid UUID string here, because UUID.fromString throws on
				// anything else; an owner not found in this level skips all the updates below.
				var targetEntity = world instanceof ServerLevel _level ? _level.m_8791_(UUID.fromString(uuid[0])) : null;
				if (targetEntity != null) {
					{
						String _setval = "tegu_adventure.players." + uuid[0] + ".temp.xp";
						Serverdata.data(_setval, "set", sourceentity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_xp) : Integer.valueOf(0));
					}
					{
						String _setval = "tegu_adventure.players." + uuid[0] + ".temp.level";
						Serverdata.data(_setval, "set", sourceentity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_level) : Integer.valueOf(0));
					}
					if (targetEntity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("tegu.on_kill").getString()).replace("<name>", (sourceentity.m_5446_().getString())).replace("<xp>", "" + ((DataWrapper) Serverdata.data("Tegu_Adventure.on_kill")).getDouble())), true);
					// Compares the already increased xp with the threshold, so 13 >= 10.0 triggers
					// a level-up while 9 does not.
					if ((sourceentity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_xp) : 0) >= ((DataWrapper) Serverdata.data("Tegu_Adventure.level_threshold")).getDouble()) {
						LevelUpEntityProcedure.execute(world, x, y, z, sourceentity, world instanceof ServerLevel _level2 ? _level2.m_8791_(UUID.fromString(uuid[0])) : null);
					}
				}
			});
		}
	}
}
