/*
 * Pairs an entity with an integer gas amount in two public fields.
 */
package alvaren.lib.helper;

import net.minecraft.entity.Entity;

public class heliumGasEntitiesControl {

	public Entity entity;
	public int gasAmount;
}
