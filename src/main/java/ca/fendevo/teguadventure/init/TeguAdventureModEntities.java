/*
 * Registers the tegu and bearded dragon entity types and hooks them into mod-bus setup. Both type
 * fields go through the register helper. Once they are registered, registerAttributes gives each
 * type the attribute set its own class builds, and common setup queues each entity's init.
 */
package ca.fendevo.teguadventure.init;

import ca.fendevo.teguadventure.entity.BeardedDragonEntity;
import ca.fendevo.teguadventure.entity.TeguEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TeguAdventureModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tegu_adventure");
	/**
	 * Wraps the builder in a supplier, so it is finished only during entity registration; the
	 * registry name serves both as the key and as the argument of the builder's last call.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork holds both init calls until the parallel setup phase ends and then runs them
		// on the main thread.
		event.enqueueWork(() -> {
			TeguEntity.init();
			BeardedDragonEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Forge fires this event after registration, so get() resolves here; each type is paired
		// with the attribute builder from its own class.
		event.put(TEGU.get(), TeguEntity.createAttributes().m_22265_());
		event.put(BEARDED_DRAGON.get(), BeardedDragonEntity.createAttributes().m_22265_());
	}

	/**
	 * Tegu: creature category, velocity updates on, tracking range 100, update interval 3, size
	 * pair 1 by 0.3.
	 */
	public static final RegistryObject<EntityType<TeguEntity>> TEGU = register("tegu",
			EntityType.Builder.<TeguEntity>m_20704_(TeguEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(TeguEntity::new)
					.m_20719_().m_20699_(1f, 0.3f));
	/**
	 * Bearded dragon: the same category and update interval, a shorter tracking range of 64 and a
	 * size pair of 0.6 by 1.8.
	 */
	public static final RegistryObject<EntityType<BeardedDragonEntity>> BEARDED_DRAGON = register("bearded_dragon",
			EntityType.Builder.<BeardedDragonEntity>m_20704_(BeardedDragonEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BeardedDragonEntity::new).m_20699_(0.6f, 1.8f));
}
