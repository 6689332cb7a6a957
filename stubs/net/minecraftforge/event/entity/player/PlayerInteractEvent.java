// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent {
	public static class EntityInteract extends Event {
		private final Player player;
		private final String hand;
		private final Entity target;
		/**
		 * Starts as null, whereas Forge defaults to PASS; Main reads null as a pass.
		 */
		public InteractionResult result;

		public EntityInteract(Player player, String hand, Entity target) {
			this.player = player;
			this.hand = hand;
			this.target = target;
		}

		public Entity getTarget() { return target; }
		public Level getLevel() { return player.m_9236_(); }
		public Player getEntity() { return player; }
		public String getHand() { return hand; }
		public void setCancellationResult(InteractionResult result) { this.result = result; }
	}
}
