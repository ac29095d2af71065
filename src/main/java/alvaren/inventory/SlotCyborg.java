/*
 * Limits which items each slot of the Cyborg screen accepts, choosing the rule by the slot's
 * position in the container list.
 */
package alvaren.inventory;

import alvaren.entities.baseEntities.EntityWithInventories;
import alvaren.items.itemCyborgJetpack;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemCoal;
import net.minecraft.item.ItemStack;

public class SlotCyborg extends Slot {

	private EntityWithInventories ent;

	public SlotCyborg(EntityWithInventories ent, IInventory inventory, int slotIndex, int xPos, int yPos) {
		super(inventory, slotIndex, xPos, yPos);
		this.ent = ent;
	}

	@Override
	public boolean func_75214_a(ItemStack itemstack) {

		//let's define ArmorInventory will be
		//[0=Hands][1-4=Armor]

		boolean ret = false;

		// field_75222_d is the position the container assigned, so the cases follow
		// ContainerCyborg's order: 0 the hand, 1 to 4 armor, 5 to 8 the first four utility slots.
		// A slot at any other position accepts nothing.
		switch (this.field_75222_d){

		case 0 :	//Hands ...otherwise armors will be accepted only by armor slots
			ret = itemstack != null ;
			break;
		case 1 :
		case 2 :
		case 3 :
		case 4 :	//armor slot
			// Any armor piece fits any of the four armor slots; the armor type is not matched to
			// the position.
			ret = (itemstack != null) && itemstack.func_77973_b() instanceof ItemArmor;
			break;
		case 5 : //utilities
			ret = itemstack != null && itemstack.func_77973_b() instanceof itemCyborgJetpack;
			break;
		case 6 : //utilities
			ret = itemstack != null && itemstack.func_77973_b() instanceof ItemCoal;
			break;
		case 7 : //utilities
			// Slot 7 takes any block item, while slot 8 takes only one specific block.
			ret = itemstack.func_77973_b() instanceof ItemBlock;
			break;
		case 8 : //utilities
			ret = itemstack.func_77973_b() instanceof ItemBlock &&
			Block.func_149634_a(itemstack.func_77973_b()) == Blocks.field_150453_bW;
			break;
		default: break;
		}

		return ret;


	}

	@Override

	public void func_75218_e() {

		super.func_75218_e();
	}

}
