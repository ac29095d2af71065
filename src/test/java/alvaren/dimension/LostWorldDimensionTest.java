package alvaren.dimension;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import alvaren.ModTestSupport;
import alvaren.alvarenBase;
import alvaren.blocks.LWBlocks;
import alvaren.dimension.AlvaRen.worldProviderAlvaRen;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.Resources;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.DimensionManager;

/** J20 on the client side: the Lost World's provider, biome map, terrain, name and sky. */
public class LostWorldDimensionTest {

	/** The ground block of the column: the highest solid one (plants and air skipped). */
	static int ground(World world, int x, int z) {
		int y = world.func_72976_f(x, z);
		while (y > 0 && !world.func_147439_a(x, y, z).func_149688_o().func_76220_a())
			y--;
		return y;
	}

	/** The block origin of a 128-block biome cell of the biome, searched near the origin. */
	static int[] cellOf(World world, BiomeGenBase biome) {
		for (int cx = 0; cx < 16; cx++)
			for (int cz = 0; cz < 16; cz++)
				if (world.func_72807_a(cx * 128, cz * 128) == biome) return new int[] { cx * 128, cz * 128 };
		throw new AssertionError("no cell of " + biome.field_76791_y);
	}

	@Test
	public void lostWorldDimensionGivesLWTerrainNameAndSky() {
		ModTestSupport.load(Side.CLIENT);
		int dim = ConfigurationSettings.theLostDimensionID;
		World world = DimensionManager.getWorld(dim);
		WorldProvider provider = world.field_73011_w;
		assertInstanceOf(worldProviderAlvaRen.class, provider);
		assertEquals(dim, provider.field_76574_g);
		assertEquals("Lost World", provider.func_80007_l());
		assertEquals("Entering the Lost World", provider.getWelcomeMessage());

		// The chunk manager gives the six LW biomes and nothing else
		Set<BiomeGenBase> seen = new HashSet<BiomeGenBase>();
		for (int cx = 0; cx < 16; cx++)
			for (int cz = 0; cz < 16; cz++)
				seen.add(world.func_72807_a(cx * 128 + 5, cz * 128 + 9));
		assertEquals(Set.of(alvarenBase.plainsBiome, alvarenBase.bumpyBiome, alvarenBase.snowBiome, alvarenBase.forestBiome,
				alvarenBase.forestLowBiome, alvarenBase.denseForestBiome), seen);

		// A plains chunk loaded by the world: bedrock, stone, LW dirt and LW grass on top
		int[] plains = cellOf(world, alvarenBase.plainsBiome);
		world.func_72863_F().func_73158_c((plains[0] >> 4) + 3, (plains[1] >> 4) + 3);
		int x = plains[0] + 50, z = plains[1] + 52;
		int top = ground(world, x, z);
		assertSame(LWBlocks.grassLWBlock, world.func_147439_a(x, top, z));
		assertSame(LWBlocks.dirtLWBlock, world.func_147439_a(x, top - 1, z));
		assertSame(Blocks.field_150348_b, world.func_147439_a(x, top - 5, z));
		assertSame(Blocks.field_150357_h, world.func_147439_a(x, 0, z));
		// Snow is the top of the snow biome
		int[] snow = cellOf(world, alvarenBase.snowBiome);
		world.func_72863_F().func_73158_c((snow[0] >> 4) + 3, (snow[1] >> 4) + 3);
		assertSame(Blocks.field_150433_aE, world.func_147439_a(snow[0] + 50, ground(world, snow[0] + 50, snow[1] + 50), snow[1] + 50));

		// The client draws the dimension's sky with the mod's sun and moon
		WorldClient client = new WorldClient(DimensionManager.createProviderFor(dim));
		Minecraft mc = Minecraft.func_71410_x();
		client.field_73011_w.getSkyRenderer().render(0.5F, client, mc);
		assertSame(Resources.OTHER_MOON_PHASES, mc.field_71446_o.lastBound);
		assertTrue(TextureManager.missingTextures.stream().noneMatch(t -> t.contains("textures/other/")));
	}
}
