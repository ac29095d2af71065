// Stand-in for Minecraft's IRangedAttackMob: only what the mod uses.
package net.minecraft.entity;

public interface IRangedAttackMob {
	// attackEntityWithRangedAttack
	void func_82196_d(EntityLivingBase target, float distanceFactor);
}
