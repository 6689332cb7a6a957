// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public class StringArgumentType {
	public static StringArgumentType string() {
		return new StringArgumentType();
	}

	/**
	 * Gives null for an unknown name, whereas Brigadier throws.
	 */
	public static String getString(CommandDispatcher.Context<?> context, String name) {
		return context.arguments().get(name);
	}
}
