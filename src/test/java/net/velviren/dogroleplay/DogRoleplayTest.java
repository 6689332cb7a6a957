/*
 * Tests the dog roleplay commands and event handlers end to end by feeding text lines to a Main
 * server built with players Alice and Bob, then reading what they print. Each test starts from a
 * fresh server whose standard output goes to a buffer, and run() clears that buffer before its
 * lines so the returned text holds only their output. Assertions then inspect the wolf entity and
 * Alice's persistent data flags, effects, movement speed, pose and health.
 */
package net.velviren.dogroleplay;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.Main;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

class DogRoleplayTest {
	/**
	 * Collects all printed output of a test; run() resets and reads it.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Main server;
	private Player alice, bob;

	@BeforeEach
	void start() throws Exception {
		// Redirects standard output so messages from players, command sources and sounds land in
		// the buffer.
		System.setOut(new PrintStream(out, true));
		// Builds a fresh server for each test, which loads the mod's handlers and places both
		// players at 0, 64, 0.
		server = new Main("Alice", "Bob");
		alice = server.m_11255_("Alice");
		bob = server.m_11255_("Bob");
	}

	/**
	 * Feeds each line to the server as one console line and returns only what those lines printed,
	 * since the buffer is cleared first.
	 */
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	private Wolf wolf() {
		// Returns the first wolf in the level or null, so tests can check that a wolf is gone.
		return (Wolf) server.level.entities.stream().filter(e -> e instanceof Wolf).findFirst().orElse(null);
	}

	private boolean flag(Player player, String key) {
		// A key that was never set reads as false.
		return player.getPersistentData().m_128471_(key);
	}

	@Test
	void wolfTurnsThePlayerIntoATameWolf() {
		alice.m_6021_(3, 64, 5);
		assertEquals("[Alice] Transformed Correctly.\n", run("Alice /wolf"));
		Wolf wolf = wolf();
		// Distance 0 means the wolf spawns exactly at Alice's position 3, 64, 5.
		assertEquals(0, wolf.m_20270_(alice));
		assertTrue(wolf.m_21830_(alice));
		assertTrue(wolf.m_21525_());
		assertEquals(wolf.m_20149_(), alice.getPersistentData().m_128461_("wolfEntityUUID"));
		assertTrue(flag(alice, "isWolf") && flag(alice, "wolfFirstPerson"));
		assertEquals(Set.of(MobEffects.f_19609_, MobEffects.f_19611_), alice.effects);
	}

	@Test
	void unwolfRemovesTheWolf() {
		run("Alice /wolf", "tick");
		assertEquals("[Alice] Transformed back to player.\n", run("Alice /unwolf"));
		assertNull(wolf());
		assertFalse(flag(alice, "isWolf") || alice.effects.contains(MobEffects.f_19609_));
		assertEquals(0.1, alice.m_21051_(Attributes.f_22279_).m_22115_());
		assertEquals(Pose.STANDING, alice.m_20089_());
	}

	@Test
	void wolfcamSwitchesTheViewOfAWolfOnly() {
		// The expected text keeps the trailing space of the refusal message.
		assertEquals("[Bob] First do /wolf! \n", run("Bob /wolfcam"));
		run("Alice /wolf", "tick");
		// The tick after the toggle leaves Alice standing at her base speed 0.1.
		assertEquals("[Alice] High Visual (Player)\n", run("Alice /wolfcam", "tick"));
		assertEquals(Pose.STANDING, alice.m_20089_());
		assertEquals(0.1, alice.m_21051_(Attributes.f_22279_).m_22115_());
		assertEquals("[Alice] Low Visual (Dog)\n", run("Alice /wolfcam"));
		assertTrue(flag(alice, "wolfFirstPerson"));
	}

	@Test
	void ownerHandsTheWolfToAnOnlinePlayerNearby() {
		run("Alice /wolf");
		assertEquals("[Alice] Player not online!\n", run("Alice /owner Zed"));
		// With Alice at x 25 and Bob at x 0, the handover prints nothing and the wolf stays
		// Alice's; it succeeds only after she returns beside him.
		assertEquals("", run("Alice tp 25 64 0", "Alice /owner Bob", "Alice tp 0 64 0"));
		assertTrue(wolf().m_21830_(alice));
		assertEquals("[Alice] Now your owner is: Bob\n[Bob] Now you are owner of: Alice\n", run("Alice /owner Bob"));
		assertTrue(wolf().m_21830_(bob));
		assertEquals("Bob", alice.getPersistentData().m_128461_("ownerName"));
	}

