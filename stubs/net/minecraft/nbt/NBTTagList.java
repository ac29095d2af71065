// Stand-in for Minecraft's NBTTagList: only what the mod uses.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	// tagList
	private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();
	// tagType: the id of the elements, 0 while empty
	private byte field_74746_b = 0;

	public byte func_74732_a() {
		return 9;
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : this.field_74747_a)
			copy.func_74742_a(tag.func_74737_b());
		return copy;
	}

	// appendTag: a tag of another type than the list's is not added
	public void func_74742_a(NBTBase tag) {
		if (this.field_74746_b == 0)
			this.field_74746_b = tag.func_74732_a();
		else if (this.field_74746_b != tag.func_74732_a())
			return;
		this.field_74747_a.add(tag);
	}

	// tagCount
	public int func_74745_c() {
		return this.field_74747_a.size();
	}

	// func_150303_d: getTagType
	public int func_150303_d() {
		return this.field_74746_b;
	}

	// getCompoundTagAt: an empty compound when out of range or not a compound
	public NBTTagCompound func_150305_b(int i) {
		NBTBase tag = i >= 0 && i < this.field_74747_a.size() ? this.field_74747_a.get(i) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	// func_150309_d: getDoubleAt
	public double func_150309_d(int i) {
		NBTBase tag = i >= 0 && i < this.field_74747_a.size() ? this.field_74747_a.get(i) : null;
		return tag instanceof NBTTagDouble ? ((NBTTagDouble) tag).number().doubleValue() : 0.0D;
	}

	// func_150308_e: getFloatAt
	public float func_150308_e(int i) {
		NBTBase tag = i >= 0 && i < this.field_74747_a.size() ? this.field_74747_a.get(i) : null;
		return tag instanceof NBTTagFloat ? ((NBTTagFloat) tag).number().floatValue() : 0.0F;
	}
}
