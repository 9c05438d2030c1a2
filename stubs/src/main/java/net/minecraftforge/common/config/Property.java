// Stand-in for Forge's Property: one value of a configuration file, kept as text.
package net.minecraftforge.common.config;

public class Property {
	private final String name;
	private final char type;
	private String value;

	public Property(String name, String value, char type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getString() {
		return this.value;
	}

	public void set(boolean value) {
		this.value = Boolean.toString(value);
	}

	// The value when it reads as true or false, else the default.
	public boolean getBoolean(boolean defaultValue) {
		if ("true".equalsIgnoreCase(this.value) || "false".equalsIgnoreCase(this.value)) {
			return Boolean.parseBoolean(this.value);
		}
		return defaultValue;
	}

	String toLine() {
		return this.type + ":\"" + this.name + "\"=" + this.value;
	}
}
