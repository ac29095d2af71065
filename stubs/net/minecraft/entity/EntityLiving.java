// Stand-in for Minecraft's EntityLiving: only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import cpw.mods.fml.common.eventhandler.Event;

/**
 * The mob layer: task lists (targetTasks then tasks each AI tick, then the navigator and the
 * move helper), a step height of half a block, an attack target, a custom name (watcher slots
 * 10 and 11), living sounds, drops by func_146068_u and despawning far from players.
 */
public abstract class EntityLiving extends EntityLivingBase {
	// tasks, targetTasks
	public EntityAITasks field_70714_bg = new EntityAITasks();
	public EntityAITasks field_70715_bh = new EntityAITasks();
	// experienceValue
	protected int field_70728_aV;

	private final EntityLookHelper lookHelper;
	private final EntityMoveHelper moveHelper;
	private final PathNavigate navigator;
	private EntityLivingBase attackTarget;
	private int livingSoundTime;

	public EntityLiving(World world) {
		super(world);
		lookHelper = new EntityLookHelper(this);
		moveHelper = new EntityMoveHelper(this);
		navigator = new PathNavigate(this, world);
		field_70138_W = 0.5F;
	}

	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_75682_a(10, "");
		field_70180_af.func_75682_a(11, Byte.valueOf((byte) 0));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
	}

	// getLookHelper
	public EntityLookHelper func_70671_ap() {
		return lookHelper;
	}

	// getMoveHelper
	public EntityMoveHelper func_70605_aq() {
		return moveHelper;
	}

	// getNavigator
	public PathNavigate func_70661_as() {
		return navigator;
	}

	// getAttackTarget
	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	// setAttackTarget
	public void func_70624_b(EntityLivingBase target) {
		attackTarget = target;
	}

	// canAttackClass
	public boolean func_70686_a(Class cls) {
		return true;
	}

	// onEntityUpdate: now and then a living sound
	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -func_70627_aG();
			func_70642_aH();
		}
	}

	// updateAITasks: target tasks, tasks, then the navigator steers and the move helper walks
	protected void func_70619_bc() {
		super.func_70619_bc();
		func_70623_bb();
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		navigator.func_75501_e();
		moveHelper.func_75641_c();
	}

	// updateEntityActionState: stands still unless a subclass walks it
	protected void func_70626_be() {
		super.func_70626_be();
		func_70623_bb();
		field_70702_br = field_70701_bs = 0.0F;
	}

	// setAIMoveSpeed
	public void func_70659_e(float speed) {
		super.func_70659_e(speed);
		field_70701_bs = speed;
	}

	// despawnEntity: every 32nd tick of entityAge Forge's AllowDespawn decides; otherwise gone when
	// the nearest player is more than 128 blocks away; a player within 32 blocks resets entityAge
	protected void func_70623_bb() {
		if (field_70170_p == null) return;
		Event.Result result;
		if ((field_70708_bq & 0x1F) == 0x1F && (result = postAllowDespawn()) != Event.Result.DEFAULT) {
			if (result == Event.Result.DENY) field_70708_bq = 0;
			else func_70106_y();
			return;
		}
		EntityPlayer player = field_70170_p.func_72890_a(this, -1.0D);
		if (player == null) return;
		double d = player.func_70068_e(this);
		if (func_70692_ba() && d > 16384.0D) func_70106_y();
		else if (d < 1024.0D) field_70708_bq = 0;
	}

	private Event.Result postAllowDespawn() {
		LivingSpawnEvent.AllowDespawn event = new LivingSpawnEvent.AllowDespawn(this);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult();
	}

	// canDespawn
	protected boolean func_70692_ba() {
		return true;
	}

	// getCanSpawnHere
	public boolean func_70601_bi() {
		return true;
	}

	// getMaxSpawnedInChunk
	public int func_70641_bl() {
		return 4;
	}

	// getVerticalFaceSpeed
	public int func_70646_bf() {
		return 40;
	}

	// getRenderSizeModifier
	public float func_70603_bj() {
		return 1.0F;
	}

	// canBeSteered
	public boolean func_82171_bF() {
		return false;
	}

	// faceEntity: turns toward the entity by at most the given yaw step
	public void func_70625_a(Entity e, float maxYaw, float maxPitch) {
		double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
		double dy = e.field_70163_u + e.func_70047_e() - (field_70163_u + func_70047_e());
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
		field_70125_A = turn(field_70125_A, pitch, maxPitch);
		field_70177_z = turn(field_70177_z, yaw, maxYaw);
	}

	static float turn(float from, float to, float max) {
		float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		return from + Math.max(-max, Math.min(max, d));
	}

	// interactFirst: a player's use goes to interact
	public boolean func_130002_c(EntityPlayer player) {
		return func_70085_c(player);
	}

	// interact
	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}

	// playLivingSound
	public void func_70642_aH() {
		String s = func_70639_aQ();
		if (s != null) func_85030_a(s, func_70599_aP(), func_70647_i());
	}

	// getLivingSound
	protected String func_70639_aQ() {
		return null;
	}

	// getTalkInterval
	public int func_70627_aG() {
		return 80;
	}

	// getDropItem
	protected Item func_146068_u() {
		return null;
	}

	// dropFewItems: up to two of func_146068_u's item
	protected void func_70628_a(boolean recentlyHit, int looting) {
		Item item = func_146068_u();
		if (item == null) return;
		int n = field_70146_Z.nextInt(3 + looting);
		for (int i = 0; i < n; i++) func_145779_a(item, 1);
	}

	// addRandomArmor
	protected void func_82164_bB() {
	}

	// onSpawnWithEgg
	public IEntityLivingData func_110161_a(IEntityLivingData data) {
		return data;
	}

	// getExperiencePoints
	protected int func_70693_a(EntityPlayer player) {
		return field_70728_aV;
	}

	// getCustomNameTag
	public String func_94057_bL() {
		return field_70180_af.func_75681_e(10);
	}

	// setCustomNameTag
	public void func_94058_c(String name) {
		field_70180_af.func_75692_b(10, name);
	}

	// setAlwaysRenderNameTag
	public void func_94061_f(boolean b) {
		field_70180_af.func_75692_b(11, Byte.valueOf((byte) (b ? 1 : 0)));
	}

	// getCommandSenderName: the custom name when there is one
	public String func_70005_c_() {
		String name = func_94057_bL();
		return name.length() > 0 ? name : super.func_70005_c_();
	}

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74778_a("CustomName", func_94057_bL());
		tag.func_74757_a("CustomNameVisible", field_70180_af.func_75683_a(11) == 1);
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		func_94058_c(tag.func_74779_i("CustomName"));
		func_94061_f(tag.func_74767_n("CustomNameVisible"));
	}
}
