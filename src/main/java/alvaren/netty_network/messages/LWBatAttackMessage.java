/*
 * Starts a wave of bats above the player who sent it, or clears the waiting flag when it reaches a
 * client. The message carries one UTF-8 player name, written by toBytes and read back by
 * fromBytes. The server handler takes its player from the connection rather than from that name.
 * It sets References.waitingLWBats, builds one lead EntityLWBats and ten followers tied to it, all
 * at a height of 20 above the player's field_70163_u.
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import alvaren.entities.EntityLWBats;
import alvaren.lib.References;

import net.minecraft.entity.player.EntityPlayerMP;

public class LWBatAttackMessage implements IMessage
{
	protected String playerName;

	/**
	 * Empty constructor lets the network layer create an instance before fromBytes fills it.
	 */
	public LWBatAttackMessage()
	{
	}

	public LWBatAttackMessage(String name)
	{
		this.playerName = name;
	}

	public void fromBytes(ByteBuf buffer)
	{
		this.playerName = ByteBufUtils.readUTF8String(buffer);
	}

	public void toBytes(ByteBuf buffer)
	{
		ByteBufUtils.writeUTF8String(buffer, this.playerName);
	}

	public static class Handler implements IMessageHandler<LWBatAttackMessage, IMessage>
	{
		public IMessage onMessage(LWBatAttackMessage message, MessageContext ctx)
		{
			switch (ctx.side)
			{
			case CLIENT:
				References.waitingLWBats = false;
				break;
			case SERVER:
				// One wave at a time, as the server's own wave: the bats clear the flag when they go.
				if (References.waitingLWBats) break;
				References.waitingLWBats = true;
				EntityPlayerMP playerMP = ctx.getServerHandler().field_147369_b;
				double posY = playerMP.field_70163_u + 20;

				EntityLWBats mainBat = new EntityLWBats(playerMP.field_70170_p);
				mainBat.setEntityPlayer(playerMP);
				mainBat.func_70012_b(playerMP.field_70165_t, posY, playerMP.field_70161_v, 0, 0);
				playerMP.field_70170_p.func_72838_d(mainBat);

				// Ten followers start at the lead bat's spot, and setMainLWBat links each of them
				// to it.
				for (int i = 0; i < 10; i++)
				{
					EntityLWBats bats = new EntityLWBats(playerMP.field_70170_p);
					bats.setEntityPlayer(playerMP);
					bats.setMainLWBat(mainBat);
					bats.func_70012_b(playerMP.field_70165_t, posY, playerMP.field_70161_v, 0, 0);
					playerMP.field_70170_p.func_72838_d(bats);
				}
			default:
				break;
			}
			return null;
		}
	}
}
