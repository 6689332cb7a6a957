// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.arguments.StringArgumentType;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", null);

	public void register(Node<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) {
		Node<S> node = root;
		Map<String, String> arguments = new HashMap<>();
		for (String word : input.split(" ")) {
			// Takes the first argument child or matching literal, in list order; Brigadier prefers
			// a matching literal over arguments.
			node = node == null ? null : node.children.stream().filter(c -> c.type != null || c.name.equals(word)).findFirst().orElse(null);
			if (node != null && node.type != null) {
				arguments.put(node.name, word);
			}
		}
		if (node == null || node.command == null) {
			// Brigadier throws CommandSyntaxException instead.
			throw new IllegalArgumentException("Unknown or incomplete command");
		}
		return node.command.applyAsInt(new Context<>(source, arguments));
	}

	// Brigadier's literal and argument builders; type is null for a literal.
	public static class Node<S> {
		private final String name;
		private final StringArgumentType type;
		private final List<Node<S>> children = new ArrayList<>();
		private ToIntFunction<Context<S>> command;

		public Node(String name, StringArgumentType type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
			return this;
		}

		public Node<S> executes(ToIntFunction<Context<S>> command) {
			this.command = command;
			return this;
		}
	}

	// Brigadier's CommandContext.
	public record Context<S>(S getSource, Map<String, String> arguments) {
	}
}
