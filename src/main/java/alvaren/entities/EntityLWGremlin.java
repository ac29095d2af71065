/*
 * A gang-forming mob whose mood is kept as bit flags in synced slot 18 and whose gang ID is kept
 * in slot 19. On its first update, a newly made gremlin that was not loaded from NBT runs the next
 * steps, but only where field_72995_K is false: it takes a fresh ID from References, marks itself
 * leader and tries to spawn between 3 and 7 members nearby. The gang wanders behind its leader,
 * picks a player, waits for a randomly chosen item and then turns passive when it is handed over.
 * It turns angry instead when time runs out, the player moves off or it is hit, and each such
 * change is pushed to every gremlin that getGangMembers finds.
 */
package alvaren.entities;

import java.util.ArrayList;
import java.util.List;

import lib.Methods;

import alvaren.entities.baseEntities.EntityWithInventories;
import alvaren.entities.throwable.EntityLWRock;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.Resources;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * The setters below keep angry, passive and waiting mutually exclusive, and "searching" means none
 * of the three is set. The leader bit is separate and no setter here clears it.
 */
public class EntityLWGremlin extends EntityWithInventories {

	/**
	 * Base values applied in func_110147_ax; moveSpeed is also the speed handed to the navigator
	 * when wandering or following.
	 */
	private static float moveSpeed = 0.35F;
	private static float moveSpeedRunning = 0.45F;
	private static float attackStrength = 3.0F;
	private static float maxHealth = 28.0F;
	/**
	 * Half-width of the box used by getGangMembers and the radius of the player search in
	 * func_70782_k.
	 */
	private final float attackDistance = 40.0F;
	/**
	 * Sticky target that func_70782_k prefers while angry; it is set when a player is chosen and
	 * cleared for players whose field_75098_d is true.
	 */
	public Entity alwaysAttack;
	/**
	 * Set on spawned members and on reloaded leaders so that only the first gremlin of a gang
	 * spawns companions.
	 */
	public boolean doNotSpawnGang = false;
	private boolean firstUpdate = true;
	private boolean spawnFromNBT = false;
	
	/**
	 * Timestamp from Methods.getTime, reset by every state setter and by player hits; despawning
	 * is refused, and passive gangs stay passive, until 600 has elapsed from it.
	 */
	private long minTimeToDespawn;
	
	/**
	 * Shared 40-step cycle: it is decremented once per update and reset to 40 after the parent
	 * update once it reaches 0, and several actions fire only on the step where it is 0.
	 */
	private int ticksToDoSomething = 40;
	private int ticksToThrowRock = 40;
	/**
	 * Cooldown of 300 updates, set on each dismount, before func_82167_n may mount again.
	 */
	private int ticksToMountAgain = 300;
	/**
	 * Start of the waiting period; once 30 has elapsed without a gift, the gang turns angry.
	 */
	private long timeToReceiveGift;
	
	/**
	 * Pool for pickGiftItem; makeItemsList fills it anew for every instance.
	 */
	public List<Item> itemsToAsk = new ArrayList<Item>();
	
	/**
	 * Drop pools chosen in func_146068_u by how far the gremlin stands from the origin.
	 */
	public List<Item> itemsToDrop = new ArrayList<Item>();
	
	public List<Item> itemsToDropDistance = new ArrayList<Item>();
	
	//Restlook variables:
	private double lookX;

	private double lookZ;

	private int idleTime;
	
	/**
	 * Last wander target chosen by this gremlin, read by followers through getPathVec; it stays
	 * null until a position is found.
	 */
	private Vec3 vec3Path = null;

	/**
	 * Sizes the entity, sets navigator options and stamps the despawn timer. Synced slots default
	 * to 0, so a new gremlin starts searching, with gang 0, not leader and non-hostile.
	 */
	public EntityLWGremlin(World par1World) {
		super(par1World);
		func_70105_a(0.7F, 1.0F);
		field_70728_aV = 6;
		func_70661_as().func_75491_a(true);
		func_70661_as().func_75495_e(false);
		func_70661_as().func_75504_d(false);
		func_70661_as().func_75498_b(false);
		func_70661_as().func_75490_c(false);
		minTimeToDespawn = Methods.getTime();
		
		this.makeItemsList();

		super.isMonster = false;
	}

	@Override
	public IEntityLivingData func_110161_a(IEntityLivingData livingData) {
		return super.func_110161_a(livingData);
	}
	
