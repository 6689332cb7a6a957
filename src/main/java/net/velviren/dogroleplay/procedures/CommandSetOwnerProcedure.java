/*
 * Links a wolf-form player to a named online owner. It looks the owner up by name and finds the
 * player's own wolf by the string saved under wolfEntityUUID. It then passes the owner's m_20148_
 * to the wolf's m_21816_ and stores ownerName, which WolfLogicHandlerProcedure uses to pull the
 * player toward that owner.
 */
package net.velviren.dogroleplay.procedures;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;

public class CommandSetOwnerProcedure {

	public static void execute(Entity entity, String targetName) {
		if (entity instanceof Player player) {
			// Searches for player online
			Player newOwner = player.m_9236_().m_7654_().m_6846_().m_11255_(targetName);

			if (newOwner != null) {
				String targetWolfUUID = player.getPersistentData().m_128461_("wolfEntityUUID");

				// Searches for wolf
				List<Wolf> nearbyEntities = player.m_9236_().m_45976_(Wolf.class, player.m_20191_().m_82400_(20));

				// Only wolves from the area built around the player with 20 are checked; if none
				// matches, ownerName is not stored and no message is sent.
				for (Wolf w : nearbyEntities) {
					if (w.m_20149_().equals(targetWolfUUID)) {
						
						// Set the new owner
						w.m_21816_(newOwner.m_20148_());
						w.m_7105_(true);
						
						player.getPersistentData().m_128359_("ownerName", targetName);

						player.m_5661_(Component.m_237113_("Now your owner is: " + targetName), true);
						newOwner.m_5661_(Component.m_237113_("Now you are owner of: " + player.m_5446_().getString()), true);
						// Returns after the first matching wolf, so there is one ownerName write
						// and one pair of messages.
						return;
					}
				}

			} else {
				player.m_5661_(Component.m_237113_("Player not online!"), true);
			}
		}
	}
}
