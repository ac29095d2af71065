// Stand-in for Minecraft's EntityCreeper: only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * On the server a player within 3 blocks lights its fuse, which starts with the "creeper.primed"
 * hiss; after 30 ticks lit it explodes with power 3. With no player near, the fuse burns back
 * down.
 */
public class EntityCreeper extends EntityMob {
	private int fuse;

	public EntityCreeper(World world) {
		super(world);
	}

	// onUpdate
	public void func_70071_h_() {
		if (!this.field_70170_p.field_72995_K && this.func_70089_S()) {
			if (this.field_70170_p.func_72856_b(this, 3.0D) == null) {
				this.fuse = Math.max(0, this.fuse - 1);
			} else {
				if (this.fuse == 0) this.func_85030_a("creeper.primed", 1.0F, 0.5F);
				if (++this.fuse >= 30) {
					this.func_70106_y();
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F, this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"));
					return;
				}
			}
		}
		super.func_70071_h_();
	}
}
