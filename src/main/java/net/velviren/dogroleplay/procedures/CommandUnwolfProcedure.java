/*
 * Turns a player back from wolf form. It clears isWolf so the tick handler stops, removes the two
 * effects /wolf applied, and resets pose and speed to the high-visual values. It then removes the
 * linked wolf if that wolf is found in the area built with 30.
 */
package net.velviren.dogroleplay.procedures;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;

public class CommandUnwolfProcedure {

	public static void execute(Entity entity) {
		if (entity instanceof Player player) {
			// Read before any changes; the string stays in persistent data, and only isWolf is
			// reset.
			String targetWolfUUID = player.getPersistentData().m_128461_("wolfEntityUUID");

			player.getPersistentData().m_128379_("isWolf", false);

			// Remove effects, reset pose and speed
			player.m_21195_(MobEffects.f_19609_);
			player.m_21195_(MobEffects.f_19611_);
			player.m_20124_(Pose.STANDING);
			// Runs without checking isWolf, so using it on a player who never transformed still
			// resets pose and speed.
			player.m_21051_(Attributes.f_22279_).m_22100_(0.1D);

			// Removes wolf 
			List<Wolf> nearbyEntities = player.m_9236_().m_45976_(Wolf.class, player.m_20191_().m_82400_(30));
			// Breaks after the first match, so at most one wolf is removed; a linked wolf outside
			// the area stays in the world.
			for (Wolf w : nearbyEntities) {
				if (w.m_20149_().equals(targetWolfUUID)) {
					w.m_146870_();
					break;
				}
			}

			if (!player.m_9236_().m_5776_()) {
				player.m_5661_(Component.m_237113_("Transformed back to player."), true);
			}
		}
	}
}
