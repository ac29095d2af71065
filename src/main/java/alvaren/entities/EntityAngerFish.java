/*
 * An underwater mob with fixed stats and silverfish sounds that swims along a random vector while
 * func_70090_H reports water, and sinks with its pitch drifting toward -90 otherwise. Each AI pass
 * in func_70626_be rerolls the swim vector, picks or drops the target in field_70789_a, and hands
 * the distance to func_70785_a, which either lunges or strikes on a 20-tick cooldown. Damage from
 * DamageSource.field_76369_e sets a random tilt target, which the client then eases
 * randomDyingAngle toward, exposed through getDyingAngle. Spawning needs spawnControl approval
 * plus a water column above and water four blocks out on each side.
 */
package alvaren.entities;

import alvaren.items.LWItems;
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

public class EntityAngerFish extends EntityWaterMob {

	/**
	 * Shared by every instance: func_110147_ax writes moveSpeed, maxHealth and attackDistance into
	 * attributes, while attackStrength is read directly by func_70652_k.
	 */
	private static float moveSpeed = 0.3f;
	private static float attackStrength = 1.5f;
	private static float maxHealth = 80f;
	private static float attackDistance = 16f;

	/**
	 * AngerFishPitch eases toward the swim angle in water and toward -90 out of water in
	 * func_70636_d.
	 */
	private double AngerFishPitch;
	private double AngerFishYaw;
	private double prevAngerFishPitch;
	private double prevAngerFishYaw;

	private float calcYaw;
	/**
	 * Set in func_70626_be to a horizontal part of length 0.2 and a vertical part in [-0.1, 0.1);
	 * func_70636_d scales all three by randomMotionSpeed each tick.
	 */
	private float randomMotionSpeed;
	private float randomMotionVecX;
	private float randomMotionVecY;
	private float randomMotionVecZ;

	/**
	 * randomDyingAngle is the current tilt and randomDyingNextAngle its target in [-0.9, 0.9]; a
	 * target of 0 means no tilt is in progress.
	 */
	private float randomDyingAngle = 0.0f;
	private float randomDyingNextAngle = 0.0f;

	/**
	 * Becomes true once this mob attacks a player, after which func_70692_ba returns false instead
	 * of deferring to super.
	 */
	protected boolean doNotDespawn = false;

	public EntityAngerFish(World par1World) {
		super(par1World);
		func_70105_a(2.5F, 1.3F);
		func_70661_as().func_75491_a(false);
		func_70661_as().func_75495_e(true);
	}

	@Override
	public float func_70689_ay() {
		return moveSpeed;
	}

