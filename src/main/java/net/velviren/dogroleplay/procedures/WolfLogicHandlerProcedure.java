/*
 * Runs on every player tick for players marked isWolf. It refreshes a short effect, applies the
 * pose and speed for the current view mode, and finds the linked wolf by its saved string. A
 * sitting wolf pulls the player onto it; otherwise the wolf is placed beside the player. Damage
 * the wolf has taken is passed to the player, and the player is pulled to an online owner who is
 * in another level or more than 20 away.
 */
package net.velviren.dogroleplay.procedures;

import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WolfLogicHandlerProcedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.player.getPersistentData().m_128471_("isWolf")) {
			execute(event.player);
		}
	}

	public static void execute(Player player) {
		String savedWolfUUID = player.getPersistentData().m_128461_("wolfEntityUUID");
		String ownerName = player.getPersistentData().m_128461_("ownerName");
		boolean isFirstPerson = player.getPersistentData().m_128471_("wolfFirstPerson"); //Check if is low or high visual

		// Basic Stats
		Wolf myWolf = null;
		// The effect lasts 30 ticks at amplifier 1 and is renewed every tick, so it does not run
		// out while isWolf stays true.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 30, 1, false, false, false));

		if (isFirstPerson) {
			// --- LOW VISUAL
			if (player.m_20089_() != Pose.CROUCHING) {
				player.m_20124_(Pose.CROUCHING);
			}

			if (player.m_21051_(Attributes.f_22279_) != null) {
				// 0.17 while m_20142_ is true and 0.14 otherwise, written on every tick so it
				// overrides other changes to the attribute.
				double speed = player.m_20142_() ? 0.17D : 0.14D;
				player.m_21051_(Attributes.f_22279_).m_22100_(speed);
			}
		} else {
			// --- HIGH VISUAL
			if (player.m_20089_() == Pose.CROUCHING && !player.m_6047_()) {
				// Forced to standing only when m_6047_ is false.
				player.m_20124_(Pose.STANDING);
			}

			// Written only when the base differs from 0.1, so an unchanged attribute is not
			// rewritten every tick.
			if (player.m_21051_(Attributes.f_22279_) != null && player.m_21051_(Attributes.f_22279_).m_22115_() != 0.1D) {
				player.m_21051_(Attributes.f_22279_).m_22100_(0.1D);
			}
		}

		// Searched in the area built with 32; if the wolf is beyond it, myWolf stays null and the
		// sit, follow, damage and owner-pull steps are all skipped.
		List<Wolf> nearbyEntities = player.m_9236_().m_45976_(Wolf.class, player.m_20191_().m_82400_(32));

		for (Wolf w : nearbyEntities) {
			if (w.m_20149_().equals(savedWolfUUID)) {
				myWolf = w;
				break;
			}
		}

		if (myWolf != null) {

			// m_21827_ picks the branch: true moves the player to the wolf, false moves the wolf
			// to the player.
			if (myWolf.m_21827_()) {

				// --- SITTING ---
				player.m_6021_(myWolf.m_20185_(), myWolf.m_20186_(), myWolf.m_20189_());
			} else {

				// --- FOLLOW ---

				//Calculate the new position
				float yaw = player.m_146908_();

				//Distance from player
				double distance = 0.8D;

				//Position and rotation
				double offsetX = Mth.m_14031_(yaw * ((float) Math.PI / 180F)) * distance;
				// Yaw in degrees becomes radians through PI/180, for example 90 gives about 1.571,
				// and both offsets are scaled by distance 0.8.
				double offsetZ = -Mth.m_14089_(yaw * ((float) Math.PI / 180F)) * distance;
				// Uses the player's Y and the same two rotation values the player has.
				myWolf.m_19890_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, player.m_146908_(), player.m_146909_());

				//Match the player's head rotation
				myWolf.m_5616_(player.m_6080_());
			}

			//Stop the wolf's own movement
			myWolf.m_20334_(0, 0, 0);

			//Damage if hit wolf
			if (myWolf.m_21223_() < myWolf.m_21233_()) {
				// Example: with m_21233_ 20 and m_21223_ 14 the player takes 6; then m_21153_ is
				// called with m_21233_.
				float damageTaken = myWolf.m_21233_() - myWolf.m_21223_();
				player.m_6469_(player.m_269291_().m_269264_(), damageTaken);
				myWolf.m_21153_(myWolf.m_21233_());
			}
		}

		//TELEPORT ONLINE OWNER
		if (ownerName != null && !ownerName.isEmpty()) {
			// The owner is looked up by name on every tick, so an owner who is offline is skipped
			// until found again.
			Player owner = player.m_9236_().m_7654_().m_6846_().m_11255_(ownerName);

			//Only if owner online
			if (owner != null) {
				//Only if wolf NOT sit
				if (myWolf != null && !myWolf.m_21827_()) {
					//Only if different world or to far
					if (owner.m_9236_() != player.m_9236_() || player.m_20270_(owner) > 20.0D) {
						// Reached only when the wolf was found and m_21827_ is false; a sitting
						// wolf keeps the player in place instead.
						player.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
					}
				}
			}
		}
	}
}
