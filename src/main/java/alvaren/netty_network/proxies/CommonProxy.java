/*
 * Default proxy whose hooks are all empty no-ops. Its getPlayerFromMessageContext always takes the
 * player from the server handler.
 */
package alvaren.netty_network.proxies;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy {
	public void registerTileEntitySpecialRenderer(){}
	/*This does nothing*/
	public void registerRenderInformation(){}
	public void registerTickHandlers(){}
	
	public void registerRenderers(){}
	
	public EntityPlayer getPlayerFromMessageContext(MessageContext ctx)
	{
		return ctx.getServerHandler().field_147369_b;
	}
}
