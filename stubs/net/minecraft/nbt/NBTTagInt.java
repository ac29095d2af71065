// Stand-in for Minecraft's NBTTagInt: only what the mod uses.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
	private final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 3;
	}

	public NBTBase func_74737_b() {
		return new NBTTagInt(this.data);
	}

	Number number() {
		return this.data;
	}
}
