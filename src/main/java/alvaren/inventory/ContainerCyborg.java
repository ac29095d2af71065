/*
 * Builds the inventory screen for an EntityWithInventories and routes shift-clicks between it and
 * the player. Slots are added in a fixed order: 0 is the entity's hand slot, 1 to 4 its armor,
 * then one slot per utilities-inventory index, then the main inventory in rows of 13, then 27
 * player inventory slots and 9 hotbar slots. transferStackInSlot works out every index range from
 * this order, and SlotCyborg checks item types by the same positions. Clicks on slots 0 to 4 copy
 * the armor inventory into the entity's equipment, so the two stay in step.
 */
package alvaren.inventory;

import alvaren.entities.baseEntities.EntityWithInventories;
import alvaren.items.itemCyborgJetpack;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemCoal;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class ContainerCyborg extends Container {

	private IInventory invPlayer;
	private inventoryEntity invUtilities;
	private inventoryEntity invMain;
	public EntityWithInventories entityWithInventories = null;
	
	/**
	 * These are pixel positions of the slot grids; slotSquareSize is the 18-pixel step between
	 * neighbouring slots.
	 */
	public static final int firstMainSlotX = 11;
	public static final int firstMainSlotY = 88;
	public static final int totalMainSlotX = 13;

	public static final int firstArmorSlotX = 11;
	public static final int firstArmorSlotY = 6;
	public static final int totalArmorSlotX = 4;
	
	public static final int firstUtilitiesSlotX = 83;
	public static final int firstUtilitiesSlotY = 6;
	public static final int totalUtilitiesSlotY = 4;
	
	
	public static final int firstSwordSlotX = 101;
	public static final int firstSwordSlotY = 6;	

	public static final int slotSquareSize = 18;
	
	public static final int firstPlayerInvSlotX = 47;
	public static final int firstPlayerInvSlotY = 167;
	
	public static final int firstPlayerSlotX = 47;
	public static final int firstPlayerSlotY = 225;
	
	/**
	 * The fields are set first because layoutContainer reads them. layoutContainer runs before
	 * bindPlayerInventory so the entity's slots take the lowest indexes, which the ranges in
	 * transferStackInSlot assume.
	 */
	public ContainerCyborg(IInventory iInventory, EntityWithInventories entityWithInventories) {

		this.invPlayer = iInventory;
		this.invMain = entityWithInventories.mainInventory;
		this.invUtilities = entityWithInventories.utilitiesInventory;
		this.entityWithInventories = entityWithInventories;
		
		layoutContainer();
		
		bindPlayerInventory();

	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;

	}

	@Override
	public ItemStack func_75144_a(int slot, int button, int mode, EntityPlayer player)

	{

		// After the normal click, each of slots 0 to 4 is an armor-inventory slot, so the entity's
		// equipment at the same index is set from it.
		ItemStack itemStack = super.func_75144_a(slot, button, mode, player);

		if (slot >= 0 & slot <= 4)

		{

			entityWithInventories.func_70062_b(slot, entityWithInventories.armorInventory.func_70301_a(slot));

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

			// merges the item into player inventory since its in the entity
			if (slot < 5 + invUtilities.func_70302_i_() + invMain.func_70302_i_()) {
				if (!this.func_75135_a(stackInSlot, 5 + invUtilities.func_70302_i_() + invMain.func_70302_i_(), this.field_75151_b.size(), false))
					return null;
			} else {
				//swap for armor / tool
				if (stackInSlot.func_77973_b() instanceof ItemArmor) {

					// 4 minus the armor type gives the equipment index: a helmet (type 0) goes to
					// 4 and boots (type 3) go to 1, which is also the container slot. The move
					// happens only when that equipment slot is empty, and the whole stack is
					// copied.
					if (entityWithInventories.func_71124_b(4-((ItemArmor)stackInSlot.func_77973_b()).field_77881_a) == null){

						Slot slot1 = (Slot) this.field_75151_b.get(4-((ItemArmor)stackInSlot.func_77973_b()).field_77881_a);

						entityWithInventories.func_70062_b(4-((ItemArmor)stackInSlot.func_77973_b()).field_77881_a, stackInSlot.func_77946_l());
						slot1.func_75215_d(stackInSlot.func_77946_l());
						slot1.func_75218_e();

						// Zeroing the source stack makes the code below clear the player's slot
						// and skip the merge into the main inventory.
						stackInSlot.field_77994_a = 0;

					}

				} else {

					// A jetpack goes to container slot 5, the first utility slot, only when
					// utility 0 is empty. Coal, a sword and one block type follow the same pattern
					// for slots 6, 0 and 8; any other item falls through to the main-inventory
					// merge.
					if (stackInSlot.func_77973_b() instanceof itemCyborgJetpack &&
							entityWithInventories.utilitiesInventory.func_70301_a(0) == null){

						Slot slot1 = (Slot) this.field_75151_b.get(5);

						slot1.func_75215_d(stackInSlot.func_77946_l());
						slot1.func_75218_e();

						stackInSlot.field_77994_a = 0;

					} else {

						if (stackInSlot.func_77973_b() instanceof ItemCoal &&
								entityWithInventories.utilitiesInventory.func_70301_a(1) == null){

							Slot slot1 = (Slot) this.field_75151_b.get(6);

							slot1.func_75215_d(stackInSlot.func_77946_l());
							slot1.func_75218_e();

							stackInSlot.field_77994_a = 0;

						} else {

							// A sword goes into the hand slot and is also set as the entity's held
							// item, in the same way as armor above.
							if (stackInSlot.func_77973_b() instanceof ItemSword &&
									entityWithInventories.func_71124_b(0) == null){

								Slot slot1 = (Slot) this.field_75151_b.get(0);

								entityWithInventories.func_70062_b(0, stackInSlot.func_77946_l());

								slot1.func_75215_d(stackInSlot.func_77946_l());
								slot1.func_75218_e();

								stackInSlot.field_77994_a = 0;

							} else {

								if (stackInSlot.func_77973_b() instanceof ItemBlock 	&&
										Block.func_149634_a(stackInSlot.func_77973_b()) == Blocks.field_150453_bW &&
										entityWithInventories.utilitiesInventory.func_70301_a(3) == null){

									Slot slot1 = (Slot) this.field_75151_b.get(8);

									slot1.func_75215_d(stackInSlot.func_77946_l());
									slot1.func_75218_e();

									stackInSlot.field_77994_a = 0;					

								}

							}

						}

					}
					
				}
			}

			// Whatever of a player's stack was not placed in a special slot is merged into the
			// entity's main range; what is left of an entity's stack stays in its slot.
			if (slot >= 5 + invUtilities.func_70302_i_() + invMain.func_70302_i_() && stackInSlot.field_77994_a > 0){
				if (!this.func_75135_a(stackInSlot, 5 + invUtilities.func_70302_i_(), 5 + invUtilities.func_70302_i_() + this.invMain.func_70302_i_(), false))
					return null;
			}

			// updates the tile entity if it changes
			if (stackInSlot.field_77994_a == 0) {
				slotObject.func_75215_d(null);
			} else {
				slotObject.func_75218_e();
			}
		}
		// Returns a copy of the stack as it was before the move, or null when the merge placed
		// nothing.
		return stack;
	}

	protected void layoutContainer() {
		//ArmorSlot
		this.func_75146_a(
				new SlotCyborg(this.entityWithInventories, this.entityWithInventories.armorInventory, 0, firstSwordSlotX, firstSwordSlotY));
		// Armor slots 1 to 4 are stacked upward: slot i is drawn at y 6 + (4 - i) * 18, so slot 4
		// sits at 6 and slot 1 at 60.
		for (int i = 1 ; i < 5 ; i++)
			this.func_75146_a(
					new SlotCyborg(this.entityWithInventories, 
						this.entityWithInventories.armorInventory, i, 
						firstArmorSlotX, firstArmorSlotY + (5-i-1) * slotSquareSize));

		// Utility slots form one column at x 83, 18 pixels apart.
		for (int i = 0 ; i < invUtilities.func_70302_i_() ; i++)
			this.func_75146_a(
					new SlotCyborg(this.entityWithInventories, this.invUtilities, i, firstUtilitiesSlotX, firstUtilitiesSlotY + i * slotSquareSize));

		int column = 0;

		for (int i = 0 ; i < this.invMain.func_70302_i_() ; i++){
			// row is i / 13 and column is i mod 13. For example, i = 14 gives column 1, row 1,
			// drawn at (29, 106).
			int row = i / totalMainSlotX;

			this.func_75146_a(new Slot(this.invMain, i, firstMainSlotX + column * slotSquareSize, firstMainSlotY + row * slotSquareSize));

			column++;
			if (column == totalMainSlotX)
				column = 0;
		}
	}

	/**
	 * The player slots come last. Inventory indexes 9 to 35 fill three rows at y 167, 185 and 203;
	 * the hotbar, indexes 0 to 8, follows on its own row at y 225.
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