	/**
	 * Fills items lists.
	 */
	private void makeItemsList() {

		itemsToAsk.add(Items.field_151045_i);
		itemsToAsk.add(Items.field_151034_e);
		itemsToAsk.add(Items.field_151072_bj);
		itemsToAsk.add(Items.field_151122_aG);
		itemsToAsk.add(Items.field_151083_be);
		itemsToAsk.add(Items.field_151166_bC);
		itemsToAsk.add(Items.field_151061_bv);
		itemsToAsk.add(Items.field_151079_bi);
		itemsToAsk.add(Items.field_151115_aP);
		itemsToAsk.add(Items.field_151145_ak);
		itemsToAsk.add(Items.field_151043_k);
		itemsToAsk.add(Items.field_151042_j);
		itemsToAsk.add(Items.field_151016_H);
		itemsToAsk.add(Items.field_151116_aA);
		itemsToAsk.add(Items.field_151137_ax);
		itemsToAsk.add(Items.field_151097_aZ);
		itemsToAsk.add(LWItems.lwRock); //Rock
		itemsToAsk.add(Items.field_151070_bp);
		itemsToAsk.add(Items.field_151055_y);
		itemsToAsk.add(Items.field_151007_F);
		itemsToAsk.add(Items.field_151102_aT);
		itemsToAsk.add(Items.field_151131_as);
		
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150486_ae));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150435_aG));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150402_ci));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150347_e));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150346_d));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150351_n));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150423_aK));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150354_m));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150430_aB));
		itemsToAsk.add(Item.func_150898_a(Blocks.field_150335_W));
		
		itemsToDrop.add(Items.field_151055_y);
		itemsToDrop.add(Items.field_151141_av);
		itemsToDrop.add(Items.field_151115_aP);

		itemsToDropDistance.add(Items.field_151082_bd);
		itemsToDropDistance.add(Items.field_151106_aX);
		itemsToDropDistance.add(Items.field_151045_i);
	}
	
	public Item pickGiftItem() {
		// Uniform pick over the 32 entries filled by makeItemsList, each with chance 1/32.
		return itemsToAsk.get(field_70146_Z.nextInt(itemsToAsk.size()));
	}
	
	@Override
	protected void func_70088_a() {
		
		super.func_70088_a();
		// Both slots start at 0; setBit and getBit address single bits of slot 18.
		field_70180_af.func_75682_a(18, new Byte((byte) 0)); //Byte flags: 1-isAngry 2-isPassive 3-isWaiting 4-isLeader
		field_70180_af.func_75682_a(19, new Byte((byte) 0)); //Byte-GangID
	}
	
	/**
	 * Draws an angle in [0, 2π) and stores its cosine and sine, so the look offset is always one
	 * block long; the update replaces the idleTime set here right after calling it.
	 */
	private void lookIdle() {

		double d = 6.283185307179586 * this.func_70681_au().nextDouble();
		this.lookX = Math.cos(d);
		this.lookZ = Math.sin(d);
		this.idleTime = 20 + this.func_70681_au().nextInt(20);
	}
	
	public ResourceLocation getCurrentSkin() {
		if (this.isAngry()) {
			return Resources.MODEL_BADGREMLIN;
		}
		return Resources.MODEL_GREMLIN;
	}

	public byte getGangID() {
		return field_70180_af.func_75683_a(19);
	}

	public void setGangID(byte ID) {
		field_70180_af.func_75692_b(19, ID);
	}
	
	/**
	 * Compares IDs only, so a gremlin counts as its own gang member and appears in its own
	 * getGangMembers list.
	 */
	public boolean isSameGang(EntityLWGremlin gremlin) {
		
		return gremlin.getGangID() == this.getGangID();
	}

	public boolean isAngry() {
		return this.getBit(18, 1);
	}

	public boolean isPassive() {
		return this.getBit(18, 2);
	}

	public boolean isWaiting() {
		return this.getBit(18, 3);
	}
	public boolean isSearchingPlayer(){
		return !this.isAngry() && !this.isPassive() && !this.isWaiting();
	}

	public boolean isLeader() {
		return this.getBit(18, 4);
	}

	/**
	 * Unlike the other setters, this one sets isMonster true; every setter restarts the despawn
	 * timer.
	 */
	public void setAngry() {
		this.setBit(18, 1, true); //Angry
		this.setBit(18, 2, false); //Passive
		this.setBit(18, 3, false); //isWaiting
		this.isMonster = true;
		this.minTimeToDespawn = Methods.getTime();
	}

	public void setPassive() {
		this.setBit(18, 1, false); //Angry
		this.setBit(18, 2, true); //Passive
		this.setBit(18, 3, false); //isWaiting
		this.isMonster = false;
		this.minTimeToDespawn = Methods.getTime();
	}

	/**
	 * Also starts the gift timer that the update checks against 30.
	 */
	public void setWaiting() {
		this.setBit(18, 1, false); //Angry
		this.setBit(18, 2, false); //Passive
		this.setBit(18, 3, true); //isWaiting
		this.isMonster = false;
		this.minTimeToDespawn = Methods.getTime();
		this.timeToReceiveGift = Methods.getTime();
	}

	public void setSearchingPlayer() {
		this.setBit(18, 1, false); //Angry
		this.setBit(18, 2, false); //Passive
		this.setBit(18, 3, false); //isWaiting
		this.isMonster = false;
		this.minTimeToDespawn = Methods.getTime();
	}

	public void setLeader() {
		this.setBit(18, 4, true);
	}

	/**
	 * The gift lives in slot 0, read by getGiftItem and compared with the player's held stack in
	 * func_70085_c; after each change func_70296_d is called on mainInventory.
	 */
	public void setGiftItem(Item gift) {
		this.func_70062_b(0, gift == null ? null : new ItemStack(gift));
		this.mainInventory.func_70296_d();
	}
	
	public void setGiftItem(ItemStack gift) {
		this.func_70062_b(0, gift);
		this.mainInventory.func_70296_d();
	}
	
	public ItemStack getGiftItem() {
		return this.func_71124_b(0);
	}
	
	/**
	 * Reports true whenever the gremlin is waiting; otherwise the parent decides.
	 */
	@Override
	protected boolean func_70780_i() {
		if (this.isWaiting()) {
			return true;
		}
		return super.func_70780_i();
	}
	
	/**
	 * Same rule as above: waiting forces true.
	 */
	@Override
	protected boolean func_70610_aX() {
		if (this.isWaiting()) {
			return true;
		}
		return super.func_70610_aX();
	}

	/**
	 * A missing gift is written with count and damage 0 so that func_70037_a can rebuild it, or
	 * clear it, from the stored ID.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74757_a("isAngry", this.isAngry());
		nbt.func_74757_a("isPassive", this.isPassive());
		nbt.func_74757_a("isWaiting", this.isWaiting());
		nbt.func_74774_a("gangID", this.getGangID());
		nbt.func_74757_a("isLeader", this.isLeader());
		nbt.func_74768_a("giftItemID", Item.func_150891_b(this.getGiftItem() == null ? null : this.getGiftItem().func_77973_b()));
		nbt.func_74768_a("giftItemCount", (this.getGiftItem()== null ? 0 : this.getGiftItem().field_77994_a));
		nbt.func_74768_a("giftItemDamage", (this.getGiftItem()== null ? 0 : this.getGiftItem().func_77960_j()));
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		// Set before the parent load so the first update does not spawn a second gang for a
		// reloaded gremlin.
		this.spawnFromNBT = true;
		super.func_70037_a(nbt);
		// Each stored flag is replayed through its setter, which also restarts the despawn and
		// gift timers from the load time.
		if (nbt.func_74767_n("isAngry"))
			this.setAngry();
		if (nbt.func_74767_n("isPassive"))
			this.setPassive();
		if (nbt.func_74767_n("isWaiting"))
			this.setWaiting();
		this.setGangID(nbt.func_74771_c("gangID"));
		if (nbt.func_74767_n("isLeader"))
			this.setLeader();
		
		// A reloaded leader already has its gang, so it must not spawn members again.
		if(this.isLeader()){
			this.doNotSpawnGang = true;
		}
		
		// An ID that no longer resolves to an item leaves the gremlin with no gift.
		if(Item.func_150899_d(nbt.func_74762_e("giftItemID")) == null){
			this.setGiftItem((Item) null);
		}else{
		this.setGiftItem(new ItemStack(Item.func_150899_d(nbt
				.func_74762_e("giftItemID")), nbt
				.func_74762_e("giftItemCount"), nbt
				.func_74762_e("giftItemDamage")));
		}
	}
	
	public Vec3 getPathVec(){
		return vec3Path;
	}

	@Override
	public boolean func_70601_bi() {
		// The parent check must pass before spawnControl is consulted.
		boolean result = super.func_70601_bi();
		if (result)
			result = alvarenBase.spawnControl.getCanSpawn(this, false, false, true);
		return result;
	}

	@Override
	protected boolean func_70692_ba() {
		// Keeps a gremlin from despawning until 600 has elapsed since its last state change or
		// player hit.
		if (!Methods.isTimeElapsed(this.minTimeToDespawn, 600.0F))
			return false;
		return super.func_70692_ba();
	}

	public int func_70641_bl() {
		return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
	
	@Override
	protected void func_110147_ax() {

		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D); //follow range
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed); //moveSpeed
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) maxHealth); //max health
		// Attack strength 3.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) attackStrength);
	}
	
	@Override
	protected Item func_146068_u() {
		Item itemToDrop;
		// Takes the larger of the signed x and z coordinates, not their absolute values; x 600
		// with z -20 gives 600, so the drop comes from itemsToDropDistance, while x -900 with z 10
		// gives 10 and uses itemsToDrop.
		double distance = this.field_70165_t;
		if(distance < this.field_70161_v){
			distance = this.field_70161_v;
		}
		if(distance < 500){
		itemToDrop = itemsToDrop.get(field_70146_Z.nextInt(itemsToDrop.size()));
		}else{
			itemToDrop = itemsToDropDistance.get(field_70146_Z.nextInt(itemsToDrop.size()));
		}
		return itemToDrop;
	}
	
	@Override
	protected void func_70600_l(int higherChances) {

		// With 0, each of three items drops with chance 1/3. Otherwise cases 0 and 2 both give
		// teeth, so teeth come with chance 2/3, and 3 teeth drop instead of 1 in
		// theLostDimensionID.
		if (higherChances == 0) { // little loot.
			switch (field_70146_Z.nextInt(3)) {
			case 0:
				this.func_145779_a(Items.field_151035_b, 1);
				break;
			case 1:
				this.func_145779_a(Items.field_151141_av, 1);
				break;
			case 2:
				this.func_145779_a(LWItems.lwGremlinTooth, 1);
				break;
			}
		} else { // high
			switch (field_70146_Z.nextInt(3)) {
			case 0:
				this.func_145779_a(LWItems.lwGremlinTooth, this.field_71093_bK == ConfigurationSettings.theLostDimensionID ? 3 : 1);
				break;
			case 1:
				this.func_145779_a(Items.field_151048_u, 1);
				break;
			case 2:
				this.func_145779_a(LWItems.lwGremlinTooth, this.field_71093_bK == ConfigurationSettings.theLostDimensionID ? 3 : 1);
				break;
			}
		}
	}
	
	@Override
	public void func_70645_a(DamageSource damageSource) {
		// The leader hands its bit to the first other gang member in range before dying; a leader
		// with no members in range passes it on to nobody.
		if (this.isLeader()) {
			List<EntityLWGremlin> gremlins = this.getGangMembers();
			// Leadership passes to the first other gang member found in range.
			gremlins.remove(this);
			if (gremlins.size() > 0) {
				gremlins.get(0).setLeader();
			}
		}
		super.func_70645_a(damageSource);
		// Only kills whose source entity is an EntityLivingBase drop 1 to 5 rocks, and only where
		// field_72995_K is false.
		if (damageSource.func_76346_g() instanceof EntityLivingBase) {
			int dropQty = field_70146_Z.nextInt(5) + 1;
			if (!this.field_70170_p.field_72995_K) {
				this.func_145779_a(LWItems.lwRock, dropQty);
			}
		}
	}

	@Override
	protected boolean func_70650_aV() {
		return false;
	}

	/*
	 * Search and get all gremlins in gremlin.gangID
	 */
	public List<EntityLWGremlin> getGangMembers() {
		// Box grows by attackDistance on x and z and by 10 on y, so members farther than 40
		// horizontally or 10 vertically are not reached by gang-wide changes.
		List<EntityLWGremlin> gremlins = (List<EntityLWGremlin>) this.field_70170_p.func_72872_a(this.getClass(), this.field_70121_D.func_72314_b(attackDistance, 10, attackDistance));
		List<EntityLWGremlin> members = new ArrayList<EntityLWGremlin>();
		for (EntityLWGremlin gremlin : gremlins) {
			if (this.isSameGang(gremlin)) {
				members.add(gremlin);
			}
		}
		return members;
	}

	@Override
	public float func_70689_ay() {
		// Non-angry gremlins report 0.45 and angry ones 0.35.
		if (!this.isAngry()) {
			return moveSpeedRunning;
		}
		return moveSpeed;
	}
	
	@Override
	protected Entity func_70782_k() {
		// A sticky player with field_75098_d set is dropped before anything else is checked.
		if (this.alwaysAttack instanceof EntityPlayer) {
			if (((EntityPlayer) this.alwaysAttack).field_71075_bZ.field_75098_d)
				this.alwaysAttack = null;
		}
		// Passive and waiting gremlins fall through to the end, which clears both targets and
		// returns null.
		if (this.isAngry() || this.isSearchingPlayer()) {
			// The sticky target is kept only while it is alive, within 40 on both x and z and a
			// player without field_75098_d; otherwise a new search runs.
			if (this.isAngry() && this.alwaysAttack != null) {
				double diffX = this.field_70165_t - this.alwaysAttack.field_70165_t;
				double diffY = this.field_70163_u - this.alwaysAttack.field_70163_u;
				double diffZ = this.field_70161_v - this.alwaysAttack.field_70161_v;
				if (!this.alwaysAttack.field_70128_L && Math.abs(diffX) < this.attackDistance && Math.abs(diffZ) < this.attackDistance) {
					if ((this.alwaysAttack instanceof EntityPlayer && !((EntityPlayer) this.alwaysAttack).field_71075_bZ.field_75098_d)) {
						return this.alwaysAttack;
					}
				}
			}
			Entity entity = this.field_70170_p.func_72856_b(this, this.attackDistance);
			// When something is found, or when merely searching, only a player without
			// field_75098_d is accepted and becomes sticky; any other result falls through to the
			// clearing below.
			if (entity != null || !this.isAngry()) {
				if (entity instanceof EntityPlayer && !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
					this.alwaysAttack = entity;
					return entity;
				} 
			} else {
				// An angry gremlin with no player in range picks a random EntityAnimal within 20,
				// 3, 20 and, failing that, a random EntityLWBull.
				List<Entity> animals;
				animals = (List<Entity>) this.field_70170_p.func_72872_a(EntityAnimal.class, this.field_70121_D.func_72314_b(20D, 3D, 20D));
				if (animals.size() > 0)
					return animals.get(this.field_70146_Z.nextInt(animals.size()));

				animals = (List<Entity>) this.field_70170_p.func_72872_a(EntityLWBull.class, this.field_70121_D.func_72314_b(20D, 3D, 20D));
				if (animals.size() > 0)
					return animals.get(this.field_70146_Z.nextInt(animals.size()));
			}
		}
		this.field_70789_a = null;
		this.alwaysAttack = null;
		return null;
	}
	
	@Override
	protected boolean func_70085_c(EntityPlayer par1EntityPlayer) {
		if(this.isWaiting()){
			// The gift is given only while waiting and only when func_77969_a matches the held
			// stack against slot 0.
			if(par1EntityPlayer.func_71045_bC() != null && par1EntityPlayer.func_71045_bC().func_77969_a(this.getGiftItem())){
				
				this.setGiftItem((Item) null);
				// When field_75098_d is false the held stack loses one; a stack of 1 becomes null
				// and is written back to slot 0.
				if (!par1EntityPlayer.field_71075_bZ.field_75098_d){ //Consume item
					ItemStack itemStack = par1EntityPlayer.func_71045_bC();
					itemStack.field_77994_a--;
					if (itemStack.field_77994_a == 0) {
						itemStack = null;
					}
					par1EntityPlayer.func_70062_b(0, itemStack);
				}
				this.setPassive();
				
				// Every gang member in range, itself included, drops its gift and turns passive,
				// so the whole gang is settled by one item.
				List<EntityLWGremlin> gremlins = this.getGangMembers();
				for (EntityLWGremlin gremlin : gremlins) {
					gremlin.setGiftItem((Item) null);
					gremlin.setPassive();
				}
				
				return true;
			}
		}
		return super.func_70085_c(par1EntityPlayer);
	}
	
	@Override
	public void func_70071_h_() {


		// Defaults of 999 count as far away, so when field_70789_a is null the waiting check below
		// sees the player as gone, and the rock check sees it as out of melee range.
		double diffX = 999D;
		double diffY = 999D;
		double diffZ = 999D;

		// Any gremlin is removed at once when the configuration disables gremlins or when it is in
		// dimension 1.
		if (!ConfigurationSettings.canSpawnGremlins || this.field_71093_bK == 1) {
			this.func_70106_y();
			return;
		}
		
		if (this.firstUpdate && !this.spawnFromNBT && !this.field_70170_p.field_72995_K && !this.doNotSpawnGang) {
			this.doNotSpawnGang = true;
			this.setGangID(References.getNextGangID());
			this.setLeader();
			int extraCount = field_70146_Z.nextInt(5);
			Vec3 spawnPos = null;
			// Counts from 1 to 3 plus 0 to 4 extra, so 3 to 7 attempts. Each attempt tries at most
			// 3 positions, and members are placed 2 above the spot found.
			for (int i = 1; i < 4 + extraCount; i++) {
				for (int tries = 0; spawnPos == null && tries < 3; tries++) {
					spawnPos = Methods.findDistantRandomPosition(this, 2, 1, field_70146_Z.nextBoolean() ? 1 : -1, (field_70146_Z.nextBoolean() ? 1 : -1), (field_70146_Z.nextBoolean() ? 1 : -1), true);
				}
				if (spawnPos != null) {
					EntityLWGremlin gremlin = new EntityLWGremlin(this.field_70170_p);
					// Members must not spawn gangs of their own when they update for the first
					// time.
					gremlin.doNotSpawnGang = true;
					gremlin.func_70634_a(spawnPos.field_72450_a, spawnPos.field_72448_b + 2, spawnPos.field_72449_c);
					gremlin.field_98038_p = true;
					gremlin.setGangID(this.getGangID());
					this.field_70170_p.func_72838_d(gremlin);
				}
				// Cleared so that the next member searches for a position of its own.
				spawnPos = null;
			}
		}
		// Cleared on every side, so the gang spawn is attempted only on the first update.
		this.firstUpdate = false;

		if (this.field_70789_a != null) {
			diffX = Math.abs(this.field_70789_a.field_70165_t - this.field_70165_t);
			diffY = Math.abs(this.field_70789_a.field_70163_u - this.field_70163_u);
			diffZ = Math.abs(this.field_70789_a.field_70161_v - this.field_70161_v);
		}
		
		this.ticksToDoSomething--;
		
		this.field_70138_W = 2.0F;
		
		// A passive gremlin drops any target on every update.
		if(this.isPassive() && (this.alwaysAttack != null || this.field_70789_a != null )){
			this.alwaysAttack = null;
			this.field_70789_a = null;
		}
		
		if (!this.field_70170_p.field_72995_K) {

			// At the cycle point, a riding gremlin dismounts with chance 1/10 and starts the
			// remount cooldown.
			if (ticksToDoSomething == 0 && field_70146_Z.nextInt(10) == 0) {
				if (this.func_70115_ae()) {
					this.func_70078_a((Entity) null);
					this.ticksToMountAgain = 300;
				}
			}
		}
		
		if (this.ticksToMountAgain > 0)
			this.ticksToMountAgain--;


		
		if(this.isPassive()){
			// Every tenth cycle step, with chance 1/2, a particle appears at a random spot within
			// the gremlin's width and height.
			if((this.ticksToDoSomething % 10 == 0) && this.field_70146_Z.nextBoolean()) {
				double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
				double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
				double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
				this.field_70170_p.func_72869_a("happyVillager", this.field_70165_t
						+ (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N,
						this.field_70163_u + 0.5D + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O),
						this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, d0,
						d1, d2);
			}
		}
		
		if(this.isAngry()){
			if((this.ticksToDoSomething % 10 == 0) && this.field_70146_Z.nextBoolean()) {
				double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
				double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
				double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
				this.field_70170_p.func_72869_a("angryVillager", this.field_70165_t
						+ (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N,
						this.field_70163_u + 0.5D + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O),
						this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, d0,
						d1, d2);
			}
		}
		
		// Searching and passive gremlins glance in a random direction every 20, 40, 60, 80 or 100
		// updates.
		if(!this.isAngry() && !this.isWaiting()){
			this.idleTime--;
            if (this.idleTime <= 0)
            {
                this.func_70671_ap().func_75650_a(this.field_70165_t + this.lookX, this.field_70163_u + (double)this.func_70047_e(), this.field_70161_v + this.lookZ, 10.0F, (float)this.func_70646_bf());
                this.lookIdle();
                this.idleTime = this.field_70146_Z.nextInt(5) * 20 + 20;
            }
		}

		
		// At the cycle point, with chance 1/2, a non-angry and non-waiting gremlin whose navigator
		// reports func_75500_f as true picks a spot 5 and 3 away to walk to.
		if (this.ticksToDoSomething <= 0 && !this.field_70170_p.field_72995_K) {
			if(this.field_70146_Z.nextInt(10) < 5){
				if(!this.isAngry() && !this.isWaiting() && func_70661_as().func_75500_f()){
					this.vec3Path = Methods.findDistantRandomPosition(this, 5, 3, field_70146_Z.nextBoolean() ? 1 : -1, (field_70146_Z.nextBoolean() ? 1 : -1), (field_70146_Z.nextBoolean() ? 1 : -1), true);
					
					if(this.vec3Path != null)
						func_70661_as().func_75492_a(this.vec3Path.field_72450_a, this.vec3Path.field_72448_b, this.vec3Path.field_72449_c, this.moveSpeed);
					
					// Once a path is set, each gang member, itself included, is told to follow, so
					// the gang moves together.
					if(!func_70661_as().func_75500_f()){
						List<EntityLWGremlin> gremlins = this.getGangMembers();
						for (EntityLWGremlin gremlin : gremlins) {
							gremlin.setFollower(this);
						}
					}
				}
			}
		}

		// Entering the waiting state gives an empty gift slot a random item, which is the item the
		// player has to hand over.
		if (!this.field_70170_p.field_72995_K && this.isWaiting() && this.getGiftItem() == null) {
			this.func_70062_b(0, new ItemStack(this.pickGiftItem()));
		}
		
		if (!this.field_70170_p.field_72995_K) {
			// Any gremlin that is no longer waiting drops its requested gift and forgets its
			// targets.
			if (!this.isWaiting() && this.getGiftItem() != null) {
				this.setGiftItem((Item) null);
				this.alwaysAttack = null;
				this.field_70789_a = null;
			}
		}
		
		if (!this.field_70170_p.field_72995_K) {
			
			// At the cycle point, a searching gremlin whose target is a player without
			// field_75098_d within 5, 2 and 5 starts waiting; only this gremlin changes state, not
			// the gang.
			if (this.ticksToDoSomething == 0 && this.isSearchingPlayer() && this.field_70789_a != null){
				if ((this.field_70789_a instanceof EntityPlayer && !((EntityPlayer) this.field_70789_a).field_71075_bZ.field_75098_d)) {
					if (diffX <= 5.0D && diffZ <= 5.0D && diffY <= 2.0D) {
						this.setWaiting();
					}
				}
			}
		}

		if (this.ticksToDoSomething == 0 && this.alwaysAttack != null) {
			this.func_70671_ap().func_75651_a(this.alwaysAttack, 30.0F, 30.0F);
		}
			
		if (!this.field_70170_p.field_72995_K) {
			if(this.isWaiting() && this.alwaysAttack != null){
				// The wait fails when 30 has elapsed or the player is beyond 5, 2 or 5; the
				// gremlin and all members in range then turn angry.
				if(Methods.isTimeElapsed(this.timeToReceiveGift, 30.0F) || diffX > 5.0D || diffY > 2.0D || diffZ > 5.0D){
					this.setAngry();
					List<EntityLWGremlin> gremlins = this.getGangMembers();
					for (EntityLWGremlin gremlin : gremlins) {
						gremlin.setAngry();
					}
				}
			}
		}

		if (this.ticksToThrowRock > 0)
			this.ticksToThrowRock--;
		
		
		// Rocks are thrown only at player targets out of melee reach, beyond 9 on x or z or 3 on
		// y, at most once per 40 updates; with diffX 12 a rock is thrown with base damage 3 and
		// the cooldown restarts.
		if(!this.field_70170_p.field_72995_K && this.isAngry() && this.field_70789_a instanceof EntityPlayer && this.ticksToThrowRock == 0){
			if((diffX > 9.0D || diffY > 3D || diffZ > 9.0D)){
				this.ticksToThrowRock =  40;
				this.attackEntityWithRangedAttack((EntityLivingBase) this.field_70789_a, 3.0F);
			}
		}
		if(!this.field_70170_p.field_72995_K){
			// Passive gangs go back to searching for a player once 600 has elapsed since the last
			// state change.
			if(this.isPassive() && Methods.isTimeElapsed(this.minTimeToDespawn, 600.0F)){
				this.setSearchingPlayer();
				List<EntityLWGremlin> gremlins = this.getGangMembers();
				for (EntityLWGremlin gremlin : gremlins) {
					gremlin.setSearchingPlayer();
				}
			}
		}
		
		super.func_70071_h_();
		
		// Reset after the parent update, so every check above sees the 0 step once per 40 updates.
		if (this.ticksToDoSomething <= 0) {
			this.ticksToDoSomething = 40;
		}
	}
	
	public void setFollower(EntityLWGremlin caller){
		// Angry gremlins ignore the call. Others path to the caller's wander target, and if the
		// navigator still reports func_75500_f as true, they path to the caller itself instead.
		if(!this.isAngry() && caller.getPathVec() != null){
			if(caller.getPathVec() != null)
				func_70661_as().func_75492_a(caller.getPathVec().field_72450_a, caller.getPathVec().field_72448_b, caller.getPathVec().field_72449_c, this.moveSpeed);
			if(func_70661_as().func_75500_f()){
				func_70661_as().func_75484_a(func_70661_as().func_75494_a(caller),this.moveSpeed);
			}
		}
	}
	
	@Override
	public void func_70100_b_(EntityPlayer player) {
		super.func_70100_b_(player);
		// Touching the very player it is targeting while searching makes this gremlin wait at
		// once, without waiting for the cycle point.
		if(!this.field_70170_p.field_72995_K && this.field_70789_a != null && this.isSearchingPlayer() && player == this.field_70789_a){
			this.setWaiting();
		}
	}
	
	@Override
	protected void func_82167_n(Entity par1Entity) {

		super.func_82167_n(par1Entity);
		// Mounting needs anger, an expired cooldown, a target that is no gremlin and a 1 in 10
		// roll. It also needs no player as sticky target and no current ride, and the other entity
		// must allow sitting and have no rider.
		if (!this.field_70170_p.field_72995_K && this.ticksToMountAgain <= 0 && !(par1Entity instanceof EntityLWGremlin) && this.isAngry()) {
			if (this.field_70146_Z.nextInt(10) == 0 && !(this.alwaysAttack instanceof EntityPlayer) && !this.func_70115_ae()) {
				if (par1Entity.shouldRiderSit() && par1Entity.field_70153_n == null) {
					this.func_70078_a(par1Entity);
				}
			}
		}
	}
	
	@Override
	protected void func_70785_a(Entity par1Entity, float par2) {

		// Non-angry gremlins return before the parent attack logic runs.
		if (!this.isAngry()) {
			return; // If its not angry it doesnt attack.
		}
		
		// A 5% leap when grounded and 2 to 6 from the target. With dx 3 and dz 4 the distance is 5, so
		// motion X gets 3/5 * 0.4 = 0.24 plus 20% of the old value, and vertical motion is set to
		// 0.4.
		if (this.field_70146_Z.nextInt(100) < 5 && this.field_70122_E && this.field_70701_bs < 0.5F && par2 > 2.0F && par2 < 6.0F) {
			double dx = par1Entity.field_70165_t - this.field_70165_t;
			double dz = par1Entity.field_70161_v - this.field_70161_v;
			float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
			this.field_70159_w = dx / horizontalDistance * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
			this.field_70179_y = dz / horizontalDistance * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
			this.field_70181_x = 0.4000000059604645D;
			} 
			else {
				// When no leap happens, field_70703_bu is cleared before the parent attack runs.
				this.field_70703_bu = false;
			}

		
		super.func_70785_a(par1Entity, par2);
	}
	
	@Override
	public boolean func_70652_k(Entity par1Entity) {
		// Only angry gremlins deal melee damage.
		if (!this.isAngry()) {
			return false;
		}
		boolean result = super.func_70652_k(par1Entity);
		// After a hit that succeeds on a player, 8.0F is passed to func_70449_g of that player's
		// field_71071_by.
		if (result) {
			if (!this.field_70170_p.field_72995_K) {
				if (par1Entity instanceof EntityPlayer) {
					((EntityPlayer) par1Entity).field_71071_by.func_70449_g(8.0F);
				}
			}
		}
		return result;
	}
	
	@Override
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		// The parent runs first, so the false returns below do not stop the damage it already
		// handled.
		boolean result = super.func_70097_a(p_70097_1_, p_70097_2_);

		int count = 0;

		if (!this.field_70170_p.field_72995_K) {
			// Any hit knocks a riding gremlin off and starts the 300-update remount cooldown.
			if (this.func_70115_ae()) {
				this.func_70078_a((Entity) null);
				this.ticksToMountAgain = 300;
			}
		}
		
		// A rock thrown by a gremlin is ignored by an angry target. Otherwise, if the thrower's
		// sticky target is a player, this gremlin and its gang turn angry and target the throwing
		// gremlin.
		if (p_70097_1_.func_76364_f() instanceof EntityLWRock && ((EntityLWRock) p_70097_1_.func_76364_f()).shootingEntity instanceof EntityLWGremlin) {
			if (this.isAngry())
				return false;
			if (((EntityLWGremlin) ((EntityLWRock) p_70097_1_.func_76364_f()).shootingEntity).alwaysAttack instanceof EntityPlayer) {
				this.setAngry();
				this.alwaysAttack = this.field_70789_a = ((EntityLWRock) p_70097_1_.func_76364_f()).shootingEntity;
				List<EntityLWGremlin> gremlins = this.getGangMembers();
				for (EntityLWGremlin gremlin : gremlins) {
					gremlin.setAngry();
					gremlin.alwaysAttack = gremlin.field_70789_a = this.alwaysAttack;
				}
				return false;
			}
		}
		
		// A player hitting a non-angry gremlin triggers world event 1016 at its block position and
		// restarts its despawn timer.
		if (!this.isAngry() && p_70097_1_.func_76346_g() instanceof EntityPlayer) {
			this.field_70170_p.func_72889_a((EntityPlayer) null, 1016, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, 0);
			this.minTimeToDespawn = Methods.getTime();
		}

		if (!this.field_70170_p.field_72995_K) {
			if (p_70097_1_.func_76346_g() instanceof EntityPlayer) {
				// On the first player hit, every gang member in range, this gremlin included,
				// turns angry and targets the attacker.
				if (!this.isAngry()) {
					
					this.setAngry();
					List<EntityLWGremlin> gremlins = this.getGangMembers();
					for (EntityLWGremlin gremlin : gremlins) {
						gremlin.setAngry();
						gremlin.alwaysAttack = gremlin.field_70789_a = p_70097_1_.func_76346_g();
					}

				} else if (this.field_70789_a != null && p_70097_1_.func_76346_g() != this.field_70789_a) {

					// Part of the gang splits off into a new gang that attacks the new aggressor.
					byte newGangID = References.getNextGangID();
					// The counter stops at the floor of half the gang size before reassigning, so
					// a gang of 6 moves 2 members, a gang of 4 moves 1, and gangs of 3 or fewer
					// move none; this gremlin may itself be among those moved.
					List<EntityLWGremlin> gremlins = this.getGangMembers();
					for (EntityLWGremlin gremlin : gremlins) {
						count++;
						if (count >= (int) (gremlins.size() / 2F)) {
							break;
						}
						gremlin.setGangID(newGangID);
						gremlin.setAngry();
						gremlin.alwaysAttack = gremlin.field_70789_a = p_70097_1_.func_76346_g();
					}
				}
			}
		}
		return result;
	}
	
	public void attackEntityWithRangedAttack(EntityLivingBase target, float baseDamage) {

		// The last argument falls as func_151525_a() rises: 14 at 0, 2 at 3. Damage is baseDamage with
		// Gaussian spread of 0.25, plus 0.11 per step of the same value.
		EntityLWRock entityRock = new EntityLWRock(this.field_70170_p, this, target, 1.6F, 14 - this.field_70170_p.field_73013_u.func_151525_a() * 4);
		entityRock.setDamage((double) (baseDamage + (this.field_70146_Z.nextGaussian() * 0.25D) + (this.field_70170_p.field_73013_u.func_151525_a() * 0.11F)));
		// The pitch is 1 divided by a value from 0.8 to 1.2, so it ranges from about 0.83 to 1.25.
		this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_72838_d(entityRock);
	}
}
