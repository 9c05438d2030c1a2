// Stand-in for the game's TextFormatting: colour codes that prefix chat and item names.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_AQUA('3'), GOLD('6'), AQUA('b'), RED('c');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + this.code;
	}
}
