// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent {
	public static class PlayerTickEvent extends Event {
		public final Player player;

		/**
		 * Has no phase or side, unlike Forge's event.
		 */
		public PlayerTickEvent(Player player) { this.player = player; }
	}
}
