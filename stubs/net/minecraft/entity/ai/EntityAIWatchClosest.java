// Stand-in for Minecraft's EntityAIWatchClosest: only what the mod uses.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIWatchClosest extends EntityAIBase {
	private final EntityLiving theWatcher;
	private final Class watchedClass;
	private final float maxDistance;
	private Entity closestEntity;
	private int lookTime;

	public EntityAIWatchClosest(EntityLiving watcher, Class watchedClass, float maxDistance) {
		this.theWatcher = watcher;
		this.watchedClass = watchedClass;
		this.maxDistance = maxDistance;
		this.func_75248_a(2);
	}

	// shouldExecute: now and then, the closest entity of the class in range
	public boolean func_75250_a() {
		if (this.theWatcher.func_70681_au().nextFloat() >= 0.02F) {
			return false;
		}
		this.closestEntity = null;
		// Unlike Minecraft, which watches the watcher's attack target first when it has one, this
		// stub never checks it.
		if (this.watchedClass == EntityPlayer.class) {
			this.closestEntity = this.theWatcher.field_70170_p.func_72890_a(this.theWatcher, this.maxDistance);
		} else {
			double best = Double.MAX_VALUE;
			List list = this.theWatcher.field_70170_p.func_72872_a(this.watchedClass, this.theWatcher.field_70121_D.func_72314_b(this.maxDistance, 3.0D, this.maxDistance));
			for (Object o : list) {
				double d = this.theWatcher.func_70068_e((Entity) o);
				if (o != this.theWatcher && d < best) {
					best = d;
					this.closestEntity = (Entity) o;
				}
			}
		}
		return this.closestEntity != null;
	}

	// continueExecuting: for a while, while it stays in range
	public boolean func_75253_b() {
		return this.closestEntity.func_70089_S() && this.lookTime > 0
				&& this.theWatcher.func_70068_e(this.closestEntity) <= this.maxDistance * this.maxDistance;
	}

	// startExecuting
	public void func_75249_e() {
		this.lookTime = 40 + this.theWatcher.func_70681_au().nextInt(40);
	}

	// resetTask
	public void func_75251_c() {
		this.closestEntity = null;
	}

	// updateTask
	public void func_75246_d() {
		// A fixed pitch speed of 40 is used; Minecraft passes the watcher's vertical face speed.
		this.theWatcher.func_70671_ap().func_75651_a(this.closestEntity, 10.0F, 40.0F);
		--this.lookTime;
	}
}
