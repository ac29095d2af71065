/*
 * Moves a creature between wood and leaves blocks. Each call of func_70071_h_ checks the 3 by 3
 * columns around it at its own height and stores the result in bit 1 of watched slot 18 through
 * setBesideClimbableBlock. While that bit is set, the method adjusts its motion fields and, once
 * field_70163_u is more than 5 above posYOnGround, may call jumpToAnyWoodLeavesNear, which faces a
 * distant wood or leaves block and calls highJump. Two avoid tasks, for EntityPlayer and
 * EntityMob, feed isRunningOut and the scream sound. Slot 19 holds a size from 0 to 2 that is
 * saved to NBT as "Size".
 */
package alvaren.entities;

import lib.Methods;

import alvaren.entities.baseEntities.EntityLWTammable;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityLWMonkey extends EntityLWTammable {

    /**
     * These statics are shared by every instance. moveSpeed feeds the movement attribute and,
     * divided by 1.3 (about 0.385), the wander task.
     */
    private static float moveSpeed = 0.5f;
    /**
     * Used only as a threshold in the climbing branch: 0.65 * 0.3 = 0.195.
     */
    private static float moveSpeedRunning = 0.65f;
    private static float attackStrength = 3.0f;
    private static float maxHealth = 6.0f;
    /**
     * Halved to 16 and used to grow the bounding box on every axis when looking for the nearest
     * mob or player.
     */
    private final float attackDistance = 32.0F;

    /**
     * Only its sign matters: -0.1 pushes field_70181_x down and 0.1 pushes it up in the climbing
     * branch.
     */
    private float behaviorY = 0.1f;
    /**
     * Interval passed to Methods.isTimeElapsed together with lastJumpCheckTime. It limits how
     * often the long-range jump search runs.
     */
    private long timeToJump = 3;
    private long lastJumpCheckTime = Methods.getTime();

    private boolean isCollidedWithWood = false;
    private long highJumpTime = Methods.getTime();
    /**
     * Refreshed from field_70163_u whenever field_70122_E is set. Both the more-than-5 jump
     * threshold and isOnGround measure height against it.
     */
    private double posYOnGround = 1;
    /**
     * Holds the earliest time of the next scream. It is pushed into the future after each scream.
     */
    private long screamTime = Methods.getTime();

    /**
     * These tasks are kept in fields so func_75253_b can be asked of them later, in isRunningOut
     * and in the scream check.
     */
    private EntityAIAvoidEntity taskAvoidPlayer = new EntityAIAvoidEntity(this, EntityPlayer.class, 16.0F, 0.5, 1.2);
    private EntityAIAvoidEntity taskAvoidMob = new EntityAIAvoidEntity(this, EntityMob.class, 16.0F, 0.5, 1.2);
    private EntityAIWander taskWander = new EntityAIWander(this, moveSpeed / 1.3f);

    public EntityLWMonkey(World par1World) {
        super(par1World);

        this.func_70105_a(0.6f, 1.0f);
        this.field_70728_aV = 3;

        // Wander goes on field_70714_bg. Avoiding players (priority 0) ranks ahead of avoiding
        // mobs (priority 1) on field_70715_bh.
        this.field_70714_bg.func_75776_a(0, this.taskWander);
        this.field_70715_bh.func_75776_a(0, this.taskAvoidPlayer);
        this.field_70715_bh.func_75776_a(1, this.taskAvoidMob);

        this.isMonster = false;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Slot 18 starts at 0, so the climbable bit is clear. Slot 19 gets nextInt(3), that is 0,
        // 1 or 2, and func_70037_a overwrites it from "Size".
        this.field_70180_af.func_75682_a(18, new Byte((byte) 0));
        this.field_70180_af.func_75682_a(19, new Byte((byte) this.field_70146_Z.nextInt(3)));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) attackStrength);
    }

    @Override
    public boolean func_70601_bi() {
        // The spawnControl check runs only when the superclass check already passed.
        boolean ret = super.func_70601_bi();

        if (ret) {
            ret = alvarenBase.spawnControl.getCanSpawn(this, false, false, true);
        }

        return ret;
    }

    @Override
    public int func_70641_bl() {
        return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
    }

    @Override
    protected boolean func_70692_ba() {
        // True only while func_71124_b(0) returns null.
        return this.func_71124_b(0) == null;
    }

    /**
     * Does nothing, replacing the superclass behavior for this call.
     */
    @Override
    protected void func_70064_a(double par1, boolean par3) {
    }

    /**
     * Also empty, so nothing from the superclass runs here.
     */
    @Override
    protected void func_70069_a(float par1) {
    }

    @Override
    public boolean func_70097_a(DamageSource source, float par2) {
        // A source equal to DamageSource.field_76379_h is rejected before the superclass sees it,
        // and no damage is applied.
        if (source.equals(DamageSource.field_76379_h)) {
            return false;
        }
        return super.func_70097_a(source, par2);
    }

    @Override
    public void func_70612_e(float par1, float par2) {
        super.func_70612_e(par1, par2);
    }

    public boolean isRunningOut() {
        // True while either avoid task reports true from func_75253_b.
        return this.taskAvoidPlayer.func_75253_b() || this.taskAvoidMob.func_75253_b();
    }

    @Override
    public void func_70071_h_() {
        // When field_71093_bK is 1, the entity calls func_70106_y and returns before any of the
        // logic below or the superclass update.
        if (this.field_71093_bK == 1) {
            this.func_70106_y();
            return;
        }

        // Screams only while fleeing mobs and after the timer is up. nextInt(5000) + 3000 sets the
        // next allowed time 3000 to 7999 units after now. Volume falls in 0.3 to 0.5 and pitch in
        // 0.8 to 1.0.
        if (this.taskAvoidMob.func_75253_b() && Methods.isTimeElapsed(this.screamTime, 5)) {
            this.screamTime = Methods.getTime() + (long) this.field_70146_Z.nextInt(5000) + 3000;
            this.field_70170_p.func_72980_b(this.field_70165_t + 0.5, this.field_70163_u + 0.5, this.field_70161_v + 0.5, "alvaren:monkey_assustado", this.func_70681_au().nextFloat() * 0.2f + 0.3f, this.func_70681_au().nextFloat() * 0.2f + 0.8f, false);
        }

        // Reset on each call so the flag reflects only this call's scan.
        this.isCollidedWithWood = false;
        //ESCALA AS ARVORES
        search_for_wood:
        for (int x = -1; x < 2; x++) {
            for (int z = -1; z < 2; z++) {
                // Reads the 9 columns with x and z from -1 to 1 around the floored position,
                // including its own column, at the truncated field_70163_u. The scan stops at the
                // first match, in x-then-z order.
                Block block = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t) + x, (int) this.field_70163_u, MathHelper.func_76128_c(this.field_70161_v) + z);
                if (block == null) {
                    continue;
                }
                if (block.func_149688_o().equals(Material.field_151575_d) || block.func_149688_o().equals(Material.field_151584_j)) {
                    this.isCollidedWithWood = true;
                    // Faces a point 6 blocks out along the same offset. For a match at x = 1, z =
                    // 0, that point is floor(field_70165_t) + 6.
                    Methods.faceBlock(this, MathHelper.func_76128_c(this.field_70165_t) + x * 6, (int) this.field_70163_u, MathHelper.func_76128_c(this.field_70161_v) + z * 6);
                    if (!this.field_70170_p.field_72995_K) {
                        // signum(a - (a + x)) equals -signum(x), so each axis gets 0.03 opposite
                        // to the offset, or 0 when the offset is 0. For example, x = 1 gives
                        // -0.03.
                        this.field_70159_w = 0.03 * Math.signum(this.field_70165_t - (this.field_70165_t + x));
                        this.field_70179_y = 0.03 * Math.signum(this.field_70161_v - (this.field_70161_v + z));
                    }
                    break search_for_wood;
                }
            }
        }
        //Tenta escalar paredes
        if (!this.field_70170_p.field_72995_K) {
            // Written only where field_72995_K is false. isBesideClimbableBlock reads the watched
            // slot wherever it is called.
            this.setBesideClimbableBlock(this.isCollidedWithWood);
        }

        if (this.field_70122_E) {
            this.posYOnGround = this.field_70163_u;
        }
        AxisAlignedBB area = this.field_70121_D.func_72314_b(this.attackDistance / 2.0F, (double) (this.attackDistance / 2.0F), (double) (this.attackDistance / 2.0F));
        // Mobs are searched first. Players are searched only if no mob is inside the box.
        Entity closestEntity = this.field_70170_p.func_72857_a(EntityMob.class, area, this);
        if (closestEntity == null) {
            closestEntity = this.field_70170_p.func_72857_a(EntityPlayer.class, area, this);
        }
        if (closestEntity == null || (!(closestEntity instanceof EntityMob) && !(closestEntity instanceof EntityPlayer))) {
            closestEntity = null;
        }
        if (closestEntity instanceof EntityLWMonkey) {
            closestEntity = null;
        }

        //PULAR ARVORES
        if (this.isBesideClimbableBlock()) {
            // Example: the entity last stood at height 64 and is now at 70. 70 - 64 = 6 > 5, so it
            // searches 5 to 20 blocks out for another tree.
            if (Methods.isTimeElapsed(this.lastJumpCheckTime, this.timeToJump)) {
                this.lastJumpCheckTime = Methods.getTime();
                if (!this.field_70170_p.field_72995_K && this.field_70163_u - this.posYOnGround > 5) {
                    this.jumpToAnyWoodLeavesNear(5, 20);
                }
            }

            // Uses the same 5 gate as jumpToAnyWoodLeavesNear, so right after a high jump the
            // motion set by highJump is not overwritten. behaviorY goes up when field_70122_E is
            // set or an entity is near, and down otherwise.
            if (Methods.isTimeElapsed(this.highJumpTime, 5)) {
                this.behaviorY = -0.1f;
                if (this.field_70122_E || closestEntity != null) {
                    this.behaviorY = 0.1f;
                }

                this.field_70179_y = 0.0;
                this.field_70159_w = 0.0;
                if (this.behaviorY == 0.0f) {
                    this.field_70181_x = 0.0;
                }

                // Adds -0.05 per call only while field_70181_x is above -0.3, so the downward
                // speed built this way stays near -0.3.
                if (!this.field_70124_G && this.behaviorY < 0.0f && this.field_70181_x > -0.3) {
                    this.func_70024_g(0.0, -0.05, 0.0);
                }

                // Adds 0.1 per call while field_70181_x is below 0.195.
                if (this.field_70124_G == this.field_70122_E && this.behaviorY > 0.0f && this.field_70181_x < EntityLWMonkey.moveSpeedRunning * 0.3) {
                    this.func_70024_g(0.0, 0.1, 0.0);
                }
            }

            this.field_70722_aY = this.field_70721_aZ;
            double dx = 1.0;
            double dz = this.field_70161_v - this.field_70166_s;
            // dx is fixed at 1, so the square root is at least 1 and times 4 at least 4.
            // targetSwing therefore always clamps to 1.
            float targetSwing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0f;
            if (targetSwing > 1.0f) {
                targetSwing = 1.0f;
            }

            // Moves field_70721_aZ 40% of the way toward the target on each call: 0, then 0.4,
            // then 0.64. field_70754_ba sums these values.
            this.field_70721_aZ += (targetSwing - this.field_70721_aZ) * 0.4f;
            this.field_70754_ba += this.field_70721_aZ;
        }
        // Runs after every motion change above. It is skipped only by the early return for
        // field_71093_bK == 1.
        super.func_70071_h_();
    }

    private void jumpToAnyWoodLeavesNear(int minDist, int maxDist) {
        // Allows at most one high jump until 5 has elapsed since highJumpTime.
        if (!Methods.isTimeElapsed(this.highJumpTime, 5)) {
            return;
        }

        search_for_wood:
        for (int y = (int) this.field_70163_u - 3; y < (int) this.field_70163_u + 3; y++) {
            // Scans a 40 by 40 area over 6 layers, which is 9600 block lookups. It faces and jumps
            // to the first wood or leaves in scan order that is minDist or more off in x or z.
            for (int x = -maxDist; x < maxDist; x++) {
                for (int z = -maxDist; z < maxDist; z++) {
                    // Skips the square where both |x| and |z| are under minDist. With minDist 5,
                    // (4, 10) is checked but (4, 4) is not.
                    if (Math.abs(x) < minDist && Math.abs(z) < minDist) {
                        continue;
                    }
                    Block block = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t) + x, y, MathHelper.func_76128_c(this.field_70161_v) + z);
                    if (block.func_149688_o().equals(Material.field_151575_d) || block.func_149688_o().equals(Material.field_151584_j)) {
                        // The wood flag is cleared, and highJump clears the climbable bit, so the
                        // climbing branch waits for the next 3 by 3 scan to find wood again.
                        this.isCollidedWithWood = false;
                        Methods.faceBlock(this, MathHelper.func_76128_c(this.field_70165_t) + x, y, MathHelper.func_76128_c(this.field_70161_v) + z);
                        this.highJump();
                        break search_for_wood;
                    }
                }
            }
        }
    }

    public void highJump() {
        float jumpUp = 0.8f;
        float jumpForward = 0.8f;

        this.setBesideClimbableBlock(false);

        // Angles are converted from degrees, since 0.017453292 equals 3.1415927 / 180. With both
        // field_70125_A and field_70177_z at 0, the result is field_70181_x 0.8, field_70159_w 0,
        // field_70179_y 0.8. With field_70177_z at 90, field_70159_w becomes -0.8 and
        // field_70179_y about 0.
        this.field_70181_x = MathHelper.func_76134_b(this.field_70125_A * 0.017453292f) * jumpUp;
        this.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(this.field_70125_A / 180.0f * 3.1415927f) * jumpForward;
        this.field_70179_y = MathHelper.func_76134_b(this.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(this.field_70125_A / 180.0f * 3.1415927f) * jumpForward;
        // Restarts the 5 gate used by jumpToAnyWoodLeavesNear and by the climbing branch.
        this.highJumpTime = Methods.getTime();
        this.field_70160_al = false;
        this.field_70122_E = false;
    }

    @Override
    protected void func_70626_be() {
        // field_70789_a is nulled both before and after the superclass call, so no value set
        // inside it remains. field_70703_bu is forced false as well.
        this.field_70789_a = null;

        super.func_70626_be();

        this.field_70789_a = null;
        this.field_70703_bu = false;
    }

    @Override
    public boolean func_70617_f_() {
        // Returns the bit stored in slot 18, which the update scan sets.
        return this.isBesideClimbableBlock();
    }

    protected boolean isBesideClimbableBlock() {
        return this.getBit(18, 1);
    }

    public void setBesideClimbableBlock(boolean besideClimbableBlock) {
        this.setBit(18, 1, besideClimbableBlock);
    }

    @Override
    protected boolean func_70650_aV() {
        return true;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.ARTHROPOD;
    }

    @Override
    protected String func_70639_aQ() {
        return "alvaren:monkey_calmo";
    }

    @Override
    protected String func_70621_aR() {
        // Returns null for func_70621_aR, while the two other sound methods return named sounds.
        return null;
    }

    @Override
    protected String func_70673_aS() {
        return "alvaren:monkey_morrendo";
    }

    @Override
    protected void func_145780_a(int par1, int par2, int par3, Block par4) {
    }

    public byte getSize() {
        return this.field_70180_af.func_75683_a(19);
    }

    public boolean isOnGround() {
        // True while less than 3 above posYOnGround. For example, 66.5 - 64 = 2.5 gives true.
        return field_70163_u - this.posYOnGround < 3;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound) {
        super.func_70014_b(nbttagcompound);
        nbttagcompound.func_74774_a("Size", this.getSize());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound) {
        super.func_70037_a(nbttagcompound);
        // Restores slot 19 from the byte saved by func_70014_b under "Size".
        this.field_70180_af.func_75692_b(19, nbttagcompound.func_74771_c("Size"));
    }
}
