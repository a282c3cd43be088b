/*
 * On the client only, binds each of the two registered entity types to the renderer class that
 * draws it when Forge fires the renderer registration event.
 */
package ca.fendevo.teguadventure.init;

import ca.fendevo.teguadventure.client.renderer.BeardedDragonRenderer;
import ca.fendevo.teguadventure.client.renderer.TeguRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeguAdventureModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor references act as factories, so Forge builds each renderer itself from
		// its own context.
		event.registerEntityRenderer(TeguAdventureModEntities.TEGU.get(), TeguRenderer::new);
		event.registerEntityRenderer(TeguAdventureModEntities.BEARDED_DRAGON.get(), BeardedDragonRenderer::new);
	}
}
