// Stand-in for FML's IGuiHandler: only what the mod uses.
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler {
	/** The server element: a Container. */
	Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);

	/** The client element: a GuiScreen. */
	Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}
