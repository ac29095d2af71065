// Stand-in for Minecraft's NBTTagLong: only what the mod uses.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
	private final long data;

	public NBTTagLong(long data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 4;
	}

	public NBTBase func_74737_b() {
		return new NBTTagLong(this.data);
	}

	Number number() {
		return this.data;
	}
}
