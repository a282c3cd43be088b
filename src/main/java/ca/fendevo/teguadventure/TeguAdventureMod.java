/*
 * Mod entry point: the constructor subscribes this instance and Fishingtest to the Forge event bus
 * and hooks each content registry onto the mod event bus. It also owns the network channel used
 * for player-variable sync and a delayed work queue. queueServerWork adds an action with a tick
 * count; at the end of every server tick the handler counts each entry down and runs those that
 * reach zero.
 */
package ca.fendevo.teguadventure;

import ca.fendevo.teguadventure.init.TeguAdventureModBlocks;
import ca.fendevo.teguadventure.init.TeguAdventureModEntities;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;
import ca.fendevo.teguadventure.init.TeguAdventureModMenus;
import ca.fendevo.teguadventure.init.TeguAdventureModSounds;
import ca.fendevo.teguadventure.init.TeguAdventureModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("tegu_adventure")
public class TeguAdventureMod {
	public static final String MODID = "tegu_adventure";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report protocol version "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each entry pairs an action with its remaining ticks. The queue is concurrent, so adding to
	 * it during the tick handler's forEach does not throw ConcurrentModificationException.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public TeguAdventureMod() {
		MinecraftForge.EVENT_BUS.register(this);
		// Fishingtest is not an event bus subscriber, so its handler is registered here.
		MinecraftForge.EVENT_BUS.register(Fishingtest.class);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TeguAdventureModSounds.REGISTRY.register(bus);
		TeguAdventureModBlocks.REGISTRY.register(bus);
		TeguAdventureModItems.REGISTRY.register(bus);
		TeguAdventureModEntities.REGISTRY.register(bus);
		TeguAdventureModTabs.REGISTRY.register(bus);
		TeguAdventureModMenus.REGISTRY.register(bus);
	}

	/**
	 * Runs the action on the server thread after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The tick value is a countdown: 1 runs at the end of the next server tick and 3 after
		// three. A value of 0 or below goes to -1 or lower on the first decrement and never equals
		// zero, so that action never runs and stays queued.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick decrements an entry once, not twice.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions run only after the whole countdown pass and are removed afterwards. An
			// action queued while they run is added after the pass, so it is not decremented until
			// the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
