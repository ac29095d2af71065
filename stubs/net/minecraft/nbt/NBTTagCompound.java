// Stand-in for Minecraft's NBTTagCompound: only what the mod uses.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	// tagMap
	private final Map<String, NBTBase> field_74784_a = new HashMap<String, NBTBase>();

	public byte func_74732_a() {
		return 10;
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : this.field_74784_a.entrySet())
			copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	// setTag
	public void func_74782_a(String key, NBTBase tag) {
		this.field_74784_a.put(key, tag);
	}

	// setByte
	public void func_74774_a(String key, byte value) {
		func_74782_a(key, new NBTTagByte(value));
	}

	// setShort
	public void func_74777_a(String key, short value) {
		func_74782_a(key, new NBTTagShort(value));
	}

	// setInteger
	public void func_74768_a(String key, int value) {
		func_74782_a(key, new NBTTagInt(value));
	}

	// setLong
	public void func_74772_a(String key, long value) {
		func_74782_a(key, new NBTTagLong(value));
	}

	// setFloat
	public void func_74776_a(String key, float value) {
		func_74782_a(key, new NBTTagFloat(value));
	}

	// setDouble
	public void func_74780_a(String key, double value) {
		func_74782_a(key, new NBTTagDouble(value));
	}

	// setString
	public void func_74778_a(String key, String value) {
		func_74782_a(key, new NBTTagString(value));
	}

	// setBoolean
	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	// hasKey
	public boolean func_74764_b(String key) {
		return this.field_74784_a.containsKey(key);
	}

	private Number number(String key) {
		NBTBase tag = this.field_74784_a.get(key);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).number() : 0;
	}

	// getByte
	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	// getShort
	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	// getInteger
	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	// getLong
	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	// getFloat
	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	// getDouble
	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	// getBoolean
	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	// getString: "" when absent
	public String func_74779_i(String key) {
		NBTBase tag = this.field_74784_a.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	// getCompoundTag: an empty compound when absent
	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = this.field_74784_a.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	// getTagList: the list when its elements have the given type (or it is empty), else a new list
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = this.field_74784_a.get(key);
		if (tag instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) tag;
			if (list.func_74745_c() == 0 || list.func_150303_d() == type)
				return list;
		}
		return new NBTTagList();
	}
}
