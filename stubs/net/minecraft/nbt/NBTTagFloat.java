// Stand-in for Minecraft's NBTTagFloat: only what the mod uses.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
	private final float data;

	public NBTTagFloat(float data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 5;
	}

	public NBTBase func_74737_b() {
		return new NBTTagFloat(this.data);
	}

	Number number() {
		return this.data;
	}
}
