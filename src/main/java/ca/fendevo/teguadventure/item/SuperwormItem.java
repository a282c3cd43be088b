package ca.fendevo.teguadventure.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SuperwormItem extends Item {
	public SuperwormItem() {
		// The tegu's taming food. It has no behaviour of its own.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
