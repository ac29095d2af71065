/*
 * Keeps a tamed pet close to its owner while the pet's protecting flag is on. func_75250_a starts
 * the task only when protecting is on, shouldStopProtecting is false, an owner is found, the pet
 * is not sitting and it is at least minDist away; it also stores that owner in theOwner for the
 * later calls. While the task runs, func_75246_d stops the pet near the owner, teleports it beside
 * the owner when it is too far, and otherwise re-paths on a timer. The speed boost modifier is
 * added during updates and removed whenever the pet comes close or func_75253_b ends the task.
 */
package alvaren.entities.ai;

import java.util.UUID;

import lib.Methods;

import alvaren.entities.baseEntities.EntityLWTammable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityAIProtectOwner extends EntityAIBase{
    private EntityLWTammable thePet;
    private EntityLivingBase theOwner;
    World theWorld;
    private double Speed;
    private PathNavigate petPathfinder;
    /**
     * Timestamp from Methods.getTime. func_75246_d passes it to Methods.isTimeElapsed with 5.0F to
     * space out re-pathing, and resets it each time it re-paths.
     */
    private long ticksToChangePath = Methods.getTime();
    float maxDist;
    float minDist;
    /**
     * Public stop switch that other code can set; while it is true, both the start check and the
     * continue check return false.
     */
    public boolean shouldStopProtecting;
    /**
     * When false, a far-away pet is never teleported; it takes the look-at branch and keeps trying
     * to path instead.
     */
    private boolean canTeleport = true;

    /**
     * The fixed UUID lets func_75246_d look up whether the boost is already on the attribute
     * before adding it.
     */
    private static final UUID distanceSpeedBoostUUID = UUID.fromString("edc342b6-9cad-4efb-bdad-5bece61f304e");
    private static final AttributeModifier distanceSpeedBoostModifier = (new AttributeModifier(distanceSpeedBoostUUID, "Distance speed boost", 0.3D, 1));
    /**
     * Fetched once in the constructor and shared by every add and remove of the boost.
     */
    IAttributeInstance movementSpeedAttribute = null;


    public EntityAIProtectOwner(EntityLWTammable pet, World world, double speed, float minDist, float maxDist){
        this.thePet = pet;
        this.theWorld = world;
        this.Speed = speed;
        this.petPathfinder = pet.func_70661_as();
        this.minDist = minDist;
        this.maxDist = maxDist;
        movementSpeedAttribute = thePet.func_110148_a(SharedMonsterAttributes.field_111263_d);

    }
    public void setCanTeleport(boolean value){
        canTeleport = value;
    }
    @Override
    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a(){
        if(!thePet.isProtecting())
            return false;

        if(shouldStopProtecting)
            return false;

        EntityLivingBase owner = thePet.getOwner();
        if (owner == null)return false;
        if(thePet.isSitting())return false;
        // For example, with minDist 3 a pet 2.5 away does not start the task.
        if ((double)this.thePet.func_70032_d(owner) < minDist) return false;

        this.theOwner = owner;
        return true;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b(){
        if(!thePet.isProtecting())
            return false;

        if(shouldStopProtecting)
            return false;

        // The task continues only while func_75500_f reports false, the owner is farther than
        // maxDist and the pet is not sitting.
        boolean ret = !this.petPathfinder.func_75500_f() && (double)this.thePet.func_70032_d(this.theOwner) > maxDist && !thePet.isSitting();
        // Removing the boost here means the pet does not keep the extra speed once the task stops.
        if(!ret)movementSpeedAttribute.func_111124_b(distanceSpeedBoostModifier);
        return ret;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e(){
        // Restarts the re-path timer, so the first timed re-path waits the full interval unless
        // func_75500_f already reports true.
        ticksToChangePath = Methods.getTime();
    }

    /**
     * Updates the task
     */
    public void func_75246_d(){
        if(!thePet.isSitting()){
            // The stop radius is twice minDist: with minDist 3, the pet halts at 6 or closer. The
            // early return skips teleporting, re-pathing and the speed call below.
            if(thePet.func_70032_d(theOwner) <= minDist*2){
                petPathfinder.func_75499_g();
                movementSpeedAttribute.func_111124_b(distanceSpeedBoostModifier);
                return;
            }

            // Adds the modifier only when it is not already present, so repeated updates leave a
            // single boost on the attribute.
            if(movementSpeedAttribute.func_111127_a(distanceSpeedBoostUUID) == null){
                movementSpeedAttribute.func_111121_a(distanceSpeedBoostModifier);
            }

            // Squared distance, so its square root is compared with 64 and 32 below.
            double distance = thePet.func_70068_e(theOwner);

            if(canTeleport && Math.sqrt(distance) > 64){
                // x and z start 2 below the owner's block column, so dx and dz from 0 to 4 cover a
                // 5 by 5 square centred on the owner.
                int x = MathHelper.func_76128_c(theOwner.field_70165_t) - 2;
                int z = MathHelper.func_76128_c(theOwner.field_70161_v) - 2;
                int y = MathHelper.func_76128_c(theOwner.field_70121_D.field_72338_b);

                for (int dx = 0; dx <= 4; ++dx){
                    for (int dz = 0; dz <= 4; ++dz){
                        // The first condition keeps only the 16 border cells of the square and
                        // skips the inner 3 by 3 around the owner. A cell is used if
                        // World.func_147466_a accepts the block below it and neither the block at
                        // y nor the one above passes func_149721_r. Cells are tried with dx as the
                        // outer loop, and the first match wins.
                        if ((dx < 1 || dz < 1 || dx > 3 || dz > 3) && World.func_147466_a(this.theWorld, x + dx, y - 1, z + dz) && !theWorld.func_147439_a(x + dx, y, z + dz).func_149721_r() && !theWorld.func_147439_a(x + dx, y + 1, z + dz).func_149721_r()){
                            // Places the pet at the centre of the chosen cell and keeps its
                            // current rotation. If no cell matches, the loops end and the code
                            // falls through to the timed re-path below.
                            thePet.func_70012_b(x + dx + 0.5F, y, z + dz + 0.5F, thePet.field_70177_z, thePet.field_70125_A);
                            this.petPathfinder.func_75499_g();
                            return;
                        }
                    }
                }
            } else {
                // Looks at the owner's eye height, that is, the owner's position plus
                // func_70047_e.
                this.thePet.func_70671_ap().func_75650_a(theOwner.field_70165_t, theOwner.field_70163_u + theOwner.func_70047_e(), theOwner.field_70161_v, 10.0F, thePet.func_70646_bf());
            }

            if (Methods.isTimeElapsed(ticksToChangePath, 5.0F) || this.petPathfinder.func_75500_f()){
                ticksToChangePath = Methods.getTime();

                // If pathing straight to the owner fails while the owner is 32 to 64 away, the pet
                // heads for a random spot. The owner-minus-pet whole-number offsets are passed as
                // the direction.
                if (!petPathfinder.func_75497_a(theOwner, Speed)){
                    if(Math.sqrt(distance) >= 32 && Math.sqrt(distance) <= 64){
                        Vec3 vec3 = Methods.findDistantRandomPosition(thePet, 32, 7,
                                (int) theOwner.field_70165_t - (int) thePet.field_70165_t,
                                (int) theOwner.field_70163_u - (int) thePet.field_70163_u,
                                (int) theOwner.field_70161_v - (int) thePet.field_70161_v,
                                false);

                        if (vec3 != null){
                            this.thePet.func_70661_as().func_75499_g();
                            this.thePet.func_70661_as().func_75492_a(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c, this.Speed);
                        }
                    }
                }
            }

            // Applies Speed on every update that reaches this point, including updates that did
            // not re-path.
            thePet.func_70661_as().func_75489_a(Speed);
        }
    }
}
