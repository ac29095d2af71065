package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import alvaren.entities.EntityGiantAnt;
import alvaren.entities.EntityMiniAnt;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Plant that stacks on itself: each block counts growth stages in its metadata and, after stage 5,
 * places another block above. It has no collision and slows non-ant entities.
 */
public class BlockLWTallGrass extends Block implements IPlantable
{
	
	public int maxHeight = 6;
	
    protected BlockLWTallGrass()
    {
        super(Material.field_151585_k);
        float f = 0.375F;
        // f = 0.375 gives bounds 0.125..0.875 on x and z at full height.
        this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
        this.func_149675_a(true);
        this.func_149649_H();
        this.func_149663_c("lwtallgrass");
        this.func_149658_d("alvaren:lwtallgrass");
        this.func_149672_a(Block.field_149779_h);
    }
    
    /**
     * The grass can catch fire
     */
    @Override
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face){
    	return true;
    }
    
    /**
     * Amount of burn time
     */
    @Override
			public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face){
    	return 300;
    }
    
    /**
     * Ticks between scheduled updates
     */
    @Override
				public int func_149738_a(World world){
    	// nextInt(60) is 0..59, so updates come every 30..89 ticks.
    	return world.field_73012_v.nextInt(60) + 30;
    }

    /**
     * Grows one stage per tick; after stage 5 a new grass block is placed on top
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {

   		// Growth needs tall grass below, or a passing placement check, plus an empty block above.
   		// func_150170_e removes this block when the check fails, so the update then does nothing.
   		if ((world.func_147439_a(x, y - 1, z) == LWBlocks.tallGrassLWBlock
    					|| this.func_150170_e(world, x, y, z))
    					&& world.func_147437_c(x, y + 1, z))
    	    {
    	        int height = this.getGrassTotalHeight(world, x, y, z);
    	        
    	        if(height >= this.maxHeight)
    	        {
    	        	return;
    	        }
    	        
    	        // Stages run 0..5. Starting at 0, the sixth update places the new block and resets
    	        // this one to 0.
    	        int stage = world.func_72805_g(x, y, z);
    	        
    	        if (stage == 5)
    	        {
    	            world.func_147449_b(x, y + 1, z, this);
    	            world.func_72921_c(x, y, z, 0, 4);
    	        }
    	        else
    	        {
    	            world.func_72921_c(x, y, z, stage + 1, 4);
    	        }
    	    }
    }
    
    /**
     * Check whether it can be planted
     */
    @Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y - 1, z);
        return block.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, this);
    }
    
    /**
     * Get the height which is already grown
     */
    private int getGrassTotalHeight(World world, int x, int y, int z)
    {
        int below;

            // Counts down while tall grass continues: below ends at one more than the grass blocks
            // below. above does the same upward. With two below and none above, below = 3, above = 1, total
            // 4.
            for (below = 1; y - below > 1 && world.func_147439_a(x, y - below, z) == LWBlocks.tallGrassLWBlock; ++below)
            {
                ;
            }

            int above;

            for (above = 1; y + above < world.func_72940_L() && world.func_147439_a(x, y + above, z) == LWBlocks.tallGrassLWBlock; ++above)
            {
                ;
            }

            return below + above;
    }
    
    
    
    
    

    /**
     * Tall grass can stand on tall grass
     */
    public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
    {
		// Lets tall grass stand on tall grass, which func_149742_c checks through the block below.
		if(plantable instanceof BlockLWTallGrass){
			return true;
		}
		return super.canSustainPlant(world, x, y, z, direction, plantable);
    }

    /**
     * Lets the block update its state in case of a change in its neighborhood. 
     */
    public void func_149695_a(World world, int x, int y, int z, Block neighborBlock)
    {
        // Any neighbour change re-runs the placement check and may remove this block.
        this.func_150170_e(world, x, y, z);
    }

    /**
     * Checks if current block pos is valid, if not, removes the block.
     */
    protected final boolean func_150170_e(World world, int x, int y, int z)
    {
        // Returning false tells callers the block is already gone.
        if (!this.func_149718_j(world, x, y, z))
        {
            world.func_147468_f(x, y, z);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Can this block stay at this position.
     */
    public boolean func_149718_j(World world, int x, int y, int z)
    {
    	return this.func_149742_c(world, x, y, z);
    }

    /**
     * No collision box, entities pass through.
     */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // A null box means entities pass through.
        return null;
    }



    /**
     * Returns the item that this block should drop when harvested.
     */
    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        return Items.field_151014_N;
    }


    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random rand)
    {
        return 1;
    }


    @Override
    public boolean func_149662_c() {
        return false;

    }

    public boolean func_149686_d()
    {
        return false;
    }

    /**
     * The type of render function called; 1 renders crossed squares like plants
     */
    public int func_149645_b()
    {
        return 1;
    }



    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        return null;
    }

    /**
     * Returns a integer with hex for 0xrrggbb with this color multiplied against the blocks color. Note only called
     * when first determining what to render.
     */
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z)
    {
        // Colour follows the biome at x, z.
        return world.func_72807_a(x, z).func_150558_b(x, y, z);
    }


    public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z){
		return EnumPlantType.Plains;
    }

    public Block getPlant(IBlockAccess world, int x, int y, int z){
		return this;
    }

    public int getPlantMetadata(IBlockAccess world, int x, int y, int z){
		return world.func_72805_g(x, y, z);
    }
    
	public String func_150496_b() {
	 return "dig.grass";
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Ants are unaffected. Anything else keeps 40% of its x and z motion per call, so 0.5
		// becomes 0.2.
		if(entity instanceof EntityGiantAnt || entity instanceof EntityMiniAnt){
			
		}
		else{
			entity.field_70159_w *= 0.4D;
			entity.field_70179_y *= 0.4D;
		}
	}
}
