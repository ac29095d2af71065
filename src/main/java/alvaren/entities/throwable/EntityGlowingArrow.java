package alvaren.entities.throwable;

import java.util.List;

import alvaren.blocks.LWBlocks;
import alvaren.items.LWItems;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Arrow that hurts with the "glowingarrow" damage source and lights the spot where it sticks. A
 * player picks it up as a glowing arrow.
 */
public class EntityGlowingArrow extends EntityArrow
{
	private int knockbackStrength = 0;
	private boolean inGround = false;
	private boolean lit = false;
	private Entity refusedBy = null;

	public EntityGlowingArrow(World world)
	{
		super(world);
	}

	public EntityGlowingArrow(World world, EntityLivingBase shooter, float velocity)
	{
		super(world, shooter, velocity);
	}

	@Override
	public void func_70240_a(int knockback)
	{
		super.func_70240_a(knockback);
		this.knockbackStrength = knockback;
	}

	/**
	 * Living entities in this tick's path are hit here, before the plain arrow update could hit
	 * them. An arrow whose position no longer changes is stuck, and the server lights that spot
	 * once, if it is air.
	 */
	@Override
	public void func_70071_h_()
	{
		if (!this.inGround && !this.field_70170_p.field_72995_K && this.hitEntityInPath()) return;

		double prevX = this.field_70165_t;
		double prevY = this.field_70163_u;
		double prevZ = this.field_70161_v;

		super.func_70071_h_();

		this.inGround = !this.field_70128_L && this.field_70165_t == prevX && this.field_70163_u == prevY && this.field_70161_v == prevZ;

		if (this.inGround && !this.lit && !this.field_70170_p.field_72995_K)
		{
			this.lit = true;
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);

			if (this.field_70170_p.func_147437_c(x, y, z))
			{
				this.field_70170_p.func_147449_b(x, y, z, LWBlocks.blockLight);
			}
		}
	}

	/**
	 * Hits the nearest living entity, other than the shooter, in the box swept this tick. Damage
	 * is the speed times func_70242_d, rounded up: speed 3 and damage 2 give 6. A hit that lands
	 * removes the arrow; a refused one bounces it back at a tenth of its speed, and that entity is
	 * not hit again by this arrow. Returns true when
	 * an entity was in the way.
	 */
	private boolean hitEntityInPath()
	{
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(0.3D, 0.3D, 0.3D));
		Entity target = null;
		double nearest = Double.MAX_VALUE;

		for (Object obj : list)
		{
			Entity entity = (Entity)obj;

			if (entity instanceof EntityLivingBase && entity != this.field_70250_c && entity != this.refusedBy && this.func_70068_e(entity) < nearest)
			{
				target = entity;
				nearest = this.func_70068_e(entity);
			}
		}

		if (target == null) return false;

		float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		int damage = (int)Math.ceil(speed * this.func_70242_d());

		if (this.func_70027_ad())
		{
			target.func_70015_d(5);
		}

		if (target.func_70097_a(alvarenBase.causeArrowDamage(this, this.field_70250_c == null ? this : this.field_70250_c), (float)damage))
		{
			float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

			if (this.knockbackStrength > 0 && horizontal > 0.0F)
			{
				target.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6D / horizontal, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6D / horizontal);
			}

			this.func_70106_y();
		}
		else
		{
			this.refusedBy = target;
			this.field_70159_w *= -0.1D;
			this.field_70181_x *= -0.1D;
			this.field_70179_y *= -0.1D;
			this.field_70177_z += 180.0F;
		}

		return true;
	}

	/**
	 * The arrow's own pickup gives the player a plain arrow; when it did (the arrow is gone and
	 * was pickable), that arrow is swapped for a glowing arrow.
	 */
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		boolean wasDead = this.field_70128_L;
		super.func_70100_b_(player);

		if (!wasDead && this.field_70128_L && this.field_70251_a == 1 && player.field_71071_by.func_146026_a(Items.field_151032_g))
		{
			player.field_71071_by.func_70441_a(new ItemStack(LWItems.glowingArrow, 1));
		}
	}
}
