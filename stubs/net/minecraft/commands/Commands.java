// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

public class Commands {
	public static CommandDispatcher.Node<CommandSourceStack> m_82127_(String name) {
		return new CommandDispatcher.Node<>(name, null);
	}

	public static CommandDispatcher.Node<CommandSourceStack> m_82129_(String name, StringArgumentType type) {
		return new CommandDispatcher.Node<>(name, type);
	}
}
