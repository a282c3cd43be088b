// Stand-in for Forge's ItemFishedEvent: a player's catch.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no drops, unlike Forge's.
 */
public class ItemFishedEvent extends Event {
	private final Player player;

	public ItemFishedEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }
}
