/*
 * Handles right-clicks on wolves. When m_21830_ holds for the clicking player and m_21525_ is
 * true, it sets m_21839_ and m_21837_ to the negation of m_21827_ and m_21825_ respectively. It
 * then cancels the interaction with SUCCESS, so the normal interaction for that click is skipped.
 */
package net.velviren.dogroleplay.procedures;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WolfSittingFixProcedure {

	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.EntityInteract event) {
		if (event.getTarget() instanceof Wolf wolf) {
			Player player = event.getEntity();

			if (wolf.m_21830_(player) && wolf.m_21525_()) {

				wolf.m_21839_(!wolf.m_21827_());
				wolf.m_21837_(!wolf.m_21825_());
				
				// WolfFeedingProcedure also cancels this event, so whichever of the two handlers
				// cancels first decides what the click does.
				event.setCanceled(true);
				event.setCancellationResult(InteractionResult.SUCCESS);
			}
		}
	}
}
