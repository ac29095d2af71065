/*
 * A Forge classic fluid block that draws still or flowing icons by face, refuses displacement
 * whenever the target block's material passes a check, and pushes players with a large flow
 * vector. It hurts players standing in it at a fixed tick interval. On random ticks it ages
 * metadata-0 blocks once a timer has elapsed. Both timers are fields on the block object rather
 * than per position, so every placed block of this fluid shares and advances the same counter and
 * start time.
 */
package alvaren.blocks.fluids;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import lib.Methods;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockRadioactiveFluid extends BlockFluidClassic
{
	/**
	 * Client-only icons filled in by func_149651_a. func_149691_a picks between them, so they must
	 * be registered before rendering asks for them.
	 */
	@SideOnly(Side.CLIENT)
	protected IIcon stillIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon flowingIcon;

	/**
	 * This starts at 0, so a player's first contact hurts them at once. After a hit the counter is
	 * reset to 20. It counts contacts from any player in any block of this fluid, not per player.
	 */
	private int ticksToDamageArmor;
	/**
	 * The value -1 means aging has not started. It is set lazily on the first random tick, not at
	 * placement.
	 */
	private long agingStartTime = -1;

	public BlockRadioactiveFluid(Fluid fluid, Material material)
	{
		super(fluid, material);
		this.func_149663_c("radioactiveFluidBlock");
		this.func_149647_a(CreativeTabs.field_78026_f);
		this.setDensity(24000);
		// Forge derives flow levels from this count. With 3, the value also feeds the push in
		// func_149640_a, giving 2 * (3 * 4) = 24.
		this.setQuantaPerBlock(3);
	}

	/**
	 * Faces 0 and 1 get the still icon and the four remaining faces get the flowing icon, whatever
	 * the metadata.
	 */
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return side != 0 && side != 1 ? this.flowingIcon : this.stillIcon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg)
	{
		// The icon name uses the text after the first dot of the block's name string. If there is
		// no dot, indexOf gives -1 and the whole string is kept, so the result is "alvaren:" +
		// name + "_still".
		this.stillIcon = reg.func_94245_a("alvaren:" + func_149739_a().substring(func_149739_a().indexOf(".") + 1) + "_still");
		this.flowingIcon = reg.func_94245_a("alvaren:" + func_149739_a().substring(func_149739_a().indexOf(".") + 1) + "_flow");
	}

	@Override
	public boolean canDisplace(IBlockAccess world, int x, int y, int z)
	{
		// The target is refused when its material flag is set. Forge's own displacement rules run
		// only for targets that pass this check.
		if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) return false;
		return super.canDisplace(world, x, y, z);
	}

	@Override
	public boolean displaceIfPossible(World world, int x, int y, int z)
	{
		// This repeats the same check before the world-changing variant, so the query and the
		// action agree and nothing is replaced that canDisplace would reject.
		if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) return false;
		return super.displaceIfPossible(world, x, y, z);
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	{
		// The caller's metadata is discarded, and every placement proceeds with metadata 1.
		metadata = 1;
		return super.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, metadata);
	}

	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entityLivingBase, ItemStack itemStack)
	{
		super.func_149689_a(world, posX, posY, posZ, entityLivingBase, itemStack);
	}

	@Override
	public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 vec)
	{
		// Only players are pushed. Each component grows by 24 regardless of which way the fluid
		// actually flows, and other entities get no push from this block.
		if (entity instanceof EntityPlayer)
		{
			vec.field_72450_a += 2 * (this.quantaPerBlock * 4);
			vec.field_72448_b += 2 * (this.quantaPerBlock * 4);
			vec.field_72449_c += 2 * (this.quantaPerBlock * 4);
		}
	}

	@Override
	protected boolean canFlowInto(IBlockAccess world, int x, int y, int z)
	{
		return super.canFlowInto(world, x, y, z);
	}

	@Override
	public Vec3 getFlowVector(IBlockAccess world, int x, int y, int z)
	{
		return super.getFlowVector(world, x, y, z);
	}

	@Override
	public int getQuantaValue(IBlockAccess world, int x, int y, int z)
	{
		return super.getQuantaValue(world, x, y, z);
	}

	@Override
	protected int getLargerQuanta(IBlockAccess world, int x, int y, int z, int compare)
	{
		return super.getLargerQuanta(world, x, y, z, compare);
	}

	@Override
	public int func_149656_h()
	{
		return super.func_149656_h();
	}

	@Override
	public void func_149670_a(World world, int posX, int posY, int posZ, Entity entity)
	{
		// The inherited entity handling runs first, and the damage countdown is applied on top of
		// it.
		super.func_149670_a(world, posX, posY, posZ, entity);
		if (entity instanceof EntityPlayer)
		{
			this.ticksToDamageArmor--;

			// Trace: the counter goes 0 → -1, which triggers the hit and sets it to 20. The next
			// 19 contacts only count down, and the 20th hits again.
			if (this.ticksToDamageArmor <= 0)
			{
				// Applies 0.5 damage from that damage source, then passes 8 to the player's
				// inventory object.
				entity.func_70097_a(DamageSource.field_76377_j, 0.5F);
				((EntityPlayer) entity).field_71071_by.func_70449_g(8F);

				this.ticksToDamageArmor = 20;
			}
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		// Forge's flow update runs before aging, so spreading still happens on every tick.
		super.func_149674_a(world, x, y, z, rand);

		if (this.agingStartTime == -1)
			this.agingStartTime = Methods.getTime();

		// Only metadata 0 ages. Because aging either clears the block or sets metadata to 1, each
		// block goes through this path at most once.
		if (world.func_72805_g(x, y, z) == 0)
		{
			// When the time check fails, nothing changes and the start time is kept, so a later
			// tick can still pass it.
			if (Methods.isTimeElapsed(this.agingStartTime, 5.0F))
				if (world.func_147437_c(x, y, z))
					world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); // Air block
				else
				{
					world.func_72921_c(x, y, z, 1, 3); // Next level meta
					// The start time is restarted only after setting metadata 1. Because the field
					// is shared, this also delays aging for every other block of this fluid.
					this.agingStartTime = Methods.getTime();
				}
		}
	}
}
