/*
 * Defines the dimension whose ID comes from configuration. Its setup method creates a custom chunk
 * manager from the world's func_72905_C value and the chosen world type. Each chunk-provider
 * request builds a fresh ChunkProviderAlvaRen. It supplies a custom sky renderer, localized name
 * and welcome message, allows lightning, and limits func_76568_b to the first 1500 ticks of each
 * day cycle.
 */
package alvaren.dimension.AlvaRen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.dimension.AlvaRen.renderers.AlvaRenSkyRender;
import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

/* AlvaRen's world provider */
public class worldProviderAlvaRen extends WorldProvider
{
	@Override
	public String func_80007_l()
	{
		// The display name is read from the localization table under the key "AlvaRen_name".
		return alvarenBase.localization.get("AlvaRen_name");
	}

	protected void func_76572_b()
	{
		// The dimension's own world type is set first, so the chunk manager receives it.
		this.field_76577_b = WorldType.field_77135_d;
		this.field_76578_c = new WorldChunkManagerAlvaRen(this.field_76579_a.func_72905_C(), this.field_76577_b);
		// The dimension ID always comes from configuration, not from whatever ID the provider was
		// registered with.
		this.field_76574_g = ConfigurationSettings.theLostDimensionID;
		this.field_76576_e = false;
		// Enables both spawn categories passed to Forge's setAllowedSpawnTypes.
		this.setAllowedSpawnTypes(true, true);
	}

	@SideOnly(Side.CLIENT)
	public IRenderHandler getSkyRenderer()
	{
		// A new renderer object is returned on every call.
		return new AlvaRenSkyRender();
	}

	@Override
	public float func_76571_f()
	{
		return 260F;
	}

	/**
	 * The id argument is ignored. The provider is always created for the configured dimension ID.
	 */
	public static WorldProvider getProviderForDimension(int id)
	{
		return DimensionManager.createProviderFor(ConfigurationSettings.theLostDimensionID);
	}

	@Override
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks)
	{
		return super.getSkyColor(cameraEntity, partialTicks);
	}

	@Override
	public boolean func_76569_d()
	{
		return true;
	}

	@Override
	public boolean canDoLightning(Chunk chunk)
	{
		return true;
	}

	@Override
	public IChunkProvider func_76555_c()
	{
		// Each call builds a new chunk provider from the world, its func_72905_C value and the
		// flag true.
		return new ChunkProviderAlvaRen(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_76568_b(int x, int z)
	{
		// Time is reduced to its position within each 24000-tick cycle. For example, 25000 gives
		// 1000, which returns true, while 26000 gives 2000, which returns false.
		long wrdTime = this.field_76579_a.func_72820_D() % 24000;

		return wrdTime < 1500L;
	}

	@Override
	public double func_76565_k()
	{
		return super.func_76565_k();
	}

	@Override
	public boolean canBlockFreeze(int x, int y, int z, boolean byWater)
	{
		return super.canBlockFreeze(x, y, z, byWater);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Vec3 func_76562_b(float celestialAngle, float partialTicks)
	{
		return super.func_76562_b(celestialAngle, partialTicks);
	}

	@Override
	public boolean func_76567_e()
	{
		return true;
	}

	@Override
	public String getWelcomeMessage()
	{
		// The welcome message is looked up under the key "AlvaRen_WelcomeMessage".
		return alvarenBase.localization.get("AlvaRen_WelcomeMessage");
	}
}
