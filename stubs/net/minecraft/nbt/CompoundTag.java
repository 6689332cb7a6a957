// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new TreeMap<>();

	public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }
	public void m_128379_(String key, boolean value) { tags.put(key, value); }
	public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	/**
	 * Prints the Java map form {key=value}, not Minecraft's SNBT form {key:value}.
	 */
	@Override public String toString() { return tags.toString(); }
}
