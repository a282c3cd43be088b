// Stand-in for Forge's LevelEvent: a level made or loaded.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event {
	public static class Load extends LevelEvent {
		public Load(LevelAccessor level) {
		}
	}
}
