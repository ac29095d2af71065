/*
 * A spider entity whose behaviour depends on the constructor's attackPlayer flag. When the flag is
 * false, makeSpecial marks it special and gives it only avoid-player and swim tasks; when true, it
 * gets attack, wander and watch tasks plus target tasks. On each call of func_70071_h_,
 * timeToGrowUp counts down, and on the server a special spider is then replaced by an
 * EntitySpiderMother. Non-special, non-hunter spiders freeze near a lost torch. The alwaysAttack
 * field is read and written by func_70782_k, func_70097_a and the tick, and keeps one remembered
 * player target.
 */
package alvaren.entities;

import java.util.List;

import lib.Methods;
import lib.helper.XYZpoint;

import alvaren.blocks.LWBlocks;
import alvaren.entities.ai.EntityAIConditionalWander;
import alvaren.entities.baseEntities.EntitySpiderBase;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySpiderM extends EntitySpiderBase {

	/**
	 * These statics are set before any instance exists and are shared by every instance; they feed
	 * both the AI task arguments and func_110147_ax.
	 */
	private static float moveSpeed = 0.5F;
	private static float attackStrength = 4.0F;
	private static float maxHealth = 20F;
	private static float attackDistance = 16F;
	/**
	 * Counted down once per func_70071_h_ call, so a special spider turns into a mother after 600
	 * calls on the server.
	 */
	private int timeToGrowUp =600;
	/**
	 * A field initialiser runs after super(par1World) returns and before the constructor body, so
	 * taskAvoid is already non-null when makeSpecial adds it. It is added only on the
	 * non-attacking path, with attackDistance 16 and the values 0.5 and 0.8.
	 */
	private EntityAIAvoidEntity taskAvoid = new EntityAIAvoidEntity(this, EntityPlayer.class,
			attackDistance, 0.5, 0.8);
	
	private int ticksToDoSomething = -1;
	
	/**
	 * Passes attackPlayer = true, so spiders created through this constructor take makeSpecial's
	 * attacking branch.
	 */
	public EntitySpiderM (World par1World)
	{
		this(par1World, null, true);
	}

	public EntitySpiderM ( World par1World , EntityPlayer entityPlayer , boolean attackPlayer)
	{
		super(par1World);
		func_70105_a(1.0F, 0.9F);
		field_70728_aV = 3;

		this.entitySize= 0.2F;

		// Runs last in the constructor, after super and the field initialisers, so the task lists
		// and taskAvoid are in place.
		this.makeSpecial(entityPlayer,attackPlayer);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
	}
	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public boolean func_70601_bi()
	{
		// The && order in the next step means spawnControl is consulted only when the base class
		// already allows the spawn; the third argument is true below a height of 50.
		boolean canSpawn = super.func_70601_bi();
		if(canSpawn)
			canSpawn = alvarenBase.spawnControl.getCanSpawn(this, true, field_70163_u < 50, false);
		return canSpawn;
	}

	public int func_70641_bl()
	{
		// The chunk limit comes entirely from spawnControl for this entity.
		return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	}
//make me special
	private void makeSpecial(EntityPlayer entityPlayer,boolean attack)
	{
		// The two branches are exclusive: a non-attacking spider is made special and gets only two
		// tasks, while an attacking one is never made special here.
		if(!attack){
			super.makeSpecial();//.. this makes the spider special

			this.field_70714_bg.func_75776_a(0, this.taskAvoid);
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
            
		}else{
			//the first item is the one with the top priority!!
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, moveSpeed, true));
	        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntitySpider.class, moveSpeed, false));
	        this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityCaveSpider.class, moveSpeed, false));
	        // EntityLivingBase matches any living entity, so this task acts as a catch-all below
	        // the three specific classes.
	        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityLivingBase.class, moveSpeed, false));
	        this.field_70714_bg.func_75776_a(5, new EntityAIConditionalWander(this, moveSpeed, 5L, 10, 7));
	        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, attackDistance));
	        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntitySpider.class, attackDistance));
	        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityCaveSpider.class, attackDistance));

	        // The hurt-by task sits at priority 0, so retaliation outranks the three
	        // nearest-target searches that follow it.
	        this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, true));
	        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true,false));
	        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntitySpider.class, 0, true,false));
	        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityCaveSpider.class, 0, true,false));
		}

	}
    @Override
    public void func_70100_b_(EntityPlayer entityPlayer)
    {
        super.func_70100_b_(entityPlayer);
    }

	@Override
	public boolean isTamed() {
		// Returns false for every instance, whatever the base class tracks.
		return false;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Every instance receives the same four values from the statics, in this order: 16, 0.5,
		// 20 and 4.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a( attackDistance );
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a( moveSpeed );
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a( maxHealth );
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a( attackStrength );
	}

	@Override
	protected Entity func_70782_k()
	{
		// A special spider clears any remembered player and never returns a target from here.
		if	(this.getIsSpecial())
		{
			this.alwaysAttack=null;
			return null;
		}else{
			// A cached player is returned directly without asking super, until its field_70128_L
			// is set. Only then is super asked again, and any result it gives becomes the new
			// alwaysAttack.
			if(this.alwaysAttack== null || this.alwaysAttack.field_70128_L){                
				Entity entityFound = super.func_70782_k();
				if(entityFound != null)
				{
					this.alwaysAttack = (EntityPlayer)entityFound;
					return this.alwaysAttack;
				}else{
					return null;
				}
			}else{
				return this.alwaysAttack;
			}
		}
	}

	@Override
	public void func_70071_h_()
	{
		// The whole tick body runs only while ConfigurationSettings.canSpawnSpiderMother is on and
		// field_71093_bK is not 1; otherwise the else branch at the end calls func_70106_y on
		// every tick instead.
		if(ConfigurationSettings.canSpawnSpiderMother && this.field_71093_bK!=1)
		{
		// The counter cycles -1, -2, then is reset to 60 and counts down to -1 again, giving a
		// period of 62 calls.
		ticksToDoSomething--;
		if(ticksToDoSomething < -1)
		{
			ticksToDoSomething = 60;
		}
		// grow into a spider mother once the timer runs out
		if(this.timeToGrowUp > 0 )
		    this.timeToGrowUp--;
		else
		    if (!this.field_70170_p.field_72995_K && this.getIsSpecial()){
		          // The old spider is removed first; the mother then spawns at the same x and z, 2
		          // higher, with both angles 0. This runs on every call once the timer is 0, but
		          // only on the server and only for special spiders.
		          this.func_70106_y();
		          EntitySpiderMother mother =new EntitySpiderMother(this.field_70170_p);
		          mother.func_70012_b ( this.field_70165_t ,this.field_70163_u + 2 ,this.field_70161_v,0.0F,0.0F);
		          this .field_70170_p.func_72838_d(mother);
			    }
		// Only on the client, and only for special spiders. With energy 0.2 the colour is red 0.52,
		// green -0.472, blue -0.676. The position jitters by [-0.5, 0.5) on the two horizontal
		// axes and by 0.0625 to 0.2625 upward.
		if((this.field_70170_p.field_72995_K) & this.getIsSpecial())
		{
			
			double ranX = this.field_70165_t + 0.0D + ((this.field_70146_Z.nextFloat() - 0.5D));
			double ranY = (float)this.field_70163_u + 0.0625F + (this.field_70146_Z.nextFloat()  * 0.2D);
			double ranZ = this.field_70161_v + 0.0D  + ((this.field_70146_Z.nextFloat() - 0.5D));
			float energy = 0.2F;
			float red = energy * 0.6F + 0.4F;
			float green = energy * energy * 0.7F - 0.5F;
			float blue = energy * energy * 0.6F - 0.7F;
			this.field_70170_p.func_72869_a("reddust", ranX, ranY, ranZ, red, green, blue);
			
		}

		if(!this.field_70170_p.field_72995_K )
		{
			
	        // Checks run when the counter reaches exactly 0, after which it is reset to 200, so
	        // the scan repeats once every 200 calls.
	        if(timeToCheckTorch>0)
				timeToCheckTorch--;
			
			if(timeToCheckTorch==0)
			{
				timeToCheckTorch = 200;
				EntityPlayer entityPlayer = null;
				boolean lostMagic= false;
				// The non-short-circuit & evaluates both getters; the scan is skipped for special
				// spiders and hunters.
				if(!this.getIsSpecial() & !this.getIsHunter())
				{
					@SuppressWarnings("unchecked")
					List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(10, 4, 10));
					try
					{
						// The loop breaks at the first matching player, so when lostMagic is true,
						// entityPlayer holds that player. Any exception during the loop is
						// swallowed, and lostMagic keeps whatever it held at that point.
						for(Object obj : players)
						{
							entityPlayer = (EntityPlayer)obj;
							if(entityPlayer.func_71045_bC()!= null && entityPlayer.func_70694_bm().func_77973_b() == Item.func_150898_a(LWBlocks.lostTorchBlock))
							{
								lostMagic= true;
								break;
							}
						}
					}catch(Exception e)
					{
					}   
					XYZpoint xyz = new XYZpoint();
					// The block search runs only when no nearby player holds a torch. It uses the
					// truncated position with ranges 10, 2 and 2, and xyz is later read by
					// faceBlock.
					if (!lostMagic)
						lostMagic= Methods.blockExists(xyz, this.field_70170_p, LWBlocks.lostTorchBlock , (int)this.field_70165_t,(int)this.field_70163_u,(int)this.field_70161_v, 10, 2, 2);
					else // face the player holding it
					{
						xyz.posX = (int)entityPlayer.field_70165_t;
						xyz.posY = (int)entityPlayer.field_70163_u;
						xyz.posZ = (int)entityPlayer.field_70161_v;
					}

					// Freeze is reassigned at every check, so a frozen spider thaws at the first
					// check that finds no torch.
					this.setFreeze(lostMagic);

					if (lostMagic)
						Methods.faceBlock(this, xyz.posX, xyz.posY, xyz.posZ);
				}
			}
		}

		super.func_70071_h_();

		// func_70643_av is preferred, and func_70638_az is used only when it gives null.
		EntityLivingBase entitylivingbase = this.func_70643_av();
		if (entitylivingbase == null){
			entitylivingbase = this.func_70638_az();
		}

		// A leap needs all of these: alive, field_70725_aQ below 1, a target between 2 and 6 away
		// (both exclusive), a 1-in-10 roll, field_70122_E true, and not frozen.
		if (!this.field_70128_L && this.field_70725_aQ< 1 &&  entitylivingbase != null && this.func_70032_d(entitylivingbase) > 2.0F && this.func_70032_d(entitylivingbase) < 6.0F && this.field_70146_Z.nextInt(10) == 0 && this.field_70122_E && !this.isFrozen())
		{
			double dx = entitylivingbase.field_70165_t - this.field_70165_t;
			double dz = entitylivingbase.field_70161_v - this.field_70161_v;
			float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
			// The offset is divided by its length and scaled by 0.5 * 0.8 = 0.4, keeping 0.2 of
			// the old value. A target 3 away along dx alone, with an old value of 0, gives 0.4
			// here and 0 for the other axis.
			this.field_70159_w = dx / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
			this.field_70179_y = dz / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
			// The upward component here is 0.6, higher than the 0.4 used by the same leap in
			// func_70785_a.
			this.field_70181_x = 0.6000000059604645D;
		}
		// While the remembered player lives, it is reapplied to field_70789_a after super's tick
		// on each call; once its field_70128_L is set, the memory is dropped.
		if ( this.alwaysAttack!= null )
		{
			if (!this.alwaysAttack.field_70128_L)
			    this.field_70789_a = this.alwaysAttack;
			else
			    this.alwaysAttack=null;
		}
		}
		else 
			this.func_70106_y();
	}

	@Override
	protected boolean func_70610_aX()
	{
		// A frozen non-hunter reports true regardless of field_70725_aQ; otherwise the result is
		// true only when field_70725_aQ exceeds 1.
		if (this.isFrozen() && !this.getIsHunter())
			return true;
		return this.field_70725_aQ > 1;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float par2)
	{
		// A player hitting a non-special, non-hunter spider becomes alwaysAttack, which then
		// overrides func_70782_k and the tick's target. A non-player living attacker goes to
		// func_70624_b instead. Damage itself is always left to super.
		if (source.func_76346_g() instanceof EntityPlayer){
			if(!this.getIsSpecial() & !this.getIsHunter())
				this.alwaysAttack = (EntityPlayer)source.func_76346_g();
		}else if (source.func_76346_g() instanceof EntityLivingBase)
			this.func_70624_b((EntityLivingBase) source.func_76346_g());

		return super.func_70097_a(source, par2);
	}
	@Override
	protected void func_70785_a(Entity par1Entity, float par2)
	{
		// Within 2 to 6 (exclusive), a successful 1-in-10 roll while field_70122_E is false does
		// nothing at all, since super is called only from the else branch.
		if (par2 > 2.0F && par2 < 6.0F && this.field_70146_Z.nextInt(10) == 0)
		{
			if (this.field_70122_E)
			{
				double dx = par1Entity.field_70165_t - this.field_70165_t;
				double dz = par1Entity.field_70161_v - this.field_70161_v;
				float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
				this.field_70159_w = dx / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
				this.field_70179_y = dz / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
				this.field_70181_x = 0.4000000059604645D;
			}
		}else{
			super.func_70785_a(par1Entity, par2);
		}
	}

	@Override
	public void func_70645_a
	(DamageSource damageSource){
		// super runs before every early return, so the base drops happen for every death; the
		// extra drop needs the server, a player killer and a special spider.
		super.func_70645_a(damageSource);

		if (this.field_70170_p.field_72995_K) {
			return;
		}

		if	( !(damageSource.func_76346_g() instanceof EntityPlayer))
			return;


		if(this.getIsSpecial())
		{
			Item specialItem = null ;
			boolean dropSword = false;
			boolean dropPick = false;
			boolean dropArmor = false;
			boolean dropBow = false;

			// Only rolls 0, 2, 4 and 6 set a flag, and since they are distinct, at most one flag
			// is set. The other four of the eight rolls, half the chances, drop one
			// Items.field_151059_bz and return.
			int pickedRand = this.field_70146_Z.nextInt( 8 )  ;
			if (pickedRand ==0)
				dropSword =true;
			if (pickedRand ==2)
				dropPick =true;
			if (pickedRand ==4)
				dropArmor =true;
			if (pickedRand ==6)
				dropBow =true;

			// This second roll picks the item inside whichever group was chosen, for example sword
			// group with roll 1 gives Items.field_151010_B.
			pickedRand = this.field_70146_Z.nextInt( 4 );
			if (!dropSword & !dropPick & !dropArmor & !dropBow)
			{
				this.func_145779_a(Items.field_151059_bz, 1);
				return;
			}

			if (dropSword)
			{
				if (pickedRand ==0)
					specialItem= Items.field_151048_u;
				if (pickedRand ==1)
					specialItem= Items.field_151010_B;
				if (pickedRand ==2)
					specialItem= Items.field_151040_l;
				if (pickedRand ==3)
					specialItem= Items.field_151052_q;
				if (specialItem ==null)
				    specialItem= Items.field_151041_m;
			}
			if (dropPick)
			{
				if (pickedRand ==0)
					specialItem= Items.field_151046_w;
				if (pickedRand ==1)
					specialItem= Items.field_151005_D;
				if (pickedRand ==2)
					specialItem= Items.field_151035_b;
				if (pickedRand ==3)
					specialItem= Items.field_151050_s;
				if (specialItem ==null)
				    specialItem= Items.field_151039_o;
			}

			if (dropBow)
				specialItem= Items.field_151031_f;

			if (dropArmor)
			{
				// For armour, pickedRand chooses one of four blocks and armorRand one of four
				// items inside it, giving 16 combinations, each with chance 1/16 within the armour
				// case.
				int armorRand = this.field_70146_Z.nextInt( 4 )  ;
				if (pickedRand ==0)
				{
					if (armorRand ==0)
						specialItem= Items.field_151161_ac;
					if (armorRand ==1)
						specialItem= Items.field_151169_ag;
					if (armorRand ==2)
						specialItem= Items.field_151028_Y;
					if (armorRand ==3)
						specialItem= Items.field_151020_U;
					if (specialItem ==null)
					    specialItem= Items.field_151024_Q;
				}
				if (pickedRand ==1)
				{
					if (armorRand ==0)
						specialItem= Items.field_151175_af;
					if (armorRand ==1)
						specialItem= Items.field_151151_aj;
					if (armorRand ==2)
						specialItem= Items.field_151167_ab;
					if (armorRand ==3)
						specialItem= Items.field_151029_X;
					if (specialItem ==null)
					    specialItem= Items.field_151021_T;
				}

				if (pickedRand ==2)
				{
					if (armorRand ==0)
						specialItem= Items.field_151163_ad;
					if (armorRand ==1)
						specialItem= Items.field_151171_ah;
					if (armorRand ==2)
						specialItem= Items.field_151030_Z;
					if (armorRand ==3)
						specialItem= Items.field_151023_V;
					if (specialItem ==null)
					    specialItem= Items.field_151027_R;
				}

				if (pickedRand ==3)
				{
					if (armorRand ==0)
						specialItem= Items.field_151173_ae;
					if (armorRand ==1)
						specialItem= Items.field_151149_ai;
					if (armorRand ==2)
						specialItem= Items.field_151165_aa;
					if (armorRand ==3)
						specialItem= Items.field_151022_W;
					if (specialItem ==null)
					    specialItem= Items.field_151026_S;

				}
			}

			// Only items whose func_77619_b() is above 0 are enchanted and dropped. The level is
			// (int)(5 + difficulty * nextInt(18)); for example difficulty = 0.5 with a roll of 10 gives 10.
			if (specialItem != null && specialItem.func_77619_b() > 0 )
			{
				float difficulty = this.field_70170_p.func_147462_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				ItemStack itemstack = new ItemStack(specialItem);
				EnchantmentHelper.func_77504_a(this.field_70146_Z, itemstack, (int)(5.0F + difficulty * this.field_70146_Z.nextInt(18)));

				this.func_70099_a(itemstack, 2.0F);
			}
		}
	}
	@Override
    protected float func_70647_i()
    {
        // Returns the fixed value 0.8 for every instance.
        return 0.8F;
    }
	
	protected Item func_146068_u()
    {
        // Returns Items.field_151007_F for every spider, special or not.
        return Items.field_151007_F;
    }
}
