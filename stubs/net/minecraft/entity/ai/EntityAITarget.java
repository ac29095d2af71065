// Stand-in for Minecraft's EntityAITarget: only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
	// taskOwner
	protected EntityCreature field_75299_d;
	// shouldCheckSight
	protected boolean field_75297_f;

	public EntityAITarget(EntityCreature owner, boolean checkSight) {
		this(owner, checkSight, false);
	}

	public EntityAITarget(EntityCreature owner, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = owner;
		this.field_75297_f = checkSight;
	}

	// continueExecuting: the owner's target is still suitable and in range
	public boolean func_75253_b() {
		EntityLivingBase target = this.field_75299_d.func_70638_az();
		if (target == null || !target.func_70089_S()) {
			return false;
		}
		double d = this.func_111175_f();
		return this.field_75299_d.func_70068_e(target) <= d * d;
	}

	// getTargetDistance: the follow range attribute
	protected double func_111175_f() {
		return this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
	}

	// resetTask
	public void func_75251_c() {
		this.field_75299_d.func_70624_b(null);
	}

	// isSuitableTarget: alive, not the owner, not a creative player (unless included), seen if sight is checked
	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
		if (target == null || target == this.field_75299_d || !target.func_70089_S()) {
			return false;
		}
		if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75098_d) {
			return false;
		}
		return !this.field_75297_f || this.field_75299_d.func_70685_l(target);
	}
}
