// Stand-in for FML's FMLNetworkEvent: only what the mod uses.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
	/** Posted on the FML bus when the client has joined a server. */
	public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
	}

	/** Posted on the FML bus when the client has left a server. */
	public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
	}
}
