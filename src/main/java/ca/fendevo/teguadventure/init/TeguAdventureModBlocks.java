/*
 * Declares the mod's four blocks in a Forge deferred register for the tegu_adventure namespace.
 * Each block's constructor runs only inside its supplier when Forge performs block registration,
 * and the RegistryObject fields are how item and tab code later reach the created block.
 */
package ca.fendevo.teguadventure.init;

import ca.fendevo.teguadventure.block.DeepslatestrangemineralBlock;
import ca.fendevo.teguadventure.block.StrangemineralBlock;
import ca.fendevo.teguadventure.block.TegunestBlock;
import ca.fendevo.teguadventure.block.TegunestpackBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeguAdventureModBlocks {
	/**
	 * The names given below become the block ids; the item register reuses each path for the
	 * matching block item.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "tegu_adventure");
	public static final RegistryObject<Block> STRANGEMINERAL = REGISTRY.register("strangemineral", () -> new StrangemineralBlock());
	public static final RegistryObject<Block> TEGU_NEST = REGISTRY.register("tegu_nest", () -> new TegunestBlock());
	public static final RegistryObject<Block> TEGUNESTPACK = REGISTRY.register("tegunestpack", () -> new TegunestpackBlock());
	public static final RegistryObject<Block> DEEPSLATESTRANGEMINERAL = REGISTRY.register("deepslatestrangemineral", () -> new DeepslatestrangemineralBlock());
}
