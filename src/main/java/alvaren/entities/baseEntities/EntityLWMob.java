package alvaren.entities.baseEntities;

import lib.Methods;

import alvaren.lib.helper.LWEnchantmentHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Monster base of the mod's mobs. It extends EntityCreature rather than EntityMob, so isMonster
 * decides whether it counts as a monster: it is true by default and a subclass may clear it.
 * Watcher slots 16 to 19 are left to the subclasses.
 */
public class EntityLWMob extends EntityCreature {
	public boolean isMonster = true;

	public EntityLWMob(World world) {
		super(world);
	}

	/**
	 * Registers the attack damage that every subclass sets.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	/**
	 * Bits are counted from 1: bit 1 is mask 0x01, bit 8 is mask 0x80.
	 */
	protected boolean getBit(int slot, int bit) {
		return (this.field_70180_af.func_75683_a(slot) & 1 << bit - 1) != 0;
	}

	protected void setBit(int slot, int bit, boolean value) {
		byte b0 = this.field_70180_af.func_75683_a(slot);

		if (value) {
			this.field_70180_af.func_75692_b(slot, (byte)(b0 | 1 << bit - 1));
		} else {
			this.field_70180_af.func_75692_b(slot, (byte)(b0 & ~(1 << bit - 1)));
		}
	}

	/**
	 * The nearest player within 16 blocks, and only one this mob can see. A mob that is no
	 * monster looks for none.
	 */
	@Override
	protected Entity func_70782_k() {
		if (!this.isMonster) return null;
		EntityPlayer player = this.field_70170_p.func_72856_b(this, 16.0D);
		return player != null && this.func_70685_l(player) ? player : null;
	}

	/**
	 * A hit that lands makes the attacker the target, unless it rides this mob or is ridden by
	 * it.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!super.func_70097_a(source, amount)) return false;

		Entity attacker = source.func_76346_g();

		if (attacker != null && attacker != this && attacker != this.field_70153_n && attacker != this.field_70154_o) {
			this.field_70789_a = attacker;
		}

		return true;
	}

	/**
	 * Melee while the target is within 2 blocks and overlaps in height. Hits are 20 ticks apart.
	 */
	@Override
	protected void func_70785_a(Entity target, float distance) {
		if (this.field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
			this.field_70724_aR = 20;
			this.func_70652_k(target);
		}
	}

	/**
	 * Deals the attack damage plus the held item's enchantment bonus. Knockback and fire aspect
	 * of the held item apply only when the hit lands.
	 */
	@Override
	public boolean func_70652_k(Entity target) {
		float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockBack = 0;

		if (target instanceof EntityLivingBase) {
			damage += LWEnchantmentHelper.getEnchantmentModifierLiving(this, (EntityLivingBase)target);
			knockBack += LWEnchantmentHelper.getKnockbackModifier(this, (EntityLivingBase)target);
		}

		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);

		if (hit) {
			if (knockBack > 0) {
				target.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)knockBack * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)knockBack * 0.5F);
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}

			int fireAspect = LWEnchantmentHelper.getFireAspectModifier(this);

			if (fireAspect > 0) {
				target.func_70015_d(fireAspect * 4);
			}

			if (target instanceof EntityLivingBase) {
				LWEnchantmentHelper.func_151384_a((EntityLivingBase)target, this);
			}

			LWEnchantmentHelper.func_151385_b(this, target);
		}

		return hit;
	}

	/**
	 * Hits the target with the held item, as a player would. Targets that cannot be attacked or
	 * that ignore this hit are skipped.
	 */
	public void attackTargetEntityWithCurrentItem(Entity target) {
		if (target.func_70075_an() && !target.func_85031_j(this)) {
			this.func_70652_k(target);
		}
	}

	/**
	 * Only a monster needs a difficulty above peaceful and a valid light level.
	 */
	@Override
	public boolean func_70601_bi() {
		if (this.isMonster && (this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL || !this.isValidLightLevel())) {
			return false;
		}

		return super.func_70601_bi();
	}

	/**
	 * Checks to see if this monster has reached its spawn requirements (light level, light or dark block, etc)
	 */
	protected boolean isValidLightLevel() {
		return Methods.isValidLightLevel(this);
	}
}
