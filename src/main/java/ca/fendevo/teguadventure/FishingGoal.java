package ca.fendevo.teguadventure;

import ca.fendevo.teguadventure.entity.TeguEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/**
 * Goal that keeps the tegu near its owner while the owner has a fishing hook out, and rolls for
 * fishing-table loot on each tick that isn't spent cooling down.
 */
public class FishingGoal extends Goal {
    private final TeguEntity mob;
    private Player owner;
    private int fishingCooldown = 0;
    private boolean isFishing = false;
    private final Random random = new Random();  // Unified Random instance

    public FishingGoal(TeguEntity mob) {
        this.mob = mob;
        // MOVE and LOOK are claimed so other goals using those flags are paused while this one
        // runs.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        UUID ownerUUID = mob.m_21805_();
        if (ownerUUID == null) return false;

        // The owner is looked up again on every check. A null result ends the check, for example
        // when the owner is not in this level.
        this.owner = mob.m_9236_().m_46003_(ownerUUID);

        // Runs only while the owner is alive and f_36083_ is non-null.
        return owner != null && owner.m_6084_() && owner.f_36083_ != null;
    }

    @Override
    public boolean m_8045_() {
        // Same condition as the entry check, but against the cached owner without a fresh lookup.
        return owner != null && owner.m_6084_() && owner.f_36083_ != null;
    }

    @Override
    public void m_8056_() {
        isFishing = true;
        mob.m_21573_().m_5624_(owner, 1.0);
    }

    @Override
    public void m_8041_() {
        isFishing = false;
    }

    @Override
    public void m_8037_() {
        // While the cooldown is counting down, one tick is used up and nothing else happens.
        if (fishingCooldown > 0) {
            fishingCooldown--;
            return;
        }

        if (owner == null) return;

        // When this check fails, a sound plays and the goal waits 100 ticks (5 seconds at 20 ticks
        // per second) before trying again.
        if (!mob.m_20071_()) {
            mob.m_5496_(SoundEvents.f_11940_, 1.0F, 1.0F);
            fishingCooldown = 100;
            return;
        }

        // The 5.0 radius matches the 5-block player search used in Fishingtest.
        if (mob.m_20270_(owner) > 5.0F) {
            mob.m_21573_().m_5624_(owner, 1.0);  // Move back within fishing radius
        }

        int lureLevel = 0;  // Default lure level if no enchantment is present
        float baseChance = 0.01F;  // Base chance of fishing success without any enchantment
        float luckBonus = 0.05F;   // Increased chance per level of lure enchantment

        // Fetch the lure enchantment level from the owner's fishing rod
        ItemStack heldItem = owner.m_21205_();  // Get the held item (fishing rod)
        if (heldItem.m_41720_() == Items.f_42523_) {  // Check if it's a fishing rod
            lureLevel = EnchantmentHelper.m_44843_(Enchantments.f_44954_, heldItem);  // Retrieve lure level
        }

        // Modify fishing chance based on lure enchantment level
        if (isFishing) {
            // Per-tick chance, for example 0.01 + 3 * 0.05 = 0.16 with Lure III. A catch ends the
            // rolling: the next tick sets the cooldown below, then rolling starts again.
            float finalChance = baseChance + (lureLevel * luckBonus);  // Calculate success chance
            // nextFloat() is in [0, 1), so a finalChance of 1 or more always succeeds.
            if (random.nextFloat() <= finalChance) {
                catchFish();  // Fish catching logic
                isFishing = false;
            }
        } else {
            // Reset cooldown with a reduction if lure is higher
            int lureBonus = lureLevel * 20;  // Each level reduces cooldown by 20 ticks
            // Cooldown range is 200..299 ticks with no Lure, and 140..239 with Lure III.
            fishingCooldown = random.nextInt(100) + 200 - lureBonus;  // Add reduction based on lure
            isFishing = true;
        }
    }

    private void catchFish() {
        // Check if the world is a ServerLevel before using the server
        if (!(mob.m_9236_() instanceof ServerLevel serverLevel)) {
            return;  // Exit if it's not a server-side level
        }

        // Get luck level from player's mainhand fishing rod
        int luckLevel = 0;
        if (owner != null) {
            ItemStack heldItem = owner.m_21205_();  // Fishing rod in main hand
            if (heldItem != null && heldItem.m_41720_() == Items.f_42523_) {
                luckLevel = EnchantmentHelper.m_44843_(Enchantments.f_44953_, heldItem);  // Get luck level
            }
        }

        // Get the loot manager and fishing loot table
        LootDataManager lootDataManager = serverLevel.m_7654_().m_278653_();
        ResourceLocation fishingLootTable = BuiltInLootTables.f_78720_;  // Fishing loot table
        LootTable lootTable = lootDataManager.m_278676_(fishingLootTable);

        // With no table loaded, the catch ends silently and no sound plays.
        if (lootTable == null) {
            return;
        }

        // Build loot context with the player's luck
        LootParams lootParams = new LootParams.Builder(serverLevel)  // Pass serverLevel to Builder
                .m_287286_(LootContextParams.f_81460_, mob.m_20182_())  // Set mob position
                .m_287286_(LootContextParams.f_81463_, owner.m_21205_())  // Pass tool (fishing rod)
                .m_287239_(luckLevel)  // Set the luck level from enchantments
                .m_287235_(LootContextParamSets.f_81414_);  // Set loot parameter set

        // Generate loot based on the loot table and context
        List<ItemStack> loot = lootTable.m_287195_(lootParams);

        // Spawn the loot items at the mob's location
        for (ItemStack stack : loot) {
            // Every stack spawns at the tegu's own position, not at the owner or the hook.
            ItemEntity itemEntity = new ItemEntity(serverLevel, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), stack);  // Pass serverLevel
            serverLevel.m_7967_(itemEntity);  // Spawn item in the world
        }

        // Plays once per catch, however many stacks were dropped.
        mob.m_5496_(SoundEvents.f_11939_, 1.0F, 1.0F);  // Play fishing success sound
    }

    /**
     * Randomly filters the loot based on luck level.
     * Higher luck keeps a larger share of the items.
     */
    private List<ItemStack> filterLootByLuck(List<ItemStack> loot, int luckLevel) {
        Random random = new Random();
        return loot.stream().filter(item -> {
            // Higher luck means a higher chance to keep each item
            int rarity = random.nextInt(10);  // Generates a random number between 0 and 9
            if (luckLevel == 0) return rarity < 5;
            if (luckLevel == 1) return rarity < 7;
            if (luckLevel == 2) return rarity < 8;
            return rarity < 9;  // Luck level 3 or higher keeps 90% of items
        }).toList();  // Return filtered loot
    }
}
