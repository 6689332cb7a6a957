// Stand-in for Minecraft's server Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.server.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

/**
 * Keeps every entity in one plain list, whereas Minecraft's level tracks entities in sections by
 * chunk.
 */
public class Level {
	public final List<Entity> entities = new ArrayList<>();
	private final Main server;

	public Level(Main server) { this.server = server; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public Main m_7654_() { return server; }
	public boolean m_5776_() { return false; }

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().intersects(box)).toList();
	}
}
