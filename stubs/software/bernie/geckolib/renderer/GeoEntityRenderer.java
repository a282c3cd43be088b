// Stand-in for GeckoLib's GeoEntityRenderer: a frame bakes the model, checks the texture, runs the controllers and the model's custom animations; what it drew is printed and returned.
package software.bernie.geckolib.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
	public GeoModel<T> getGeoModel() { return model; }

	@SuppressWarnings("unchecked")
	public String m_7392_(T entity, float entityYaw, float partialTick) {
		ResourceLocation geo = model.getModelResource(entity);
		ResourceLocation texture = model.getTextureResource(entity);
		ResourceLocation animations = model.getAnimationResource(entity);
		model.getBakedModel(geo);
		if (getClass().getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		float headYaw = entity instanceof LivingEntity living ? living.f_20885_ - living.f_20883_ : 0;
		Map<DataTicket<?>, Object> data = new HashMap<>();
		// Sitting and child are always false here, unlike GeckoLib, which reads them from the
		// entity.
		data.put(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, headYaw, entity.m_146909_()));
		String playing = "";
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getControllers()) {
			AnimationState<T> state = new AnimationState<>((AnimationController<T>) controller, data);
			RawAnimation animation = ((AnimationController<T>) controller).process(state);
			for (String name : animation == null ? java.util.List.<String>of() : animation.names) {
				if (!GeoModel.read(animations).getAsJsonObject("animations").has(name))
					throw new IllegalStateException("Missing animation " + name + " in " + animations);
				playing += " " + name;
			}
			// Runs once per controller here, not once per frame as in GeckoLib, with the UUID's
			// high bits as instance id instead of the entity's numeric id.
			model.setCustomAnimations(entity, entity.m_20148_().getMostSignificantBits(), state);
		}
		String drawn = "[draw] " + geo + " with " + texture + " playing" + (playing.isEmpty() ? " nothing" : playing);
		System.out.println(drawn);
		return drawn;
	}
}
