/*
 * Drives a tegu's per-tick behaviour, in a fixed order. It first picks an animation and texture
 * from a basking check on a stone-tagged block below, or from TempcheckProcedure. It then rings a
 * sound once when the favourite-mineral block is adjacent. Next it moves an injured tamed tegu
 * into a free nest close by, copying its synced data into the nest's block state and block-entity
 * data, or otherwise steers it towards a free nest up to four blocks away. Last, it advances the
 * shedding cycle. State that lasts between ticks lives only in TeguEntity's synced data fields.
 * The locals found, sx, sy and sz are reset and reused by each cube scan.
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModBlocks;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class TeguOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Shared by the three cube scans below; each scan resets them, so values never carry from
		// one scan to the next.
		boolean found = false;
		double sy = 0;
		double sz = 0;
		double sx = 0;
		// Basking needs all three checks: the position check, a block directly below that is in
		// the forge:stone tag, and the negated entity check.
		if (world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:stone"))) && !entity.m_20142_()) {
			if (entity instanceof TeguEntity _ent)
				_ent.setAnimation("basking_animation");
			// About one tick in three, a single particle is sent; only a ServerLevel does this, so
			// a client-side call shows nothing here.
			if (Math.random() < 0.33d) {
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123750_,x, y, z, 1, 0.25d, 0.25d, 0.25d, 0.1);
				}
			}
		} else {
			// When the temperature check fails, the tegu sleeps, switching both its animation and
			// its texture.
			if (!TempcheckProcedure.execute(world, x, y, z)) {
				if (entity instanceof TeguEntity _ent)
					_ent.setAnimation("sleeping");
				if (entity instanceof TeguEntity animatable)
					animatable.setTexture("teguscale_sleeping");
			} else {
				// Only the sleeping texture is swapped back, so any other texture set elsewhere is
				// kept; a non-tegu yields the string "null", which never matches.
				if ((entity instanceof TeguEntity animatable ? animatable.getTexture() : "null").equals("teguscale_sleeping"))
					if (entity instanceof TeguEntity animatable)
						animatable.setTexture("teguscale");
				// A tegu in mode 2 keeps whatever animation it has; every other mode clears it to
				// "empty" while awake and not basking.
				if (!((entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entityMode) : 0) == 2)) {
					if (entity instanceof TeguEntity _ent)
						_ent.setAnimation("empty");
				}
			}
		}
		found = false;
		sx = (-1);
		// Scans the 3×3×3 cube at offsets -1..+1 around the tegu. The break leaves only the z
		// loop; the outer loops go on, but nothing resets found to false, so the outcome is
		// unchanged.
		for (int index0 = 0; index0 < 3; index0++) {
			sy = (-1);
			for (int index1 = 0; index1 < 3; index1++) {
				sz = (-1);
				for (int index2 = 0; index2 < 3; index2++) {
					// The favourite-mineral id is lowercased before lookup, so a stored value like
					// "Minecraft:Diamond_Ore" still resolves to the registry entry.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == ForgeRegistries.BLOCKS
							.getValue(new ResourceLocation((entity instanceof TeguEntity _datEntS ? _datEntS.m_20088_().m_135370_(TeguEntity.DATA_favorite_mineral) : "").toLowerCase(Locale.ENGLISH)))) {
						found = true;
						break;
					}
					sz = (sz + 1);
				}
				sy = (sy + 1);
			}
			sx = (sx + 1);
		}
		if (found) {
			// hasPlayedSound latches, so the sound plays once per arrival, not every tick. It is
			// cleared below as soon as no matching block is adjacent, so walking away and back
			// plays it again.
			if (!(entity instanceof TeguEntity _datEntL ? _datEntL.m_20088_().m_135370_(TeguEntity.DATA_hasPlayedSound) : false)) {
				if (world instanceof Level _level) {
					// The server side plays it for nearby players with no excluded player; the
					// client side plays it locally only.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof TeguEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(TeguEntity.DATA_hasPlayedSound, true);
			}
		}
		// Reset of the latch; without it the sound would play only once for the tegu's whole life.
		if (!found) {
			if (entity instanceof TeguEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(TeguEntity.DATA_hasPlayedSound, false);
		}
		// An injured tamed tegu next to a free nest stores its data in the nest and leaves the world
		sx = 0;
		found = false;
		// Unlike the mineral scan, offsets here run 0..+2. A nest at x-1, y-1 or z-1 is not seen
		// by this scan, only by the wider one below.
		for (int index3 = 0; index3 < 3; index3++) {
			sy = 0;
			for (int index4 = 0; index4 < 3; index4++) {
				sz = 0;
				for (int index5 = 0; index5 < 3; index5++) {
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == TeguAdventureModBlocks.TEGU_NEST.get()) {
						// Injured means current health differs from maximum health; a non-living
						// entity yields -1 for both, and so never counts as injured.
						if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
							if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)) {
								// A nest is free when its block has no boolean stored_tegu
								// property, or has it set to false; an occupied nest is skipped
								// and the scan continues.
								if (!(world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_().m_49965_().m_61081_("stored_tegu") instanceof BooleanProperty _prop
										&& world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(_prop))) {
									{
										BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockState _bs = world.m_8055_(_pos);
										// Flag 3 both notifies neighbours and sends the change to
										// clients, so the nest looks occupied at once.
										if (_bs.m_60734_().m_49965_().m_61081_("stored_tegu") instanceof BooleanProperty _prop)
											world.m_7731_(_pos, _bs.m_61124_(_prop, true), 3);
									}
									{
										BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockState _bs = world.m_8055_(_pos);
										// The shedding flag is kept in the block state beside
										// stored_tegu; the remaining values go into the block
										// entity's persistent data.
										if (_bs.m_60734_().m_49965_().m_61081_("stored_is_shedding") instanceof BooleanProperty _prop)
											world.m_7731_(_pos,_bs.m_61124_(_prop,(entity instanceof TeguEntity _datEntB ? _datEntB.m_20088_().m_135370_(TeguEntity.DATA_is_shedding) : false)), 3);
									}
									// Each write below is server-only, looks up the block entity
									// afresh and ends with a block-update notice so clients
									// receive the changed data. If the nest has no block entity,
									// that value is silently skipped, but the tegu is still
									// removed.
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("stored_health", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_("stored_ore", (entity instanceof TeguEntity _datEntS ? _datEntS.m_20088_().m_135370_(TeguEntity.DATA_favorite_mineral)  : ""));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_("stored_name", (entity.m_5446_().getString()));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_("stored_owner", (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21805_() != null ? _tamEnt.m_21805_().toString() : ""));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_("stored_texture", ((entity instanceof TeguEntity animatable ? animatable.getTexture() : "null")));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("stored_experience", (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_xp) : 0));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("stored_level", (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entity_level) : 0));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("stored_mode", (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_entityMode) : 0));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("stored_max_shedding", (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_max_shedding) : 0));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("stored_shedding_count", (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_count) : 0));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("stored_shedding_timer", (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_timer) : 0));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("stored_shedding_progress", (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_progress) : 0));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									// Removal happens only on the server; the data copied above is
									// all that remains of this tegu until something reads it from
									// the nest.
									if (!entity.m_9236_().m_5776_())
										entity.m_146870_();
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// The entry sound comes from the nest's position, not
											// the tegu's.
											_level.m_5594_(null, BlockPos.m_274561_(x + sx, y + sy, z + sz),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.AMBIENT, 1, 1);
										} else {
											_level.m_7785_(x + sx, y + sy, z + sz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.AMBIENT, 1, 1,
													false);
										}
									}
									// Once in a nest, the scan and this tick end: one nest a tegu.
									return;
								}
							}
						}
					}
					sz = (sz + 1);
				}
				sy = (sy + 1);
			}
			sx = (sx + 1);
		}
		// An injured tamed tegu walks towards a free nest further away, offsets -4 to +4 on each axis
		sx = (-4);
		found = false;
		for (int index6 = 0; index6 < 9; index6++) {
			sy = (-4);
			for (int index7 = 0; index7 < 9; index7++) {
				sz = (-4);
				for (int index8 = 0; index8 < 9; index8++) {
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == TeguAdventureModBlocks.TEGU_NEST.get()) {
						if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
							if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)) {
								if (!(world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_().m_49965_().m_61081_("stored_tegu") instanceof BooleanProperty _prop
										&& world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(_prop))) {
									if (entity instanceof Mob _entity)
										_entity.m_21573_().m_26519_(x + sx, y + sy, z + sz, 3.0);
									break;
								}
							}
						}
					}
					sz = (sz + 1);
				}
				sy = (sy + 1);
			}
			sx = (sx + 1);
		}
		// On about 3% of ticks, a tamed tegu below its shedding limit and not yet shedding counts
		// its timer down by one. From a full timer of 100 that averages 100 / 0.03 ≈ 3333 ticks
		// before shedding starts.
		if (Math.random() < 0.03 && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)
				&& (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_max_shedding) : 0) > (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_count) : 0)
				&& !(entity instanceof TeguEntity _datEntB ? _datEntB.m_20088_().m_135370_(TeguEntity.DATA_is_shedding) : false)) {
			{
				if (entity instanceof TeguEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_shedding_timer, (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_timer) : 0) - 1);
			}
		} else {
			// When the timer has run out, shedding starts and the timer is reloaded with 100 for the
			// next cycle. A roll of the branch above can take it below 0, so that counts as run out.
			if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false) && !(entity instanceof TeguEntity _datEntB ? _datEntB.m_20088_().m_135370_(TeguEntity.DATA_is_shedding) : false)
					&& (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_timer) : 0) <= 0
					&& (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_max_shedding) : 0) > (entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_count) : 0)) {
				// Start of a shed. The shedding_count < max_shedding test above stops new cycles
				// once, say, count 3 reaches max 3.
				if (entity instanceof TeguEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(TeguEntity.DATA_is_shedding, true);
				if (entity instanceof TeguEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_shedding_timer, 100);
			} else {
				// Only a tamed tegu that is already shedding reaches the progress logic; every
				// other case does nothing this tick.
				if (!((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false) && (entity instanceof TeguEntity _datEntB ? _datEntB.m_20088_().m_135370_(TeguEntity.DATA_is_shedding) : false))) {
				} else {
					// Progress rises by one per tick from 0 to 9600, and the tick that sees 9600
					// finishes the shed, so a full shed lasts 9601 ticks.
					if ((entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_progress) : 0) < 9600) {
						{
							if (entity instanceof TeguEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_shedding_progress,
										(entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_progress) : 0) + 1);
						}
					} else {
						// Finishing resets progress, raises the completed count and clears the
						// flag, which lets the timer branch above run again.
						if (entity instanceof TeguEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_shedding_progress, 0);
						{
							if (entity instanceof TeguEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(TeguEntity.DATA_shedding_count,
										(entity instanceof TeguEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeguEntity.DATA_shedding_count) : 0) + 1);
						}
						{
							if (entity instanceof TeguEntity _datEntSetB)
								_datEntSetB.m_20088_().m_135381_(TeguEntity.DATA_is_shedding, false);
						}
						// The shed item is dropped at the tegu's position only on the server, with
						// a pickup delay of 10 ticks.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TeguAdventureModItems.TEGUSHED.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
