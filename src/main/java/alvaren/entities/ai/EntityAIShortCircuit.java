/*
 * Moves a creature to a nearby random spot every few seconds for as long as shouldStopExecution
 * stays false. The start and continue checks read only that flag. func_75249_e stamps the start
 * time, and func_75246_d waits until `seconds` have elapsed before asking RandomPositionGenerator
 * for a target.
 */
package alvaren.entities.ai;

import lib.Methods;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.Vec3;

public class EntityAIShortCircuit extends EntityAIBase{
    private EntityCreature theEntityCreature;
    private double speed;
    private long ticksToMove;
    private int seconds;
    /**
     * Public switch that other code can set to end the task; the start and continue checks both
     * return false once it is true.
     */
    public boolean shouldStopExecution = false;

    public EntityAIShortCircuit(EntityCreature creature, double speed, int secondsToMove){
        this.theEntityCreature = creature;
        this.speed = speed;
        this.func_75248_a(1);
        this.seconds = secondsToMove;
    }

    @Override
    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a(){
        return !shouldStopExecution;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e(){
        ticksToMove = Methods.getTime();
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b(){
        if(shouldStopExecution)return false;
        return true;
    }

    @Override
    /**
     * Updates the task
     */
    public void func_75246_d(){
        if(Methods.isTimeElapsed(ticksToMove, seconds)){
            Vec3 vec3 = RandomPositionGenerator.func_75463_a(this.theEntityCreature, 5, 4);

            if (vec3 != null){
                // The timer resets only when a position was found, so a failed lookup is retried
                // on the next update instead of waiting another full interval.
                ticksToMove = Methods.getTime();
                this.theEntityCreature.func_70661_as().func_75492_a(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c, this.speed);
            }
        }
    }
}
