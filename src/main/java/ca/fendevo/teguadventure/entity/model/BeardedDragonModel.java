/*
 * Points the GeckoLib renderer for the bearded dragon at its animation, geometry and texture files
 * under the tegu_adventure namespace; the first two paths are fixed, while the texture is picked
 * for each entity.
 */
package ca.fendevo.teguadventure.entity.model;

import ca.fendevo.teguadventure.entity.BeardedDragonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BeardedDragonModel extends GeoModel<BeardedDragonEntity> {
	@Override
	public ResourceLocation getAnimationResource(BeardedDragonEntity entity) {
		return new ResourceLocation("tegu_adventure", "animations/bearbed_dragon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BeardedDragonEntity entity) {
		return new ResourceLocation("tegu_adventure", "geo/bearbed_dragon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BeardedDragonEntity entity) {
		// The file name comes from the entity, so a getTexture() value of "green" resolves to
		// tegu_adventure:textures/entities/green.png.
		return new ResourceLocation("tegu_adventure", "textures/entities/" + entity.getTexture() + ".png");
	}
}
