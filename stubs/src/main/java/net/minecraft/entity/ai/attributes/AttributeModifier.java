// Stand-in for the game's AttributeModifier: an amount an item adds to an attribute (operation 0 adds, 1 and 2 multiply).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final String name;
	private final double amount;
	private final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this(name, amount, operation);
	}

	public AttributeModifier(String name, double amount, int operation) {
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public double getAmount() {
		return this.amount;
	}

	public int getOperation() {
		return this.operation;
	}
}
