/*
 * Registers the mod's items in a deferred register under tegu_adventure, among them block items
 * for the four blocks and spawn eggs for both creatures. Block items come from the block helper,
 * which reuses each block's registry path and looks up the block only when the item is created. On
 * client setup it also attaches a model property to the backpack item, so its look can follow a
 * value computed from the stack.
 */
package ca.fendevo.teguadventure.init;

import ca.fendevo.teguadventure.item.CommandstaffItem;
import ca.fendevo.teguadventure.item.StrangeamethystItem;
import ca.fendevo.teguadventure.item.StrangeamethystfragmentItem;
import ca.fendevo.teguadventure.item.SuperwormItem;
import ca.fendevo.teguadventure.item.TegubackpackItem;
import ca.fendevo.teguadventure.item.TegushedItem;
import ca.fendevo.teguadventure.procedures.TegubackpackPropertyValueProviderProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeguAdventureModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "tegu_adventure");
	public static final RegistryObject<Item> STRANGEAMETHYST = REGISTRY.register("strangeamethyst", () -> new StrangeamethystItem());
	public static final RegistryObject<Item> STRANGEMINERAL = block(TeguAdventureModBlocks.STRANGEMINERAL);
	/**
	 * The egg gets the RegistryObject rather than the type, so the type is looked up later; the
	 * colours are ARGB ints, -1 being 0xFFFFFFFF (white) and -16777216 being 0xFF000000 (black).
	 */
	public static final RegistryObject<Item> TEGU_SPAWN_EGG = REGISTRY.register("tegu_spawn_egg", () -> new ForgeSpawnEggItem(TeguAdventureModEntities.TEGU, -1, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> TEGUBACKPACK = REGISTRY.register("tegubackpack", () -> new TegubackpackItem());
	public static final RegistryObject<Item> TEGU_NEST = block(TeguAdventureModBlocks.TEGU_NEST);
	public static final RegistryObject<Item> TEGUNESTPACK = block(TeguAdventureModBlocks.TEGUNESTPACK);
	public static final RegistryObject<Item> DEEPSLATESTRANGEMINERAL = block(TeguAdventureModBlocks.DEEPSLATESTRANGEMINERAL);
	public static final RegistryObject<Item> STRANGEAMETHYSTFRAGMENT = REGISTRY.register("strangeamethystfragment", () -> new StrangeamethystfragmentItem());
	public static final RegistryObject<Item> COMMANDSTAFF = REGISTRY.register("commandstaff", () -> new CommandstaffItem());
	/**
	 * -6724096 is 0xFF996600 and -26368 is 0xFFFF9900, the two colours of this egg.
	 */
	public static final RegistryObject<Item> BEARDED_DRAGON_SPAWN_EGG = REGISTRY.register("bearded_dragon_spawn_egg", () -> new ForgeSpawnEggItem(TeguAdventureModEntities.BEARDED_DRAGON, -6724096, -26368, new Item.Properties()));
	public static final RegistryObject<Item> TEGUSHED = REGISTRY.register("tegushed", () -> new TegushedItem());
	public static final RegistryObject<Item> SUPERWORM = REGISTRY.register("superworm", () -> new SuperwormItem());

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() runs only inside the supplier; Forge registers blocks before items, so the
		// block already exists by then, and the item id path matches the block's.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Queued so the property is registered on the main thread after parallel client setup.
		event.enqueueWork(() -> {
			// Called whenever a backpack stack is drawn; the procedure's result is cast to float
			// and exposed as tegu_adventure:tegubackpack_stored_tegu for the item model's
			// overrides to match.
			ItemProperties.register(TEGUBACKPACK.get(), new ResourceLocation("tegu_adventure:tegubackpack_stored_tegu"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) TegubackpackPropertyValueProviderProcedure.execute(itemStackToRender));
		});
	}
}
