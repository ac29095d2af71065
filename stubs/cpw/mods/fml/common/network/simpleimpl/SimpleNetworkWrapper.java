// Stand-in for FML's SimpleNetworkWrapper: only what the mod uses.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * One process plays both ends: a send encodes the message with toBytes, decodes a new instance
 * with fromBytes and hands it to the handler registered for the receiving side. Messages to
 * clients arrive only when the process runs the client side.
 */
public class SimpleNetworkWrapper {
	public record Registration(int discriminator, Class<? extends IMessage> message, IMessageHandler<IMessage, IMessage> handler, Side side) {}

	public final String channel;
	public final List<Registration> registrations = new ArrayList<Registration>();

	public SimpleNetworkWrapper(String channel) {
		this.channel = channel;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			registrations.add(new Registration(discriminator, message, (IMessageHandler<IMessage, IMessage>) handler.getDeclaredConstructor().newInstance(), side));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Client to server; the server side sees the client's player as the sender. */
	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER, Minecraft.func_71410_x().field_71439_g);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT, player);
	}

	public void sendToAll(IMessage message) {
		deliver(message, Side.CLIENT, null);
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		deliver(message, Side.CLIENT, null);
	}

	private void deliver(IMessage message, Side to, EntityPlayerMP player) {
		if (to == Side.CLIENT && FMLCommonHandler.instance().getSide() != Side.CLIENT)
			return;
		for (Registration r : registrations) {
			if (r.message() != message.getClass() || r.side() != to)
				continue;
			IMessage reply = r.handler().onMessage(copy(message), new MessageContext(to == Side.SERVER ? new NetHandlerPlayServer(player) : null, to));
			if (reply != null)
				deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
			return;
		}
	}

	/** The wire: toBytes into a netty buffer, fromBytes into a new instance. */
	private static IMessage copy(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
			return received;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
