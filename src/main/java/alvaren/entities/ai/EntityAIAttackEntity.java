/*
 * Drives a creature toward one living entity that is set from outside. setTarget stores that
 * entity, and the task starts only while the entity is alive and shouldStopTask is false. On start
 * a path to the entity is requested once, and the task keeps running until navigation reports that
 * no path is left.
 */
package alvaren.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIAttackEntity extends EntityAIBase 
{
    private EntityCreature entity;
    private EntityLiving entityToAttack;
    private double speed;
    /**
     * This flag is set from outside to stop the task from starting; the running check ignores it.
     */
    public boolean shouldStopTask=false;
    
    public EntityAIAttackEntity(EntityCreature entityCreature, double speed)
    {
        this.entity=entityCreature;
        this.speed=speed;
    }
    
    public void setTarget(EntityLiving entity)
    {
        this.entityToAttack=entity;
    }

    public boolean func_75250_a()
    {
    	if(this.entityToAttack==null || !this.entityToAttack.func_70089_S())
    		return false;
    	else return !shouldStopTask;
    }

    public boolean func_75253_b()
    {
        return !this.entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        this.entity.func_70661_as().func_75497_a(this.entityToAttack, this.speed);
    }

}
