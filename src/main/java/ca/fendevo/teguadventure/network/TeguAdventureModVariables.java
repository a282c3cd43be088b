/*
 * Keeps a per-player copy of 28 item slots, each paired with a count, as a Forge capability
 * attached to every player, and sends it from server to client. Sync is explicit:
 * syncPlayerVariables on a server player writes all fields to NBT and sends that tag. The client
 * handler then reads the tag into the local player's capability on the main thread. Message id 0
 * is registered on common setup, and the capability is attached by the Forge-bus handler below.
 */
package ca.fendevo.teguadventure.network;

import ca.fendevo.teguadventure.TeguAdventureMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TeguAdventureModVariables {
	/**
	 * The provider compares requested capabilities against this instance by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Id 0: buffer encodes the message, the FriendlyByteBuf constructor decodes it, and
		// handler applies it.
		TeguAdventureMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<?> event) {
			// Each player object gets its own fresh PlayerVariables with every slot empty and
			// every count 0.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("tegu_adventure", "player_variables"), new PlayerVariablesProvider());
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * There is one instance per attached player, and the LazyOptional hands out this same
		 * object every time.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; only this one capability is served, and any other gets an empty
			// optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * A copy of each tegu slot: slotN with its count nN, N from 0 to 27.
	 */
	public static class PlayerVariables {
		/**
		 * set, writeNBT and readNBT reach these fields by name through reflection. Each slotN
		 * therefore needs a public nN partner, for N from 0 to 27.
		 */
		public ItemStack slot0 = ItemStack.f_41583_, slot1 = ItemStack.f_41583_, slot2 = ItemStack.f_41583_, slot3 = ItemStack.f_41583_, slot4 = ItemStack.f_41583_, slot5 = ItemStack.f_41583_, slot6 = ItemStack.f_41583_;
		public ItemStack slot7 = ItemStack.f_41583_, slot8 = ItemStack.f_41583_, slot9 = ItemStack.f_41583_, slot10 = ItemStack.f_41583_, slot11 = ItemStack.f_41583_, slot12 = ItemStack.f_41583_, slot13 = ItemStack.f_41583_;
		public ItemStack slot14 = ItemStack.f_41583_, slot15 = ItemStack.f_41583_, slot16 = ItemStack.f_41583_, slot17 = ItemStack.f_41583_, slot18 = ItemStack.f_41583_, slot19 = ItemStack.f_41583_, slot20 = ItemStack.f_41583_;
		public ItemStack slot21 = ItemStack.f_41583_, slot22 = ItemStack.f_41583_, slot23 = ItemStack.f_41583_, slot24 = ItemStack.f_41583_, slot25 = ItemStack.f_41583_, slot26 = ItemStack.f_41583_, slot27 = ItemStack.f_41583_;
		/**
		 * Counts are doubles and are stored in NBT as doubles.
		 */
		public double n0 = 0, n1 = 0, n2 = 0, n3 = 0, n4 = 0, n5 = 0, n6 = 0, n7 = 0, n8 = 0, n9 = 0, n10 = 0, n11 = 0, n12 = 0, n13 = 0;
		public double n14 = 0, n15 = 0, n16 = 0, n17 = 0, n18 = 0, n19 = 0, n20 = 0, n21 = 0, n22 = 0, n23 = 0, n24 = 0, n25 = 0, n26 = 0, n27 = 0;

		public void syncPlayerVariables(Entity entity) {
			// A client-side player sends nothing; on the server the packet goes only to this one
			// player.
			if (entity instanceof ServerPlayer serverPlayer)
				TeguAdventureMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Sets slotN and nN together.
		 */
		public void set(int slot, ItemStack stack, double count) {
			try {
				// set(28, ...) finds no field slot28 and ends in IllegalArgumentException. The
				// stack reference is stored as given, not copied.
				getClass().getField("slot" + slot).set(this, stack);
				getClass().getField("n" + slot).setDouble(this, count);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("No tegu slot " + slot, e);
			}
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			try {
				for (int i = 0; i < 28; i++) {
					// Each stack is saved into its own new tag under slotN and its count under nN,
					// which makes 56 entries in all.
					nbt.m_128365_("slot" + i, ((ItemStack) getClass().getField("slot" + i).get(this)).m_41739_(new CompoundTag()));
					nbt.m_128347_("n" + i, getClass().getField("n" + i).getDouble(this));
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// All 28 pairs are overwritten through set on every read, so no earlier value survives
			// a read.
			for (int i = 0; i < 28; i++)
				set(i, ItemStack.m_41712_(nbt.m_128469_("slot" + i)), nbt.m_128459_("n" + i));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a fresh PlayerVariables and fills it from the tag in the buffer.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the sender's object itself; it is turned into NBT only in buffer.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		/**
		 * Runs on the client: its copy of the player's variables takes the values sent.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The update is queued onto the client's main thread. Copying through writeNBT and
			// readNBT gives the local capability its own field values, and if the local player
			// lacks the capability nothing happens.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			// The message is marked handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}
	}
}
