/*
 * A large hostile ant that hunts players and animals, poisons whatever it hits, and periodically
 * spawns mini ants on the server. The constructor registers AI and target tasks built from shared
 * static stats, which func_110147_ax also writes into the entity attributes. Each update first
 * checks the config flag and the dimension, and removes the entity if either fails. Otherwise it
 * runs two countdowns: one re-applies the follow range, and one spawns an EntityMiniAnt aimed at
 * the queen's current target. Hits and player collisions apply the same three potion effects and
 * can set doNotDespawn.
 */
package alvaren.entities;

import alvaren.entities.baseEntities.EntityAntBase;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGiantAntQueen extends EntityAntBase {

	/**
	 * These static stats are shared by every queen, and moveSpeed and attackDistance feed both the
	 * AI tasks below and the attributes.
	 */
	private static float moveSpeed = 0.4F;
	private static float attackStrength = 15F;
	private static float maxHealth = 90F;
	private static float attackDistance = 16.0F;
	
	/**
	 * Starts at -1, so the first update drops it to -2, which resets it to 200.
	 */
	private int ticksToSpawnAnts = -1;

	private int ticksToDoSomething = -1;
	
	/**
	 * These tasks are built in field initializers, which run before the constructor body registers
	 * them.
	 */
	protected EntityAIWatchClosest task_watchClosestPlayer = new EntityAIWatchClosest(this, EntityPlayer.class, attackDistance);
    protected EntityAIAttackOnCollide task_attackOnCollidePlayer = new EntityAIAttackOnCollide(this, EntityPlayer.class, moveSpeed, true);
    protected EntityAINearestAttackableTarget task_nearestAttackablePlayer = new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false, false);
    protected EntityAIWander task_wander = new EntityAIWander(this, moveSpeed);
    
    private boolean firstUpdate = true;
	
	public EntityGiantAntQueen(World par1World) {
		super(par1World);

		func_70105_a(4.0F, 3.0F);
        entitySize = 1.6F;
        
		// Lower numbers mean higher priority, so swimming wins over attacking, and wandering and
		// watching come last.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, task_attackOnCollidePlayer);
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityAnimal.class, moveSpeed, true));
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityLivingBase.class, moveSpeed, false));
		field_70714_bg.func_75776_a(7, task_watchClosestPlayer);
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityAnimal.class, 10F));
		field_70714_bg.func_75776_a(6, task_wander);
		field_70715_bh.func_75776_a(1, task_nearestAttackablePlayer);
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityAnimal.class, 0, true, false));

		// This value is returned unchanged by func_70693_a, whatever the player.
		field_70728_aV = 28;
		
		// The skin is set only on the server here; the first update sets it again on whichever
		// side runs.
		if(!par1World.field_72995_K){
			this.setSkin(antSkins.QUEEN);
		}
	}
	
	@Override
    protected void func_70088_a() {
        super.func_70088_a();
    }
	
	@Override
	protected int func_70693_a(EntityPlayer par1EntityPlayer) {
		return field_70728_aV;
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(attackDistance);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
	}
	
	@Override
	public boolean isTamed(){
		return false;
	}

	@Override
	protected boolean func_70610_aX() {
		return false;
	}
	
	@Override
	public boolean func_70652_k(Entity par1Entity) {

		boolean attacked = super.func_70652_k(par1Entity);
		// The target is cast to EntityLivingBase, and each effect uses amplifier 0, lasting 80,
		// 160 and 80 ticks.
		if(attacked){
			((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 80, 0));
	        ((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 160, 0));
	        ((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 80, 0));
		}
        
        // If attacked a player makes sure it doesn't despawn
        if(par1Entity instanceof EntityPlayer)
        	doNotDespawn = true;
       
        return attacked;
	}
	
	@Override
	protected Entity func_70782_k() {
		// Finds the world's nearest player within attackDistance (16), or null when none is in
		// range.
		EntityPlayer entityplayer = this.field_70170_p.func_72856_b(this, attackDistance);
		if (entityplayer != null)
			return entityplayer;
		return null;
	}
	
	
	@Override
	protected boolean func_70650_aV() {
		// The new AI path stays off once field_70787_b is set or while field_70789_a holds a
		// player.
		return !this.field_70787_b && !(this.field_70789_a instanceof EntityPlayer);
	}
	
	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer) {
		// Acts only above difficulty 0 and for players not in creative mode, applying the effects
		// and 15 damage on each call.
		if (this.field_70170_p.field_73013_u.func_151525_a() > 0 && !par1EntityPlayer.field_71075_bZ.field_75098_d) {
			par1EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 80, 0));
	        par1EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 160, 0));
	        par1EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 80, 0));
	        par1EntityPlayer.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
	        // Makes sure it doesn't despawn
	        doNotDespawn = true;
		}
	}
	
	@Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2) {

        // One damage source is refused outright; otherwise a living attacker becomes the revenge
        // target before the base class applies the damage.
        if (par1DamageSource == DamageSource.field_76368_d) return false;
        if (par1DamageSource.func_76346_g() instanceof EntityLivingBase) func_70624_b((EntityLivingBase)par1DamageSource.func_76346_g());

        return super.func_70097_a(par1DamageSource, par2);
    }
	
	@Override
	public boolean func_70104_M(){
		return true;
	}
	
    @Override
	protected boolean func_70692_ba() {
		return super.func_70692_ba();
	}
    
    @Override
    public int func_70641_bl(){
    	return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	}
	
	@Override
    public boolean func_70601_bi(){
		boolean ret = super.func_70601_bi();
		
		if(ret){
			ret = alvarenBase.spawnControl.getCanSpawn(this, false, false, true);
		}

        return ret;
	}
	
	@Override
    public void func_70071_h_() {
		
		if(ConfigurationSettings.canSpawnGiantAnt && field_71093_bK != 1){
		
			this.ticksToDoSomething--;
			// From -2 this jumps to 60 and reaches 0 sixty updates later, then passes -1 and -2,
			// so the follow range is reset every 62 updates.
			if(ticksToDoSomething < -1) ticksToDoSomething = 60;
			if(ticksToDoSomething == 0) {
				this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(attackDistance);
			}
			
			if(this.firstUpdate){
				this.firstUpdate = false;
				this.setSkin(antSkins.QUEEN);
			}
			
			// Set the custom name to the life
			if(alvarenBase.Debug && !this.func_94057_bL().equals("") && this.func_94057_bL().startsWith(".."))
				this.func_94058_c(String.format("..%s/%s", this.func_110143_aJ(), this.func_110138_aP()));
			
			// Same scheme with 200: the first mini ant comes on the 201st update and later ones
			// every 202. The countdown runs on both sides, but only the server spawns.
			this.ticksToSpawnAnts--;
			if(ticksToSpawnAnts < -1) {
				ticksToSpawnAnts = 200;
			}
			
			super.func_70071_h_();
			
			if(!this.field_70170_p.field_72995_K){			
				// The spawn comes after the base update, at the queen's position with zero yaw and
				// pitch, targeting the queen's field_70789_a.
				if(ticksToSpawnAnts == 0){
					EntityMiniAnt ant = new EntityMiniAnt(this.field_70170_p);
					ant.func_70784_b(this.field_70789_a);
					ant.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
					this.field_70170_p.func_72838_d(ant);
				}
			}
			
		} else {
			
			// With the config flag off or in dimension 1, the queen removes itself on its first
			// update.
			this.func_70106_y();
			
		}
	}
	
	/*!
	 * Called when the mob dies
	 */
	@Override
	public void func_70645_a(DamageSource damagesource){	
		// nextInt(10) gives 0 to 9, so 6 to 9 drop one egg: a 4 in 10 chance, server only, before
		// the base death handling.
		if(this.func_70681_au().nextInt(10) > 5 && !this.field_70170_p.field_72995_K){
			this.func_145779_a(LWItems.antEgg, 1);
		}
		super.func_70645_a(damagesource);
	}
	
	@Override
	protected Item func_146068_u() {
        return LWItems.antSugar;
    }
}
