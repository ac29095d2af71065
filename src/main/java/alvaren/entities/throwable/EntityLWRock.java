/*
 * Throwable rock that, on impact, damages any entity it hits by a settable amount (3 by default).
 * It then spawns eight poof particles and is removed on the server. The aiming constructor
 * launches it from the shooter's eye toward a point a third of the way up the target, with extra
 * upward lift that grows with horizontal distance.
 */
package alvaren.entities.throwable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityLWRock extends EntityThrowable 
{
	/**
	 * Set only by the aiming constructor.
	 */
	public Entity shootingEntity;
	private double damage = 3D;

	public EntityLWRock(World worldObj) 
	{
		super(worldObj);
	}
	
	public EntityLWRock(World worldObj, EntityLivingBase launcher)
	{
		super(worldObj, launcher);
	}
	
	public EntityLWRock(World worldObj, double x, double y, double z)
	{
		super(worldObj, x, y, z);
	}
	
	/**
	 * Launch height is the shooter's eye height minus 0.1, and the start position is one block
	 * from the shooter in the target's horizontal direction.
	 */
	public EntityLWRock(World worldObj, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy)
    {
        super(worldObj, shooter);
        field_70155_l = 10.0D;
        this.shootingEntity = shooter;
        field_70163_u = shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D;
        double difX = target.field_70165_t - shooter.field_70165_t;
        // Aims at one third of the target's height above the bottom of its bounding box.
        double difY = (target.field_70121_D.field_72338_b + (double)(target.field_70131_O / 3.0F)) - field_70163_u;
        double difZ = target.field_70161_v - shooter.field_70161_v;
        double horizontalDistance = MathHelper.func_76133_a(difX * difX + difZ * difZ);

        // When the target is within 1e-7 horizontally, the position and heading stay those taken
        // from the shooter.
        if (horizontalDistance >= 1.0E-007D)
        {
            float yaw = (float)(Math.atan2(difZ, difX) * 180.0D / Math.PI) - 90.0F;
            float pitch = (float)(-(Math.atan2(difY, horizontalDistance) * 180.0D / Math.PI));
            // Dividing by the horizontal distance gives a unit step, so the rock starts exactly
            // one block out toward the target.
            double difX2 = difX / horizontalDistance;
            double difZ2 = difZ / horizontalDistance;
            func_70012_b(shooter.field_70165_t + difX2, field_70163_u, shooter.field_70161_v + difZ2, yaw, pitch);
            field_70129_M = 0.0F;
            // Lift is 0.2 per block of horizontal distance: a target 10 blocks away gets 2 extra
            // units of upward aim to offset gravity.
            float arcLift = (float)horizontalDistance * 0.2F;
            this.func_70186_c(difX, difY + (double)arcLift, difZ, velocity, inaccuracy);
        }
    }
	
	public void setDamage(double damage)
    {
        this.damage = damage;
    }
 
    /**
     * Returns the amount of damage this rock does.
     */
    public double getDamage()
    {
        return this.damage;
    }

	@Override
	protected void func_70184_a(MovingObjectPosition movingObjectPosition) 
	{
		if(movingObjectPosition.field_72308_g != null)
		{
			double damage = getDamage();
			if (movingObjectPosition.field_72308_g instanceof EntityPlayer)
			{
				damage = getDamage();
			}
			// Damage is a thrown-damage source credited to this rock and its thrower.
			movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) damage);
	    }
		
		// Particles are spawned on every impact, hit or miss, on both client and server.
		for (int particle = 0; particle < 8; ++particle)
        {
            this.field_70170_p.func_72869_a("snowballpoof", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
        }
		
		// Only the server removes the rock.
		if(!field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}
}
