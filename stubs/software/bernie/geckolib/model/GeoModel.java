// Stand-in for GeckoLib's GeoModel: its resources; baking reads the bones named in the geo file on the classpath.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoEntity> {
	private final AnimationProcessor processor = new AnimationProcessor();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) { }
	public AnimationProcessor getAnimationProcessor() { return processor; }

	/**
	 * Returns nothing, unlike GeckoLib's baked model; each call replaces the processor's bones
	 * with fresh unrotated ones named in the geo JSON, ignoring parents.
	 */
	public void getBakedModel(ResourceLocation location) {
		processor.bones.clear();
		for (JsonElement bone : read(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
			String name = bone.getAsJsonObject().get("name").getAsString();
			processor.bones.put(name, new GeoBone(name));
		}
	}

	public static JsonObject read(ResourceLocation location) {
		InputStream in = GeoModel.class.getClassLoader().getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_());
		if (in == null)
			throw new IllegalStateException("Missing resource " + location);
		return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
