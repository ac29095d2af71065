// Stand-in for Minecraft's NBTTagString: only what the mod uses.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 8;
	}

	public NBTBase func_74737_b() {
		return new NBTTagString(this.data);
	}

	// func_150285_a_: the string
	public String func_150285_a_() {
		return this.data;
	}
}
