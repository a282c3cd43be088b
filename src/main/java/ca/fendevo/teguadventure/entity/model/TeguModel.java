/*
 * Supplies GeckoLib with the tegu's animation file, geometry file and per-entity texture, and
 * after each animation pass turns one bone to follow where the entity looks. setCustomAnimations
 * reads the head pitch and net yaw that the animation state carries and writes them onto that bone
 * as radians, on top of whatever the animation file set.
 */
package ca.fendevo.teguadventure.entity.model;

import ca.fendevo.teguadventure.entity.TeguEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class TeguModel extends GeoModel<TeguEntity> {
	@Override
	public ResourceLocation getAnimationResource(TeguEntity entity) {
		return new ResourceLocation("tegu_adventure", "animations/tegu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TeguEntity entity) {
		return new ResourceLocation("tegu_adventure", "geo/tegu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TeguEntity entity) {
		// Same scheme as the other creature model: the entity's texture name becomes the file name
		// under textures/entities.
		return new ResourceLocation("tegu_adventure", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(TeguEntity animatable, long instanceId, AnimationState animationState) {
		// If the geometry has no bone under this name, the lookup gives null and the method leaves
		// the model as animated.
		CoreGeoBone head = getAnimationProcessor().getBone("h");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// degrees to radians
			head.setRotX(entityData.headPitch() * 0.017453292F);
			// 0.017453292 is pi/180, so a yaw of 90 degrees becomes about 1.571 radians and a
			// pitch of -30 about -0.524.
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
		}
	}
}
