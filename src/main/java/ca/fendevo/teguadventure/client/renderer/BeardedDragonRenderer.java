/*
 * Renders the bearded dragon through GeckoLib with BeardedDragonModel and sets the inherited
 * f_114477_ to 0.5f, as TeguRenderer does.
 */
package ca.fendevo.teguadventure.client.renderer;

import ca.fendevo.teguadventure.entity.BeardedDragonEntity;
import ca.fendevo.teguadventure.entity.model.BeardedDragonModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BeardedDragonRenderer extends GeoEntityRenderer<BeardedDragonEntity> {
	public BeardedDragonRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BeardedDragonModel());
		this.f_114477_ = 0.5f;
	}
}