	@Override
	protected boolean func_70650_aV() {
		return false;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(attackDistance);
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	protected Entity func_70782_k() {
		return field_70170_p.func_72856_b(this, 6.0D);
	}

	@Override
	protected float func_70599_aP() {
		return 0.4F;
	}

	@Override
	protected String func_70639_aQ() {
		return "mob.silverfish.say";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.silverfish.hit";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.silverfish.kill";
	}

	protected void playStepSound(int par1, int par2, int par3, int par4) {
		func_85030_a("mob.silverfish.step", 0.15F, 1.0F);
	}

	@Override
	protected Item func_146068_u() {
		return Items.field_151064_bs;
	}

	public boolean func_70090_H() {
		// The bounding box, shifted by -0.9 on Y, is tested against Material.field_151586_h;
		// func_70636_d branches on this result between swimming and sinking.
		return this.field_70170_p.func_72918_a(this.field_70121_D.func_72314_b(0.0D, -0.900000023841858D, 0.0D), Material.field_151586_h, this);
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}

	public float func_70783_a(int par1, int par2, int par3) {
		// Scores a position 10 when the block one below it is Blocks.field_150355_j; any other
		// position takes the superclass score.
		return this.field_70170_p.func_147439_a(par1, par2 - 1, par3) == Blocks.field_150355_j ? 10.0F : super.func_70783_a(par1, par2, par3);
	}

	protected boolean isValidLightLevel() {
		return true;
	}

	public float getDyingAngle() {
		return randomDyingAngle;
	}

	@Override
	public void func_70071_h_() {

		// With the config flag off or field_71093_bK equal to 1, the entity is removed and the
		// super call below is skipped entirely.
		if (!ConfigurationSettings.canSpawnAngerFish || field_71093_bK == 1) {
			func_70106_y();
			return;
		}

		// dying rotation
		if (this.func_70086_ai() > 0) {
			// Zeroing the target as well as the angle disables the easing step below, since it
			// only runs for a nonzero target.
			this.randomDyingAngle = 0.0f;
			this.randomDyingNextAngle = 0.0f;
		}

		if (this.field_70170_p.field_72995_K && this.randomDyingNextAngle != 0.0f) {
			// Moves 0.05 per tick until within 0.06 of the target, so it settles without
			// overshooting; from 0 toward 0.3 it stops at about 0.25, where the gap is 0.05.
			if (Math.abs(this.randomDyingAngle - this.randomDyingNextAngle) > 0.06f) {
				if (this.randomDyingAngle < this.randomDyingNextAngle) {
					this.randomDyingAngle += 0.05f;
				} else {
					this.randomDyingAngle -= 0.05f;
				}
			}
		}
		super.func_70071_h_();
	}

	@Override
	public void func_70636_d() {

		// Super runs first, so the motion values written below replace whatever it produced this
		// tick.
		super.func_70636_d();

		if (this.func_70090_H()) {

			// A fresh random speed in [0, 1) each tick makes the swim pace vary from tick to tick
			// along the same direction.
			this.randomMotionSpeed = this.func_70681_au().nextFloat();
			this.calcYaw *= 0.99f;

			this.field_70159_w = (double) (this.randomMotionVecX * this.randomMotionSpeed);
			this.field_70181_x = (double) (this.randomMotionVecY * this.randomMotionSpeed);
			this.field_70179_y = (double) (this.randomMotionVecZ * this.randomMotionSpeed);
			float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

			// field_70761_aq moves 10% of the way toward the heading of the horizontal motion in
			// degrees, and field_70177_z copies it.
			this.field_70761_aq += (-((float) Math.atan2(this.field_70159_w, this.field_70179_y)) * 180.0F / (float) Math.PI - this.field_70761_aq) * 0.1F;
			this.field_70177_z = this.field_70761_aq;

			this.AngerFishYaw += (double) ((float) Math.PI * this.calcYaw * 1.5F);
			this.AngerFishPitch += ((-((float) Math.atan2(horizontalSpeed, this.field_70181_x)) * 180.0F / (float) Math.PI - this.AngerFishPitch) * 0.1F);
			// With a target, horizontal motion becomes 0.4 times the unit direction to it plus 0.2
			// times the current motion; for a target straight along +x with old motion 0, motion x
			// becomes 0.4. Vertical speed is fixed at +0.35 or -0.35 depending on whether the
			// target is higher.
			if (this.field_70789_a != null) {
				double dx = this.field_70789_a.field_70165_t - this.field_70165_t;
				double dz = this.field_70789_a.field_70161_v - this.field_70161_v;
				float distance = MathHelper.func_76133_a(dx * dx + dz * dz);
				this.field_70159_w = (dx / (double) distance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D);
				this.field_70179_y = (dz / (double) distance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D);
				if (this.field_70789_a.field_70163_u - this.field_70163_u > 0.0D) {
					this.field_70181_x = 0.35D;
				} else {
					this.field_70181_x = -0.35D;
				}
			}

		} else {

			// Out of water the target is cleared, horizontal motion stops and vertical motion
			// falls by 0.08 then keeps 98%, so from rest it reaches about -0.078 after one tick;
			// pitch closes 2% of its gap to -90.
			this.field_70789_a = null;
			this.field_70159_w = 0.0D;
			this.field_70181_x -= 0.08D;
			this.field_70181_x *= 0.9800000190734863D;
			this.field_70179_y = 0.0D;
			this.AngerFishPitch = (float) (this.AngerFishPitch + (-90.0D - this.AngerFishPitch) * 0.02D);
		}

	}

	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer) {
		super.func_70100_b_(par1EntityPlayer);
		// After super, the colliding player receives (0, -1, 0) through func_70024_g, and
		// func_70785_a is called with distance 0, so only its strike branch can fire.
		par1EntityPlayer.func_70024_g(0, -1, 0);
		this.func_70785_a(par1EntityPlayer, 0);

	}

