/*
 * An ore block that is never harvested or dropped through the usual drop methods. It is
 * harvestable by nobody, drops no item, gives quantity 0 and never drops from explosions. When
 * exploded, it instead spawns an item stack itself and clears its position. Both
 * explosion-resistance overrides report 1, and the hit and destroy particle hooks report the
 * effects as already handled.
 */
package alvaren.blocks.ores;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import alvaren.blocks.LWBlocks;
import alvaren.items.LWItems;

import net.minecraft.block.BlockOre;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockAdamantium extends BlockOre
{

	public BlockAdamantium()
	{
		this.func_149663_c("blockAdamantium");
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149711_c(12F);
		this.func_149722_s();
		this.func_149752_b(6000000F);
	}

	/**
	 * Returns true unconditionally, whatever the block's state or position.
	 */
	@Override
	public boolean func_149662_c()
	{
		return true;
	}

	@Override
	public boolean func_149686_d()
	{
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg)
	{
		// The single icon name is the text after the first dot of the block's name, prefixed with
		// "alvaren:". With no dot, the whole name is used.
		this.field_149761_L = reg.func_94245_a("alvaren:" + func_149739_a().substring(func_149739_a().indexOf(".") + 1));
	}

	@Override
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
	{
		super.func_149723_a(world, x, y, z, explosion);
		// After the inherited handling, an adamantium ingot stack is spawned at the position.
		this.func_149642_a(world, x, y, z, new ItemStack(LWItems.ingotAdamantium));
	}

	@Override
	public float func_149638_a(Entity entity)
	{
		// The entity-only resistance variant agrees with the per-position one below, so both paths
		// give 1.
		return 1F;
	}

	@Override
	public float getExplosionResistance(Entity par1Entity, World world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
	{
		// Returns 1 for every entity, position and explosion centre.
		return 1.0F;
	}

	@Override
	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
	{
		// Spawns a stack of this block itself, then clears the position by setting
		// Blocks.field_150350_a.
		this.func_149642_a(world, x, y, z, new ItemStack(LWBlocks.blockAdamantium));
		world.func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	@Override
	public boolean canHarvestBlock(EntityPlayer player, int meta)
	{
		// Refused for every player and metadata, so normal mining yields nothing.
		return false;
	}

	@Override
	public int func_149692_a(int meta)
	{
		return 0;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// No item for any metadata, random or fortune level.
		return null;
	}

	@Override
	protected boolean func_149700_E()
	{
		return false;
	}

	@Override
	public boolean func_149659_a(Explosion explosion)
	{
		return false;
	}

	@Override
	public boolean addHitEffects(World world, MovingObjectPosition target, EffectRenderer effectRenderer)
	{
		// Returning true tells Forge the effects were handled, so the default hit particles are
		// skipped.
		return true;
	}

	@Override
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer)
	{
		// Likewise suppresses the default break particles.
		return true;
	}
}
