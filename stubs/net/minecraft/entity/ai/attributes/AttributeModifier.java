// Stand-in for Minecraft's AttributeModifier: only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;

	/**
	 * Unlike Minecraft, an empty name or an operation outside 0 to 2 is not rejected.
	 */
	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	// getID
	public UUID func_111167_a() {
		return id;
	}

	// getOperation
	public int func_111169_c() {
		return operation;
	}

	// getAmount
	public double func_111164_d() {
		return amount;
	}

	public String toString() {
		return "AttributeModifier{" + name + ", " + amount + ", op " + operation + "}";
	}
}
