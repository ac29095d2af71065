/*
 * Defines a large mob that extends EntityWaterMob, with fixed attribute values, the UNDEAD
 * attribute and silverfish sounds. func_70626_be picks a random swim vector and acquires, keeps or
 * drops the entity held in field_70789_a, calling func_70785_a to lunge at it or strike it.
 * func_70636_d then turns the swim vector into motion and steers toward field_70789_a while
 * func_70090_H is true; otherwise it zeroes horizontal motion and lets the body fall. func_70612_e
 * applies whatever motion results. Spawning needs the shared spawnControl to agree and enough
 * Blocks.field_150355_j in and around the spawn column, and hitting a player sets doNotDespawn.
 */
package alvaren.entities;

import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityLWTurtle extends EntityWaterMob {
    /**
     * These statics are shared by every instance: func_110147_ax copies them into attributes,
     * attackDistance is also the search range in func_70782_k, and attackStrength is used directly
     * as damage in func_70652_k.
     */
    private static float moveSpeed = 0.6F;
    private static float attackStrength = 15.0F;
    private static float maxHealth = 300.0F;
    private static float attackDistance = 30.0F;
    private double modelPitch;
    private double modelYaw;
    private float calcYaw;
    private float randomMotionSpeed;
    /**
     * Swim vector components set in func_70626_be: X and Z come from the same random angle scaled
     * by 0.2, and Y is uniform in [-0.1, 0.1). All three are zeroed once field_70708_bq passes
     * 100.
     */
    private float randomMotionVecX;
    private float randomMotionVecY;
    private float randomMotionVecZ;
    /**
     * Once set in func_70652_k, this class never clears it, and func_70692_ba returns false while
     * it is true.
     */
    protected boolean doNotDespawn = false;

    public EntityLWTurtle(World world) {
	super(world);
	this.func_70105_a(2.5F, 1.3F);
	this.func_70661_as().func_75491_a(false);
	this.func_70661_as().func_75495_e(true);
    }

    protected boolean func_70650_aV() {
	return false;
    }

    @Override
    protected void func_110147_ax() {
	super.func_110147_ax();
	// field_111264_e is registered on the attribute map before its base value is set below; the
	// other three attributes are only given values here.
	this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
	this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(attackDistance);
	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
    }

    protected boolean func_70041_e_() {
	return false;
    }

    protected Entity func_70782_k() {
	// Returns whatever func_72856_b finds for this entity within attackDistance (30), or null when
	// it finds nothing.
	return this.field_70170_p.func_72856_b(this, attackDistance);
    }

    protected float func_70599_aP() {
	return 0.4F;
    }

    protected String func_70639_aQ() {
	return "mob.silverfish.say";
    }

    protected String func_70621_aR() {
	return "mob.silverfish.hit";
    }

    protected String func_70673_aS() {
	return "mob.silverfish.kill";
    }

    protected void playStepSound(int x, int y, int z, int blockId) {
	this.func_85030_a("mob.silverfish.step", 0.15F, 1.0F);
    }

    protected Item func_146068_u() {
	return Items.field_151064_bs;
    }

    @Override
    public boolean func_70090_H() {
	return this.field_70170_p.func_72918_a(this.field_70121_D.func_72314_b(0.0D, -0.900000023841858D, 0.0D), Material.field_151586_h, this);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
	return EnumCreatureAttribute.UNDEAD;
    }

    @Override
    public float func_70783_a(int x, int y, int z) {
	// Positions whose block one level down is Blocks.field_150355_j score a flat 10.0; every other
	// position uses the superclass score.
	return this.field_70170_p.func_147439_a(x, y - 1, z) == Blocks.field_150355_j ? 10.0F : super.func_70783_a(x, y, z);
    }

    @Override
    public void func_70071_h_() {
	// If ConfigurationSettings.canSpawnTurtle is off or field_71093_bK is 1, the entity is removed
	// with func_70106_y and the superclass update is skipped.
	if (ConfigurationSettings.canSpawnTurtle && this.field_71093_bK != 1) {
	    if (this.func_70086_ai() > 0) {
		;
	    }

	    super.func_70071_h_();
	} else {
	    this.func_70106_y();
	}
    }

    @Override
    public void func_70636_d() {
	super.func_70636_d();
	if (this.func_70090_H()) {
	    // A fresh factor in [0, 1) on each call scales the stored swim vector, so speed varies
	    // from call to call while direction changes only when func_70626_be picks a new vector.
	    this.randomMotionSpeed = this.func_70681_au().nextFloat();
	    this.calcYaw *= 0.99F;
	    this.field_70159_w = this.randomMotionVecX * this.randomMotionSpeed;
	    this.field_70181_x = this.randomMotionVecY * this.randomMotionSpeed;
	    this.field_70179_y = this.randomMotionVecZ * this.randomMotionSpeed;
	    float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
	    // Eases field_70761_aq 10% of the way toward the negated atan2(x, z) heading in degrees;
	    // e.g. motion purely along +X gives a target of -90, so from 0 it moves to -9.
	    // field_70177_z then copies it.
	    this.field_70761_aq += (-((float)Math.atan2(this.field_70159_w, this.field_70179_y)) * 180.0F / 3.1415927F - this.field_70761_aq) * 0.1F;
	    this.field_70177_z = this.field_70761_aq;
	    this.modelYaw += (double)(3.1415927F * this.calcYaw * 1.5F);
	    this.modelPitch += (-((float)Math.atan2((double)horizontalSpeed, this.field_70181_x)) * 180.0F / 3.1415927F - this.modelPitch) * 0.10000000149011612D;
	    // With an entity in field_70789_a, horizontal motion becomes 0.4 times the unit vector
	    // toward it plus 0.2 times the random motion. For example, a target straight along +X with
	    // x motion 0.1 gives 0.4 + 0.02 = 0.42. Vertical motion is forced to +0.35 if the target
	    // is higher and -0.35 otherwise.
	    if (this.field_70789_a != null) {
		double distanceX = this.field_70789_a.field_70165_t - this.field_70165_t;
		double distanceZ = this.field_70789_a.field_70161_v - this.field_70161_v;
		float distance = MathHelper.func_76133_a(distanceX * distanceX + distanceZ * distanceZ);
		this.field_70159_w = distanceX / (double)distance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
		this.field_70179_y = distanceZ / (double)distance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
		if (this.field_70789_a.field_70163_u - this.field_70163_u > 0.0D) {
		    this.field_70181_x = 0.35D;
		} else {
		    this.field_70181_x = -0.35D;
		}
	    }
	} else {
	    // When func_70090_H is false, field_70789_a is cleared and horizontal motion is zeroed.
	    // Vertical motion loses 0.08 and is then damped by 0.98, and modelPitch eases 2% toward
	    // -90.
	    this.field_70789_a = null;
	    this.field_70159_w = 0.0D;
	    this.field_70181_x -= 0.08D;
	    this.field_70181_x *= 0.9800000190734863D;
	    this.field_70179_y = 0.0D;
	    this.modelPitch = (float)(this.modelPitch + (-90.0D - this.modelPitch) * 0.02D);
	}

    }

    @Override
    public void func_70100_b_(EntityPlayer entity) {
	super.func_70100_b_(entity);
	// After the superclass handling, the player gets func_70024_g(0, -1, 0) before func_70785_a is
	// called with attackStrength as its distance argument.
	entity.func_70024_g(0.0D, -1.0D, 0.0D);
	this.func_70785_a(entity, attackStrength);
    }

    public void func_70612_e(float strafe, float forward) {
	// The strafe and forward inputs are not used; movement comes only from the motion fields set
	// in func_70636_d and func_70785_a.
	this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    }

    protected void func_70626_be() {
	// field_70708_bq is not reset in this class. While it is at most 100, a new random direction
	// is picked with a 1-in-50 chance, or whenever field_70171_ac is false or the vector is all
	// zero.
	++this.field_70708_bq;
	if (this.field_70708_bq > 100) {
	    this.randomMotionVecZ = 0.0F;
	    this.randomMotionVecY = 0.0F;
	    this.randomMotionVecX = 0.0F;
	} else if (this.field_70146_Z.nextInt(50) == 0 || !this.field_70171_ac || this.randomMotionVecX == 0.0F && this.randomMotionVecY == 0.0F && this.randomMotionVecZ == 0.0F) {
	    float angle = this.field_70146_Z.nextFloat() * 3.1415927F * 2.0F;
	    this.randomMotionVecX = MathHelper.func_76134_b(angle) * 0.2F;
	    this.randomMotionVecY = -0.1F + this.field_70146_Z.nextFloat() * 0.2F;
	    this.randomMotionVecZ = MathHelper.func_76126_a(angle) * 0.2F;
	}

	// An empty field_70789_a is refilled from func_70782_k. A held entity that passes func_70089_S
	// is attacked at its real distance only when func_70685_l is true, and one that fails is
	// dropped.
	if (this.field_70789_a == null) {
	    this.field_70789_a = this.func_70782_k();
	} else if (this.field_70789_a.func_70089_S()) {
	    float distance = this.field_70789_a.func_70032_d(this);
	    if (this.func_70685_l(this.field_70789_a)) {
		this.func_70785_a(this.field_70789_a, distance);
	    }
	} else {
	    this.field_70789_a = null;
	}

	this.func_70623_bb();
    }

    public boolean func_70097_a(DamageSource source, float amount) {
	// func_76346_g of the source goes to func_70784_b before the superclass applies the damage, so
	// this happens even if the damage is rejected.
	this.func_70784_b(source.func_76346_g());
	return super.func_70097_a(source, amount);
    }

    protected void func_70785_a(Entity target, float distance) {
	// Between 2 and 6 units away, with a 1-in-10 chance per call, it lunges: 0.4 times the
	// horizontal unit vector plus 0.2 of the current motion, with vertical motion 0.15. Under 2
	// units, it strikes only when field_70724_aR is at most 0 and the two bounding boxes overlap
	// vertically; the strike resets the cooldown to 20.
	if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0) {
	    double distanceX = target.field_70165_t - this.field_70165_t;
	    double distanceZ = target.field_70161_v - this.field_70161_v;
	    float horizontalDistance = MathHelper.func_76133_a(distanceX * distanceX + distanceZ * distanceZ);
	    this.field_70159_w = distanceX / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
	    this.field_70179_y = distanceZ / (double)horizontalDistance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
	    this.field_70181_x = 0.1500000059604645D;
	} else if (this.field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
	    this.field_70724_aR = 20;
	    this.func_70652_k(target);
	}

    }

    public boolean func_70652_k(Entity target) {
	// Damage is attackStrength (15) from DamageSource.func_76358_a(this). Any player target sets
	// doNotDespawn, even when didCauseDamage is false.
	boolean didCauseDamage = target.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
	if (target instanceof EntityPlayer) {
	    this.doNotDespawn = true;
	}

	return didCauseDamage;
    }

    public void func_70043_V() {
	// Moves the entity in field_70153_n to the point computed by getRiderPosition.
	if (this.field_70153_n != null) {
	    Vec3 riderPos = this.getRiderPosition();
	    this.field_70153_n.func_70107_b(riderPos.field_72450_a, riderPos.field_72448_b, riderPos.field_72449_c);
	}

    }

    public double func_70042_X() {
	return 0.75D;
    }

    private Vec3 getRiderPosition() {
	if (this.field_70153_n != null) {
	    float distanceFromCenter = 0.9F;
	    // Places the rider 0.9 from centre at field_70177_z + 90 degrees; e.g. field_70177_z 0
	    // gives xOffset ≈ 0 and zOffset 0.9. Height adds func_70042_X (0.75) and the rider's
	    // func_70033_W.
	    double xOffset = Math.cos((double)(this.field_70177_z + 90.0F) * 3.141592653589793D / 180.0D) * (double)distanceFromCenter;
	    double zOffset = Math.sin((double)(this.field_70177_z + 90.0F) * 3.141592653589793D / 180.0D) * (double)distanceFromCenter;
	    return Vec3.func_72443_a(this.field_70165_t + xOffset, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + zOffset);
	} else {
	    return Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}
    }

    protected boolean func_70692_ba() {
	return this.doNotDespawn ? false : super.func_70692_ba();
    }

    public int func_70641_bl() {
	return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
    }

    public boolean func_70601_bi() {
	boolean canSpawn = super.func_70601_bi();
	if (canSpawn) {
	    canSpawn = alvarenBase.spawnControl.getCanSpawn(this, false, false, false);
	}

	if (canSpawn) {
	    int maxHeight;
	    // Counts matching blocks upward from the truncated spawn Y, stopping at the first mismatch
	    // or after 10 levels.
	    for(maxHeight = (int)this.field_70163_u; maxHeight - (int)this.field_70163_u < 10 && this.field_70170_p.func_147439_a((int)this.field_70165_t, maxHeight, (int)this.field_70161_v) == Blocks.field_150355_j; ++maxHeight) {
		;
	    }

	    int waterDepth;
	    // Counts up to 4 levels in which the blocks 4 away along -X, +X, -Z and +Z all match.
	    for(waterDepth = (int)this.field_70163_u; waterDepth - (int)this.field_70163_u < 4 && this.field_70170_p.func_147439_a((int)this.field_70165_t - 4, waterDepth, (int)this.field_70161_v) == Blocks.field_150355_j && this.field_70170_p.func_147439_a((int)this.field_70165_t + 4, waterDepth, (int)this.field_70161_v) == Blocks.field_150355_j && this.field_70170_p.func_147439_a((int)this.field_70165_t, waterDepth, (int)this.field_70161_v - 4) == Blocks.field_150355_j && this.field_70170_p.func_147439_a((int)this.field_70165_t, waterDepth, (int)this.field_70161_v + 4) == Blocks.field_150355_j; ++waterDepth) {
		;
	    }

	    // Both counts must reach their caps. For example, spawn Y 60 needs matches at 60 to 69 in
	    // the column and at 60 to 63 at each side point. Only accepted spawns are recorded with
	    // setWasSpawned.
	    if ((double)maxHeight - this.field_70163_u >= 10.0D && (double)waterDepth - this.field_70163_u >= 4.0D) {
		canSpawn = true;
		alvarenBase.spawnControl.setWasSpawned(this);
	    } else {
		canSpawn = false;
	    }
	}

	return canSpawn;
    }

    public boolean shouldDismountInWater(Entity rider) {
	return false;
    }

    public int func_70627_aG() {
	return 240;
    }

    protected int func_70693_a(EntityPlayer player) {
	// nextInt(5) yields 0 to 4, so the value ranges from 10 to 14.
	return 10 + this.field_70170_p.field_73012_v.nextInt(5);
    }
}
