// Stand-in for Minecraft's EntityAIDoorInteract: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

public abstract class EntityAIDoorInteract extends EntityAIBase {
	// theEntity
	protected EntityLiving field_75356_a;
	// entityPosX, entityPosY, entityPosZ of the door
	protected int field_75354_b;
	protected int field_75355_c;
	protected int field_75352_d;
	// the door block
	protected BlockDoor field_151504_e;

	public EntityAIDoorInteract(EntityLiving entity) {
		this.field_75356_a = entity;
	}

	// shouldExecute: a door next to the entity (at its feet or head, one block around)
	public boolean func_75250_a() {
		int x = MathHelper.func_76128_c(this.field_75356_a.field_70165_t);
		int y = MathHelper.func_76128_c(this.field_75356_a.field_70163_u);
		int z = MathHelper.func_76128_c(this.field_75356_a.field_70161_v);
		for (int dy = 0; dy <= 1; ++dy) {
			for (int dx = -1; dx <= 1; ++dx) {
				for (int dz = -1; dz <= 1; ++dz) {
					Block block = this.field_75356_a.field_70170_p.func_147439_a(x + dx, y + dy, z + dz);
					if (block instanceof BlockDoor) {
						this.field_75354_b = x + dx;
						this.field_75355_c = y + dy;
						this.field_75352_d = z + dz;
						this.field_151504_e = (BlockDoor) block;
						return true;
					}
				}
			}
		}
		return false;
	}
}
