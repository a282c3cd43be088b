/*
 * On the client, registers the strange chestplate's mesh so that its layer location can be baked
 * into a model.
 */
package ca.fendevo.teguadventure.init;

import ca.fendevo.teguadventure.client.model.Modelstrange_chestplate;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeguAdventureModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a supplier and is called only when Forge builds the layer
		// definitions.
		event.registerLayerDefinition(Modelstrange_chestplate.LAYER_LOCATION, Modelstrange_chestplate::createBodyLayer);
	}
}
