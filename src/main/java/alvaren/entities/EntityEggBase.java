/*
 * A small egg entity that hops at random and, on the server, counts hatchingTime down from 600.
 * When it drops below 1, the egg removes itself and spawns an EntityGiantAntQueen at its position
 * and yaw. hatchingTime persists through NBT, it never despawns, and setSkin lets subclasses
 * choose its texture.
 */
package alvaren.entities;

import java.util.Random;

import alvaren.lib.Resources;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEggBase extends EntityLiving {
	
	private int hatchingTime = 600;
    private ResourceLocation eggSkin = Resources.OTHER_ANTQUEENEGG;
	private Random rng = new Random();
    protected float entitySize = 1.0f;
	/**
	 * Starts at -1 and resets to 60 once below -1, so each cycle lasts 62 ticks and reaches 0
	 * once.
	 */
	private int ticksToDoSomething = -1;	
		
	public EntityEggBase(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}
	
	@Override
	protected void func_70088_a()
	{
	    super.func_70088_a();
	}

	public float getSize(){
		return entitySize;
	}	
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
    }
	
	@Override
    public void func_70037_a(NBTTagCompound nbtCompound)
    {
		// Only hatchingTime is read back; the skin and entitySize keep their default or
		// constructor values.
		hatchingTime = nbtCompound.func_74762_e("hatchingTime");
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbtCompound)
    {
    	nbtCompound.func_74768_a("hatchingTime", hatchingTime);
    }
    
   @Override 
   protected boolean func_70692_ba()
   {
       return false;
   }
   
   @Override 
   protected boolean func_70610_aX()
   {
       return true;
   }
   
   @Override
   public void func_70030_z()
   {
       super.func_70030_z();
       ticksToDoSomething--;
       if(ticksToDoSomething < -1)
       {
           ticksToDoSomething = 60;
       }
       
       // With 1-in-10 odds while field_70122_E is true, func_70024_g receives (0, 0.5, 0).
       if(rng.nextInt(10) == 9 && field_70122_E){  
           func_70024_g(0,0.5,0);       	
       }
       
		if (!this.field_70170_p.field_72995_K) {
			hatchingTime--;
			// With the default 600 this fires on the 600th server tick, removing the egg and
			// spawning the queen in the same step.
			if (hatchingTime < 1) {
				func_70106_y();
				EntityGiantAntQueen antQueen = new EntityGiantAntQueen(
						this.field_70170_p);
                        antQueen.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
                        this.field_70170_p.func_72838_d(antQueen);
			}

			// nextInt(11) above 5 succeeds for 6 through 10, so 5 in 11 odds, and only on the tick
			// the counter is 0; success sets vertical motion to 0.3.
			if (func_70681_au().nextInt(11) > 5 && ticksToDoSomething == 0) {
				field_70181_x = 0.3;
			}

           }

       
   }   
    
    
  
    public void setSkin(ResourceLocation eggSkin){
    	this.eggSkin = eggSkin;
    }
    
    public ResourceLocation getCurrentSkin(){
    	return eggSkin;
    }   
}
