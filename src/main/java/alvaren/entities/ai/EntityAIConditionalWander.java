/*
 * Lets a creature wander to a random nearby spot, but no more often than a set interval and only
 * on a random roll. The start check gates on shouldStopWander, on the time since the last attempt
 * and on an 11-in-100 chance (nextInt(100) from 0 to 10). It then picks a destination using
 * maxDistanceX and maxDistanceY. Start sends the creature to that destination, and the task runs
 * until navigation finishes or the flag is set.
 */
package alvaren.entities.ai;

import lib.Methods;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.Vec3;

public class EntityAIConditionalWander extends EntityAIBase {

	private EntityCreature entity;
	private double xPosition;
	private double yPosition;
	private double zPosition;
	private double speed;
	
	private int maxDistanceX;
	private int maxDistanceY;

	public long movingInterval;
	public boolean shouldStopWander=false;
	private long ticksToWander=0;
	public EntityAIConditionalWander(EntityCreature entityCreature, double speed, long movingIntervalSeconds, int maxdx, int maxdy)
	{
		// The interval is timed from construction, so the first wander cannot happen before one
		// full interval has passed.
		this.ticksToWander=Methods.getTime();
		this.entity = entityCreature;
		this.speed = speed;
		this.movingInterval = movingIntervalSeconds;
		this.maxDistanceX=maxdx;
		this.maxDistanceY=maxdy;
		func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		if(shouldStopWander) return false;
		if(!Methods.isTimeElapsed(this.ticksToWander, movingInterval)) return false;
		
		if(this.entity.func_70681_au().nextInt(100)>10) return false;
		// The timer restarts after a passing roll even when no position is found, so a failed pick
		// waits a full interval.
		this.ticksToWander=Methods.getTime();
		Vec3 vec3 = RandomPositionGenerator.func_75463_a(this.entity, this.maxDistanceX, this.maxDistanceY);

		if (vec3 == null)return false;
		else
		{
			this.xPosition = vec3.field_72450_a;
			this.yPosition = vec3.field_72448_b;
			this.zPosition = vec3.field_72449_c;
			return true;
		}
	}

	public boolean func_75253_b()
	{
		if(shouldStopWander) return false;
		return !this.entity.func_70661_as().func_75500_f();
	}

	public void func_75249_e()
	{
		// This guard means a stop flag set after the start check still prevents the move.
		if(!shouldStopWander)
		this.entity.func_70661_as().func_75492_a(this.xPosition, this.yPosition, this.zPosition, this.speed);
	}
}
