// Stand-in for Minecraft's Wolf, with Mob and TamableAnimal folded in.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wolf extends Entity {
	private boolean tame, orderedToSit, inSittingPose, noAi;
	private UUID owner;

	/**
	 * Minecraft's Wolf constructor takes an EntityType object, not a type name.
	 */
	public Wolf(String type, Level level) { super(level, type, 0.85F, 0.3); }
	public void m_7105_(boolean tame) { this.tame = tame; }
	public void m_21816_(UUID owner) { this.owner = owner; }
	public boolean m_21830_(Entity entity) { return entity.m_20148_().equals(owner); }
	public boolean m_21827_() { return orderedToSit; }
	public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
	public boolean m_21825_() { return inSittingPose; }
	public void m_21837_(boolean inSittingPose) { this.inSittingPose = inSittingPose; }
	public void m_21557_(boolean noAi) { this.noAi = noAi; }
	public boolean m_21525_() { return noAi; }

	public void m_21828_(Player player) {
		tame = true;
		owner = player.m_20148_();
	}

	@Override
	public String toString() {
		return super.toString() + " owner " + owner + " sit " + orderedToSit + " sitting " + inSittingPose + " tame " + tame + " noAI " + noAi;
	}
}
