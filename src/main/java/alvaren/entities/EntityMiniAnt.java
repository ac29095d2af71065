/*
 * Defines a small ant mob that keeps integer home and job positions, carries one item in equipment
 * slot 0, and switches between wandering, fetching and delivering depending on what it holds and
 * whether it is angry. The per-update method drives the behaviour: it counts down
 * ticksToDoSomething so pathing and similar work run only when the counter hits zero, picks up or
 * paths toward ground items, spawns a companion ant after a pickup, checks for the torch block to
 * freeze, and finally hands over to the parent. In this class, carryItem is where the ant's held
 * stack changes; it also records the job position and arms the teammate timer. Being hit, or
 * touched by a non-creative player, sets alwaysAttack and rallies nearby ants through
 * Methods.callForHelp, which makes those ants drop what they carry. Home and job coordinates are
 * saved and loaded under six integer NBT keys.
 */
package alvaren.entities;

import java.util.Iterator;
import java.util.List;

import lib.Methods;
import lib.helper.XYZpoint;

import alvaren.blocks.LWBlocks;
import alvaren.entities.baseEntities.EntityAntBase;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityMiniAnt extends EntityAntBase {
	/**
	 * Static tuning values: three of them are written into the attributes at setup, and
	 * moveSpeedRunning is the speed used when pathing to items, jobs or home.
	 */
	private static float moveSpeed = 0.5F;
	private static float moveSpeedRunning = 0.65F;
	private static float attackStrength = 3F;
	private static float maxHealth = 3;
	/**
	 * Radius passed to Methods.callForHelp when this ant is hit or touched by a player.
	 */
	private final float attackDistance = 32F;
	private int frozenTimeOut = -1;
	/**
	 * Cleared when the ant carries something, takes fire damage, steals an item, or when this
	 * entity's field_70128_L is set; func_70782_k returns it as the attack target.
	 */
	private Entity alwaysAttack; // Set if player hits mini ant. And get ready to defend Hive.
	/**
	 * A value of -1 means idle. carryItem sets it to 100, the server update counts it down, and a
	 * companion spawns when it reads 0; the next decrement leaves it at -1 until the next pickup.
	 */
	private int ticksToSpawnTeammate = -1;
	private boolean tryingToGetEntityItem = false;
	/**
	 * Interval counter: each update decrements it, and when it drops below -1 it is reset to 60,
	 * so it runs 60, 59 ... 0, -1 and back to 60. Zero therefore comes up once every 62 updates.
	 */
	private int ticksToDoSomething = -1;
	private boolean firstUpdate = true;
	/**
	 * A spawned companion starts at 1 and the spawn check requires a value below 2, which limits
	 * how many generations of companions can follow.
	 */
	private int ghostAntSpawned = 0;
	/**
	 * Static, so the value last rolled by any ant is the one an ant reads on its first update; it
	 * is reset to false just before a companion is spawned.
	 */
	public static boolean makeItDestructive = false;
	/**
	 * Sets the size to 0.80 by 0.30 and the experience value to 3, which the method below returns.
	 */
	public EntityMiniAnt(World par1World) {
		super(par1World);
		this.func_70105_a(0.80F, 0.30F);
		this.entitySize = 0.2F;
		this.field_70728_aV = 3; // ExperiencePoints
	}

    protected void func_70088_a(){
        super.func_70088_a();
        if(ConfigurationSettings.antDestructive){
            // nextInt(11) == 10 gives a 1 in 11 chance, and it is only rolled when the
            // antDestructive setting is on.
            makeItDestructive = (this.func_70681_au().nextInt(11) == 10);
        }
    }

	public void func_70636_d() {
		super.func_70636_d();
	}

	/**
	 * Returns the amount of experience to drop on death.
	 */
	protected int func_70693_a(EntityPlayer par1EntityPlayer) {
		return this.field_70728_aV;
	}

	/**
	 * Runs after the parent registers its attributes, so these three values replace the parent's
	 * defaults.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStrength);
	}

	/**
	 * After the parent reads the compound, the skin is chosen in priority order: tamed, then
	 * destructive, then mini.
	 */
	public void func_70020_e(NBTTagCompound par1nbtTagCompound) {
		super.func_70020_e(par1nbtTagCompound);
		if (isTamed()) {
			this.setSkin(antSkins.TAMED);
		}else if(isDestructive()){
			this.setSkin(antSkins.DESTRUCTIVE);
		}else{
			this.setSkin(antSkins.MINI);
		}
	}

	/**
	 * Extra effects apply only when the parent reports a hit, the two state checks on this ant
	 * pass, and the code runs server side; an 80-tick potion effect is added to the target first.
	 */
	public boolean func_70652_k(Entity par1Entity) {
		boolean ret = super.func_70652_k(par1Entity);
		if (field_70725_aQ <= 1 && this.func_70089_S()) {
            if(!this.field_70170_p.field_72995_K) {// Server side
                if ((ret)) {
                    ((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
                    if (ConfigurationSettings.antStealPlayerItem) {
                        // A 1 in 11 chance per successful hit on a player; inside that, a 1 in 50
                        // chance takes from one of slots 0-3, and otherwise the held item is
                        // taken.
                        if ((this.field_70146_Z.nextInt(11) == 10)) {
                            if (par1Entity instanceof EntityPlayer) {
                                // Setting the counter to 1 makes the next update's decrement reach
                                // 0, so interval actions run right away.
                                ticksToDoSomething = 1;
                                if ((this.field_70146_Z.nextInt(50) == 0)) {
                                    // The stack read from slot n is cleared at index n + 1 on the
                                    // player; for example, slot 2 is read and index 3 is emptied.
                                    int slot = this.field_70146_Z.nextInt(4);
                                    if (((EntityPlayer) par1Entity).func_82169_q(slot) != null) {
                                        // Anger is dropped first so the carrying branch of the
                                        // update is not blocked. carryItem then marks the job
                                        // position at the current spot, and the new random home
                                        // becomes the place the loaded ant heads for.
                                        this.alwaysAttack = null;
                                        this.field_70789_a = null;
                                        this.setAngry(false);
                                        carryItem(((EntityPlayer) par1Entity).func_82169_q(slot).func_77946_l(),false);
                                        // Run away and drop in a new location to hide from enraged player.
                                        this.setRandomHome(par1Entity);
                                        par1Entity.func_70062_b(slot + 1, null);
                                    }
                                } else {
                                    if ((((EntityPlayer) par1Entity).func_71045_bC() != null)) {
                                        this.alwaysAttack = null;
                                        this.field_70789_a = null;
                                        this.setAngry(false);
                                        carryItem(((EntityPlayer) par1Entity).func_71045_bC().func_77946_l(),false);
                                        // Run away and drop in a new location to hide from enraged player.
                                        this.setRandomHome(par1Entity);
                                        par1Entity.func_70062_b(0, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
		}
		return ret;
	}
    /**
     * Asks Methods.findDistantRandomPosition for a point with random signs on two axes. On null
     * the home stays unchanged; otherwise the coordinates are truncated to int.
     */
    public void setRandomHome(Entity par1Entity){
        Vec3 vec = Methods.findDistantRandomPosition(this, 40, 7, 0, this.field_70146_Z.nextBoolean() ? 1 : -1, this.field_70146_Z.nextBoolean() ? 1 : -1, true);
        if ((vec != null)) {
            this.homePosX = (int)vec.field_72450_a;
            this.homePosY = (int)vec.field_72448_b;
            this.homePosZ = (int)vec.field_72449_c;
        }
    }

	/**
	 * Angry or targeting always gives false. Otherwise the result is true while a path is still
	 * running, while fetching a ground item, or while carrying or holding a job. Any exception
	 * counts as false.
	 */
	protected boolean func_70650_aV(){
		if (this.isAngry() | this.field_70789_a != null) {
			return false;
		}
		if ((this.func_70661_as() != null) && (!this.func_70661_as().func_75500_f())) { // Using pathfind use the legs
			return true;
		}
		if (this.tryingToGetEntityItem) {
			return true;
		}
		try {
			return (this.func_71124_b(0) != null) | this.hasJob();
		} catch (Exception ex) {
			return false;
		}
	}

    @Override
    public int func_70641_bl() {
        return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
    }

    @Override
	public boolean func_70601_bi() {
		boolean ret = super.func_70601_bi();
		if (ret){
            // Only consulted when the parent allows the spawn; the third argument is true when the
            // ant is below Y 50.
            ret = alvarenBase.spawnControl.getCanSpawn(this,true,field_70163_u < 50.0D,false);
		}
		return  ret;
	}

	@Override
	protected boolean func_70692_ba() { // CanDespawn
		// True only when nothing is carried and there is no job, so loaded or working ants are
		// kept.
		return (!(((this.func_71124_b(0) != null) | ((this.hasJob()))  == true)));
	}
	@Override
	public float func_70689_ay(){
		return super.func_70689_ay();
	}

	@Override
	public void func_70612_e(float strafe, float forward) {
        if (this.func_70090_H()) {
            double d0 = this.field_70163_u;
            this.func_70060_a(strafe, forward, this.func_70650_aV()? 0.04F : 0.02F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.800000011920929D;
            this.field_70181_x *= 0.800000011920929D;
            this.field_70179_y *= 0.800000011920929D;
            this.field_70181_x -= 0.02D;
            if (this.field_70123_F && this.func_70038_c(this.field_70159_w, this.field_70181_x + 0.6000000238418579D - this.field_70163_u + d0, this.field_70179_y)) {
                this.field_70181_x = 0.30000001192092896D;
            }
        } else if (this.func_70058_J()) {
            double d0 = this.field_70163_u;
            this.func_70060_a(strafe, forward, 0.02F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.5D;
            this.field_70181_x *= 0.5D;
            this.field_70179_y *= 0.5D;
            this.field_70181_x -= 0.02D;
            if (this.field_70123_F && this.func_70038_c(this.field_70159_w, this.field_70181_x + 0.6000000238418579D - this.field_70163_u + d0, this.field_70179_y)) {
                this.field_70181_x = 0.30000001192092896D;
            }
        } else {
            // Friction is 0.91 in the air and 0.546 on the ground, or the block's field_149765_K
            // times 0.91 when the block below has a material other than field_151579_a.
            float f2 = 0.91F;
            Block block = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));

            if (this.field_70122_E) {
                f2 = 0.54600006F;
                if (block.func_149688_o() != Material.field_151579_a) {
                    f2 = block.field_149765_K * 0.91F;
                }
            }
            // Acceleration scales with the inverse cube of friction. For example, f2 = 0.546 gives
            // f2 cubed ≈ 0.1628, so f3 ≈ 1.0 and ground input is about the base speed.
            float f3 = 0.16277136F / (f2 * f2 * f2);
            float f4;
            if (this.field_70122_E) {
                f4 = this.func_70689_ay() * f3;
            } else {
                f4 = this.field_70747_aH;
            }
            this.func_70060_a(strafe, forward, f4);
            f2 = 0.91F;

            if (this.field_70122_E) {
                // For the damping after the move, ground contact uses a flat 0.75 instead of the
                // block-based value.
                f2 = 0.75f;
                if (block.func_149688_o() != Material.field_151579_a) {
                }
            }

            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            // Next to a climbable block no gravity is added, and only the 0.98 damping below
            // applies. The client-side branch with its two world checks holds vertical speed at
            // -0.1 above Y 0, or at 0 otherwise.
            if (!this.isBesideClimbableBlock()) {
                if (this.field_70170_p.field_72995_K && (!this.field_70170_p.func_72899_e((int)this.field_70165_t, 0, (int)this.field_70161_v) || !this.field_70170_p.func_72938_d((int)this.field_70165_t, (int)this.field_70161_v).field_76636_d)) {
                    if (this.field_70163_u > 0.0D) {
                        this.field_70181_x = -0.1D;
                    } else {
                        this.field_70181_x = 0.0D;
                    }
                } else {
                    this.field_70181_x -= 0.08D;
                }
            }
            this.field_70181_x *= 0.9800000190734863D;
            this.field_70159_w *= f2;
            this.field_70179_y *= f2;
        }

        this.field_70722_aY = this.field_70754_ba;
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        // Horizontal distance since the previous position, times 4 and capped at 1, then eased 40%
        // toward that value. A move of 0.1 gives 0.4, and a move of 0.3 gives 1.2, which is capped
        // to 1.
        float targetSwing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

        if (targetSwing > 1.0F) {
            targetSwing = 1.0F;
        }
        this.field_70721_aZ += (targetSwing - this.field_70721_aZ) * 0.4F;
        this.field_70754_ba += this.field_70721_aZ;
	}

	@Override
	public void func_70071_h_() {
		// The ant removes itself when canSpawnGiantAnt is off or field_71093_bK is 1, and in that
		// case none of the behaviour below runs.
		if (!ConfigurationSettings.canSpawnGiantAnt || this.field_71093_bK == 1) {
			this.func_70106_y();
		}else {
		 this.ticksToDoSomething--;
		 if (this.ticksToDoSomething < -1)
		  this.ticksToDoSomething = 60;

		 if (this.ticksToDoSomething == 0) // Used for times when things can only be done in time intervals.
		  this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32D); // Follow pos set here when needed.
		 
		 if (this.firstUpdate) {
		  this.firstUpdate = false;
		  if (!this.field_70170_p.field_72995_K) {
		   // A home of all zeros is treated as unset, which is also what a fresh compound without
		   // the keys loads, so the current position becomes home.
		   if (((this.homePosX == 0 ? 1 : 0) & (this.homePosY == 0 ? 1 : 0) & (this.homePosZ == 0 ? 1 : 0)) != 0)
		    markHomePos(this);
		  }
		  if(makeItDestructive){
			  this.setDestructive(true);
		  }else if (!this.isTamed() && !this.isDestructive()){
			  this.setSkin(antSkins.MINI);
		  }
		 }

		 double distHome = Math.abs(this.func_70011_f(this.homePosX, this.homePosY, this.homePosZ));
		 
		 if (!this.field_70170_p.field_72995_K) {
		  if (this.ticksToSpawnTeammate != -1)
		   this.ticksToSpawnTeammate--;

		  // An original ant stays at 0 and spawns a companion after every pickup. A companion
		  // starts at 1, bumps itself to 2 on its first spawn, and never spawns again.
		  if ((((!this.isDestructive() ? 1 : 0) & (this.ticksToSpawnTeammate == 0 ? 1 : 0) & (this.ghostAntSpawned < 2 ? 1 : 0)) != 0)) {
		   if (this.ghostAntSpawned == 1) {
		    this.ghostAntSpawned += 1;
		   }

		   // The companion appears one block above the job position, which carryItem set to the
		   // pickup spot. Positions are copied both before placement and after it joins the world.
		   final EntityMiniAnt ant = new EntityMiniAnt(this.field_70170_p);
		   ant.copyHomeJobPos(this);
		   ant.ghostAntSpawned = 1;
		   makeItDestructive = false;
		   ant.func_70012_b(this.jobPosX, this.jobPosY + 1, this.jobPosZ, 0F, 0F);
		   this.field_70170_p.func_72838_d(ant);
		   ant.copyHomeJobPos(this);
		  }
		 }

		 // Carrying anything cancels aggression on every update.
		 if (this.func_71124_b(0) != null) {
		  this.field_70789_a = null;
		  this.alwaysAttack = null;
		  this.setAngry(false);
		 }

		 if (this.alwaysAttack != null) {
		  if (this.alwaysAttack.field_70128_L) {
		   this.alwaysAttack = null;
		   this.field_70789_a = null;
		   this.setAngry(false);
		  }
		 }

		 // In debug mode, a custom name starting with two dots is rewritten to show health over
		 // maximum, for example ..2.0/3.0.
		 if ((alvarenBase.Debug && !this.func_94057_bL().equals(""))) {
		  if (this.func_94057_bL().startsWith("..")) {
		   this.func_94058_c(String.format("..%s/%s", this.func_110143_aJ(), this.func_110138_aP()));
		  }
		 }

		 if (!this.field_70170_p.field_72995_K) {
		  // The torch check runs every 200 updates. While the ant carries something, canFreeze
		  // stays false, so the ant unfreezes.
		  if (this.timeToCheckTorch > 0) {
		   this.timeToCheckTorch--;
		  }

		  if (this.timeToCheckTorch == 0) {
		   this.timeToCheckTorch = 200;
		   boolean canFreeze = false;
		   EntityPlayer torchHolder = null;
		   final XYZpoint xyz = new XYZpoint();
		   if (this.func_71124_b(0) == null) {
		    // The first player within 10 horizontally and 4 vertically who holds the
		    // lostTorchBlock item triggers freezing; exceptions in the scan are ignored.
		    final List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(10.0D, 4D, 10.0D));

		    try {
				for (Object candidate : players) {
					torchHolder = (EntityPlayer) candidate;
					if (torchHolder.func_71045_bC() != null && (torchHolder.func_70694_bm().func_77973_b()) == Item.func_150898_a(LWBlocks.lostTorchBlock)) {
						canFreeze = true;
						break;
					}
				}
			} catch (final Exception ex) {
			}

		    if (!canFreeze) { // Don't search for torch if player is holding one in hand
		     // blockExists fills xyz with the found position, and the ant turns toward it below.
		     canFreeze = Methods.blockExists(xyz, this.field_70170_p, LWBlocks.lostTorchBlock, (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, 10, 2, 2);
		    }else{ // Face the player holding it
		     xyz.posX = (int)torchHolder.field_70165_t;
		     xyz.posY = (int)torchHolder.field_70163_u;
		     xyz.posZ = (int)torchHolder.field_70161_v;
		    }
		   }

		   this.setFreeze(canFreeze);
		   if (canFreeze) {
		    Methods.faceBlock(this, xyz.posX, xyz.posY, xyz.posZ);
		   }
		  }
		 }
		 // On each interval tick while angry, the job position is zeroed.
		 if (this.ticksToDoSomething == 0 && this.isAngry()) {
		  this.jobPosZ = 0;
		  this.jobPosY = 0;
		  this.jobPosX = 0;
		 }

		 // Reset on every update, so it is only true when the item search below started a path
		 // during this update.
		 this.tryingToGetEntityItem = false;
		 if (!this.field_70170_p.field_72995_K && (!this.isAngry() && this.field_70789_a == null) && this.func_71124_b(0) == null) {
		  // Within 10 blocks of home, the ant wanders only on interval ticks, at running speed
		  // when it has a job.
		  if (distHome < 10) { // If home is close then wander around it.
		   if (this.ticksToDoSomething == 0)
		    moveToRandomPosition((this.hasJob() ? moveSpeedRunning : moveSpeed), 10, 5);
		  }else{
		   try {
			  // Only items touching the ant's box are taken, one per update, skipping dead items,
			  // empty items and those with field_145804_b nonzero. For example, a ground stack of
			  // 5 leaves 4 behind, while a stack of 1 is removed.
			  final List list = this.field_70170_p.func_72872_a(EntityItem.class, this.field_70121_D.func_72314_b(1.0D, 0.0D, 1.0D));
			  final Iterator iterator = list.iterator();
			  while (iterator.hasNext()) {
			   final EntityItem groundItem = (EntityItem)iterator.next();
			   if (groundItem.field_70128_L)
			    continue;
			   if (groundItem.func_92059_d() == null)
			    continue;
			   if (groundItem.field_145804_b != 0)
			    continue;
			   // Setting this to 20 on the ground item stops the same item from being split again
			   // until it counts back to 0.
			   groundItem.field_145804_b = 20;
			   final ItemStack stack = groundItem.func_92059_d();
			   final ItemStack antStack = stack.func_77946_l();
			   antStack.field_77994_a = 1;
			   stack.field_77994_a -= 1;
			   if (stack.field_77994_a > 0) {
			    groundItem.func_92058_a(stack);
			   }else{
			    groundItem.func_70106_y();
			   }
			   carryItem(antStack,false);
			   break;
			  }
			 }catch( Exception ex){}
		   
		   // On interval ticks with empty hands, the ant paths at running speed to the first live
		   // item within 10 by 2 by 10; the flag keeps the busy check above returning true.
		   if (this.ticksToDoSomething == 0 && this.func_71124_b(0) == null) {
			try {
			   final List list1 = this.field_70170_p.func_72872_a(EntityItem.class, this.field_70121_D.func_72314_b(10.0D, 2D, 10.0D));
			   final Iterator iterator1 = list1.iterator();
			   while (iterator1.hasNext()) {
			    final EntityItem groundItem1 = (EntityItem)iterator1.next();
			    if (groundItem1.field_70128_L)
			     continue;
			    if (groundItem1.func_92059_d() == null)
			     continue;
			    final PathEntity pathentity = this.func_70661_as().func_75488_a(groundItem1.field_70165_t, groundItem1.field_70163_u, groundItem1.field_70161_v);
			    this.func_70661_as().func_75484_a(pathentity, moveSpeedRunning);
			    this.tryingToGetEntityItem = true;
			    break;
			   }
			  }catch( Exception ex){}
		   }
		  }
		 }
		 // Steal item from world
		 if (!this.field_70170_p.field_72995_K && (!this.isAngry() && distHome > 10D && this.isDestructive() && this.field_70789_a == null)) {
		  // A 1 in 100 chance per update for destructive ants away from home. The block taken is
		  // one step further from the origin on X and Z, one below the feet: x = -20.3 gives
		  // -21.3, truncated to -21, while a coordinate of exactly 0 gets no offset.
		  if ((this.func_70681_au().nextInt(100) == 10)) {
		   if ((this.func_71124_b(0) == null)){
            double destX = this.field_70165_t + (1D * Math.signum(this.field_70165_t));
            double destZ = this.field_70161_v + (1D * Math.signum(this.field_70161_v));
            if ((World.func_147466_a(this.field_70170_p, (int)destX, (int) this.field_70163_u - 1, (int)destZ))) {
             // The block and its metadata are copied into the carried stack before the block is
             // removed from the world.
             this.carryItem(new ItemStack(this.field_70170_p.func_147439_a((int)destX, (int) this.field_70163_u - 1, (int)destZ), 1, this.field_70170_p.func_72805_g((int)destX, (int) this.field_70163_u - 1, (int)destZ)),false);
		     this.field_70170_p.func_147468_f((int)destX, (int)this.field_70163_u - 1, (int)destZ);
            }
		   }
		  }
		 }

		 // Is there something carried OR is there a job?
		 if (!this.field_70170_p.field_72995_K && (!this.isAngry() && this.field_70789_a == null) && (this.func_71124_b(0) != null | this.hasJob() == true)) {
		  // The target is home when carrying and the job position when empty-handed.
		  double job_home_X = this.homePosX;
		  double job_home_Y = this.homePosY;
		  double job_home_Z = this.homePosZ;
		  if (this.func_71124_b(0) == null) {
		   job_home_X = this.jobPosX;
		   job_home_Y = this.jobPosY;
		   job_home_Z = this.jobPosZ;
		  }

		  final double distJob = this.func_70011_f(job_home_X, job_home_Y, job_home_Z);
		  // rnd is 2 to 5. The item is put down when closer than rnd, or on a 1 in 100 chance from
		  // anywhere.
		  final int rnd = this.func_70681_au().nextInt(4) + 2; // Put item down if too close to job
		  if (((((distJob < rnd ? 1 : 0) | (this.func_70681_au().nextInt(100) == 0 ? 1 : 0)) != 0)) ) { // If too close then put down item
		   final ItemStack itemStack = this.func_71124_b(0);
		   if (itemStack != null) {
		    if (itemStack.func_77973_b() instanceof ItemBlock) {// Place the block nearby and only drop it if that fails.
		     // If placement succeeds, the stack is cleared without dropping it; if it fails, it is
		     // dropped as an item.
		     if(!Methods.putBlockNearPosition(this.field_70170_p, itemStack,(int)(this.field_70165_t + (1D * Math.signum(this.field_70165_t))),(int)this.field_70163_u,(int)(this.field_70161_v + (1D * Math.signum(this.field_70161_v))))){
			     carryItem(null,true);	 
			    }else{ 
			    	carryItem(null,false); 
			    }
		    }else{
				carryItem(null,true);
		    }
		   }else{ // Nothing carried: reset job position.
			this.jobPosZ = 0;
		    this.jobPosY = 0;
		    this.jobPosX = 0;
		   }
		  }
		  // Pathing happens only on interval ticks. Beyond 16 blocks, a nearer random point within
		  // 8 is used as a stepping stone, and the original target is kept when none is found.
		  if ((((distJob > rnd ? 1 : 0) & (this.ticksToDoSomething == 0 ? 1 : 0)) != 0)) { // Follow job location
		   PathEntity pathentity = null;
		   if (distJob > 16D) {// If far away then move to a random position just near.
		    final Vec3 randomPos = Methods.findDistantRandomPosition(this, 8, 8, 0, this.field_70146_Z.nextBoolean() ? 1 : -1, this.field_70146_Z.nextBoolean() ? 1 : 0, true);
		    if ((randomPos != null)) {
		     job_home_X = randomPos.field_72450_a;
		     job_home_Y = randomPos.field_72448_b;
		     job_home_Z = randomPos.field_72449_c;
		    }
		   }
		   pathentity = this.func_70661_as().func_75488_a(job_home_X, job_home_Y, job_home_Z);
		   this.func_70661_as().func_75484_a(pathentity, moveSpeedRunning);
		  }
		 }
		 super.func_70071_h_();
		}
	}

	/**
	 * Copies both home and job positions from the given ant.
	 */
	public void copyHomeJobPos(EntityMiniAnt ant) {
		this.homePosX = ant.homePosX;
		this.homePosY = ant.homePosY;
		this.homePosZ = ant.homePosZ;
		this.jobPosX = ant.jobPosX;
		this.jobPosY = ant.jobPosY;
		this.jobPosZ = ant.jobPosZ;
	}

	public void markJobPosition(Entity ant) {
		// The cast truncates toward zero, so -3.7 becomes -3.
		this.jobPosX = (int)ant.field_70165_t;
		this.jobPosY = (int)ant.field_70163_u;
		this.jobPosZ = (int)ant.field_70161_v;
	}

	public void markHomePos(Entity ant) {
		// Uses this ant's own position, truncated to int.
		this.homePosX = (int)this.field_70165_t;
		this.homePosY = (int)this.field_70163_u;
		this.homePosZ = (int)this.field_70161_v;
	}

	/**
	 * Server side only. The old stack is copied before being replaced and is dropped only when
	 * dropCurrent is true; otherwise it disappears. A non-null new stack marks the job at the
	 * current spot and starts the 100-update teammate timer.
	 */
	public void carryItem(ItemStack itemStack,boolean dropCurrent) {
		if (!this.field_70170_p.field_72995_K) {
			ItemStack currentStack = null;
			if(this.func_71124_b(0) != null){
				currentStack = this.func_71124_b(0).func_77946_l();
			}
			this.func_70062_b(0, itemStack);
			if (dropCurrent && currentStack != null){
				func_70099_a(currentStack, 0.2F);
			}
			if (itemStack != null) {
				this.markJobPosition(this);
				this.ticksToSpawnTeammate = 100; // Spawn a teammate after a delay.
			}
		}
	}

	@Override
	public void func_70645_a(DamageSource par1DamageSource) {
		// Drops the carried item before the parent handles death.
		this.carryItem(null,true);
		super.func_70645_a(par1DamageSource);
	}

	@Override
	protected boolean func_70610_aX() {
        // Frozen ants always report true; otherwise the result depends on field_70725_aQ exceeding
        // 1.
        if (this.isFrozen()) {
            return true;
        }else {
            return this.field_70725_aQ > 1;
        }
	}

	@Override
	protected Entity func_70782_k() {
		// The ant only targets what alwaysAttack holds, so it stays passive until provoked.
		return this.alwaysAttack;
	}

	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer) {
		super.func_70100_b_(par1EntityPlayer);
		// Creative players and ants that are carrying something do not react. Otherwise the player
		// becomes the target, and helpers within attackDistance drop their items.
		if (par1EntityPlayer.field_71075_bZ.field_75098_d) {
			return;
		}
		if(this.func_71124_b(0) != null){
			return;
		}
		this.alwaysAttack = par1EntityPlayer; // Now arm hive.
		this.field_70789_a = this.alwaysAttack;
		List<EntityMiniAnt> list = Methods.callForHelp(this, (EntityLivingBase)this.alwaysAttack, attackDistance, EntityMiniAnt.class, true);
		for (EntityMiniAnt a : list) {
			if(a.func_71124_b(0) != null){
				a.carryItem(null,true); // Drop job items if host ant is brought to attack.
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource,float damage) {
		boolean callhelp = true;
		List<EntityMiniAnt> list = null;

		// These two damage sources are ignored entirely, and the ant keeps its item.
		if (par1DamageSource == DamageSource.field_76379_h) {
			return false;
		}
		if (par1DamageSource == DamageSource. field_76368_d) {
			return false;
		}

		// Any other damage makes the ant drop what it carries before the source is checked.
		this.carryItem(null,true);

		// Fire damage clears all aggression and calls no helpers.
		if (par1DamageSource.func_76347_k()) { // Fire damage
			field_70789_a = null;
			this.alwaysAttack = null;
			this.setAngry(false);
		}else{
			if ((par1DamageSource.func_76346_g() instanceof EntityLivingBase)) {
				if ((par1DamageSource.func_76346_g() instanceof EntityPlayer)) {
					if ((((EntityPlayer)par1DamageSource.func_76346_g()).field_71075_bZ.field_75098_d)) {
						callhelp = false; // Don't run after creative players.
					}
				}
				if ((callhelp)) {
					this.alwaysAttack = (EntityLivingBase)par1DamageSource.func_76346_g();
					this.field_70789_a = this.alwaysAttack;
					list = Methods.callForHelp(this, (EntityLivingBase)this.alwaysAttack, attackDistance, EntityMiniAnt.class, true);
					for (EntityMiniAnt a : list) {
						if(a.func_71124_b(0) != null){
							a.carryItem(null,true); // Drop job items if host ant is brought to attack.
						}
					}
				}
			} 
		}
		// The parent applies the damage in every case that reaches this point.
		return super.func_70097_a(par1DamageSource,damage);
	}

	/**
	 * Basic mob attack. Override this to implement code that should make the mob attack the provided entity.
	 */
	@Override
	protected void func_70785_a(Entity par1Entity, float par2) {
		super.func_70785_a(par1Entity, par2);
	}

	@Override
	protected Item func_146068_u() {
		// No drop item is supplied by this method.
		return null;
	}


	public void func_70014_b(NBTTagCompound par1nbtTagCompound) {
		// Writes the six position keys after the parent's data.
		super.func_70014_b(par1nbtTagCompound);
		par1nbtTagCompound.func_74768_a("homePosX", this.homePosX);
		par1nbtTagCompound.func_74768_a("homePosY", this.homePosY);
		par1nbtTagCompound.func_74768_a("homePosZ", this.homePosZ);
		par1nbtTagCompound.func_74768_a("jobPosX", this.jobPosX);
		par1nbtTagCompound.func_74768_a("jobPosY", this.jobPosY);
		par1nbtTagCompound.func_74768_a("jobPosZ", this.jobPosZ);
	}

	public void func_70037_a(NBTTagCompound par1nbtTagCompound) {
		super.func_70037_a(par1nbtTagCompound);
		// Missing keys read as 0, and an all-zero home is re-marked on the first update.
		this.homePosX = par1nbtTagCompound.func_74762_e("homePosX");
		this.homePosY = par1nbtTagCompound.func_74762_e("homePosY");
		this.homePosZ = par1nbtTagCompound.func_74762_e("homePosZ");
		this.jobPosX = par1nbtTagCompound.func_74762_e("jobPosX");
		this.jobPosY = par1nbtTagCompound.func_74762_e("jobPosY");
		this.jobPosZ = par1nbtTagCompound.func_74762_e("jobPosZ");
	}

	@Override
	protected float func_70647_i() {
		return 1.5F;
	}
}
