// Stand-in for Minecraft's EntityWaterMob: only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityCreature {
	public EntityWaterMob(World world) {
		super(world);
	}

	// canBreatheUnderwater
	public boolean func_70648_aU() {
		return true;
	}

	// onEntityUpdate: out of water it runs out of air and then drowns
	public void func_70030_z() {
		int air = this.func_70086_ai();
		super.func_70030_z();
		if (this.func_70089_S() && !this.func_70090_H()) {
			this.func_70050_g(--air);
			if (air == -20) {
				this.func_70050_g(0);
				this.func_70097_a(DamageSource.field_76369_e, 2.0F);
			}
		} else {
			this.func_70050_g(300);
		}
	}
}
