/*
 * Fetches an entity's utilities inventory from the server for a client. When the message reaches
 * the server, the handler finds the EntityWithInventories with the given ID. Unless that entity's
 * field_70128_L is set, it replies to the sender alone with a new message built from the
 * inventory. The constructor copies each slot into an itemProperties record of item ID, stack size
 * and damage. toBytes and fromBytes move the entity ID, the slot count and then three ints per
 * slot. On the client the handler rebuilds an ItemStack for each slot and stores it into the
 * entity's own utilitiesInventory.
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import alvaren.entities.baseEntities.EntityWithInventories;
import alvaren.inventory.inventoryEntity;
import alvaren.lib.itemProperties;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class getEntityInventoriesFromServerMessage implements IMessage
{
	protected itemProperties[] utilitiesInventory;
	protected int utilitiesSize;
	protected int entityID;
	protected ItemStack newItem;

	public getEntityInventoriesFromServerMessage()
	{
	}

	public getEntityInventoriesFromServerMessage(int entityID, inventoryEntity utilities, ItemStack newItem)
	{
		this.entityID = entityID;
		this.newItem = newItem;

		this.utilitiesSize = utilities.func_70302_i_();
		this.utilitiesInventory = new itemProperties[utilitiesSize];

		// A null stack leaves the new record as itemProperties creates it; the client handler
		// treats an itemID of 0 as an empty slot.
		if (utilitiesSize > 0) for (int i = 0; i < utilitiesSize; i++)
		{
			ItemStack itemStack = utilities.func_70301_a(i);
			utilitiesInventory[i] = new itemProperties();
			if (itemStack != null)
			{
				// Each slot is reduced to three ints, since only these three values are sent.
				utilitiesInventory[i].itemID = Item.func_150891_b(itemStack.func_77973_b());
				utilitiesInventory[i].itemSize = itemStack.field_77994_a;
				utilitiesInventory[i].itemDamage = itemStack.func_77960_j();
			}
		}
	}

	public void fromBytes(ByteBuf buffer)
	{
		this.entityID = buffer.readInt();
		this.utilitiesSize = buffer.readInt();
		// Each slot takes 12 bytes: a size the message cannot hold is refused before the array is made.
		if (this.utilitiesSize < 0 || this.utilitiesSize > buffer.readableBytes() / 12) throw new IndexOutOfBoundsException("utilitiesSize " + this.utilitiesSize);
		// Worked: with 36 bytes left after the count, the limit is 36 / 12 = 3, so a count of 4,
		// or of -1, was refused above.
		this.utilitiesInventory = new itemProperties[this.utilitiesSize];
		for (int i = 0; i < this.utilitiesSize; i++)
		{
			this.utilitiesInventory[i] = new itemProperties();
			this.utilitiesInventory[i].itemID = buffer.readInt();
			this.utilitiesInventory[i].itemSize = buffer.readInt();
			this.utilitiesInventory[i].itemDamage = buffer.readInt();
		}
	}

	public void toBytes(ByteBuf buffer)
	{
		buffer.writeInt(this.entityID);
		buffer.writeInt(this.utilitiesSize);
		for (int i = 0; i < this.utilitiesSize; i++)
		{
			buffer.writeInt(this.utilitiesInventory[i].itemID);
			buffer.writeInt(this.utilitiesInventory[i].itemSize);
			buffer.writeInt(this.utilitiesInventory[i].itemDamage);
		}
	}

	public static class Handler implements IMessageHandler<getEntityInventoriesFromServerMessage, IMessage>
	{
		public IMessage onMessage(getEntityInventoriesFromServerMessage message, MessageContext ctx)
		{
			EntityPlayer player = alvarenBase.proxy.getPlayerFromMessageContext(ctx);
			EntityWithInventories ent;
			switch (ctx.side)
			{
			case CLIENT:
				// An ID with no entity gives null, and the check below then leaves every slot
				// unchanged.
				ent = (EntityWithInventories) player.field_70170_p.func_73045_a(message.entityID);
				ItemStack itemStack = null;
				if (ent != null)
				{
					// An entity whose field_70128_L is set is left unchanged, and the handler
					// returns at once.
					if (!ent.field_70128_L) for (int i = 0; i < message.utilitiesSize; i++)
					{
						itemStack = null;
						// Worked: a record with ID 5, size 3 and damage 0 becomes an ItemStack of
						// 3 from Item.func_150899_d(5). An ID of 0 stores null, which clears the
						// slot.
						if (message.utilitiesInventory[i].itemID != 0) itemStack = new ItemStack(Item.func_150899_d(message.utilitiesInventory[i].itemID), message.utilitiesInventory[i].itemSize, message.utilitiesInventory[i].itemDamage);
						ent.utilitiesInventory.func_70299_a(i, itemStack);
					}
					else return null;
				}
				break;
			case SERVER:
				Entity target = player.field_70170_p.func_73045_a(message.entityID);
				ent = target instanceof EntityWithInventories ? (EntityWithInventories) target : null;
				if (ent != null)
				{
					if (!ent.field_70128_L)
					{
						// The reply goes only to the sender, cast to EntityPlayerMP because this
						// branch runs on the server.
						alvarenBase.network.sendTo(new getEntityInventoriesFromServerMessage(message.entityID, ent.utilitiesInventory, message.newItem), (EntityPlayerMP) player);
					}
					else return null;
				}
			default:
				break;
			}
			return null;
		}
	}
}
