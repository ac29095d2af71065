// Stand-in for Minecraft's MobSpawnerBaseLogic: only what the mod uses.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic {
	// spawnDelay
	public int field_98286_b = 20;
	private String entityName = "Pig";

	// setEntityName
	public void func_98272_a(String name) {
		this.entityName = name;
	}

	// getEntityNameToSpawn
	public String func_98276_e() {
		return entityName;
	}
}
