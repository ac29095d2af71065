/*
 * A block that shoves creatures walking on it in a fixed horizontal direction. Placement turns the
 * placer's yaw into a ForgeDirection ordinal from 2 to 5 and stores it as metadata. The client
 * icon lookup draws the top face from that metadata, and the walking callback reads it again to
 * pick the push axis. Players and EntityCyborg are never pushed.
 */
package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.entities.EntityCyborg;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockLWRepeller extends Block{

	
	/**
	 * Indexed by metadata; the icon registration fills only slots 2 to 5, which match the ordinals
	 * for north, south, west and east.
	 */
	private IIcon[] top = new IIcon[6];
	private IIcon sideIcon;
	
	private String[] directionNames = {"N","S","W","E"};
	protected BlockLWRepeller(Material material) {
		super(material);
		this.func_149663_c("lwrepeller");
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149711_c(0.3f);
	}
	
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister reg)
    {
    	this.sideIcon = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1) + "_side");
    	for(int dir = 0; dir < 4;dir++){
        	this.top[dir + 2]  = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1) + "_"+ this.directionNames[dir]);    		
    	}
    	this.field_149761_L = this.top[2];
    }
    
    
    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        super.func_149689_a(world, x, y, z, placer, stack);
        // Yaw is scaled to quarter turns and rounded, and & 3 folds negative or over-360 yaws into
        // 0–3. Example: yaw 90 gives floor(1.5) = 1, so direction 5, which the opposite below
        // turns into 4.
        int rotation = MathHelper.func_76128_c((double)(placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
        int direction = rotation == 0 ? 2 : (rotation == 1 ? 5 : (rotation == 2 ? 3 : (rotation == 3 ? 4 : 0)));

        //face the direction the placer is looking
       direction = ForgeDirection.OPPOSITES[direction];
        
        // Flag 2 sends the new metadata to clients so the top icon follows it.
        world.func_72921_c(x, y, z, direction, 2);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
    	int direction = world.func_72805_g(x, y, z);
    	
    	if(side == ForgeDirection.UP.ordinal()){
    		// Only the top face shows the direction, and metadata is checked to lie in 0–5 before
    		// it indexes top; anything else gets the side texture.
    		int i = direction >= 0 ? 1 : 0;
    	    int j = direction <= 5 ? 1 : 0;

    	    if ((i & j) != 0)
    	    {
    	    	return this.top[direction];
    	    }
    	    else{
    	    	return this.sideIcon;    	    		
    	    }
    	}
    	else{
    		return this.sideIcon;
    	}
     }

    @Override
    public void func_149724_b(World world, int x, int y, int z, Entity entity)
    {
    	super.func_149724_b(world, x, y, z, entity);
    	double power = 3D;
    	
    	// The metadata set at placement picks the axis. Each step adds 3 horizontally plus 0.1
    	// upward to the entity's velocity, and metadata outside 2–5 adds nothing.
    	if(!(entity instanceof EntityPlayer) && !(entity instanceof EntityCyborg)){
    		int direction = world.func_72805_g(x, y, z);
        	
        	switch(direction){
        	case 2: //north
        		entity.func_70024_g(0D, 0.1D, -power);
        		break;
        	case 3: //south
        		entity.func_70024_g(0D, 0.1D, power);
        		break;
        	case 5: //east
        		entity.func_70024_g(power, 0.1D, 0D);
        		break;
        	case 4: //west
        		entity.func_70024_g(-power, 0.1D, 0D);
        		break;
        	}
    	}
    }
    
	
}
