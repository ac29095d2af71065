// Stand-in for Minecraft's NBTTagShort: only what the mod uses.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
	private final short data;

	public NBTTagShort(short data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 2;
	}

	public NBTBase func_74737_b() {
		return new NBTTagShort(this.data);
	}

	Number number() {
		return this.data;
	}
}
