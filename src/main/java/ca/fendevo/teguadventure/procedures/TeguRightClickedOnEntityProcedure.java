/*
 * Handles a right-click by an entity on a tamable animal it owns, acting mostly on TeguEntity
 * data. If no owner is stored yet, it records the clicker's UUID as the tegu's owner. It then
 * branches on sneaking and the main-hand item. Sneaking with the strange amethyst copies the
 * tegu's favorite mineral, level and xp into the clicker's temp user data, then opens TeguGui a
 * tick after the last write. Without sneaking, the command staff cycles the tegu's mode and
 * reports the change, and an empty tegu backpack takes a snapshot of the tegu into its tag and
 * removes the tegu, which TegubackpackRightclickedProcedure later reads back.
 */
package ca.fendevo.teguadventure.procedures;

import ca.fendevo.teguadventure.TeguAdventureMod;
import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;
import ca.fendevo.teguadventure.world.inventory.TeguGuiMenu;

import fr.bck.tetralibs.GameModeHandler;
import fr.bck.tetralibs.Userdata;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class TeguRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked animal and sourceentity the clicker; x, y, z give the block position
	 * for the menu and the sound. Every branch needs the animal to be owned by the clicker, so
	 * clicks by anyone else do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// i keeps the clicker's main-hand stack itself, so the backpack branch's tag writes land
		// on the item the clicker is holding.
		ItemStack i = ItemStack.f_41583_;
		// old_mode holds the mode before a staff change, for the <old_mode> text. Being a double,
		// it prints as e.g. "1.0", and the .replace(".0", "") calls below turn that into "1" for
		// the translation key.
		double old_mode = 0;
		if (entity instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _ownerIsTame
				&& (_tamIsTame.m_21830_(_ownerIsTame))) {
			// An empty owner string means none is recorded yet, so the clicker's UUID string is
			// stored; an owner that is already set is never overwritten here.
			if (((entity instanceof TeguEntity animatable)
					? animatable.m_20088_().<String>m_135370_(TeguEntity.DATA_owner)
					: "").isEmpty()) {
				if (entity instanceof TeguEntity animatable)
					animatable.m_20088_().m_135381_(TeguEntity.DATA_owner, sourceentity.m_20149_());
			}
			i = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_);
			// Sneaking selects only the menu path; the staff and backpack checks run only when not
			// sneaking.
			if (sourceentity.m_6144_()) {
				if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_)
						.m_41720_() == TeguAdventureModItems.STRANGEAMETHYST.get()) {
					{
						// Push the tegu's stats into the player's temp data before the menu opens
						GameModeHandler.executeServerOnlyCode(() -> TeguAdventureMod.queueServerWork(1, () -> {
							// Each write runs on the server thread one tick after the previous one,
							// so favorite ore, level and xp land 1, 2 and 3 ticks after the click.
							Userdata.data("tegu_adventure.temp.favorite_ore", "set", ((entity instanceof TeguEntity animatable)
									? animatable.m_20088_().<String>m_135370_(TeguEntity.DATA_favorite_mineral)
									: ""), sourceentity.m_9236_(), sourceentity);
							TeguAdventureMod.queueServerWork(1, () -> {
								Userdata.data("tegu_adventure.temp.level", "set", (entity instanceof TeguEntity animatable
										? animatable.m_20088_().m_135370_(TeguEntity.DATA_entity_level)
										: 0), sourceentity.m_9236_(), sourceentity);
								TeguAdventureMod.queueServerWork(1, () -> {
									Userdata.data("tegu_adventure.temp.xp", "set", (entity instanceof TeguEntity animatable
											? animatable.m_20088_().m_135370_(TeguEntity.DATA_entity_xp)
											: 0), sourceentity.m_9236_(), sourceentity);
								});
							});
						}));
					}
					// The menu opens on the server thread 4 ticks after the click, a tick after the
					// xp write, so all three values are set by then.
					TeguAdventureMod.queueServerWork(4, () -> {
						// Only a server-side player can have the screen opened; the block position
						// at x, y, z is passed to openScreen and also written into the buffer
						// given to TeguGuiMenu.
						if (sourceentity instanceof ServerPlayer _player) {
							BlockPos _bpos = BlockPos.m_274561_(x, y, z);
							NetworkHooks.openScreen(_player, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("TeguGui");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new TeguGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					});
				}
			} else {
				// Modes below 3 advance by one and the else-if below resets 3 or more to 0, so the
				// staff cycles 0, 1, 2, 3, 0.
				if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_)
						.m_41720_() == TeguAdventureModItems.COMMANDSTAFF.get()
						&& (entity instanceof TeguEntity animatable ? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
								: 0) < 3) {
					{
						old_mode = (entity instanceof TeguEntity animatable
								? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
								: 0);
					}
					// Leaving mode 2 replaces its sit animation with "empty".
					if (old_mode == 2) {
						if (entity instanceof TeguEntity _datEntSetS)
							_datEntSetS.setAnimation("empty");
					}
					if (entity instanceof TeguEntity animatable)
						animatable.m_20088_().m_135381_(TeguEntity.DATA_entityMode,
								((entity instanceof TeguEntity animatable2 ? animatable2.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
										: 0) + 1));
					// Reaching mode 2, e.g. from 1, starts the "sit" animation.
					if ((entity instanceof TeguEntity animatable ? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
							: 0) == 2) {
						if (entity instanceof TeguEntity _datEntSetS)
							_datEntSetS.setAnimation("sit");
					}
					// Only the server sends this action-bar message. The translated
					// mode_N.activated text gets its <old_mode>, <new_mode> and <name>
					// placeholders replaced by translated mode names and the tegu's display name.
					// Going from 1 to 2 uses the keys tegu.command_staff.mode_2.activated,
					// mode_1.name and mode_2.name; the Integer mode prints as "2", with no ".0" to
					// strip.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_(Component.m_237115_(("tegu.command_staff.mode_"
										+ (("" + (entity instanceof TeguEntity animatable
												? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
												: 0)).replace(".0", ""))
										+ ".activated")).getString()
										.replace("<old_mode>", Component.m_237115_(("tegu.command_staff.mode_"
												+ (("" + old_mode).replace(".0", "")
														+ ".name"))).getString())
										.replace("<new_mode>", Component.m_237115_(("tegu.command_staff.mode_"
												+ (("" + (entity instanceof TeguEntity animatable
														? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
														: 0)).replace(".0", ""))
												+ ".name")).getString())
										.replace("<name>", entity.m_5446_().getString())),
								true);
				} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_)
						.m_41720_() == TeguAdventureModItems.COMMANDSTAFF.get()) {
					{
						old_mode = (entity instanceof TeguEntity animatable
								? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
								: 0);
					}
					// Resets mode 3 or more to 0; unlike the advance path, no animation is changed
					// here.
					if (entity instanceof TeguEntity animatable)
						animatable.m_20088_().m_135381_(TeguEntity.DATA_entityMode, 0);
					// Same message as above; from mode 3 it uses mode_0.activated, with
					// mode_3.name as the old name and mode_0.name as the new one.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_(Component.m_237115_(("tegu.command_staff.mode_"
										+ (("" + (entity instanceof TeguEntity animatable
												? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
												: 0)).replace(".0", ""))
										+ ".activated")).getString()
										.replace("<old_mode>", Component.m_237115_(("tegu.command_staff.mode_"
												+ (("" + old_mode).replace(".0", "")
														+ ".name"))).getString())
										.replace("<new_mode>", Component.m_237115_(("tegu.command_staff.mode_"
												+ (("" + (entity instanceof TeguEntity animatable
														? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
														: 0)).replace(".0", ""))
												+ ".name")).getString())
										.replace("<name>", entity.m_5446_().getString())),
								true);
				}
				// Uses i, the stack read before branching; a backpack already flagged with
				// stored_tegu is skipped, so this click cannot overwrite a stored tegu.
				if (i.m_41720_() == TeguAdventureModItems.TEGUBACKPACK.get()) {
					if (!(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_)
							.m_41784_().m_128471_("stored_tegu")) {
						// On the server the sound is sent to nearby players; on the client it
						// plays locally only.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("item.bundle.insert")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bundle.insert")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// These keys are the ones TegubackpackRightclickedProcedure reads back;
						// the integer stats are written as doubles, matching that procedure's
						// double reads.
						i.m_41784_().m_128359_("stored_name", entity.m_5446_().getString());
						i.m_41784_().m_128359_("stored_mineral", ((entity instanceof TeguEntity animatable)
								? animatable.m_20088_().<String>m_135370_(TeguEntity.DATA_favorite_mineral)
								: ""));
						i.m_41784_().m_128359_("stored_uuid", (entity instanceof TeguEntity animatable
								? animatable.m_20088_().<String>m_135370_(TeguEntity.DATA_owner)
								: ""));
						i.m_41784_().m_128359_("stored_texture",
								(entity instanceof TeguEntity animatable ? animatable.getTexture()
										: "null"));
						i.m_41784_().m_128347_("stored_xp",
								(entity instanceof TeguEntity animatable
										? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entity_xp)
										: 0));
						i.m_41784_().m_128347_("stored_level",
								(entity instanceof TeguEntity animatable
										? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entity_level)
										: 0));
						i.m_41784_().m_128347_("stored_mode",
								(entity instanceof TeguEntity animatable
										? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_entityMode)
										: 0));
						i.m_41784_().m_128347_("stored_max_shed",
								(entity instanceof TeguEntity animatable
										? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_max_shedding)
										: 0));
						i.m_41784_().m_128347_("stored_shed_progress",
								(entity instanceof TeguEntity animatable
										? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_shedding_progress)
										: 0));
						i.m_41784_().m_128347_("stored_shed_timer",
								(entity instanceof TeguEntity animatable
										? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_shedding_timer)
										: 0));
						i.m_41784_().m_128347_("stored_shed_count",
								(entity instanceof TeguEntity animatable
										? animatable.m_20088_().<Integer>m_135370_(TeguEntity.DATA_shedding_count)
										: 0));
						i.m_41784_().m_128379_("stored_is_shedding", (entity instanceof TeguEntity animatable
								? animatable.m_20088_().<Boolean>m_135370_(TeguEntity.DATA_is_shedding)
								: false));
						// Set after all the data, marking the backpack full, so
						// TegubackpackPropertyValueProviderProcedure then reports 1.
						i.m_41784_().m_128379_("stored_tegu", true);
						// The tegu is removed only on the server side.
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
			}
		}
	}
}
