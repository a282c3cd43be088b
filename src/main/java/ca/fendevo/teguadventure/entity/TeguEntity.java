/*
 * A tamable GeckoLib lizard whose behaviour mostly lives in procedure classes: each tick, each
 * player interaction and each natural-spawn check hand the entity or its position to one. Its
 * state is held in public synced entity-data accessors, which other classes read and write. Its
 * goals are fishing, melee attack and a target goal tied to its owner. The superworm is its only
 * food and tames an untamed tegu on interaction. The animation played is whatever name ANIMATION
 * holds, set through setAnimation.
 */
package ca.fendevo.teguadventure.entity;

import ca.fendevo.teguadventure.FishingGoal;
import ca.fendevo.teguadventure.init.TeguAdventureModEntities;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;
import ca.fendevo.teguadventure.procedures.TeguNaturalEntitySpawningConditionProcedure;
import ca.fendevo.teguadventure.procedures.TeguOnEntityTickUpdateProcedure;
import ca.fendevo.teguadventure.procedures.TeguRightClickedOnEntityProcedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TeguEntity extends TamableAnimal implements GeoEntity {
	/**
	 * Accessors get their ids in the order they are defined here, so reordering them changes every
	 * later id. Each of the 14 is given a default in m_8097_.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_entity_skills = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_entity_level = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_entity_xp = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_entityMode = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_shedding_count = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_shedding_progress = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_shedding_timer = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_max_shedding = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_favorite_mineral = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_owner = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_is_shedding = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_hasPlayedSound = SynchedEntityData.m_135353_(TeguEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Builds the entity from a spawn packet, taking the type from the registry rather than from
	 * the packet.
	 */
	public TeguEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TeguAdventureModEntities.TEGU.get(), world);
	}

	public TeguEntity(EntityType<TeguEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// ANIMATION starts as "empty", which procedurePredicate treats as stop, so a new tegu
		// plays nothing until setAnimation names an animation.
		this.f_19804_.m_135372_(ANIMATION, "empty");
		this.f_19804_.m_135372_(TEXTURE, "teguscale");
		this.f_19804_.m_135372_(DATA_entity_skills, "");
		this.f_19804_.m_135372_(DATA_entity_level, 0);
		this.f_19804_.m_135372_(DATA_entity_xp, 0);
		this.f_19804_.m_135372_(DATA_entityMode, 0);
		this.f_19804_.m_135372_(DATA_shedding_count, 0);
		this.f_19804_.m_135372_(DATA_shedding_progress, 0);
		// 100 is also the value the tick reloads the timer with once a shed starts.
		this.f_19804_.m_135372_(DATA_shedding_timer, 100);
		this.f_19804_.m_135372_(DATA_max_shedding, 3);
		this.f_19804_.m_135372_(DATA_favorite_mineral, "tegu_adventure:strangemineral");
		this.f_19804_.m_135372_(DATA_owner, "");
		this.f_19804_.m_135372_(DATA_is_shedding, false);
		this.f_19804_.m_135372_(DATA_hasPlayedSound, false);
	}

	/**
	 * Both the setter and the getter go through synced data. getTexture returns the last value
	 * set, or "teguscale" until something sets one.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 puts FishingGoal ahead of the melee attack at priority 2.
		this.f_21345_.m_25352_(1, new FishingGoal(this));
		// Moves at a speed modifier of 1.2; false means it does not keep chasing a target it
		// cannot see.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(1, new OwnerHurtTargetGoal(this));
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Only the item is compared, so a superworm stack of any count or tag matches.
		return stack.m_41720_() == TeguAdventureModItems.SUPERWORM.get();
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The result is computed from m_5776_ alone, before anything else runs, and nothing below
		// changes it.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// A superworm tames an untamed tegu; every interaction, taming too, goes on to the procedure.
		if (!this.m_21824_() && this.m_6898_(itemstack)) {
			// Shrinks the held stack by one before taming, so 3 superworms leave 2. Once the tegu
			// is tamed, later superworms skip this branch and are kept.
			itemstack.m_41774_(1);
			this.m_21828_(sourceentity);
		}
		TeguRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs the tick procedure after the superclass's work, with the position as it stands
		// after that work.
		TeguOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// A bred child is a fresh tegu built from the registered type; this method passes on none
		// of either parent's data.
		return TeguAdventureModEntities.TEGU.get().m_20615_(serverWorld);
	}

	public static void init() {
		// Natural spawning depends only on the procedure's verdict for the block coordinates; the
		// type, reason and random source are ignored. The test below shows it passing only once
		// the biome has the forge:is_hot/overworld tag.
		SpawnPlacements.m_21754_(TeguAdventureModEntities.TEGU.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> TeguNaturalEntitySpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		// The tegu adds f_22281_ with a value of 3, which BeardedDragonEntity lacks.
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState<TeguEntity> event) {
		// Reads the synced name each time the controller asks, so a value set through setAnimation
		// is picked up on the next evaluation.
		String animation = this.f_19804_.m_135370_(ANIMATION);
		// "empty" stops the controller; any other name is looped as an animation of that name.
		if (animation.equals("empty"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenLoop(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Registers a single controller named "procedure", with a 4-tick transition between
		// animations.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
