/*
 * Moves a map of configuration names to string values in either direction. toBytes writes the
 * entry count and then each key and value as UTF-8 strings, and fromBytes reads them back in that
 * order into a fresh map. On the client the handler passes each pair to ConfigurationHandler.set
 * for the player. On the server each key names a field of ConfigurationSettings found by
 * reflection. The value is stored in the player's entity data under "alvaren:" plus the key, as a
 * boolean or a string according to that field's type.
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.ReflectionHelper;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;
import java.util.HashMap;

import alvaren.handlers.ConfigurationHandler;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class configMessage implements IMessage
{
	HashMap<String, String> configSettings = new HashMap<String, String>();

	public configMessage()
	{
	}

	public configMessage(HashMap<String, String> config)
	{
		this.configSettings = config;
	}

	public void fromBytes(ByteBuf buffer)
	{
		HashMap<String, String> temp = new HashMap<String, String>();
		// This is the count written by toBytes; a count of zero leaves the map empty.
		int count = buffer.readInt();

		for (int i = 0; i < count; i++)
		{
			// The key is read before the value because Java evaluates arguments left to right,
			// which matches the key-then-value order toBytes writes.
			temp.put(ByteBufUtils.readUTF8String(buffer), ByteBufUtils.readUTF8String(buffer));
		}
		this.configSettings = temp;
	}

	public void toBytes(ByteBuf buffer)
	{
		buffer.writeInt(this.configSettings.size());
		for (String key : this.configSettings.keySet())
		{
			ByteBufUtils.writeUTF8String(buffer, key);
			ByteBufUtils.writeUTF8String(buffer, this.configSettings.get(key));
		}
	}

	public static class Handler implements IMessageHandler<configMessage, IMessage>
	{
		public IMessage onMessage(configMessage message, MessageContext ctx)
		{
			EntityPlayer player = alvarenBase.proxy.getPlayerFromMessageContext(ctx);

			switch (ctx.side)
			{
			case CLIENT:
				for (String key : message.configSettings.keySet())
				{
					ConfigurationHandler.set(player, key, message.configSettings.get(key));
				}
				break;
			case SERVER:
				for (String key : message.configSettings.keySet())
				{
					// The key is the only candidate name given, so it must spell a
					// ConfigurationSettings field exactly for the lookup to find one.
					Field field = ReflectionHelper.findField(ConfigurationSettings.class, new String[]
					{ key });
					Class<?> type = field.getType();
					// Fields of any other type are skipped. Worked: a value of "true" (any case)
					// for a boolean field is stored as true, and any other text is stored as
					// false.
					if (type == Boolean.TYPE)
					{
						NBTTagCompound entityData = player.getEntityData();
						entityData.func_74757_a("alvaren:" + key, Boolean.parseBoolean(message.configSettings.get(key)));

					}
					else if (type == String.class)
					{
						NBTTagCompound entityData = player.getEntityData();
						entityData.func_74778_a("alvaren:" + key, message.configSettings.get(key));
					}
				}
			default:
				break;
			}
			return null;
		}
	}
}
