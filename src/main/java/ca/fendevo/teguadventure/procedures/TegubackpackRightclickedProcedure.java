/*
 * Releases the tegu stored in a backpack stack, on the server only and only when stored_tegu is
 * true. It spawns a new tegu at x, y, z and passes the stored tag values and the using entity to
 * ApplyentitydataProcedure. It then gives the tegu a random facing, plays the bundle remove sound
 * and clears the flag. The keys and types match what TeguRightClickedOnEntityProcedure writes.
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.init.TeguAdventureModEntities;

import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.SuperLog;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TegubackpackRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Entity tegu = null;
		// A missing key reads as false, so a backpack with no stored data does nothing.
		if (itemstack.m_41784_().m_128471_("stored_tegu")) {
			if (world instanceof ServerLevel _lvl) {
				tegu = TeguAdventureModEntities.TEGU.get().m_262496_(_lvl, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (tegu != null) {
					// Argument order matters: the shedding flag first, then level, mode, xp, max
					// shed, shed count, shed progress and shed timer as doubles, then the mineral,
					// name and texture strings.
					ApplyentitydataProcedure.execute(tegu, entity, itemstack.m_41784_().m_128471_("stored_is_shedding"),
							itemstack.m_41784_().m_128459_("stored_level"), itemstack.m_41784_().m_128459_("stored_mode"),
							itemstack.m_41784_().m_128459_("stored_xp"), itemstack.m_41784_().m_128459_("stored_max_shed"),
							itemstack.m_41784_().m_128459_("stored_shed_count"), itemstack.m_41784_().m_128459_("stored_shed_progress"),
							itemstack.m_41784_().m_128459_("stored_shed_timer"), itemstack.m_41784_().m_128461_("stored_mineral"),
							itemstack.m_41784_().m_128461_("stored_name"), itemstack.m_41784_().m_128461_("stored_texture"));
					// Random yaw in [0, 360) degrees.
					tegu.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("item.bundle.remove_one")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bundle.remove_one")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else {
					// A failed spawn is only logged, on the server.
					GameModeHandler.executeServerOnlyCode(() -> SuperLog.warn("TeguAdventure/Backpack", "Entity cannot be found (null)"));
				}
				// The flag is cleared on the stack the data was read from, even when spawning returned
				// null, so the stored tegu cannot be released again.
				itemstack.m_41784_().m_128379_("stored_tegu", false);
			}
		}
	}
}
