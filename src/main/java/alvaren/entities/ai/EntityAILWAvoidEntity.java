/*
 * Makes a creature flee from the nearest player, or from an entity of a given class, within
 * distanceFromEntity. The start check finds the threat and asks RandomPositionGenerator for a
 * position with ranges 16 and 7 based on the threat's position. It refuses a spot nearer the
 * threat than the creature is now, and otherwise stores a path to that spot. Start follows the
 * stored path at nearSpeed, each tick picks nearSpeed or farSpeed by distance, and the task ends
 * when navigation is done.
 */
package alvaren.entities.ai;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.Vec3;

public class EntityAILWAvoidEntity extends EntityAIBase {
   /**
    * This is never reassigned, so every class search passes a null selector.
    */
   public final IEntitySelector entitySelector = null;
   private EntityCreature theEntity;
   private double farSpeed;
   private double nearSpeed;
   private Entity closestLivingEntity;
   private float distanceFromEntity;
   private PathEntity entityPathEntity;
   private PathNavigate entityPathNavigate;
   private Class targetEntityClass;
   /**
    * This flag only blocks starting; a flight already running is not interrupted.
    */
   public boolean _shouldExecute=true;

   public EntityAILWAvoidEntity(EntityCreature entityCreature, Class targetClass, float distanceFromEntity, double farSpeed, double nearSpeed) {
      this.theEntity = entityCreature;
      this.targetEntityClass = targetClass;
      this.distanceFromEntity = distanceFromEntity;
      this.farSpeed = farSpeed;
      this.nearSpeed = nearSpeed;
      this.entityPathNavigate = entityCreature.func_70661_as();
   }

   public boolean func_75250_a() {
	      if (!this._shouldExecute) {
		         return false;
		      } else {
         if(this.targetEntityClass == EntityPlayer.class) {
        	 // tamed entities do not flee from players
        	 if(this.theEntity instanceof EntityTameable && ((EntityTameable)this.theEntity).func_70909_n())
        		 return false;
            this.closestLivingEntity = this.theEntity.field_70170_p.func_72890_a(this.theEntity, (double)this.distanceFromEntity);
            if(this.closestLivingEntity == null) {
               return false;
            }
         } else {
            // The box is grown by distanceFromEntity horizontally and 3 vertically.
            List list = this.theEntity.field_70170_p.func_82733_a(this.targetEntityClass, this.theEntity.field_70121_D.func_72314_b((double)this.distanceFromEntity, 3.0D, (double)this.distanceFromEntity), this.entitySelector);
            if(list.isEmpty()) {
               return false;
            }
            // The first listed entity is taken, which is not necessarily the nearest.
            this.closestLivingEntity = (Entity)list.get(0);
         }
         
         Vec3 vec3 = RandomPositionGenerator.func_75461_b(this.theEntity, 16, 7, Vec3.func_72443_a(this.closestLivingEntity.field_70165_t, this.closestLivingEntity.field_70163_u, this.closestLivingEntity.field_70161_v));
         if(vec3 == null) {
            return false;
         } else if(this.closestLivingEntity.func_70092_e(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c) < this.closestLivingEntity.func_70068_e(this.theEntity)) {
            return false;
         } else {
            this.entityPathEntity = this.entityPathNavigate.func_75488_a(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c);
            // A null path means no route was found, and the task does not start; otherwise
            // func_75880_b with the chosen point decides.
            return this.entityPathEntity == null?false:this.entityPathEntity.func_75880_b(vec3);
         }
      }
   }

   public boolean func_75253_b() {
      return !this.entityPathNavigate.func_75500_f();
   }

   public void func_75249_e() {
      this.entityPathNavigate.func_75484_a(this.entityPathEntity, this.nearSpeed);
   }

   /**
    * Only the threat is cleared; the stored path is replaced at the next successful start check.
    */
   public void func_75251_c() {
	   this.closestLivingEntity = null;
   }

   public void func_75246_d() {
      // 128 is a squared distance of about 11.3 blocks; threats nearer than that get nearSpeed.
      if(this.theEntity.func_70068_e(this.closestLivingEntity) < 128.0D) {
         this.theEntity.func_70661_as().func_75489_a(this.nearSpeed);
      } else {
         this.theEntity.func_70661_as().func_75489_a(this.farSpeed);
      }
   }
}
