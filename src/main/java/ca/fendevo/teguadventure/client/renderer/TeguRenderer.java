/*
 * Renders the tegu through GeckoLib with TeguModel and sets the inherited f_114477_ to 0.5f, as
 * BeardedDragonRenderer does.
 */
package ca.fendevo.teguadventure.client.renderer;

import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.entity.model.TeguModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TeguRenderer extends GeoEntityRenderer<TeguEntity> {
	public TeguRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TeguModel());
		this.f_114477_ = 0.5f;
	}
}
