/*
 * Defines an item with no behaviour of its own beyond its properties, which set the value 64 and
 * UNCOMMON rarity.
 */
package ca.fendevo.teguadventure.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CommandstaffItem extends Item {
	public CommandstaffItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
