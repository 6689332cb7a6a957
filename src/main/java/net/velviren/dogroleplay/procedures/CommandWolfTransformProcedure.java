/*
 * Turns a player into wolf form once. It spawns a tamed wolf at the player's position and
 * rotation, and saves the wolf's m_20149_ string under wolfEntityUUID as the link every other
 * procedure searches by. It then sets isWolf and wolfFirstPerson and applies two long effects.
 */
package net.velviren.dogroleplay.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CommandWolfTransformProcedure {

	public static void execute(Entity entity) {
		// The isWolf guard makes a repeated /wolf do nothing, so a second wolf is never spawned
		// while one is linked.
		if (entity instanceof Player player && !player.getPersistentData().m_128471_("isWolf")) {
			Level world = player.m_9236_();

			// Create Wolf
			Wolf wolf = new Wolf(EntityType.f_20499_, world);

			// Set owner with Taming
			wolf.m_7105_(true);
			wolf.m_21828_(player);

			wolf.m_21557_(true);

			wolf.m_20331_(false);

			// Place wolf
			wolf.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
			// Position and rotation are set before m_7967_ so the wolf is added at the player's
			// spot.
			world.m_7967_(wolf);

			// Save to data
			player.getPersistentData().m_128359_("wolfEntityUUID", wolf.m_20149_());

			// isWolf is the flag the tick, death and feeding handlers check before acting.
			player.getPersistentData().m_128379_("isWolf", true);
			
			//Always start mode low visual (dog)
			player.getPersistentData().m_128379_("wolfFirstPerson", true);

			// Apply the wolf effects
			player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 999999, 0, false, false));
			// 999999 ticks is about 13.9 hours at 20 ticks per second, with amplifier 0 and the
			// ambient and visible flags false; CommandUnwolfProcedure removes these same two
			// effects.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 999999, 0, false, false));

			if (!world.m_5776_()) {
				player.m_5661_(Component.m_237113_("Transformed Correctly."), true);
			}
		}
	}
}
