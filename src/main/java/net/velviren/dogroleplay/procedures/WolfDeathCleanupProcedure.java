/*
 * When a wolf-form player dies, removes the linked wolf found in the area built with 30 and clears
 * isWolf. The tick handler then stops acting, and /wolf can be used again.
 */
package net.velviren.dogroleplay.procedures;

import java.util.List;

import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WolfDeathCleanupProcedure {

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Deaths of other entities, the linked wolf included, are ignored here.
		if (event.getEntity() instanceof Player player) {
			if (player.getPersistentData().m_128471_("isWolf")) {
				String targetWolfUUID = player.getPersistentData().m_128461_("wolfEntityUUID");

				// Remove nearby wolf
				List<Wolf> nearbyEntities = player.m_9236_().m_45976_(Wolf.class, player.m_20191_().m_82400_(30));

				for (Wolf w : nearbyEntities) {
					if (w.m_20149_().equals(targetWolfUUID)) {
						w.m_146870_();
						// At most one wolf is removed; a linked wolf outside the area is left
						// alive.
						break;
					}
				}

				// Turn off "isWolf"
				player.getPersistentData().m_128379_("isWolf", false);

			}
		}
	}
}
