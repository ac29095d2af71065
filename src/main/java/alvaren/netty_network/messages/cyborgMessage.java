/*
 * Syncs an entity's name, owner and protecting flag between the cyborg screen and the server.
 * fromBytes reads the name, owner name, flag and ID in the same order toBytes writes them. The
 * server applies the sent edits to the EntityWithInventories with that ID when the sender may
 * change it. It then sends the result to all clients. Each client's handler passes it to
 * refreshScreenData only when a GuiCyborg is the current screen of Minecraft.func_71410_x().
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import alvaren.entities.baseEntities.EntityWithInventories;
import alvaren.gui.GuiCyborg;
import alvaren.alvarenBase;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class cyborgMessage implements IMessage
{
	protected String name;
	protected String ownerName;
	protected boolean protecting;
	protected int entityID;

	public cyborgMessage()
	{
	}

	public cyborgMessage(int id, String name, String ownerName, boolean protecting)
	{
		this.name = name;
		this.ownerName = ownerName;
		this.entityID = id;
		this.protecting = protecting;
	}

	public void fromBytes(ByteBuf buffer)
	{
		this.name = ByteBufUtils.readUTF8String(buffer);
		this.ownerName = ByteBufUtils.readUTF8String(buffer);
		this.protecting = buffer.readBoolean();
		this.entityID = buffer.readInt();

	}

	public void toBytes(ByteBuf buffer)
	{
		ByteBufUtils.writeUTF8String(buffer, this.name);
		ByteBufUtils.writeUTF8String(buffer, this.ownerName);
		buffer.writeBoolean(this.protecting);
		buffer.writeInt(this.entityID);
	}

	public static class Handler implements IMessageHandler<cyborgMessage, IMessage>
	{
		public IMessage onMessage(cyborgMessage message, MessageContext ctx)
		{
			EntityPlayer player = alvarenBase.proxy.getPlayerFromMessageContext(ctx);
			switch (ctx.side)
			{
			case CLIENT:
				// Clients showing any other screen drop the update.
				if (Minecraft.func_71410_x().field_71462_r instanceof GuiCyborg)
				{
					GuiCyborg gui = (GuiCyborg) Minecraft.func_71410_x().field_71462_r;
					gui.refreshScreenData(message.entityID, message.name, message.ownerName, message.protecting);
				}
				break;
			case SERVER:
				Entity target = player.field_70170_p.func_73045_a(message.entityID);
				// An ID of another entity kind, or of no entity, leaves ent null and nothing
				// changes.
				EntityWithInventories ent = target instanceof EntityWithInventories ? (EntityWithInventories) target : null;
				// As on opening the screen: while protecting, only its owner changes it. The owner
				// stays or becomes the sender; the owner name the client sends is not taken.
				if (ent != null && (!ent.isProtecting() || ent.getOwnerName().equals(player.func_146103_bH().getName())))
				{
					ent.func_94058_c(message.name);
					ent.setProtecting(message.protecting);
					if (!message.ownerName.equals(ent.getOwnerName())) ent.setOwnerName(player.func_146103_bH().getName());
					// Worked: an empty name passes false to func_94061_f, and any other name
					// passes true.
					ent.func_94061_f(!message.name.equals(""));
					// The broadcast carries the owner the entity now holds, so every client's
					// screen shows the stored owner.
					alvarenBase.network.sendToAll(new cyborgMessage(message.entityID, message.name, ent.getOwnerName(), message.protecting));
				}
			default:
				break;
			}
			return null;
		}
	}
}
