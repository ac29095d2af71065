/*
 * Defines a humanoid mob built on EntityStoneEntities, with swim, door-breaking, restriction,
 * wander and look-idle tasks plus a hurt-by target task, and marks itself as
 * References.eSpecialType.isFirstZombie. isEntitySpecial() picks between two textures and gates a
 * random jump in func_70071_h_. Successful hits add two potion effects and push players, while a
 * server-side death drops a Blocks.field_150347_e stack besides one of three random drops.
 * Spawning checks the superclass with isMonster cleared and then the shared spawnControl, and the
 * mob removes itself when ConfigurationSettings.canSpawnStoneMobs is off or field_71093_bK is 1.
 */
package alvaren.entities;

import alvaren.entities.ai.EntityAIBreakDoorCustom;
import alvaren.entities.baseEntities.EntityStoneEntities;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.Resources;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityLWZombie extends EntityStoneEntities {
	private static float moveSpeed = 0.28f;
	private static float attackStrength = 6f;
	private static float maxHealth = 40f;
	private static float maxDistToFollow = 40.0f;

	public EntityLWZombie(World world) {
		super(world);
		
		this.func_70105_a(0.6f, 1.8f);

		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// EntityAIBreakDoorCustom receives 120 as its second argument, after the priority.
		this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoorCustom(this, 120));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0f));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0f));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));

		this.setEntitySpecial(References.eSpecialType.isFirstZombie);		
	}
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These statics are shared by every instance, and attackStrength only reaches combat
        // through this attribute, since func_70652_k defers to the superclass.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)maxDistToFollow);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)attackStrength);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
    }

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}
	
	public ResourceLocation getEntityTexture() {
		if (!this.isEntitySpecial()) {
			return Resources.MODEL_LWZOMBIE_COBBLESTONE;
		} else {
			return Resources.MODEL_LWZOMBIE;
		}
	}

	@Override
	public void func_70636_d() {
		// When ridden through field_70154_o by an EntityChicken while func_70115_ae is true and
		// func_70638_az is non-null, the chicken's func_70661_as() gets this mob's func_75505_d()
		// path at speed 1.5. This happens before the superclass tick.
		if (this.func_70115_ae() && this.func_70638_az() != null && this.field_70154_o instanceof EntityChicken) {
			((EntityLiving)this.field_70154_o).func_70661_as().func_75484_a(this.func_70661_as().func_75505_d(), 1.5);
		}

		super.func_70636_d();
	}
	
	  public int func_70641_bl()
	    {
		  return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	    }

	@Override
	public boolean func_70601_bi() {
        // isMonster is cleared only for the superclass check and restored to true right after.
        this.isMonster = false;
        boolean canSpawn = super.func_70601_bi();
        this.isMonster = true;
        
        if(canSpawn)
        	canSpawn = alvarenBase.spawnControl.getCanSpawn(this, false, this.field_70163_u < 40.0, true);
        
		return canSpawn;
	}

	@Override
	public void func_70071_h_() {
		if (this.field_71093_bK != 1 && ConfigurationSettings.canSpawnStoneMobs) { 
			// Has a 5-in-100 chance per call, and needs field_70122_E, field_70701_bs under 0.5,
			// an entity found by func_70890_a within 4.0, and isEntitySpecial(). It then sets
			// vertical motion to 0.6 and field_70703_bu; every other call clears field_70703_bu.
			if (this.field_70146_Z.nextInt(100) < 5 && this.field_70122_E && this.field_70701_bs < 0.5F && this.field_70170_p.func_72890_a(this, 4.0D) != null && this.isEntitySpecial()) {
				this.field_70181_x = 0.6000000238418579;
				this.field_70703_bu = true;
			} else {
				this.field_70703_bu = false;
			}
	
			super.func_70071_h_();
		} else {
			this.func_70106_y();
		}
	}
	
	@Override
	public boolean func_70652_k(Entity target){
		boolean ret = super.func_70652_k(target);
		// The effects are applied only if the superclass hit succeeds. The target must then be an
		// EntityLivingBase, or the casts throw ClassCastException.
		if (ret) {
			((EntityLivingBase)target).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 110, 0));
			((EntityLivingBase)target).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
			if (target instanceof EntityPlayer){
				// Players are pushed 0.3 along -func_76126_a and func_76134_b of field_70177_z
				// converted to radians.
				target.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * 3.1415927F / 180.0F) * 0.3, 0, MathHelper.func_76134_b(this.field_70177_z * 3.1415927F / 180.0F) * 0.3);
			}
		}
		return ret;
	}

	@Override
	protected String func_70639_aQ() {
		return "mob.zombie.say";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.zombie.hurt";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.zombie.death";
	}

	@Override
	protected void func_145780_a(int x, int y, int z, Block block) {
		this.func_85030_a("mob.zombie.step", 0.15F, 1.0F);
	}
	
	@Override
	public void func_70645_a(DamageSource par1DamageSource)
	{
		super.func_70645_a(par1DamageSource);
	
		// Only when field_72995_K is false, 16 to 47 Blocks.field_150347_e (16 + nextInt(32)) are
		// dropped at the death position with field_145804_b set to 10.
		if (!this.field_70170_p.field_72995_K){
			EntityItem entityItem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Blocks.field_150347_e, 16 + this.func_70681_au().nextInt(32)));
			entityItem.field_145804_b = 10;
			this.field_70170_p.func_72838_d(entityItem);
		}
	}
	
	@Override
	  protected void func_70600_l(int par1)
	  {
	    // Picks exactly one case: 1 to 4 of Items.field_151042_j, 1 to 2 of Items.field_151035_b,
	    // or a single Items.field_151030_Z.
	    switch (this.field_70146_Z.nextInt(3))
	    {
	    case 0:
	      func_145779_a(Items.field_151042_j, this.func_70681_au().nextInt(4) + 1);
	      break;
	    case 1:
	      func_145779_a(Items.field_151035_b, this.func_70681_au().nextInt(2) + 1);
	      break;
	    case 2:
	      func_145779_a(Items.field_151030_Z, 1);
	      break;
	    }
	  }
	
	@Override
	public void func_70074_a(EntityLivingBase entityKilled)
	{
		super.func_70074_a(entityKilled);
	}
	
}
