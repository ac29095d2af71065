/*
 * Lets the single slot in ContainerSpiderMother hold only spider mother armor, or an empty stack.
 */
package alvaren.inventory;

import alvaren.items.itemLWSpiderMotherArmor;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotSpiderMother extends Slot {

	public SlotSpiderMother(IInventory inventory, int slotIndex, int xPos, int yPos) {
		super(inventory, slotIndex, xPos, yPos);	
	}

	@Override
	public boolean func_75214_a(ItemStack itemstack) {

		//let's define ArmorInventory will be
		//[0=Hand][1=Armor]

		return (itemstack == null) || 
				(itemstack.func_77973_b() instanceof itemLWSpiderMotherArmor) ;

	}

	/**
	 * Only passes slot changes on to the base class.
	 */
	@Override

	public void func_75218_e() {

		super.func_75218_e();
	}



}
