// Stand-in for Minecraft's NBTTagByte: only what the mod uses.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
	private final byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 1;
	}

	public NBTBase func_74737_b() {
		return new NBTTagByte(this.data);
	}

	Number number() {
		return this.data;
	}
}
