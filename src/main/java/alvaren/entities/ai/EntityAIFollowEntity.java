/*
 * Makes an entity walk after one target set from outside, but only while following is switched on.
 * The start check needs a target that is not flagged dead and is within attackDistance; continuing
 * also needs follow to be true. Any failure clears both the target and the flag, so callers must
 * set them again. Each tick the entity faces the target, paths to it at speed 0.5, and clears its
 * path when closer than minDistance.
 */
package alvaren.entities.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIFollowEntity extends EntityAIBase
{
	private EntityLiving theEntity;
	private EntityLivingBase theTarget=null;
	/**
	 * The start check does not test this flag; when it is false the task can start, then stop at
	 * the continue check, and reset clears the target.
	 */
	private boolean follow=false;
	private float attackDistance=16f;
	private float minDistance=8f;

	public boolean shouldStopFollowing=false;
	public EntityAIFollowEntity(EntityLiving entity, float distance)
	{
		this.theEntity=entity;
		this.attackDistance=distance;
		this.func_75248_a(3);
	}
	public void setCanFollow(boolean canFollow)
	{
		this.follow=canFollow;
	}
	public boolean getCanFollow()
	{
		return this.follow;
	}
	public void setMinDistance(float distance)
	{
		this.minDistance=distance;
	}
	public void setTarget(EntityLivingBase entityTarget)
	{
		this.theTarget=entityTarget;
	}
	public EntityLivingBase getTarget()
	{
		return this.theTarget;
	}
	public boolean func_75250_a()
	{
		if(this.shouldStopFollowing) return false;
		// A null theEntity also leads to this branch, so the distance call never sees it.
		if(this.theEntity==null || this.theTarget==null ||
				this.theTarget!=null && this.theTarget.field_70128_L ||
				this.theEntity!=null && this.theEntity.func_70032_d(this.theTarget)>this.attackDistance)
		{
			this.theTarget=null;
			this.follow=false;
			return false;
		}
		return true;
	}

	public boolean func_75253_b()
	{
		if(this.shouldStopFollowing) return false;
		if(this.theTarget==null || this.theTarget!=null && this.theTarget.field_70128_L || this.theEntity.func_70032_d(this.theTarget)>this.attackDistance)
		{
			this.theTarget=null;
			this.follow=false;
			return false;
		}
		else return this.follow;
	}

	public void func_75249_e()
	{
		this.theEntity.func_70661_as().func_75499_g();
	}

	public void func_75251_c()
	{
		if(this.theEntity!=null)
		this.theEntity.func_70661_as().func_75499_g();
		this.theTarget=null;
		this.follow=false;
	}

	public void func_75246_d()
	{
		this.theEntity.func_70671_ap().func_75651_a(this.theTarget, 30.0F, 30.0F);
        this.theEntity.func_70661_as().func_75497_a(theTarget, 0.5D);
        // With minDistance 8, at a distance of 6 the path just requested is cleared, so the entity
        // stands still until the target is 8 or more away.
        if(this.theEntity.func_70032_d(this.theTarget)<minDistance)
        	this.theEntity.func_70661_as().func_75499_g();  
	}
}
