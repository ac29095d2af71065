package alvaren.entities;

import alvaren.entities.baseEntities.EntityStoneEntities;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.Resources;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Creeper-type stone mob. It walks up to its target and swells while the target is within 3
 * blocks and in sight; after fuseTime ticks of swelling it explodes. Watcher byte 16 holds the
 * swell state: -1 shrinking, 1 swelling.
 */
public class EntityLWCreeper extends EntityStoneEntities {
	private static float moveSpeed = 0.25f;
	private static float attackStrength = 0f;
	private static float maxHealth = 30f;
	private static float maxDistToFollow = 20f;
	private static int fuseTime = 30;
	private static float explosionRadius = 3f;

	private int lastActiveTime;
	private int timeSinceIgnited;

	public EntityLWCreeper(World world) {
		super(world);

		this.func_70105_a(0.6f, 1.7f);

		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		// Priority 4, so setEntitySpecial, which only replaces priority-3 and -8 tasks, keeps it.
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));

		this.setEntitySpecial(References.eSpecialType.isCreeper);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)-1));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)maxDistToFollow);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)attackStrength);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
	}

	public ResourceLocation getEntityTexture() {
		return Resources.MODEL_LWCREEPER;
	}

	@Override
	public void func_70071_h_() {
		if (this.field_71093_bK != 1 && ConfigurationSettings.canSpawnStoneMobs) {
			if (this.func_70089_S()) {
				this.lastActiveTime = this.timeSinceIgnited;

				// Only the server decides; the client follows the watched state.
				if (!this.field_70170_p.field_72995_K) {
					EntityLivingBase target = this.func_70638_az();
					this.setCreeperState(target != null && this.func_70068_e(target) < 9.0D && this.func_70685_l(target) ? 1 : -1);
				}

				int state = this.getCreeperState();

				if (state > 0 && this.timeSinceIgnited == 0) {
					this.func_85030_a("creeper.primed", 1.0F, 0.5F);
				}

				this.timeSinceIgnited += state;

				if (this.timeSinceIgnited < 0) {
					this.timeSinceIgnited = 0;
				}

				if (this.timeSinceIgnited >= fuseTime) {
					this.timeSinceIgnited = fuseTime;
					this.explode();
				}
			}

			super.func_70071_h_();
		} else {
			this.func_70106_y();
		}
	}

	/**
	 * The server removes the creeper and makes an explosion of explosionRadius at its position.
	 * Blocks are broken only while the mobGriefing rule is on.
	 */
	private void explode() {
		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionRadius, this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"));
		}
	}

	/**
	 * The blast does the harm: touching the target deals no damage.
	 */
	@Override
	public boolean func_70652_k(Entity target) {
		return true;
	}

	@Override
	public int getCreeperState() {
		return this.field_70180_af.func_75683_a(16);
	}

	@Override
	public void setCreeperState(int value) {
		this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)value));
	}

	/**
	 * 0 when idle, rising to about 1 just before the explosion, between ticks by renderTick.
	 */
	@Override
	public float getCreeperFlashIntensity(float renderTick) {
		return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * renderTick) / (float)(fuseTime - 2);
	}

	@Override
	protected Item func_146068_u() {
		return Items.field_151016_H;
	}

	@Override
	protected String func_70621_aR() {
		return "mob.creeper.say";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.creeper.death";
	}
}
