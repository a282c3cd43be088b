package ca.fendevo.teguadventure;

import ca.fendevo.teguadventure.entity.TeguEntity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge event handler, plus a direct entry point for callers that have no event.
 */
public class Fishingtest {
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerFishItem(ItemFishedEvent event) {
        // The event's entity is the fishing player, so each tegu within 5 blocks of it is tried.
        Vec3 at = event.getEntity().m_20182_();
        for (TeguEntity tegu : event.getEntity().m_9236_().m_45976_(TeguEntity.class, new AABB(at, at).m_82400_(5)))
            execute(event, tegu);
    }

    public static void execute(Entity entity) {
        // Passes a null event. The event is never read, so this behaves the same as the subscribed
        // path.
        execute(null, entity);
    }

    public static void execute(@Nullable Event event, Entity entity) {
        // Null entities are ignored.
        if (entity == null) return;

        // Only a TeguEntity that is in water can fish
        if (entity.m_20069_() && (entity instanceof TeguEntity)) {
            Level world = entity.m_20193_();

            // Ensure the entity is a LivingEntity and find a nearby player
            if (entity instanceof LivingEntity livingEntity) {
                // Nearest player within 5 blocks of the entity. It may be null, which the next
                // check handles.
                Player player = world.m_45930_(livingEntity, 5);

                if (player != null && player.m_21205_().m_41720_() == Items.f_42523_) {
                    // nextInt(100) gives 0..99, so values 0..29 win: 30 out of 100.
                    if (RANDOM.nextInt(100) < 30) {  // 30% chance to catch a fish
                        // Always drops exactly one item at the entity's position, with no loot
                        // table involved.
                        ItemEntity fish = new ItemEntity(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42526_));
                        world.m_7967_(fish);

                        // Play fishing sound effect
                        entity.m_5496_(SoundEvents.f_11939_, 1.0F, 1.0F);
                    }
                }
            }
        }
    }
}
