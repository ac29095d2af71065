// Stand-in for Minecraft's EntityClientPlayerMP: only what the mod uses.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** The client's own player; the stand-in plays both ends in one process. */
public class EntityClientPlayerMP extends EntityPlayerMP {
	public EntityClientPlayerMP(World world, String name) {
		super(world, name);
	}

	// closeScreen: also takes the shown screen away
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
