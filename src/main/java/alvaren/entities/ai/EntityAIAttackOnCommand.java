/*
 * Makes a pet chase and strike an entity it is told to attack. setTarget stores the target, and
 * the task starts only if the target is alive and within maxDistToAttack. It keeps running while
 * the target is not flagged dead. Each tick the pet turns toward the target and re-requests a path
 * when navigation is idle; after two failed tries it falls back to a random spot in the target's
 * direction, and it strikes when in reach. Stopping the task sets shouldStopTask, so this instance
 * will not start again until outside code clears that flag.
 */
package alvaren.entities.ai;

import lib.Methods;

import alvaren.entities.baseEntities.EntityLWMob;
import alvaren.entities.baseEntities.EntityLWTammable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityAIAttackOnCommand extends EntityAIBase 
{
	
	World worldObj;
	EntityCreature thePet;
	Entity entityTarget;
	int attackTick;
	double speedTowardsTarget;
	double maxDistToAttack=16;
	public boolean shouldStopTask=false;

	/**
	 * Counts ticks in a row where pathing to the target failed; it is reset only when the fallback
	 * fires.
	 */
	private int triesToPath=0;

	public EntityAIAttackOnCommand(EntityCreature thePet, double speed, double maxDistToAttack)
	{
		this.thePet=thePet;
		this.worldObj=thePet.field_70170_p;
		this.speedTowardsTarget=speed;
		this.maxDistToAttack=maxDistToAttack;

	}

	public void setTarget(Entity target)
	{
		// A pet never targets itself; in that case the previous target is kept.
		if(target==this.thePet) return;
		this.entityTarget=target;
	}

	public boolean func_75250_a()
	{
		if(shouldStopTask) return false;
		if (this.entityTarget == null)
		{
			return false;
		}
		else if(!this.entityTarget.func_70089_S())
		{
			return false;
		}
		else if(this.thePet.func_70032_d(this.entityTarget)>this.maxDistToAttack)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public boolean func_75253_b()
	{
		if(shouldStopTask) return false;
		// Distance is not checked again here, so a chase that has started continues at any range.
		return this.entityTarget != null && !this.entityTarget.field_70128_L;
	}

	public void func_75249_e()
	{
		this.thePet.func_70661_as().func_75499_g();
	}

	public void func_75251_c()
	{
		this.thePet.func_70661_as().func_75499_g();
		this.shouldStopTask=true;
	}

	public void func_75246_d()
	{
		if(this.entityTarget==null) return;
		this.thePet.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

		double distanceSq = this.thePet.func_70068_e(this.entityTarget);
		// Reach is (2w)^2 plus the target's width, for pet width w. For example, w=1 and target
		// width 0.6 give 4.6, which is compared with the squared distance.
		double reach = (double)(this.thePet.field_70130_N * 2.0F * this.thePet.field_70130_N * 2.0F + this.entityTarget.field_70130_N);

		if (this.thePet.func_70661_as().func_75500_f())
		{
			this.thePet.func_70661_as().func_75497_a(this.entityTarget, this.speedTowardsTarget);
			
			// no direct path to the target: after repeated failures, head to a random spot in its direction
			if(this.thePet.func_70661_as().func_75500_f())
			{
				triesToPath++;
				// The fallback runs on the second failure in a row, and the offset passed is the
				// integer difference between the target's and the pet's coordinates.
				if(triesToPath>=2)
				{
					triesToPath=0;
					Vec3 vec3 = Methods.findDistantRandomPosition(this.thePet, 8, 8,
							(int)this.entityTarget.field_70165_t-(int)this.thePet.field_70165_t,
							(int)this.entityTarget.field_70163_u-(int)this.thePet.field_70163_u, 
							(int)this.entityTarget.field_70161_v-(int)this.thePet.field_70161_v, false);
					if(vec3!=null)
					{
						this.thePet.func_70661_as().func_75499_g();
						this.thePet.func_70661_as().func_75492_a(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c, this.speedTowardsTarget);
					}
				}
			}
		}
		attackTick = Math.max(this.attackTick - 1, 0);

		// The pet strikes only when within reach and when its own field_70724_aR counter is zero.
		if ((distanceSq <= reach) && this.thePet.field_70724_aR==0)
		{
			this.attackTick =20;

			// Both casts assume the pet is an EntityLWTammable and an EntityLWMob; any other
			// creature throws ClassCastException here.
			if(((EntityLWTammable)this.thePet).getOwner()==null)
				this.thePet.func_70652_k(this.entityTarget);
			else
			{
				// With an owner, the pet swings and attacks with its current item, then sets its
				// own field_70724_aR to 20 itself.
				this.thePet.func_71038_i();
				((EntityLWMob)this.thePet).attackTargetEntityWithCurrentItem(this.entityTarget);
				this.thePet.field_70724_aR=20;

			}
		}
	}
}
