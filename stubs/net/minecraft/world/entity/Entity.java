// Stand-in for Minecraft's Entity, with LivingEntity folded in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class Entity {
	/**
	 * Effects are kept as bare names without a duration, so here they never expire, unlike
	 * Minecraft's timed effects.
	 */
	public final Set<String> effects = new TreeSet<>();
	public final Map<String, ItemStack> hands = new HashMap<>();
	private final Level level;
	private final String name;
	private final float height;
	private final AttributeInstance speed;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag data = new CompoundTag();
	private double x, y, z;
	private float yRot, xRot, yHeadRot, health = 20;
	private Pose pose = Pose.STANDING;

	public Entity(Level level, String name, float height, double speed) {
		this.level = level;
		this.name = name;
		this.height = height;
		this.speed = new AttributeInstance(speed);
	}

	public CompoundTag getPersistentData() { return data; }
	public Level m_9236_() { return level; }
	public String m_20149_() { return uuid.toString(); }
	public UUID m_20148_() { return uuid; }
	public Component m_5446_() { return Component.m_237113_(name); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public float m_6080_() { return yHeadRot; }
	public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
	public Pose m_20089_() { return pose; }
	public void m_20124_(Pose pose) { this.pose = pose; }
	public boolean m_6047_() { return pose == Pose.CROUCHING; }
	public boolean m_20142_() { return false; } // no one sprints here
	public void m_20334_(double x, double y, double z) {} // nothing moves by itself here
	public void m_20331_(boolean invulnerable) {}
	public void m_146870_() { level.entities.remove(this); }
	public float m_21223_() { return health; }
	public float m_21233_() { return 20; }
	public DamageSources m_269291_() { return new DamageSources(); }
	public void m_7292_(MobEffectInstance effect) { effects.add(effect.effect); }
	public void m_21195_(String effect) { effects.remove(effect); }
	public ItemStack m_21120_(String hand) { return hands.getOrDefault(hand, new ItemStack("air", 0)); }

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6021_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_19890_(double x, double y, double z, float yRot, float xRot) { m_7678_(x, y, z, yRot, xRot); }

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public AABB m_20191_() {
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + height, z + 0.3);
	}

	public float m_20270_(Entity other) {
		return (float) Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
	}

	public void m_5496_(String sound, float volume, float pitch) {
		System.out.println("(sound " + sound + " from " + name + ")");
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public void m_5634_(float amount) {
		if (health > 0) {
			m_21153_(health + amount);
		}
	}

	public boolean m_6469_(String source, float amount) {
		if (health <= 0) {
			return false;
		}
		m_21153_(health - amount);
		if (health == 0) {
			// Posts the death event but ignores its cancellation; in Forge, a canceled
			// LivingDeathEvent stops the death.
			level.m_7654_().post(new LivingDeathEvent(this));
		}
		return true;
	}

	public AttributeInstance m_21051_(String attribute) {
		// Only movement speed exists here and other attributes give null, while Minecraft's living
		// entities also carry attributes such as max health.
		return attribute.equals(Attributes.f_22279_) ? speed : null;
	}

	@Override
	public String toString() {
		return "%s %s %s at %.2f %.2f %.2f health %.1f pose %s speed %.2f effects %s data %s".formatted(getClass().getSimpleName(), name, uuid, x, y, z, health, pose, speed.base, effects, data);
	}

	// Minecraft's AttributeInstance.
	public static class AttributeInstance {
		private double base;

		AttributeInstance(double base) { this.base = base; }
		public void m_22100_(double base) { this.base = base; }
		public double m_22115_() { return base; }
	}

	// Minecraft's DamageSources.
	public static class DamageSources {
		public String m_269264_() { return "generic"; }
	}
}
