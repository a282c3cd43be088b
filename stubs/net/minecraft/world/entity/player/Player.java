// Stand-in for Minecraft's Player: inventory and hands, open menu, fishing hook; messages shown to it are printed.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;
	public FishingHook f_36083_;

	public Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }
	public Inventory m_150109_() { return inventory; }
	public Component m_5446_() { return Component.m_237113_(name); }
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_[0]; }
	/**
	 * Only asks the entity; Minecraft also lets the held item act and posts an event.
	 */
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) { return entity.m_6096_(this, hand); }

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.m_6836_(inventory.f_35977_, stack);
		else
			inventory.f_35976_[0] = stack;
	}

	public void m_5706_(Entity target) {
		// A fixed 1 damage; Minecraft's uses the attack attribute, cooldown and crits.
		if (target.m_6469_(new DamageSource(this), 1))
			m_21335_(target);
	}

	public void m_5661_(Component message, boolean actionBar) { System.out.println("[" + name + (actionBar ? " action bar] " : " chat] ") + message.getString()); }
	public void m_6915_() { f_36096_.m_6877_(this); f_36096_ = f_36095_; }
}
