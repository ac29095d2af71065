/*
 * Carries no data; its arrival makes the receiver send its current ConfigurationSettings back as a
 * configMessage. The handler builds a map of 29 setting names to their values as strings. Run on
 * the client, it sends that map to the server; run on the server, it sends it to the player whose
 * connection carried the request. The two sides' configMessage handlers then apply the map in
 * their own ways.
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;

import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.entity.player.EntityPlayerMP;

public class reConfigMessage implements IMessage
{
	/**
	 * Nothing is written or read: the message type alone is the signal.
	 */
	@Override
	public void fromBytes(ByteBuf buffer)
	{
	}

	@Override
	public void toBytes(ByteBuf buffer)
	{
	}

	public static class Handler implements IMessageHandler<reConfigMessage, IMessage>
	{
		public IMessage onMessage(reConfigMessage message, MessageContext ctx)
		{
			// Each key is spelled exactly as the ConfigurationSettings field it reads, because
			// configMessage's server handler finds the field by that name through reflection.
			// Worked: canSpawnTank holding true goes out as the pair "canSpawnTank" and "true".
			HashMap<String, String> configs = new HashMap<String, String>();
			configs.put("pvpMonster", String.valueOf(ConfigurationSettings.pvpMonster));
			configs.put("leaveCobWebs", String.valueOf(ConfigurationSettings.leaveCobWebs));
			configs.put("forceChunkLoadingForStructures", String.valueOf(ConfigurationSettings.forceChunkLoadingForStructures));
			configs.put("doNotGenerateDisabledIDs", String.valueOf(ConfigurationSettings.doNotGenerateDisabledIDs));
			configs.put("canSpawnSpiderMother", String.valueOf(ConfigurationSettings.canSpawnSpiderMother));
			configs.put("canSpawnGiantAnt", String.valueOf(ConfigurationSettings.canSpawnGiantAnt));
			configs.put("canSpawnCyborg", String.valueOf(ConfigurationSettings.canSpawnCyborg));
			configs.put("canSpawnAngerFish", String.valueOf(ConfigurationSettings.canSpawnAngerFish));
			configs.put("canSpawnLWBats", String.valueOf(ConfigurationSettings.canSpawnLWBats));
			configs.put("canSpawnAngryVillager", String.valueOf(ConfigurationSettings.canSpawnAngryVillager));
			configs.put("canUsePlayerDecoy", String.valueOf(ConfigurationSettings.canUsePlayerDecoy));
			configs.put("canUseMobDecoy", String.valueOf(ConfigurationSettings.canUseMobDecoy));
			configs.put("canDecoyAttack", String.valueOf(ConfigurationSettings.canDecoyAttack));
			configs.put("canSpawnLWBison", String.valueOf(ConfigurationSettings.canSpawnLWBison));
			configs.put("canSpawnLWBoogey", String.valueOf(ConfigurationSettings.canSpawnLWBoogey));
			configs.put("canSpawnLWBull", String.valueOf(ConfigurationSettings.canSpawnLWBull));
			configs.put("canSpawnLWMonkeys", String.valueOf(ConfigurationSettings.canSpawnLWMonkeys));
			configs.put("canSpawnStoneMobs", String.valueOf(ConfigurationSettings.canSpawnStoneMobs));
			configs.put("canSpawnHellSquid", String.valueOf(ConfigurationSettings.canSpawnHellSquid));
			configs.put("canSpawnChestMob", String.valueOf(ConfigurationSettings.canSpawnChestMob));
			configs.put("canSpawnRadioactiveSlime", String.valueOf(ConfigurationSettings.canSpawnRadioactiveSlime));
			configs.put("canSpawnStructures", String.valueOf(ConfigurationSettings.canSpawnStructures));
			configs.put("canSpawnTank", String.valueOf(ConfigurationSettings.canSpawnTank));
			configs.put("canSpawnTurtle", String.valueOf(ConfigurationSettings.canSpawnTurtle));
			configs.put("canSpawnGremlins", String.valueOf(ConfigurationSettings.canSpawnGremlins));
			configs.put("antDestructive", String.valueOf(ConfigurationSettings.antDestructive));
			configs.put("antStealPlayerItem", String.valueOf(ConfigurationSettings.antStealPlayerItem));
			// The key keeps the field's own spelling; a corrected spelling would no longer match
			// the field on the receiving side.
			configs.put("debuggindMode", String.valueOf(ConfigurationSettings.debuggindMode));
			configs.put("PotionStartIndex", String.valueOf(ConfigurationSettings.PotionStartIndex));

			switch (ctx.side)
			{
			case CLIENT:
				// From the client the map goes to the server, whose configMessage handler stores
				// each boolean or String value in the sender's entity data.
				alvarenBase.network.sendToServer(new configMessage(configs));
				break;
			case SERVER:
				// The server answers only the player who asked, and that client's configMessage
				// handler passes each pair to ConfigurationHandler.set.
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				alvarenBase.network.sendTo(new configMessage(configs), player);
			default:
				break;
			}
			return null;
		}
	}
}
