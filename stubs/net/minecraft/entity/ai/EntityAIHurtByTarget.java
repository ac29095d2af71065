// Stand-in for Minecraft's EntityAIHurtByTarget: only what the mod uses.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean callForHelp;

	public EntityAIHurtByTarget(EntityCreature owner, boolean callForHelp) {
		super(owner, false);
		this.callForHelp = callForHelp;
		this.func_75248_a(1);
	}

	// shouldExecute: the last attacker, when it is not already the target
	public boolean func_75250_a() {
		EntityLivingBase attacker = this.field_75299_d.func_70643_av();
		return attacker != this.field_75299_d.func_70638_az() && this.func_75296_a(attacker, false);
	}

	// startExecuting: target the attacker; with callForHelp, idle neighbours of the same class too
	public void func_75249_e() {
		EntityLivingBase attacker = this.field_75299_d.func_70643_av();
		this.field_75299_d.func_70624_b(attacker);
		if (this.callForHelp) {
			double d = this.func_111175_f();
			List list = this.field_75299_d.field_70170_p.func_72872_a(this.field_75299_d.getClass(), this.field_75299_d.field_70121_D.func_72314_b(d, 10.0D, d));
			for (Object o : list) {
				EntityCreature other = (EntityCreature) o;
				if (other != this.field_75299_d && other.func_70638_az() == null) {
					other.func_70624_b(attacker);
				}
			}
		}
	}
}
