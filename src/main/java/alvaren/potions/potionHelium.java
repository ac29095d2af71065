/*
 * Potion subtype whose func_76399_b override returns this same instance, which lets Potions.init
 * chain further calls.
 */
package alvaren.potions;

import net.minecraft.potion.Potion;

public class potionHelium extends Potion{

	public potionHelium(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
	}
	
	public Potion func_76399_b(int x, int y)
    {
        super.func_76399_b(x, y);
        return this;
    }

}
