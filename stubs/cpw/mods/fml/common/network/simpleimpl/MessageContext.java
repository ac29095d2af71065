// Stand-in for FML's MessageContext: only what the mod uses.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	/** The side that received the message. */
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(NetHandlerPlayServer serverHandler, Side side) {
		this.serverHandler = serverHandler;
		this.side = side;
	}

	/** On the server side: the connection of the sending player. */
	public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}
