/*
 * Passes one boolean from a client to the server and stores it as jumpPending in the sender's
 * alvaRenPlayerInfo. The field starts true, so a message built with the default constructor sends
 * true. On the server the handler fetches the info record by the player's name, sets the flag and
 * stores the record back under that name. The client side does nothing.
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import alvaren.lib.alvaRenPlayerInfo;
import alvaren.lib.alvarenMethods;
import alvaren.alvarenBase;

import net.minecraft.entity.player.EntityPlayer;

public class jumpMessage implements IMessage
{
	protected boolean jumpPending = true;

	public void fromBytes(ByteBuf buffer)
	{
		this.jumpPending = buffer.readBoolean();
	}

	public void toBytes(ByteBuf buffer)
	{
		buffer.writeBoolean(this.jumpPending);
	}

	public static class Handler implements IMessageHandler<jumpMessage, IMessage>
	{
		public IMessage onMessage(jumpMessage message, MessageContext ctx)
		{
			EntityPlayer player = alvarenBase.proxy.getPlayerFromMessageContext(ctx);
			switch (ctx.side)
			{
			case SERVER:
				alvaRenPlayerInfo lwpi = alvarenMethods.alvaRenGetPlayerInfo(player.func_146103_bH().getName());
				lwpi.jumpPending = message.jumpPending;
				alvarenMethods.alvaRenSetPlayerInfo(player.func_146103_bH().getName(), lwpi);
			default:
				break;
			}
			return null;
		}
	}
}
