package alvaren.entities.throwable;

import alvaren.items.LWItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Arrow that stone mobs take damage from. A player picks it up as a stone arrow.
 */
public class EntityStoneArrow extends EntityArrow
{
	public EntityStoneArrow(World world)
	{
		super(world);
	}

	public EntityStoneArrow(World world, EntityLivingBase shooter, float velocity)
	{
		super(world, shooter, velocity);
	}

	public EntityStoneArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy)
	{
		super(world, shooter, target, velocity, inaccuracy);
	}

	/**
	 * The arrow's own pickup gives the player a plain arrow; when it did (the arrow is gone and
	 * was pickable), that arrow is swapped for a stone arrow.
	 */
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		boolean wasDead = this.field_70128_L;
		super.func_70100_b_(player);

		if (!wasDead && this.field_70128_L && this.field_70251_a == 1 && player.field_71071_by.func_146026_a(Items.field_151032_g))
		{
			player.field_71071_by.func_70441_a(new ItemStack(LWItems.stoneArrow, 1));
		}
	}
}
