package alvaren.potions;

import net.minecraft.potion.Potion;

public class potionRepeller extends Potion
{

	public potionRepeller(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
	}

	/**
	 * Public and returns this, so Potions can chain it after the constructor.
	 */
	public Potion func_76399_b(int par1, int par2)
    {
        super.func_76399_b(par1, par2);
        return this;
    }

}
