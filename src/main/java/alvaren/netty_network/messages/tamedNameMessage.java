/*
 * Sets the custom name of an entity on the server when a client asks. The message carries the
 * name, the entity ID and an index, written and read in that order. The server looks the entity up
 * by ID. It renames it with func_94058_c only when the index equals References.mobSpiderMother or
 * References.mobGiantAnt, the entity is an EntityLiving and the name is not empty. The client side
 * does nothing.
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import alvaren.lib.References;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class tamedNameMessage implements IMessage
{
	protected String name;
	protected int entityID;
	protected int entityIndex;

	public tamedNameMessage()
	{
	}

	public tamedNameMessage(String name, int id, int entityIndex)
	{
		this.name = name;
		this.entityID = id;
		this.entityIndex = entityIndex;
	}

	public void fromBytes(ByteBuf buffer)
	{
		this.name = ByteBufUtils.readUTF8String(buffer);
		this.entityID = buffer.readInt();
		this.entityIndex = buffer.readInt();
	}

	public void toBytes(ByteBuf buffer)
	{
		ByteBufUtils.writeUTF8String(buffer, this.name);
		buffer.writeInt(this.entityID);
		buffer.writeInt(this.entityIndex);
	}

	public static class Handler implements IMessageHandler<tamedNameMessage, IMessage>
	{
		public IMessage onMessage(tamedNameMessage message, MessageContext ctx)
		{
			EntityPlayer player = alvarenBase.proxy.getPlayerFromMessageContext(ctx);
			switch (ctx.side)
			{
			case SERVER:
				EntityLiving ent = null;
				Entity target = player.field_70170_p.func_73045_a(message.entityID);
				// Both branches make the same check; any other index leaves ent null, so nothing
				// is renamed.
				if (message.entityIndex == References.mobSpiderMother)
				{
					ent = target instanceof EntityLiving ? (EntityLiving) target : null;
				}
				else if (message.entityIndex == References.mobGiantAnt)
				{
					ent = target instanceof EntityLiving ? (EntityLiving) target : null;
				}
				if (ent != null)
				{
					// An empty name is ignored, so this message can set a name but never clear
					// one.
					if (!message.name.equals("")) ent.func_94058_c(message.name);
				}
			default:
				break;
			}
			return null;
		}
	}
}
