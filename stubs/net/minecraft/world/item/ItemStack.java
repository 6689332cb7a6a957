// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
	/**
	 * Holds an item name, whereas Minecraft's ItemStack holds an Item object.
	 */
	private final String item;
	private int count;

	public ItemStack(String item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_150930_(String item) { return count > 0 && this.item.equals(item); }
	public void m_41774_(int amount) { count -= amount; }
}
