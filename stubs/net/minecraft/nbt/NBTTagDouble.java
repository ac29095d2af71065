// Stand-in for Minecraft's NBTTagDouble: only what the mod uses.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
	private final double data;

	public NBTTagDouble(double data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 6;
	}

	public NBTBase func_74737_b() {
		return new NBTTagDouble(this.data);
	}

	Number number() {
		return this.data;
	}
}
