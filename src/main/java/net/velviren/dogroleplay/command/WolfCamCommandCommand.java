/*
 * Registers /wolfcam, which flips the wolfFirstPerson flag for a player already marked isWolf.
 * WolfLogicHandlerProcedure reads that flag every tick to choose low or high visual. A source
 * whose entity is not a Player gets no effect and no message.
 */
package net.velviren.dogroleplay.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WolfCamCommandCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		dispatcher.register(Commands.m_82127_("wolfcam").executes(arguments -> {
			CommandSourceStack source = arguments.getSource();
			Entity entity = source.m_81373_();

			if (entity instanceof Player targetPlayer) {

				if (targetPlayer.getPersistentData().m_128471_("isWolf")) {
					// /wolf sets this flag to true, so the first /wolfcam after transforming
					// computes false and takes the high-visual branch below.
					boolean currentViewMode = targetPlayer.getPersistentData().m_128471_("wolfFirstPerson");
					boolean newViewMode = !currentViewMode;
					
					targetPlayer.getPersistentData().m_128379_("wolfFirstPerson", newViewMode);

					// Low visual only sends a message here; the crouch pose and the 0.14 or 0.17
					// speed come from the tick handler on its next run.
					if (newViewMode) {
						// TO REAL DOG MODE (Low Visual)
						targetPlayer.m_5661_(Component.m_237113_("Low Visual (Dog)"), true);
					} else {
						// TO NORMAL MODE (High Visual)
						targetPlayer.m_20124_(Pose.STANDING);
						// Standing pose and 0.1 speed are applied at once here, the same values
						// the tick handler's high-visual branch keeps in place.
						if (targetPlayer.m_21051_(Attributes.f_22279_) != null) {
							targetPlayer.m_21051_(Attributes.f_22279_).m_22100_(0.1D);
						}
						targetPlayer.m_5661_(Component.m_237113_("High Visual (Player)"), true);
					}
				} else {
					// Sent to the command source when isWolf is false, and wolfFirstPerson is left
					// unchanged.
					source.m_81352_(Component.m_237113_("First do /wolf! "));
				}
			}
			return 0;
		}));
	}
}
