/*
 * Holds a world position, its world, a starting counter value and a living entity together, and
 * the constructor fills all four public fields.
 */
package alvaren.lib.helper;

import lib.helper.XYZpoint;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class XYZ_World_Counter {

	public XYZ_World_Counter(XYZpoint p, World w, long startCounter, EntityLivingBase entityToSpawn)	
	{
		xyzPoint = p;
		worldObj = w;
		counter = startCounter;
		this.entityToSpawn = entityToSpawn;
	}
	
	public XYZpoint xyzPoint = new XYZpoint();
	public World worldObj = null;
	public long counter = 0;
	public EntityLivingBase entityToSpawn;
}
