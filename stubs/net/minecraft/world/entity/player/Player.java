// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Abilities abilities = new Abilities();

	public Player(Level level, String name) { super(level, name, 1.8F, 0.1); }
	public Abilities m_150110_() { return abilities; }

	/**
	 * The actionBar flag is ignored, and every message goes to standard output.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("[" + m_5446_().getString() + "] " + message.getString());
	}

	// Minecraft's Abilities.
	public static class Abilities {
		public boolean f_35937_;
	}
}
