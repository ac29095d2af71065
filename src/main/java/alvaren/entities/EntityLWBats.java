package alvaren.entities;

import alvaren.lib.References;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLWBats extends EntityAmbientCreature {

	private EntityPlayer entityPlayer = null;
	private EntityLWBats mainBat = null;
	
	/**
	 * The sound timer is static, so every bat shares it; each bat has its own death countdown and
	 * running-out flag.
	 */
	private static float attackStrength = 5F;
	private static int ticksToNextSound = 40;
	private int ticksToDie;
	private int ticksToGetOut;
	private boolean isRunningOut = false;

	public EntityLWBats(World par1World) {
		super(par1World);
		func_70105_a(0.5F, 0.9F);
	}

	@Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Sets this bat's countdowns and running-out flag.
        ticksToDie = 200;
        ticksToGetOut = 400;
        isRunningOut = false;
    }
	
	public void setEntityPlayer(EntityPlayer player){
		this.entityPlayer = player;
	}
	
	public void setMainLWBat(EntityLWBats bat){
		this.mainBat = bat;
	}

    @Override
	protected float func_70599_aP() {
        return 0.9F;
    }
	
    @Override
	protected float func_70647_i() {
        return super.func_70647_i() * 0.95F;
    }

    @Override
	protected String func_70639_aQ() {
        return field_70146_Z.nextInt(4) != 0 ? null : "mob.bat.idle";
    }

    @Override
	protected String func_70621_aR() {
        return null;
    }

    @Override
	protected String func_70673_aS() {
        return null;
    }

    /**
     * Returns true if this entity should push and be pushed by other entities when colliding.
     */
    @Override
	public boolean func_70104_M() {
        return false;
    }

    /**
     * Only suffocation damage hurts the bat.
     */
    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
        if (par1DamageSource == DamageSource.field_82728_o)
            return super.func_70097_a(par1DamageSource, par2);
        else
            return false;
    }
    
    @Override
	protected void func_82167_n(Entity par1Entity) {}

    @Override
	protected void func_85033_bc() {}

    @Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3.0D);
	}
    
    @Override
	protected boolean func_70650_aV() {
        return true;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
	public void func_70071_h_() {
    	
    	ticksToNextSound--;
    	// sound
    	if(ticksToNextSound <= 0){
    		// After the first 40 the sound repeats every 5 updates of the shared counter, which
    		// each living bat decrements.
    		ticksToNextSound = 5;
    		this.field_70170_p.func_72956_a(this, "mob.bat.idle", this.func_70599_aP(), this.func_70647_i());
    	}
    	
    	// remove the bat when any die condition is met
        if(!this.field_70170_p.field_72995_K){
			// killBat is called on every server update while any die condition holds, or while no
			// player is set.
			if(this.entityPlayer != null){
				
				// Die conditions
				boolean die = false;
				
				// Out after time
				if(this.ticksToDie <= 0) die = true;
				
				// out if player dies
				if(this.entityPlayer.field_70128_L) die = true;
				
				// out if holding torch
				if(this.entityPlayer.func_70694_bm() != null)
					if((Block.func_149634_a(this.entityPlayer.func_70694_bm().func_77973_b()) == Blocks.field_150478_aa)) die = true;
				
				// Gets light level
				int lightLevel = this.entityPlayer.field_70170_p.func_72957_l((int) this.entityPlayer.field_70165_t, (int) this.entityPlayer.field_70163_u, (int) this.entityPlayer.field_70161_v);
				
				// if is raining make sky darken not showing 14 during the day
				if(this.field_70170_p.func_72911_I()){
					// Rain is handled by forcing field_73008_k to 10 for a single light reading
					// and restoring it immediately, so nothing else reads the forced value.
					int savedSkyDarken = this.field_70170_p.field_73008_k;
					this.field_70170_p.field_73008_k = 10;
					lightLevel = this.field_70170_p.func_72957_l((int) this.entityPlayer.field_70165_t, (int) this.entityPlayer.field_70163_u, (int) this.entityPlayer.field_70161_v);
					this.field_70170_p.field_73008_k = savedSkyDarken;
				}
				
				// died from light near player
				if(lightLevel > 4 ) die = true;
				
				// do the die; the time out counts the updates spent following
				if(die){
					this.killBat();
				} else {
					this.ticksToDie--;
				}
				
			} else if(this.entityPlayer == null){
				
				this.killBat();
					
			}			
		}
        
        // random jitter for bats that belong to a main bat
        if(this.mainBat != null){
        	// Random nudge per update: horizontal parts lie in -0.2 to 0.2, vertical in -0.1 to
        	// 0.1.
        	this.func_70024_g((this.func_70681_au().nextFloat() - 0.5F) * 0.4, (this.func_70681_au().nextFloat() - 0.5F) * 0.2, (this.func_70681_au().nextFloat() - 0.5F) * 0.4);
        }
		
        // run the entity base update
		super.func_70071_h_();
    }
		
	private void killBat(){
		// Enables the set up of a new one
		if(this.entityPlayer != null) References.waitingLWBats = false;
		isRunningOut = true;
		
		// ticksToDie goes on from the updates spent following and hits 0 after 200 in all;
		// ticksToGetOut hits 0 on the 400th call after that. Then 4 damage of the one accepted
		// source per call, above the 3 health.
		ticksToDie--;
		if(ticksToDie <= 0 ){
			ticksToGetOut--;
			if(ticksToGetOut <= 0){
				this.func_70097_a(DamageSource.field_82728_o, 4);
			}
		}
	}
	
	/**
	 * Called when the mob dies
	 */
	@Override
	public void func_70645_a(DamageSource par1DamageSource) {

		// Enables the set up of a new one
		References.waitingLWBats = false;

		super.func_70645_a(par1DamageSource);
	}
	
	/**
     * Called when a player collides with the entity and deals damage
     */
	public void func_70100_b_(EntityPlayer par1EntityPlayer) {
		// No difficulty or player check here: every contact deals attackStrength, 5.
		par1EntityPlayer.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
	}
	
	/*!
	 * The motion update of the bat
	 */
    @Override
	protected void func_70619_bc() {
    	
    	super.func_70619_bc();
    	
    	if(this.entityPlayer != null & !isRunningOut){	    	
	    	// Aims at the player offset by 0.5, 1.5, 0.5. Each axis moves 10% of the way toward
	    	// sign times 0.5 (0.9 vertically) per update: from rest, x speed goes 0.05, 0.095,
	    	// about 0.136.
	    	double dx = this.entityPlayer.field_70165_t + 0.5 - this.field_70165_t;
	    	double dy = this.entityPlayer.field_70163_u + 1.5 - this.field_70163_u;
	    	double dz = this.entityPlayer.field_70161_v + 0.5 - this.field_70161_v;
	    	this.field_70159_w += ((Math.signum(dx) * 0.5D) - this.field_70159_w) * 0.10000000149011612D;
	        this.field_70181_x += ((Math.signum(dy) * 0.899999988079071D) - this.field_70181_x) * 0.10000000149011612D;
	    	this.field_70179_y += ((Math.signum(dz) * 0.5D) - this.field_70179_y) * 0.10000000149011612D;
	    	if(this.field_70181_x > 0.5) this.field_70181_x = 0.5;
	    	if(this.field_70181_x < -0.5) this.field_70181_x = -0.5;
	    	this.field_70701_bs = 0.75F;
	    	this.func_70625_a(this.entityPlayer, 30, 30);	    	
    	}
    	
    	// isRunningOut is set by killBat and cleared only in func_70088_a, so this steady climb
    	// overrides the player steering above.
    	if(isRunningOut){
    		this.field_70181_x = 0.52;
    		this.field_70701_bs = 0;
    	}
    		
    }

    /**
     * Walking doesn't trigger blocks walked on.
     */
    @Override
	protected boolean func_70041_e_() {
        return false;
    }

    /**
     * Called when the mob is falling. Calculates and applies fall damage.
     */
    @Override
	protected void func_70069_a(float par1) {}

    /**
     * Takes in the distance the entity has fallen this tick and whether its on
     * the ground to update the fall distance and deal fall damage if landing on
     * the ground. Args: distanceFallenThisTick, onGround
     */
    @Override
	protected void func_70064_a(double par1, boolean par3) {}

    /**
     * Return whether this entity should NOT trigger a pressure plate or a
     * tripwire.
     */
    @Override
	public boolean func_145773_az() {
        return true;
    }

    /**
     * Reads from the NBT compound added to the entity when it is created, and
     * sets its variables
     */
    @Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
        super.func_70037_a(par1NBTTagCompound);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
        super.func_70014_b(par1NBTTagCompound);
    }

    /**
     * Checks if the entity's current position is a valid location to spawn this
     * entity
     */
    @Override
	public boolean func_70601_bi() {

    	// Always false, so no bat of this type spawns through this check.
    	return false; 
    }

}
