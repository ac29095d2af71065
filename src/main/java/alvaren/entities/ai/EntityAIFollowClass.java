/*
 * Makes an entity follow the first nearby instance of a given class. The start check keeps a
 * target already chosen; otherwise it searches a box grown by maxDistance horizontally and 3
 * vertically and skips doNotFollowThisEntity. Each tick the entity looks at the followed entity
 * and paths to it at followSpeed. Following continues while that entity is alive and within
 * maxDistance, and reset clears it so the next start searches again.
 */
package alvaren.entities.ai;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIFollowClass extends EntityAIBase
{
	private EntityLiving theWatcher;

	private float maxDistance;

	protected float followSpeed;

	/**
	 * This is compared by reference, so only that exact instance is skipped; null allows any
	 * entity.
	 */
	protected EntityLiving doNotFollowThisEntity=null;

	protected EntityLivingBase followedEntity;
	
	private Class watchedClass;

	public EntityAIFollowClass(EntityLiving watcher, Class classToWatch, float maxDist, float followSpeed)
	{
		this.theWatcher = watcher;
		this.watchedClass = classToWatch;
		this.maxDistance = maxDist;
		this.followSpeed=followSpeed;
		this.func_75248_a(3);
	}

	public void setDoNotFollowThisEntity(EntityLiving entity)
	{
		this.doNotFollowThisEntity=entity;
	}
	/**
	 * Returns true from a successful start check until reset.
	 */
	public boolean isExecuting()
	{
		return this.followedEntity!=null;
	}
	public boolean func_75250_a()
	{
		// A remembered target skips the search, so only reset lets a new one be picked.
		if(this.followedEntity!=null) 
			return true;

		// The order of the world's list decides which entity is chosen, not distance.
		List list = this.theWatcher.field_70170_p.func_72872_a(this.watchedClass, this.theWatcher.field_70121_D.func_72314_b((double)this.maxDistance, 3.0D, (double)this.maxDistance));

		// take the first nearby entity that is not the excluded one
		for(Object object:list)
		{
			if(doNotFollowThisEntity==null)
				this.followedEntity = (EntityLivingBase)object;
			else if(doNotFollowThisEntity!=object)
				this.followedEntity = (EntityLivingBase)object;
			else                    
				continue;
			break;
		}        
		return this.followedEntity != null;
	}

	public boolean func_75253_b()
	{
		if (!this.followedEntity.func_70089_S())
		{
			return false;
		}
		else
		{
			// Squared distances avoid a square root: a maxDistance of 10 allows a squared distance
			// up to 100.
			return this.theWatcher.func_70068_e(this.followedEntity) <= (double)(this.maxDistance * this.maxDistance);
		}
	}

	public void func_75249_e()
	{
		super.func_75249_e();
	}

	public void func_75251_c()
	{
		this.followedEntity = null;
	}

	public void func_75246_d()
	{
		this.theWatcher.func_70671_ap().func_75650_a(this.followedEntity.field_70165_t, this.followedEntity.field_70163_u + (double)this.followedEntity.func_70047_e(), this.followedEntity.field_70161_v, 10.0F, (float)this.theWatcher.func_70646_bf());
		// The path is re-requested every tick, so a moving target is tracked.
		this.theWatcher.func_70661_as().func_75497_a(followedEntity,this.followSpeed);
	}

}
