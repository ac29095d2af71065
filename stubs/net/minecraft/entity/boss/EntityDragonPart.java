// Stand-in for Minecraft's EntityDragonPart: only what the mod uses.
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.world.World;

public class EntityDragonPart extends Entity {
	// entityDragonObj
	public final IEntityMultiPart field_70259_a;

	public EntityDragonPart(World world, IEntityMultiPart parent) {
		super(world);
		this.field_70259_a = parent;
	}
}
