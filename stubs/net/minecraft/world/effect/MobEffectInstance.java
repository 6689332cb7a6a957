// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
	public final String effect;

	/**
	 * Duration, amplifier and flags are dropped, whereas Minecraft keeps them.
	 */
	public MobEffectInstance(String effect, int duration, int amplifier, boolean... ambientVisibleShowIcon) {
		this.effect = effect;
	}
}
