/*
 * Picks an attack target for a creature at random among the matching entities in range. The start
 * check rolls a 1-in-targetChance chance, then gathers targetClass entities inside the creature's
 * box grown by targetDistance. It filters them with a selector that combines an optional caller
 * selector with the inherited func_75296_a test, and chooses one uniformly. Start passes the
 * chosen entity to func_70624_b on the creature, then runs the parent's start.
 */
package alvaren.entities.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class EntityAINearestAttackableRandomTarget extends EntityAITarget
{
    private final Class targetClass;
    /**
     * A value of 0 or less disables the roll so the search runs on every call; 5 lets about one
     * call in 5 search.
     */
    private final int targetChance;
    private final EntityAINearestAttackableRandomTarget.Sorter theNearestAttackableTargetSorter;
    private final IEntitySelector targetEntitySelector;
    private EntityLivingBase targetEntity;
    private static final String __OBFID = "CL_00001620";

    public EntityAINearestAttackableRandomTarget(EntityCreature entityCreature, Class targetClass, int targetChance, boolean shouldCheckSight)
    {
        this(entityCreature, targetClass, targetChance, shouldCheckSight, false);
    }

    public EntityAINearestAttackableRandomTarget(EntityCreature entityCreature, Class targetClass, int targetChance, boolean shouldCheckSight, boolean nearbyOnly)
    {
        this(entityCreature, targetClass, targetChance, shouldCheckSight, nearbyOnly, null);
    }

    public EntityAINearestAttackableRandomTarget(EntityCreature entityCreature, Class targetClass, int targetChance, boolean shouldCheckSight, boolean nearbyOnly, final IEntitySelector selector)
    {
        super(entityCreature, shouldCheckSight, nearbyOnly);
        this.targetClass = targetClass;
        this.targetChance = targetChance;
        this.theNearestAttackableTargetSorter = new EntityAINearestAttackableRandomTarget.Sorter(entityCreature);
        this.func_75248_a(1);
        this.targetEntitySelector = new IEntitySelector()
        {
            private static final String __OBFID = "CL_00001621";
            public boolean func_82704_a(Entity entity)
            {
                // Entities that are not living fail. When a caller selector is given it must
                // accept the entity first, then func_75296_a with false decides.
                return !(entity instanceof EntityLivingBase) ? false : (selector != null && !selector.func_82704_a(entity) ? false : EntityAINearestAttackableRandomTarget.this.func_75296_a((EntityLivingBase)entity, false));
            }
        };
    }

    public boolean func_75250_a()
    {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0)	return false;
        double targetDistance = this.func_111175_f();
        // The search box reaches targetDistance horizontally and 4 blocks vertically.
        List list = this.field_75299_d.field_70170_p.func_82733_a(this.targetClass, this.field_75299_d.field_70121_D.func_72314_b(targetDistance, 4.0D, targetDistance), this.targetEntitySelector);
        Collections.sort(list, this.theNearestAttackableTargetSorter);

        if (list.isEmpty())	return false;
        else
        {
        	// A new Random per call makes this pick, and each index from 0 to size-1 is equally
        	// likely.
        	this.targetEntity = (EntityLivingBase)list.get(new Random().nextInt(list.size()));
        	
                // players wearing a pumpkin on their head are ignored
                if (this.targetEntity instanceof EntityPlayer && ((EntityPlayer)this.targetEntity).func_82169_q(3) != null && ((EntityPlayer)this.targetEntity).func_82169_q(3).func_77969_a(new ItemStack(Blocks.field_150423_aK, 1, 0)))
                {
                    this.targetEntity = null;
                }

            // Null here means the pick was rejected, and no other candidate is tried on this call.
            return this.targetEntity != null;
        }
    }

    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.targetEntity);
        super.func_75249_e();
    }

    /**
     * Orders entities by squared distance from the stored entity, nearest first; the raw
     * Comparator's Object overload casts and delegates to the Entity overload.
     */
    public static class Sorter implements Comparator
    {
        private final Entity theEntity;
        private static final String __OBFID = "CL_00001622";

        public Sorter(Entity entity)
        {
            this.theEntity = entity;
        }

        public int compare(Entity first, Entity second)
        {
            double d0 = this.theEntity.func_70068_e(first);
            double d1 = this.theEntity.func_70068_e(second);
            // Equal distances return 0; for squared distances of 4 and 9 the result is -1.
            return d0 < d1 ? -1 : (d0 > d1 ? 1 : 0);
        }

        public int compare(Object first, Object second)
        {
            return this.compare((Entity)first, (Entity)second);
        }
    }
}
