// Stand-in for Minecraft's EntityAINearestAttackableTarget: only what the mod uses.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget extends EntityAITarget {
	private final Class targetClass;
	private final int targetChance;
	private EntityLivingBase targetEntity;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight) {
		this(owner, targetClass, chance, checkSight, false);
	}

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly) {
		// In this stub, EntityAITarget drops nearbyOnly; in Minecraft it restricts targets to ones
		// the path finder can reach close by.
		super(owner, checkSight, nearbyOnly);
		this.targetClass = targetClass;
		this.targetChance = chance;
		this.func_75248_a(1);
	}

	// shouldExecute: the nearest suitable entity of the class within the target distance
	public boolean func_75250_a() {
		if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) {
			return false;
		}
		double d = this.func_111175_f();
		List list = this.field_75299_d.field_70170_p.func_72872_a(this.targetClass, this.field_75299_d.field_70121_D.func_72314_b(d, 4.0D, d));
		this.targetEntity = null;
		double best = Double.MAX_VALUE;
		for (Object o : list) {
			if (!(o instanceof EntityLivingBase) || !this.func_75296_a((EntityLivingBase) o, false)) {
				continue;
			}
			double dist = this.field_75299_d.func_70068_e((EntityLivingBase) o);
			if (dist < best) {
				best = dist;
				this.targetEntity = (EntityLivingBase) o;
			}
		}
		return this.targetEntity != null;
	}

	// startExecuting
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.targetEntity);
	}
}
