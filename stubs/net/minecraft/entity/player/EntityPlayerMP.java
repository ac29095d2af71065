// Stand-in for Minecraft's EntityPlayerMP: only what the mod uses.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world, String name) {
		super(world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
	}
}
