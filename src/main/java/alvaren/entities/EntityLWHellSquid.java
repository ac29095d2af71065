package alvaren.entities;

import alvaren.entities.baseEntities.EntityLWMob;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Nether monster shaped like a squid. It floats through the air, drifting at random until it
 * sees a player, then swims at the player and sets what it hits on fire. It is fire proof.
 */
public class EntityLWHellSquid extends EntityLWMob {
	private static float moveSpeed = 0.3f;
	private static float attackStrength = 4f;
	private static float maxHealth = 20f;
	private static float attackDistance = 16f;

	/**
	 * Animation state for the model: body pitch and yaw, the spin of the body, and the tentacle
	 * angle, each with its value of the previous tick.
	 */
	public float squidPitch;
	public float prevSquidPitch;
	public float squidYaw;
	public float prevSquidYaw;
	public float squidRotation;
	public float prevSquidRotation;
	public float tentacleAngle;
	public float lastTentacleAngle;
	private float rotationVelocity;
	private float randomMotionVecX;
	private float randomMotionVecY;
	private float randomMotionVecZ;

	public EntityLWHellSquid(World world) {
		super(world);
		this.func_70105_a(0.95f, 0.95f);
		this.field_70178_ae = true;
		this.rotationVelocity = 1.0F / (this.field_70146_Z.nextFloat() + 1.0F) * 0.2F;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)attackDistance);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)attackStrength);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
	}

	@Override
	protected boolean func_70650_aV() {
		return false;
	}

	@Override
	public void func_70071_h_() {
		// With the setting off or in dimension 1 the squid is removed and super never runs.
		if (this.field_71093_bK != 1 && ConfigurationSettings.canSpawnHellSquid) {
			super.func_70071_h_();
		} else {
			this.func_70106_y();
		}
	}

	/**
	 * Turns the body toward its motion and beats the tentacles once per spin of squidRotation.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();

		this.prevSquidPitch = this.squidPitch;
		this.prevSquidYaw = this.squidYaw;
		this.prevSquidRotation = this.squidRotation;
		this.lastTentacleAngle = this.tentacleAngle;
		this.squidRotation += this.rotationVelocity;

		if (this.squidRotation > (float)Math.PI * 2.0F) {
			this.squidRotation -= (float)Math.PI * 2.0F;
		}

		this.tentacleAngle = Math.abs(MathHelper.func_76126_a(this.squidRotation)) * (float)Math.PI * 0.25F;

		float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		this.field_70761_aq += (-((float)Math.atan2(this.field_70159_w, this.field_70179_y)) * 180.0F / (float)Math.PI - this.field_70761_aq) * 0.1F;
		this.field_70177_z = this.field_70761_aq;
		this.squidYaw += (float)Math.PI * this.rotationVelocity * 1.5F;
		this.squidPitch += (-((float)Math.atan2((double)horizontal, this.field_70181_x)) * 180.0F / (float)Math.PI - this.squidPitch) * 0.1F;
	}

	/**
	 * Floats: the squid moves only by its motion, which loses a tenth each tick.
	 */
	@Override
	public void func_70612_e(float strafe, float forward) {
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9D;
		this.field_70181_x *= 0.9D;
		this.field_70179_y *= 0.9D;
	}

	/**
	 * Swims at the target at the move speed, or drifts along a random direction that changes
	 * one tick in 50. The target is sought again once it is lost.
	 */
	@Override
	protected void func_70626_be() {
		if (this.field_70789_a != null && !this.field_70789_a.func_70089_S()) {
			this.field_70789_a = null;
		}

		if (this.field_70789_a == null) {
			this.field_70789_a = this.func_70782_k();
		}

		if (this.field_70789_a != null) {
			double dx = this.field_70789_a.field_70165_t - this.field_70165_t;
			double dy = this.field_70789_a.field_70163_u + this.field_70789_a.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
			double dz = this.field_70789_a.field_70161_v - this.field_70161_v;
			double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

			if (distance > 0.0D) {
				double speed = this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
				this.field_70159_w = dx / distance * speed;
				this.field_70181_x = dy / distance * speed;
				this.field_70179_y = dz / distance * speed;
			}

			if (this.func_70685_l(this.field_70789_a)) {
				this.func_70785_a(this.field_70789_a, (float)distance);
			}
		} else {
			if (this.field_70146_Z.nextInt(50) == 0 || this.randomMotionVecX == 0.0F && this.randomMotionVecY == 0.0F && this.randomMotionVecZ == 0.0F) {
				float angle = this.field_70146_Z.nextFloat() * (float)Math.PI * 2.0F;
				this.randomMotionVecX = MathHelper.func_76134_b(angle) * 0.1F;
				this.randomMotionVecY = -0.05F + this.field_70146_Z.nextFloat() * 0.1F;
				this.randomMotionVecZ = MathHelper.func_76126_a(angle) * 0.1F;
			}

			this.field_70159_w = this.randomMotionVecX;
			this.field_70181_x = this.randomMotionVecY;
			this.field_70179_y = this.randomMotionVecZ;
		}

		this.func_70623_bb();
	}

	/**
	 * A hit that lands also sets the target on fire for 4 seconds.
	 */
	@Override
	public boolean func_70652_k(Entity target) {
		boolean hit = super.func_70652_k(target);

		if (hit) {
			target.func_70015_d(4);
		}

		return hit;
	}

	/**
	 * The Nether needs no darkness.
	 */
	@Override
	protected boolean isValidLightLevel() {
		return true;
	}

	@Override
	public boolean func_70601_bi() {
		boolean ret = super.func_70601_bi();

		// The mod's spawn control is asked only after the base check passes.
		if (ret)
			ret = alvarenBase.spawnControl.getCanSpawn(this, false, false, true);
		return ret;
	}

	@Override
	public int func_70641_bl() {
		return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	}

	@Override
	protected Item func_146068_u() {
		return Items.field_151100_aR;
	}

	@Override
	protected float func_70599_aP() {
		return 0.4F;
	}
}
