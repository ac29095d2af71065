// Stand-in for Minecraft's TileEntityMobSpawner: only what the mod uses.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity {
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

	// getSpawnerLogic
	public MobSpawnerBaseLogic func_145881_a() {
		return logic;
	}
}
