// Stand-in for the game's TextComponentString: a chat message of plain text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String getUnformattedText() {
		return this.text;
	}

	@Override
	public String toString() {
		return this.text;
	}
}
