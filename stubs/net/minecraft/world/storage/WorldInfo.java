// Stand-in for Minecraft's WorldInfo: only what the mod uses.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
	private long seed;
	private long worldTime;
	private boolean raining;
	private boolean thundering;

	// getSeed
	public long func_76063_b() {
		return seed;
	}

	// getWorldTime
	public long func_76073_f() {
		return worldTime;
	}

	// setWorldTime
	public void func_76068_b(long time) {
		this.worldTime = time;
	}

	// isRaining
	public boolean func_76061_m() {
		return raining;
	}

	// setRaining
	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	// isThundering
	public boolean func_76059_o() {
		return thundering;
	}

	// setThundering
	public void func_76069_a(boolean thundering) {
		this.thundering = thundering;
	}

	// getTerrainType
	public WorldType func_76067_t() {
		return WorldType.field_77137_b;
	}
}
