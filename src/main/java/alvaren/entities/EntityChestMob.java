/*
 * A hopping chest-shaped EntityLWMob that attacks players first and other living entities second.
 * It turns on any living attacker, and only a kill by a player makes it drop every stack in
 * chestItems.
 */
package alvaren.entities;

import java.util.ArrayList;
import java.util.List;

import alvaren.entities.baseEntities.EntityLWMob;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityChestMob extends EntityLWMob {

	private static float moveSpeed = 0.35f;
	private static float attackStrength = 5f;
	private static float maxHealth = 35f;
	private static float attackDistance = 25f;

	private int JumpDelay;
	/**
	 * Public and mutable; its stacks are dropped only when a player makes the kill, and nothing in
	 * this class adds to it.
	 */
	public List<ItemStack> chestItems = new ArrayList<ItemStack>();

	public EntityChestMob(World par1World) {
		super(par1World);

		func_70105_a(0.9F, 0.9F);
		func_70661_as().func_75491_a(true);
		// Lower priority numbers run first, so players are pursued ahead of other
		// EntityLivingBase; the target task picks players only.
		field_70714_bg.func_75776_a(0, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityLivingBase.class, 1.0D, false));
		field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));

		// The first hop comes after 10 to 29 ticks.
		JumpDelay = this.field_70146_Z.nextInt(20) + 10;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float par2) {
		if (source.func_76346_g() instanceof EntityLivingBase) {
			// The attacker is recorded through func_70624_b before super applies the damage.
			this.func_70624_b((EntityLivingBase) source.func_76346_g());
		}
		return super.func_70097_a(source, par2);
	}

	@Override
	public double func_70042_X() {
		// For the 0.9 height this gives 0.18.
		return (double) this.field_70131_O * 0.20000000298023224D;
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	protected String func_70639_aQ() {
		return "random.chestopen";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.irongolem.hit";
	}

	@Override
	protected String func_70673_aS() {
		return "random.chestclosed";
	}

	@Override
	protected void func_145780_a(int par1, int par2, int par3, Block par4) {
		this.func_85030_a("mob.irongolem.walk", 0.15F, 1.0F);
	}

	@Override
	protected float func_70599_aP() {
		return 0.6F;
	}

	@Override
	protected float func_70647_i() {
		return 0.4F;
	}

	@Override
	protected Item func_146068_u() {
		return Item.func_150898_a(Blocks.field_150486_ae);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double) attackDistance);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) maxHealth);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) attackStrength);

	}

	@Override
	public void func_70636_d() {
		// Jump!
		--this.JumpDelay;
		// func_70637_d gets true on exactly one tick per countdown and false otherwise; it runs
		// before super, so super sees the flag on the same tick.
		if (this.JumpDelay <= 0) {
			this.func_70637_d(true);
			this.JumpDelay = this.field_70146_Z.nextInt(20) + 10;
		} else {
			this.func_70637_d(false);
		}
		super.func_70636_d();
	}

	@Override
	public void func_70100_b_(EntityPlayer player) {
		super.func_70100_b_(player);

	}

	@Override
	public void func_70645_a(DamageSource damageSource) {

		if (damageSource.func_76346_g() instanceof EntityPlayer) {

			// On a player kill, super receives a new "inWall" source instead of the real one, then
			// each chestItems stack drops with an offset from 0 to 0.5. Any other kill passes the
			// real source and drops none of them.
			super.func_70645_a(new DamageSource("inWall"));
			for (ItemStack i : this.chestItems) {
				this.func_70099_a(i, this.field_70146_Z.nextFloat() * 0.5F);
			}
		} else {
			super.func_70645_a(damageSource);
		}

	}

}
