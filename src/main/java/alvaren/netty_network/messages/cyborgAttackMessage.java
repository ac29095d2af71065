/*
 * Passes one entity, or null, to setManualTarget on each protecting EntityCyborg owned by the
 * sender. The message carries a name, an owner name and an entity ID, written and read in that
 * order, and the server handler uses only the ID. The handler looks the ID up and walks
 * field_72996_f of the player's field_70170_p, checking the owner and the protecting flag of each
 * EntityCyborg in it. The client side does nothing.
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import alvaren.entities.EntityCyborg;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class cyborgAttackMessage implements IMessage
{
	protected String entityName;
	protected String ownerName;
	protected int entityID;

	public cyborgAttackMessage()
	{
	}

	public cyborgAttackMessage(int id, String name, String ownerName)
	{
		this.entityName = name;
		this.ownerName = ownerName;
		this.entityID = id;
	}

	public void fromBytes(ByteBuf buffer)
	{
		this.entityName = ByteBufUtils.readUTF8String(buffer);
		this.ownerName = ByteBufUtils.readUTF8String(buffer);
		this.entityID = buffer.readInt();
	}

	public void toBytes(ByteBuf buffer)
	{
		ByteBufUtils.writeUTF8String(buffer, this.entityName);
		ByteBufUtils.writeUTF8String(buffer, this.ownerName);
		buffer.writeInt(this.entityID);
	}

	public static class Handler implements IMessageHandler<cyborgAttackMessage, IMessage>
	{
		public IMessage onMessage(cyborgAttackMessage message, MessageContext ctx)
		{
			EntityPlayer player = alvarenBase.proxy.getPlayerFromMessageContext(ctx);
			switch (ctx.side)
			{
			case SERVER:
				List entList = player.field_70170_p.field_72996_f;
				Entity ent = null;
				// An ID of -1 skips the lookup, so ent stays null and each matching cyborg is
				// given null.
				if (message.entityID != -1) ent = player.field_70170_p.func_73045_a(message.entityID);
				for (Object cyborg : entList)
				{
					// Both names are lower-cased before comparing, so "AbC" and "abc" count as the
					// same owner.
					if (cyborg instanceof EntityCyborg && ((EntityCyborg) cyborg).getOwnerName().toLowerCase().equals(player.func_146103_bH().getName().toLowerCase()))
					{
						if (((EntityCyborg) cyborg).isProtecting())
						{
							((EntityCyborg) cyborg).setManualTarget(ent);
						}
					}
				}
			default:
				break;
			}
			return null;
		}
	}
}
