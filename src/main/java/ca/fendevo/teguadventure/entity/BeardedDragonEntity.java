/*
 * A GeckoLib-animated mob with no taming or custom behaviour. It supplies its attributes and spawn
 * placement for registration and loops an "idle" animation whatever it is doing. The packet
 * constructor builds the entity from the registered BEARDED_DRAGON type.
 */
package ca.fendevo.teguadventure.entity;

import ca.fendevo.teguadventure.init.TeguAdventureModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BeardedDragonEntity extends PathfinderMob implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public BeardedDragonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TeguAdventureModEntities.BEARDED_DRAGON.get(), world);
	}

	public BeardedDragonEntity(EntityType<BeardedDragonEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returns a fixed texture name. Unlike TeguEntity's texture, it is not synced data and never
	 * changes.
	 */
	public String getTexture() {
		return "bearded_dragon";
	}

	public static void init() {
		// Ground spawns use the MOTION_BLOCKING_NO_LEAVES heightmap with Mob::m_217057_ as the
		// check, whereas the tegu delegates its check to a procedure.
		SpawnPlacements.m_21754_(TeguAdventureModEntities.BEARDED_DRAGON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Uses the same two base values as TeguEntity, without the f_22281_ attribute the tegu
		// adds.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The single controller always loops "idle", with a 4-tick transition.
		data.add(new AnimationController<>(this, "movement", 4, event -> event.setAndContinue(RawAnimation.begin().thenLoop("idle"))));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
