// Stand-in for Minecraft's NBTBase: only what the mod uses.
package net.minecraft.nbt;

public abstract class NBTBase {
	// getId: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound
	public abstract byte func_74732_a();

	// copy
	public abstract NBTBase func_74737_b();

	// NBTPrimitive: the numeric tags
	public abstract static class NBTPrimitive extends NBTBase {
		abstract Number number();
	}
}
