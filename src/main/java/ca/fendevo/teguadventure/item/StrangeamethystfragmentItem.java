/*
 * Defines a RARE-rarity item with the value 64 and no other behaviour.
 */
package ca.fendevo.teguadventure.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StrangeamethystfragmentItem extends Item {
	public StrangeamethystfragmentItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
