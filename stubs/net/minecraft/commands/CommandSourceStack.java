// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) { this.entity = entity; }
	public Entity m_81373_() { return entity; }

	public void m_81352_(Component message) {
		System.out.println("[" + entity.m_5446_().getString() + "] " + message.getString());
	}
}
