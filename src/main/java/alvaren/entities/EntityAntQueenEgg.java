/*
 * An EntityEggBase whose constructor sets its skin to Resources.OTHER_ANTQUEENEGG.
 */
package alvaren.entities;

import alvaren.lib.Resources;

import net.minecraft.world.World;

 public class EntityAntQueenEgg extends EntityEggBase{
		
		public EntityAntQueenEgg(World world) {
			super(world);
			setSkin(Resources.OTHER_ANTQUEENEGG);
		}

		
		    
}
