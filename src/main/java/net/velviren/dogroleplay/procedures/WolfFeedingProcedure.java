/*
 * Lets anyone feed a wolf-form player by right-clicking that player's linked wolf with a food
 * accepted by isWolfFood. The handler looks for a nearby player whose wolfEntityUUID matches the
 * wolf and whose m_21223_ is below m_21233_. It gives the first such player 4.0 through m_5634_,
 * plays a sound, uses one item and cancels the interaction.
 */
package net.velviren.dogroleplay.procedures;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WolfFeedingProcedure {

	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getTarget() instanceof Wolf wolf) {
			Level world = event.getLevel();
			Player playerClicked = event.getEntity();
			ItemStack itemstack = playerClicked.m_21120_(event.getHand());

			if (isWolfFood(itemstack)) {
				// Players are searched in the area built around the wolf with 5, so the wolf-form
				// player must be close to their wolf, which the tick handler's follow step
				// normally keeps true.
				List<Player> entities = world.m_45976_(Player.class, wolf.m_20191_().m_82400_(5));
				for (Player targetPlayer : entities) {
					String savedUUID = targetPlayer.getPersistentData().m_128461_("wolfEntityUUID");

					// Checking isWolf as well as the saved string keeps a string left over from an
					// earlier transformation from matching.
					if (targetPlayer.getPersistentData().m_128471_("isWolf") && wolf.m_20149_().equals(savedUUID)
							&& targetPlayer.m_21223_() < targetPlayer.m_21233_()) {
						targetPlayer.m_5634_(4.0F); 

						// Sound and item use happen only when m_5776_ is false, while the cancel
						// below runs either way, so the click is consumed on both sides.
						if (!world.m_5776_()) {
							wolf.m_5496_(SoundEvents.f_11912_, 1.0f, 1.0f);
							
							// Skipped when the clicker's m_150110_().f_35937_ is set, so that
							// player feeds without losing the item.
							if (!playerClicked.m_150110_().f_35937_) {
								itemstack.m_41774_(1);
							}
						}

						// If no player matches, or the match is not below m_21233_, the event is
						// not cancelled and the click goes on to normal handling.
						event.setCanceled(true);
						event.setCancellationResult(InteractionResult.SUCCESS);
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Accepts eleven item constants, the raw and cooked meats plus rotten flesh named in the
	 * notes; any other item leaves the click untouched.
	 */
	private static boolean isWolfFood(ItemStack stack) {
		return stack.m_150930_(Items.f_42579_) ||	//Beef
		       stack.m_150930_(Items.f_42580_) ||	//Steak
		       stack.m_150930_(Items.f_42485_) ||	//Porkchop
		       stack.m_150930_(Items.f_42486_) ||	//Cooked porkchop
		       stack.m_150930_(Items.f_42581_) ||	//Chicken
		       stack.m_150930_(Items.f_42582_) ||	//Cooked chicken
		       stack.m_150930_(Items.f_42658_) ||	//Mutton
		       stack.m_150930_(Items.f_42659_) ||	//Cooked mutton
		       stack.m_150930_(Items.f_42697_) ||	//Rabbit
		       stack.m_150930_(Items.f_42698_) ||	//Cooked rabbit
		       stack.m_150930_(Items.f_42583_);		//Rotten flesh
	}
}
