// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

/**
 * Minecraft holds MobEffect objects here, not strings.
 */
public class MobEffects {
	public static final String f_19609_ = "invisibility";
	public static final String f_19611_ = "night_vision";
	public static final String f_19600_ = "strength";
}
