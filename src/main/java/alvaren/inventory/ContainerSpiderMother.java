/*
 * Builds a screen with one armor slot for an EntitySpiderMother, plus the player's 36 inventory
 * slots. Slot 0 shows index 0 of invSpider and takes only spider armor through SlotSpiderMother;
 * slots 1 to 27 are the player's main inventory and 28 to 36 the hotbar. After a click or a
 * shift-click on that slot, the spider's equipment slot 1 is set from it.
 */
package alvaren.inventory;

import alvaren.entities.EntitySpiderMother;
import alvaren.items.itemLWSpiderMotherArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerSpiderMother extends Container {

	private IInventory invPlayer;
	private EntitySpiderMother entSpider;
	
	private final int firstGuiSlotX = 8;
	private final int firstGuiSlotY = 70;

	private final int slotSquareSize = 18;
	
	private final int firstPlayerInvSlotX = 35;
	private final int firstPlayerInvSlotY = 102;
	
	private final int firstPlayerSlotX = 35;
	private final int firstPlayerSlotY = 160;
	
	public ContainerSpiderMother(IInventory iInventory, EntitySpiderMother entSpider) {

		this.invPlayer = iInventory;
		this.entSpider = entSpider;
		
		layoutContainer();

	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;

	}

	@Override
	public ItemStack func_75144_a(int slot, int button, int mode, EntityPlayer player)

	{

		ItemStack itemStack = super.func_75144_a(slot, button, mode, player);

		if (slot == 0)
		{

			entSpider.func_70062_b(1, entSpider.invSpider.func_70301_a(0));

		}

		return itemStack;
	}


	@SuppressWarnings("unchecked")
	public ItemStack func_82846_b(EntityPlayer player, int slot) {

		ItemStack stack = null;
		Slot slotObject = (Slot) this.field_75151_b.get(slot);

		// null checks and checks if the slot holds a stack
		if (slotObject != null && slotObject.func_75216_d()) {			
			
			ItemStack stackInSlot = slotObject.func_75211_c();
			stack = stackInSlot.func_77946_l();

			// A shift-click from a player slot goes ahead only for spider armor; other stacks
			// return null and are not moved. A stack in slot 0 can always go back to the player.
			if (slot != 0 &&
					!(stack.func_77973_b() instanceof itemLWSpiderMotherArmor) )
				return null;
			
			// merges the item into player inventory since its in the entity
			if (slot < entSpider.invSpider.func_70302_i_()) {
				// From the spider's slot, the stack merges into the player range, which starts
				// right after invSpider's size.
				if (!this.func_75135_a(stackInSlot, entSpider.invSpider.func_70302_i_(), this.field_75151_b.size(), false))
					return null;
			} else {
				// From a player slot, the stack merges into the spider range beginning at 0.
				if (!this.func_75135_a(stackInSlot, 0, entSpider.invSpider.func_70302_i_(), false))
					return null;
			}

			// updates the tile entity if it changes
			if (stackInSlot.field_77994_a == 0) {
				slotObject.func_75215_d(null);
			} else {
				slotObject.func_75218_e();
			}

			// Copies the armor slot's current stack, possibly null, into the spider's equipment
			// slot 1 so it stays in step after the move.
			entSpider.func_70062_b(1, (ItemStack) this.func_75138_a().get(0));

		}
		return stack;
	}

	protected void layoutContainer() {
		//Armor Slot
		this.func_75146_a(
				new SlotSpiderMother(this.entSpider.invSpider, 0, firstGuiSlotX, firstGuiSlotY));

		bindPlayerInventory();
	}

	/**
	 * Player inventory indexes 9 to 35 form three rows at y 102, 120 and 138; hotbar indexes 0 to
	 * 8 sit below at y 160, all starting at x 35.
	 */
	protected void bindPlayerInventory() {

		// for each row of 9 columns of slots, starting at the 10th slot
		for (int y = 0; y < 3; y++) {

			// for each column of 9
			for (int x = 0; x < 9; ++x) {

				// makes the slot
				this.func_75146_a(new Slot(this.invPlayer, x + y * 9 + 9, firstPlayerInvSlotX + x * slotSquareSize, firstPlayerInvSlotY + y * slotSquareSize));

			}
		}
		for (int i = 0; i < 9; i++) {

			// hotbar
			this.func_75146_a(new Slot(this.invPlayer, i, firstPlayerSlotX + i * slotSquareSize, firstPlayerSlotY));

		}
	}

}
