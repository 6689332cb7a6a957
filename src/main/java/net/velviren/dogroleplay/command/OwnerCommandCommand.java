/*
 * Registers the /owner command with one playername argument and passes the command source's
 * m_81373_ entity and that name to CommandSetOwnerProcedure.
 */
package net.velviren.dogroleplay.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.velviren.dogroleplay.procedures.CommandSetOwnerProcedure;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OwnerCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// StringArgumentType.string() takes one word or a quoted phrase, so a name containing
		// spaces has to be quoted.
		event.getDispatcher().register(Commands.m_82127_("owner").then(Commands.m_82129_("playername", StringArgumentType.string()).executes(arguments -> {
			String playername = StringArgumentType.getString(arguments, "playername");
			CommandSetOwnerProcedure.execute(arguments.getSource().m_81373_(), playername);
			// Returns 0 whatever the procedure does, so any feedback comes only from the
			// procedure's own messages.
			return 0;
		})));
	}
}
