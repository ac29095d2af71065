/*
 * Has a mob break the door it stands next to over a configurable number of ticks, on top of the
 * door-interaction task that supplies the entity, the door coordinates and the block. The task
 * starts only when the parent start check passes, the mobGriefing game rule is on and
 * func_150015_f on the door reports false. It continues while time remains, that check stays false
 * and the squared distance is under 4, which means within 2 blocks. Each tick it reports a
 * progress stage from 0 to 10, and when maxBreakTime is reached it removes the block.
 */
package alvaren.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIDoorInteract;

public class EntityAIBreakDoorCustom extends EntityAIDoorInteract
{
    private int breakingTime;
    private int lastBreakProgress = -1;
    /**
     * The default is 240 ticks. maxBreakTime must be at least 12, or nextInt(maxBreakTime/12) gets
     * a zero bound and throws.
     */
    private int maxBreakTime = 240;

    public EntityAIBreakDoorCustom(EntityLiving entityLiving)
    {
        super(entityLiving);
    }
    public EntityAIBreakDoorCustom(EntityLiving entityLiving, int maxBreakTime)
    {
        super(entityLiving);
        this.maxBreakTime=maxBreakTime;
    }
    public boolean func_75250_a()
    {
        return !super.func_75250_a() ? false : (!this.field_75356_a.field_70170_p.func_82736_K().func_82766_b("mobGriefing") ? false : !this.field_151504_e.func_150015_f(this.field_75356_a.field_70170_p, this.field_75354_b, this.field_75355_c, this.field_75352_d));
    }

    public void func_75249_e()
    {
        super.func_75249_e();
        this.breakingTime = 0;
    }

    public boolean func_75253_b()
    {
        double distanceSq = this.field_75356_a.func_70092_e((double)this.field_75354_b, (double)this.field_75355_c, (double)this.field_75352_d);
        return this.breakingTime <= maxBreakTime && !this.field_151504_e.func_150015_f(this.field_75356_a.field_70170_p, this.field_75354_b, this.field_75355_c, this.field_75352_d) && distanceSq < 4.0D;
    }

    public void func_75251_c()
    {
        super.func_75251_c();
        // Progress -1 is reported for this entity's id at the door when the task ends for any
        // reason.
        this.field_75356_a.field_70170_p.func_147443_d(this.field_75356_a.func_145782_y(), this.field_75354_b, this.field_75355_c, this.field_75352_d, -1);
    }

    public void func_75246_d()
    {
        super.func_75246_d();

        // About one tick in maxBreakTime/12 fires world event 1010; with 240 that is 1 in 20.
        if (this.field_75356_a.func_70681_au().nextInt(maxBreakTime/12) == 0)
        {
            this.field_75356_a.field_70170_p.func_72926_e(1010, this.field_75354_b, this.field_75355_c, this.field_75352_d, 0);
        }

        ++this.breakingTime;
        // Progress runs from 0 to 10: with maxBreakTime 240, tick 120 gives 120/240*10 = 5.
        int breakProgress = (int)((float)this.breakingTime / maxBreakTime * 10.0F);

        // Only changes are sent, so the world receives at most 11 distinct progress values per
        // attempt.
        if (breakProgress != this.lastBreakProgress)
        {
            this.field_75356_a.field_70170_p.func_147443_d(this.field_75356_a.func_145782_y(), this.field_75354_b, this.field_75355_c, this.field_75352_d, breakProgress);
            this.lastBreakProgress = breakProgress;
        }

        // The check is an equality, so the removal and its two world events happen on a single
        // tick.
        if (this.breakingTime == maxBreakTime)
        {
            this.field_75356_a.field_70170_p.func_147468_f(this.field_75354_b, this.field_75355_c, this.field_75352_d);
            this.field_75356_a.field_70170_p.func_72926_e(1012, this.field_75354_b, this.field_75355_c, this.field_75352_d, 0);
            this.field_75356_a.field_70170_p.func_72926_e(2001, this.field_75354_b, this.field_75355_c, this.field_75352_d, Block.func_149682_b(this.field_151504_e));
        }
    }
}
