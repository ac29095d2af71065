package alvaren.entities.throwable;

import alvaren.lib.ConfigurationSettings;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Web ball the spider mother shoots, aimed like a fireball along a direction. A living entity it
 * hits takes 1 damage and is slowed for 5 seconds. With leaveCobWebs set, a web is also left at
 * the entity's feet, or where the ball lands, when that block is air.
 */
public class EntitySmallWebBall extends EntityThrowable
{
	public EntitySmallWebBall(World worldObj)
	{
		super(worldObj);
	}

	/**
	 * Starts at the shooter's eyes and flies along (ax, ay, az) at speed 1.2.
	 */
	public EntitySmallWebBall(World worldObj, EntityLivingBase shooter, double ax, double ay, double az)
	{
		super(worldObj, shooter);
		this.func_70186_c(ax, ay, az, 1.2F, 1.0F);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingObjectPosition)
	{
		if (this.field_70170_p.field_72995_K) return;

		double webX = this.field_70165_t;
		double webY = this.field_70163_u;
		double webZ = this.field_70161_v;

		if (movingObjectPosition.field_72308_g instanceof EntityLivingBase)
		{
			EntityLivingBase target = (EntityLivingBase)movingObjectPosition.field_72308_g;
			target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 1.0F);
			target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 1));
			webX = target.field_70165_t;
			webY = target.field_70163_u;
			webZ = target.field_70161_v;
		}

		if (ConfigurationSettings.leaveCobWebs)
		{
			int x = MathHelper.func_76128_c(webX);
			int y = MathHelper.func_76128_c(webY);
			int z = MathHelper.func_76128_c(webZ);

			if (this.field_70170_p.func_147437_c(x, y, z))
			{
				this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150321_G);
			}
		}

		this.func_70106_y();
	}
}
