// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

/**
 * Minecraft's Items fields are Item objects, not names.
 */
public class Items {
	public static final String f_42579_ = "beef";
	public static final String f_42580_ = "cooked_beef";
	public static final String f_42485_ = "porkchop";
	public static final String f_42486_ = "cooked_porkchop";
	public static final String f_42581_ = "chicken";
	public static final String f_42582_ = "cooked_chicken";
	public static final String f_42658_ = "mutton";
	public static final String f_42659_ = "cooked_mutton";
	public static final String f_42697_ = "rabbit";
	public static final String f_42698_ = "cooked_rabbit";
	public static final String f_42583_ = "rotten_flesh";
}
