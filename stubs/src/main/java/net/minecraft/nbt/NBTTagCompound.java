// Stand-in for the game's NBTTagCompound: a map of named, typed values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74757_a(String key, boolean value) {
		this.tags.put(key, Byte.valueOf((byte) (value ? 1 : 0)));
	}

	/** False when the key is missing or holds no number. */
	public boolean func_74767_n(String key) {
		return this.getInteger(key) != 0;
	}

	public void setInteger(String key, int value) {
		this.tags.put(key, Integer.valueOf(value));
	}

	public int getInteger(String key) {
		Object value = this.tags.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** A null value is refused, as the game's string tag refuses it. */
	public void func_74778_a(String key, String value) {
		if (value == null) {
			throw new NullPointerException("Null string not allowed");
		}
		this.tags.put(key, value);
	}

	/** "" when the key is missing or holds no string. */
	public String func_74779_i(String key) {
		Object value = this.tags.get(key);
		return value instanceof String ? (String) value : "";
	}
}
