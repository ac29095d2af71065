package alvaren.entities;

import alvaren.entities.ai.EntityAIConditionalWander;
import alvaren.entities.baseEntities.EntityLWTammable;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityLWBison extends EntityLWTammable {

	private static float moveSpeed = 0.5F;
	private static float attackStrength = 15F;
	private static float maxHealth = 100F;
	private static float attackDistance = 15F;
	private static float knockBackResistance = 0.3F;

	protected EntityAIWatchClosest task_watchClosestPlayer = new EntityAIWatchClosest(this, EntityPlayer.class, attackDistance);
	/**
	 * Player chase speed is moveSpeed + 0.15, that is 0.65, faster than the 0.5 used for other
	 * targets.
	 */
	protected EntityAIAttackOnCollide task_attackOnCollidePlayer = new EntityAIAttackOnCollide(this, EntityPlayer.class, moveSpeed + 0.15D, true);
	protected EntityAINearestAttackableTarget task_nearestAttackablePlayer = new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false, false);

	public EntityLWBison(World par1World) {
		super(par1World);
		
		func_70105_a(1.9F, 2.4F);
		
		field_70714_bg.func_75776_a(1, task_attackOnCollidePlayer);
		field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityLivingBase.class, moveSpeed, false));
		field_70714_bg.func_75776_a(7, task_watchClosestPlayer);
		field_70714_bg.func_75776_a(9, new EntityAIConditionalWander(this, moveSpeed, 10L, 20, 7));
		field_70715_bh.func_75776_a(1, task_nearestAttackablePlayer);
		
		this.isMonster = false;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(attackDistance);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockBackResistance);
	}
	
	@Override
	public boolean func_70601_bi() {
		if (field_71093_bK == 1) // Not in the End
			return false;

		// Checked first; super and spawnControl are asked only when this returns true.
		boolean ret = this.field_70170_p.canSnowAtBody((int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, false);

		// Check for static things like lightness and liquids
		if (ret) {
			ret = super.func_70601_bi();
		}

		// Check for dynamic things like the chunk capacity and day time
		if (ret) {
			ret = alvarenBase.spawnControl.getCanSpawn(this, false, false, true);
		}

		return ret;
	}

	@Override
	public int func_70641_bl() {
		return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	}
	
	@Override
	protected boolean func_70650_aV() {
        return true;
    }

	@Override
	public float func_70689_ay() {
		return moveSpeed;
	}

	@Override
	public void func_70071_h_() {

		if (this.field_71093_bK == 1 || !ConfigurationSettings.canSpawnLWBison) {
			// In dimension 1 or with the config flag off, every update calls func_70106_y and
			// skips the base update.
			this.func_70106_y();
		} else {

			// Reset on every update, before the base update runs.
			this.field_70138_W = 2F;
			super.func_70071_h_();
		}
	}

	/**
	 * Attacks an entity
	 * 
	 * @param par1Entity
	 *            Entity attacked
	 */

    @Override
	public boolean func_70652_k(Entity par1Entity) {
		
		boolean hit = super.func_70652_k(par1Entity);
		// x and z are only signs, -1, 0 or 1, giving the push away from the bison; its size is
		// 1.5 times the yaw sine and cosine, plus 0.3 upward, whatever the distance.
		double x = Math.signum(par1Entity.field_70165_t - this.field_70165_t);
		double z = Math.signum(par1Entity.field_70161_v - this.field_70161_v);
		par1Entity.func_70024_g(Math.abs(MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F)) * x * 1.5D, 0.3D, Math.abs(MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F)) * z * 1.5D);
		
		return hit;
	}

    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2) {

        if (par1DamageSource.func_76346_g() instanceof EntityLivingBase) func_70624_b((EntityLivingBase)par1DamageSource.func_76346_g());

        return super.func_70097_a(par1DamageSource, par2);
    }
    
	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer) {
		// Contact attacks only when untamed, func_151525_a is above zero and the player's
		// field_75098_d flag is false.
		if (!this.isTamed() && this.field_70170_p.field_73013_u.func_151525_a() > 0 && !par1EntityPlayer.field_71075_bZ.field_75098_d) {
		         this.func_70652_k(par1EntityPlayer);
		}
	}
	
	/*!
	 * Moves the entity based on the specified heading. Args: strafe, forward
	 */
	@Override
	public void func_70612_e(float par1, float par2) {
		super.func_70612_e(par1, par2);
	}
	
	@Override
	protected Item func_146068_u() {
		return Items.field_151116_aA;
	}
	
	/**
	 * Drops leather and meat
	 * 
	 * @param recentlyHit
	 *            - Whether this entity has recently been hit by a player.
	 * @param lootingLevel
	 *            - Level of Looting used to kill this mob.
	 */
	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {

		// 3 to 8 stacks of 3, plus up to lootingLevel more: with looting 2 that is 3 to 10 stacks, 9 to 30
		// items.
		int dropCount = this.field_70146_Z.nextInt(6) + 3 + this.field_70146_Z.nextInt(1 + lootingLevel);

		int i;

		for (i = 0; i < dropCount; ++i) {
			this.func_145779_a(Items.field_151116_aA, 3);
		}

		// 6 to 11 meat plus up to lootingLevel more, cooked when func_70027_ad is true at drop time.
		dropCount = this.field_70146_Z.nextInt(6) + 6 + this.field_70146_Z.nextInt(1 + lootingLevel);

		for (i = 0; i < dropCount; ++i) {
			if (this.func_70027_ad()) {
				this.func_145779_a(LWItems.powerfulCookedMeatChop, 1);
			} else {
				this.func_145779_a(LWItems.powerfulMeatChop, 1);
			}
		}
	}
	
	@Override
	protected float func_70647_i() {
        return 0.8F;
    }
	
	@Override
    protected String func_70639_aQ() {
        return "mob.cow.say";
    }
	
	@Override
    protected String func_70621_aR() {
        return "mob.cow.hurt";
    }

	@Override
    protected String func_70673_aS() {
        return "mob.cow.hurt";
    }
	
	@Override
	protected void func_145780_a(int x, int y, int z, Block block)
    {
        this.func_85030_a("mob.cow.step", 0.15F, 1.0F);
    }

	@Override
	protected float func_70599_aP() {
        return 0.4F;
    }

}
