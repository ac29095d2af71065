/*
 * Tameable mob carrying main, armor and utilities inventories. On the server, each tick removes an
 * untamed monster with empty inventories when difficulty is peaceful, and any held item blocks
 * despawning. The armor inventory mirrors equipment slots 0–4 and is refilled from them before the
 * GUI opens and before items drop on death. Main and utilities inventories are saved to NBT. The
 * utilities inventory is also synced: a client requests it once, and the server broadcasts it
 * while it is marked changed.
 */
package alvaren.entities.baseEntities;

import lib.Methods;

import alvaren.inventory.inventoryEntity;
import alvaren.alvarenBase;
import alvaren.netty_network.messages.getEntityInventoriesFromServerMessage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Tameable entity with main, armor and utilities inventories. Any item held in them keeps it from
 * despawning.
 */
public class EntityWithInventories extends EntityLWTammable
{
	/**
	 * Default sizes are main 1, armor 5 and utilities 1; the armor size matches the five equipment
	 * slots copied in openInventory and on death.
	 */
	public inventoryEntity mainInventory = new inventoryEntity(this, 1);
	public inventoryEntity armorInventory = new inventoryEntity(this, 5);
	public inventoryEntity utilitiesInventory = new inventoryEntity(this, 1);	
	private boolean inUse = false;

	public EntityWithInventories(World par1World)
	{
		super(par1World);
	}
	
	public EntityWithInventories(World par1World, int utilitiesSlots, int mainSlots)
	{
		super(par1World);
		this.setInvSize(utilitiesSlots, mainSlots);
	}

	/**
	 * Replaces the main and utilities inventories with new empty ones, so any items already in
	 * them are dropped from the entity; the armor inventory keeps its 5 slots.
	 */
	public void setInvSize(int _utilities, int _main)
	{
		this.mainInventory = new inventoryEntity(this, _main);
		this.utilitiesInventory = new inventoryEntity(this, _utilities);
	}

	@Override
	public void func_70071_h_() 
	{
		super.func_70071_h_();

		// Only the server removes the mob, and only when the world difficulty is peaceful.
		if(!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
		{
			// Being tamed, holding any item, or not being a monster each keep the mob alive.
			if(!this.isTamed() && !this.hasInventory() && this.isMonster)
			{
				this.func_70106_y();
			}
		}
	}

	@Override
	protected boolean func_70692_ba()
	{
		// A mob holding any item is never allowed to despawn, whatever the parent class decides.
		if(this.hasInventory())
		{
			return false;
		}

		return super.func_70692_ba();
	}

	public void openInventory(EntityPlayer par1EntityPlayer, int GUINumber)
	{
		// GUI work runs only on the server side of the player's world.
		if (!par1EntityPlayer.field_70170_p.field_72995_K)
		{
			// Copies equipment slots 0–4 into the armor inventory so the screen shows the gear
			// currently worn.
			for(int slot = 0; slot < 5; slot++)
			{
				this.armorInventory.func_70299_a(slot, this.func_71124_b(slot));
			}

			// The entity id is passed as the x argument, with y and z set to 0, so the GUI handler
			// can find this mob.
			par1EntityPlayer.openGui(alvarenBase.INSTANCE, GUINumber, par1EntityPlayer.field_70170_p, this.func_145782_y(), 0, 0);
		}
	}

	/**
	 * Scans armor, then utilities, then main, returning true at the first non-null stack; it
	 * returns false only when every slot of all three is empty.
	 */
	public boolean hasInventory()
	{
		if(this.armorInventory != null || armorInventory.func_70302_i_() > 0)
		{
			for(int slot = 0; slot < armorInventory.func_70302_i_(); slot++)
			{
				if(armorInventory.func_70301_a(slot) != null)
				{
					return true;
				}
			}
		}

		if(this.utilitiesInventory != null || utilitiesInventory.func_70302_i_() > 0)
		{
			for(int slot = 0; slot < utilitiesInventory.func_70302_i_(); slot++)
			{
				if(utilitiesInventory.func_70301_a(slot) != null)
				{
					return true;
				}
			}
		}

		if(this.mainInventory != null || mainInventory.func_70302_i_() > 0)
		{
			for(int slot = 0; slot < mainInventory.func_70302_i_(); slot++)
			{
				if(mainInventory.func_70301_a(slot) != null)
				{
					return true;
				}
			}
		}

		return false;
	}

	public boolean tryPickItem(ItemStack itemstack)
	{
		// Merges the stack into the main inventory's backing array; the result is whatever the
		// helper reports.
		return Methods.mergeItemStackDontUseBag(itemstack, this.mainInventory.inventory);
	}

	@Override
	public void func_70645_a(DamageSource par1DamageSource) 
	{
		// Items are dropped only on the server; super runs afterwards, once the inventories have
		// been emptied.
		if (!this.field_70170_p.field_72995_K)
		{	
			//-- Main
			this.mainInventory.dropAllItems();

			//-- Armor		
			for(int slot = 0; slot < 5; slot++)
			{
				// Refreshes armor from equipment slots 0–4 first, so the drop reflects what the
				// mob is actually wearing.
				this.armorInventory.func_70299_a(slot, this.func_71124_b(slot));
			}

			this.armorInventory.dropAllItems();

			//-- Utilities
			this.utilitiesInventory.dropAllItems();
		}

		super.func_70645_a(par1DamageSource);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbttagcompound)
	{
		// Armor is not written: it is rebuilt from equipment slots whenever it is needed.
		super.func_70014_b(nbttagcompound);

		//-- Creates a new tag list for utilitiesInventory
		NBTTagList nbttaglist = new NBTTagList();		
		nbttaglist = utilitiesInventory.writeToNBT(nbttaglist);
		nbttagcompound.func_74782_a("utilitiesInventory", nbttaglist);

		//-- Creates a new tag list for mainInventory
		nbttaglist = new NBTTagList();		
		nbttaglist = mainInventory.writeToNBT(nbttaglist);
		nbttagcompound.func_74782_a("mainInventory", nbttaglist);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbttagcompound)
	{
		super.func_70037_a(nbttagcompound);

		//-- Reads the tag list for utilitiesInventory
		NBTTagList nbttaglist = nbttagcompound.func_150295_c("utilitiesInventory", 10);
		utilitiesInventory.readFromNBT(nbttaglist);		

		//-- Reads the tag list for mainInventory
		nbttaglist = nbttagcompound.func_150295_c("mainInventory", 10);
		mainInventory.readFromNBT(nbttaglist);
	}
	
	/**
	 * Client-side flag; it stays true until the inventory request has been sent once.
	 */
	private boolean firstSpawn = true;

	@Override
	public void func_70636_d() 
	{		
		super.func_70636_d();

		if(field_70170_p.field_72995_K)
		{
			if(firstSpawn)
			{				
				// The request waits until the client world has at least one player, retrying on
				// each update until then.
				if(!field_70170_p.field_73010_i.isEmpty())
				{
					alvarenBase.network.sendToServer(new getEntityInventoriesFromServerMessage(this.func_145782_y(), utilitiesInventory, null));			
					this.firstSpawn = false;	
				}				
			}
		}
		else
		{
			// While the utilities inventory is marked changed, every server update broadcasts it
			// to all clients.
			if(utilitiesInventory.inventoryChanged)
			{					
				alvarenBase.network.sendToAll(new getEntityInventoriesFromServerMessage(this.func_145782_y(), utilitiesInventory, null));			
			}
		}
	}
}