	@Override
	public void func_70612_e(float strafe, float forward) {
		// Strafe and forward input are ignored; the entity moves only by the motion values set in
		// func_70636_d.
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	protected void func_70626_be() {

		// After field_70708_bq passes 100 the swim vector is zeroed. Otherwise a new one is rolled
		// with 1-in-50 odds, when field_70171_ac is false, or when the vector is all zero; angle
		// pi/2 gives X 0 and Z 0.2.
		this.field_70708_bq++;
		if (this.field_70708_bq > 100) {
			this.randomMotionVecX = this.randomMotionVecY = this.randomMotionVecZ = 0.0F;
		} else if (this.field_70146_Z.nextInt(50) == 0 || !this.field_70171_ac || this.randomMotionVecX == 0.0F && this.randomMotionVecY == 0.0F && this.randomMotionVecZ == 0.0F) {
			float angle = this.field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
			this.randomMotionVecX = MathHelper.func_76134_b(angle) * 0.2F;
			this.randomMotionVecY = -0.1F + this.field_70146_Z.nextFloat() * 0.2F;
			this.randomMotionVecZ = MathHelper.func_76126_a(angle) * 0.2F;
		}

		// With no target, one is fetched from func_70782_k, a world lookup around this entity with
		// 6.0. A target that fails func_70089_S is dropped, and a live one is attacked only when
		// func_70685_l passes.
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

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {

		if (source == DamageSource.field_76369_e) {
			// A new target is rolled unless the current tilt already equals a nonzero target
			// exactly. The draw lies in [-1.5, 1.5) and is clamped to plus or minus 0.9, so about
			// 40% of draws land on a clamp.
			if (this.randomDyingNextAngle == 0.0f || this.randomDyingAngle < this.randomDyingNextAngle || this.randomDyingAngle > this.randomDyingNextAngle) {
				float randomAngle = (this.field_70146_Z.nextFloat() * 2.0f - 1.0f) * 1.5f;
				if (randomAngle > 0.9f) {
					randomAngle = 0.9f;
				}
				if (randomAngle < -0.9f) {
					randomAngle = -0.9f;
				}
				this.randomDyingNextAngle = randomAngle;
			}
		}

		// Server side only, a hit from a player has a 1-in-30 chance to drop 1 or 2 angerFishSkin.
		if (source.func_76346_g() instanceof EntityPlayer && this.func_70681_au().nextInt(30) == 0 && !this.field_70170_p.field_72995_K) {
			this.func_145779_a(LWItems.angerFishSkin, this.func_70681_au().nextInt(2) + 1);
		}

		this.func_70784_b(source.func_76346_g());

		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_70785_a(Entity par1Entity, float par2) {

		// At a distance strictly between 2 and 6, with 1-in-10 odds, the mob lunges using the same
		// 0.4/0.2 blend as in water with a 0.15 upward push. Below 2 it strikes only when
		// field_70724_aR is at most 0 and the two bounding boxes overlap vertically; a distance of
		// exactly 2 or 6 does nothing.
		if (par2 > 2.0F && par2 < 6.0F && this.field_70146_Z.nextInt(10) == 0) {
			double dx = par1Entity.field_70165_t - this.field_70165_t;
			double dz = par1Entity.field_70161_v - this.field_70161_v;
			float distance = MathHelper.func_76133_a(dx * dx + dz * dz);
			this.field_70159_w = (dx / (double) distance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D);
			this.field_70179_y = (dz / (double) distance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D);
			this.field_70181_x = 0.15000000596046448D;
		} else if (this.field_70724_aR <= 0 && par2 < 2.0F && par1Entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && par1Entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
			// The 20-tick cooldown is set before the hit, so a strike happens no more often than
			// once per 20 ticks.
			this.field_70724_aR = 20;
			this.func_70652_k(par1Entity);
		}
	}

	@Override
	public boolean func_70652_k(Entity par1Entity) {

		// Deals the fixed attackStrength of 1.5; a player target sets doNotDespawn whether or not
		// the damage lands.
		boolean isAttackSuccessful = par1Entity.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
		if (par1Entity instanceof EntityPlayer) {
			this.doNotDespawn = true;
		}

		return isAttackSuccessful;
	}

	/**
	 * Places field_70153_n at the point computed by getRiderPosition.
	 */
	public void func_70043_V() {
		if (this.field_70153_n != null) {
			Vec3 riderPos = getRiderPosition();
			this.field_70153_n.func_70107_b(riderPos.field_72450_a, riderPos.field_72448_b, riderPos.field_72449_c);
		}
	}

	public double func_70042_X() {
		return 0.75D;
	}

	private Vec3 getRiderPosition() {
		if (this.field_70153_n != null) {
			float distanceFromCenter = 0.9f;

			// The rider sits 0.9 blocks out along field_70177_z plus 90 degrees; at field_70177_z
			// 0 this is cos 90 = 0 on x and sin 90 = 1 on z, an offset of +0.9 on z.
			double xOffset = Math.cos((this.field_70177_z + 90) * Math.PI / 180) * distanceFromCenter;
			double zOffset = Math.sin((this.field_70177_z + 90) * Math.PI / 180) * distanceFromCenter;

			// Height is this entity's Y plus 0.75 from func_70042_X plus the rider's own
			// func_70033_W.
			return Vec3.func_72443_a(this.field_70165_t + xOffset, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + zOffset);
		} else {
			return Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		}
	}

	@Override
	protected boolean func_70692_ba() {
		if (doNotDespawn) {
			return false;
		} else {
			return super.func_70692_ba();
		}
	}

	@Override
	public int func_70641_bl() {
		// The per-chunk limit is delegated to spawnControl.
		return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	}

	@Override
	public boolean func_70601_bi() {

		// Vanilla checks run first, then spawnControl, and the water scan only when both pass.
		boolean ret = super.func_70601_bi();
		if (ret) {
			ret = alvarenBase.spawnControl.getCanSpawn(this, false, false, false);
		}

		if (ret) {
			int bPosY = 0;
			int bPosYSide = 0;

			// Walks up from the integer Y for at most 10 blocks and stops at the first block that
			// is not Blocks.field_150355_j.
			for (bPosY = (int) this.field_70163_u; bPosY - (int) this.field_70163_u < 10; bPosY++) {
				if (this.field_70170_p.func_147439_a((int) this.field_70165_t, bPosY, (int) this.field_70161_v) != Blocks.field_150355_j) {
					break;
				}
			}

			// Checks up to 4 levels of blocks 4 away on plus and minus x and z, stopping at the
			// first level where any of the four is not water.
			for (bPosYSide = (int) this.field_70163_u; bPosYSide - (int) this.field_70163_u < 4; bPosYSide++) {
				if (this.field_70170_p.func_147439_a((int) this.field_70165_t - 4, bPosYSide, (int) this.field_70161_v) != Blocks.field_150355_j) {
					break;
				} else if (this.field_70170_p.func_147439_a((int) this.field_70165_t + 4, bPosYSide, (int) this.field_70161_v) != Blocks.field_150355_j) {
					break;
				} else if (this.field_70170_p.func_147439_a((int) this.field_70165_t, bPosYSide, (int) this.field_70161_v - 4) != Blocks.field_150355_j) {
					break;
				} else if (this.field_70170_p.func_147439_a((int) this.field_70165_t, bPosYSide, (int) this.field_70161_v + 4) != Blocks.field_150355_j) {
					break;
				}
			}

			// Both loop results are compared with the exact field_70163_u, not its integer part;
			// on success spawnControl.setWasSpawned records this entity.
			if (bPosY - this.field_70163_u >= 10 && bPosYSide - this.field_70163_u >= 4) {
				ret = true;
				alvarenBase.spawnControl.setWasSpawned(this);
			} else {
				ret = false;
			}
		}

		return ret;
	}

	public boolean shouldDismountInWater(Entity par1Entity) {
		return false;
	}

	public int func_70627_aG() {
		return 240;
	}

	protected int func_70693_a(EntityPlayer par1EntityPlayer) {
		// Yields 3 to 7 from the world's random source.
		return 3 + this.field_70170_p.field_73012_v.nextInt(5);
	}
}
