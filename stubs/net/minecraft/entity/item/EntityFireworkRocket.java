// Stand-in for Minecraft's EntityFireworkRocket: only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

// rises for a while, then is gone
public class EntityFireworkRocket extends Entity {
	private int age;

	public EntityFireworkRocket(World world) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityFireworkRocket(World world, double x, double y, double z, ItemStack firework) {
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70181_x = 0.05D;
	}

	// onUpdate
	public void func_70071_h_() {
		super.func_70071_h_();
		if (++this.age > 30 && !this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}
}
