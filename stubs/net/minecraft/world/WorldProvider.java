// Stand-in for Minecraft's WorldProvider: only what the mod uses.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;

/** Concrete here: a plain provider is an overworld of one biome whose chunks start empty. */
public class WorldProvider {
	// worldObj
	public World field_76579_a;
	// terrainType
	public WorldType field_76577_b;
	// worldChunkMgr
	public WorldChunkManager field_76578_c;
	// hasNoSky
	public boolean field_76576_e;
	// dimensionId
	public int field_76574_g;
	private boolean allowHostile = true;
	private boolean allowPeaceful = true;

	// registerWorld: called by the World it belongs to
	public final void func_76558_a(World world) {
		this.field_76579_a = world;
		this.field_76577_b = world.func_72912_H().func_76067_t();
		func_76572_b();
	}

	// registerWorldChunkManager
	protected void func_76572_b() {
		this.field_76578_c = new WorldChunkManager();
	}

	// createChunkGenerator: none here, so the world's chunks start empty
	public IChunkProvider func_76555_c() {
		return null;
	}

	// getDimensionName
	public String func_80007_l() {
		return "Overworld";
	}

	// Forge: setDimension
	public void setDimension(int dim) {
		this.field_76574_g = dim;
	}

	// Forge: setAllowedSpawnTypes
	public void setAllowedSpawnTypes(boolean allowHostile, boolean allowPeaceful) {
		this.allowHostile = allowHostile;
		this.allowPeaceful = allowPeaceful;
	}

	// Forge: getWelcomeMessage, told to a player who arrives in this dimension
	public String getWelcomeMessage() {
		return null;
	}

	// Forge: getSkyRenderer (client)
	public IRenderHandler getSkyRenderer() {
		return null;
	}

	// Forge: getSkyColor
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
		return Vec3.func_72443_a(0.5D, 0.7D, 1.0D);
	}

	// Forge: canDoLightning
	public boolean canDoLightning(Chunk chunk) {
		return true;
	}

	// Forge: canBlockFreeze: cold biomes freeze
	public boolean canBlockFreeze(int x, int y, int z, boolean byWater) {
		return field_76579_a.func_72807_a(x, z).func_150564_a(x, y, z) < 0.15F;
	}

	// isSurfaceWorld
	public boolean func_76569_d() {
		return true;
	}

	// canRespawnHere
	public boolean func_76567_e() {
		return true;
	}

	// getCloudHeight
	public float func_76571_f() {
		return 128.0F;
	}

	// getHorizon
	public double func_76565_k() {
		return 63.0D;
	}

	// doesXZShowFog (client)
	public boolean func_76568_b(int x, int z) {
		return false;
	}

	// getFogColor (client)
	public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
		return Vec3.func_72443_a(0.75D, 0.85D, 1.0D);
	}
}
