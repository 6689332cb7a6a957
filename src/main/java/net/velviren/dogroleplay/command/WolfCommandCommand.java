/*
 * Registers /wolf and /unwolf, each passing the command source's m_81373_ entity straight to
 * CommandWolfTransformProcedure or CommandUnwolfProcedure. Both procedures do nothing for an
 * entity that is not a Player, and both commands return 0 regardless of outcome.
 */
package net.velviren.dogroleplay.command;

import net.velviren.dogroleplay.procedures.CommandUnwolfProcedure;
import net.velviren.dogroleplay.procedures.CommandWolfTransformProcedure;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WolfCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("wolf").executes(arguments -> {
					CommandWolfTransformProcedure.execute(arguments.getSource().m_81373_());
					return 0;
				}));

		event.getDispatcher()
				.register(Commands.m_82127_("unwolf").executes(arguments -> {
					CommandUnwolfProcedure.execute(arguments.getSource().m_81373_());
					return 0;
				}));
	}
}
