package alvaren.entities;

import java.util.List;

import alvaren.entities.ai.EntityAIAttackEntity;
import alvaren.entities.ai.EntityAIFollowEntity;
import alvaren.entities.baseEntities.EntityLWMob;
import alvaren.inventory.inventoryEntity;
import alvaren.lib.ConfigurationSettings;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * Villager that takes up arms. Once its follow AI is enabled it follows the nearest player,
 * and it fights the monsters around it and any mob that hurts it. On death it drops its loot.
 */
public class EntityAngryVillager extends EntityLWMob {
	private static float moveSpeed = 0.3f;
	private static float attackStrength = 4f;
	private static float maxHealth = 20f;
	private static float followDistance = 24f;
	private static float fightDistance = 16f;

	/**
	 * While set, the villager is removed on its next server tick.
	 */
	public boolean mustDie = false;
	public inventoryEntity loot = new inventoryEntity(this, 2);

	private boolean followEnabled = false;
	private EntityLiving fightTarget = null;
	private EntityAIFollowEntity followAI = new EntityAIFollowEntity(this, followDistance);
	private EntityAIAttackEntity attackAI = new EntityAIAttackEntity(this, 1.0D);

	public EntityAngryVillager(World world) {
		super(world);
		this.isMonster = false;

		this.func_70105_a(0.6f, 1.8f);
		this.followAI.setMinDistance(3f);

		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.attackAI);
		this.field_70714_bg.func_75776_a(3, this.followAI);
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0f));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)followDistance);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)attackStrength);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	/**
	 * From now on the villager follows the nearest player within followDistance, stopping 3
	 * blocks short of them. A new player is picked whenever the followed one is lost.
	 */
	public void enableFollowAI() {
		this.followEnabled = true;
	}

	/**
	 * Fills the loot with 1 to 3 emeralds and, one time in two, one of wheat, an apple or an
	 * iron ingot. Any earlier loot is replaced.
	 */
	public void randomizeLoot() {
		this.loot.func_70299_a(0, new ItemStack(Items.field_151166_bC, 1 + this.field_70146_Z.nextInt(3)));

		Item[] extras = new Item[] { Items.field_151015_O, Items.field_151034_e, Items.field_151042_j };
		this.loot.func_70299_a(1, this.field_70146_Z.nextBoolean() ? new ItemStack(extras[this.field_70146_Z.nextInt(extras.length)], 1) : null);
	}

	@Override
	public void func_70071_h_() {
		// Removed when mustDie is set or angry villagers are switched off; super is skipped then.
		if (!this.field_70170_p.field_72995_K && (this.mustDie || !ConfigurationSettings.canSpawnAngryVillager)) {
			this.func_70106_y();
		} else {
			super.func_70071_h_();
		}
	}

	/**
	 * Picks what to fight and whom to follow, then hits the fight target when it is in reach.
	 * A fight pauses the following.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();

		if (this.field_70170_p.field_72995_K) return;

		if (this.fightTarget != null && (!this.fightTarget.func_70089_S() || this.func_70032_d(this.fightTarget) > fightDistance)) {
			this.fightTarget = null;
		}

		if (this.fightTarget == null) {
			if (this.func_70643_av() instanceof EntityLiving && !(this.func_70643_av() instanceof EntityAngryVillager)) {
				this.fightTarget = (EntityLiving)this.func_70643_av();
			} else {
				this.fightTarget = this.findNearestMonster();
			}
			this.attackAI.setTarget(this.fightTarget);
		}

		if (this.fightTarget != null) {
			this.followAI.setCanFollow(false);
			this.func_70785_a(this.fightTarget, this.func_70032_d(this.fightTarget));
		} else if (this.followEnabled) {
			if (this.followAI.getTarget() == null) {
				this.followAI.setTarget(this.field_70170_p.func_72856_b(this, followDistance));
			}
			this.followAI.setCanFollow(this.followAI.getTarget() != null);
		}
	}

	private EntityLiving findNearestMonster() {
		List list = this.field_70170_p.func_72872_a(EntityMob.class, this.field_70121_D.func_72314_b(fightDistance, 4.0D, fightDistance));
		EntityLiving nearest = null;

		for (Object obj : list) {
			EntityLiving monster = (EntityLiving)obj;

			if (monster.func_70089_S() && (nearest == null || this.func_70068_e(monster) < this.func_70068_e(nearest))) {
				nearest = monster;
			}
		}

		return nearest;
	}

	/**
	 * The loot is dropped instead of the usual items.
	 */
	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
		this.loot.dropAllItems();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74782_a("Loot", this.loot.writeToNBT(new NBTTagList()));
		nbt.func_74757_a("FollowAI", this.followEnabled);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.loot.readFromNBT(nbt.func_150295_c("Loot", 10));
		this.followEnabled = nbt.func_74767_n("FollowAI");
	}

	@Override
	protected String func_70639_aQ() {
		return "mob.villager.haggle";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.villager.hit";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.villager.death";
	}
}