	@Test
	void tickKeepsTheWolfBehindAndPassesItsDamage() {
		// Alice attacks the nearest wolf, which is her own, for 5.
		run("Alice /wolf", "Alice attack 5");
		alice.m_7678_(10, 64, 10, 90, 0);
		alice.m_5616_(45);
		run("tick");
		assertTrue(alice.effects.contains(MobEffects.f_19600_));
		assertEquals(Pose.CROUCHING, alice.m_20089_());
		assertEquals(0.14, alice.m_21051_(Attributes.f_22279_).m_22115_());
		Wolf wolf = wolf();
		// Alice faces yaw 90, so the wolf is placed 0.8 behind her at x 10.8 and copies her yaw
		// and her head yaw of 45.
		assertArrayEquals(new double[] {10.8, 64, 10, 90, 45}, new double[] {wolf.m_20185_(), wolf.m_20186_(), wolf.m_20189_(), wolf.m_146908_(), wolf.m_6080_()}, 1e-6);
		// The 5 damage lands on Alice, taking her from 20 to 15, while the wolf stays at 20.
		assertEquals(15, alice.m_21223_());
		assertEquals(20, wolf.m_21223_());
	}

	@Test
	void tickBringsThePlayerToAFarOwnerUnlessTheWolfSits() {
		run("Alice /wolf", "Alice /owner Bob", "Bob tp 15 64 0", "tick");
		// At distance 15 Alice stays at x 0; at distance 30 she is moved to Bob's x.
		assertEquals(0, alice.m_20185_());
		run("Bob tp 30 64 0", "tick");
		assertEquals(30, alice.m_20185_());
		run("Bob use stick", "tick");
		// Once Bob's stick sets the wolf sitting, the tick puts Alice at z -0.8 instead of next to
		// Bob.
		assertEquals(-0.8, alice.m_20189_(), 1e-6);
	}

	@Test
	void deathOfAWolfPlayerRemovesTheWolf() {
		// Bob's death leaves the wolf in place; only Alice's own death removes it.
		run("Alice /wolf", "Bob hurt 20");
		assertNotNull(wolf());
		run("Alice hurt 20");
		assertNull(wolf());
		assertFalse(flag(alice, "isWolf"));
	}

	@Test
	void meatHealsAHurtWolfPlayer() {
		run("Alice /wolf", "Alice hurt 6");
		// Only meat triggers the eat sound; a stick prints nothing.
		assertEquals("", run("Bob use stick"));
		assertEquals("(sound entity.generic.eat from wolf)\n", run("Bob use beef"));
		// Beef heals Alice from 14 to 18 and uses up Bob's single beef.
		assertEquals(18, alice.m_21223_());
		assertFalse(bob.m_21120_("main_hand").m_150930_(Items.f_42579_));
		// With this ability flag set, Bob's rotten flesh stays in his hand after use.
		bob.m_150110_().f_35937_ = true;
		run("Bob use rotten_flesh");
		assertTrue(bob.m_21120_("main_hand").m_150930_(Items.f_42583_));
		assertEquals("", run("Bob use cooked_beef"));
		run("Alice hurt 6", "Alice use chicken");
		assertEquals(18, alice.m_21223_());
		// After another 6 damage, Alice's own chicken brings her health to 18 and does not order
		// the wolf to sit.
		assertFalse(wolf().m_21827_());
	}

	@Test
	void onlyTheOwnerMakesTheWolfSit() {
		run("Alice /wolf", "Bob use stick");
		// Bob's stick sets neither sit flag, while each of Alice's sticks toggles both on or off.
		assertFalse(wolf().m_21827_() || wolf().m_21825_());
		run("Alice use stick");
		assertTrue(wolf().m_21827_() && wolf().m_21825_());
		run("Alice use stick");
		assertFalse(wolf().m_21827_() || wolf().m_21825_());
	}
}
