package alvaren;

import java.nio.file.Files;

import cpw.mods.fml.common.StandInLoader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

/** Loads the mod once per test JVM through the start class and builds plain worlds for the tests. */
public final class ModTestSupport {
	private static Side loaded;

	public static void load(Side side) {
		if (loaded != null) {
			if (loaded != side) throw new IllegalStateException("mod already loaded on " + loaded);
			return;
		}
		try {
			StandInLoader.load(side, alvarenBase.class, Files.createTempDirectory("run").toFile());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		loaded = side;
	}

	/** The overworld (dimension 0), with a stone floor whose top is at y = 63 around the origin. */
	public static World world() {
		World world = new World(new WorldProvider());
		DimensionManager.setWorld(0, world);
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++)
				world.func_147449_b(x, 62, z, Blocks.field_150348_b);
		return world;
	}

	public static EntityPlayerMP player(World world, double x, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Tester");
		return spawn(world, player, x, z);
	}

	/** A client player in the world, made the stand-in Minecraft's player, as the client's own player is. */
	public static EntityClientPlayerMP clientPlayer(World world, double x, double z) {
		EntityClientPlayerMP player = spawn(world, new EntityClientPlayerMP(world, "Tester"), x, z);
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	public static <T extends Entity> T spawn(World world, T entity, double x, double z) {
		entity.func_70012_b(x, 63, z, 0, 0);
		world.func_72838_d(entity);
		return entity;
	}

	/** The mod's own sounds ("alvaren:...") played so far and not found in its sounds.json. */
	public static String missingModSounds() {
		return SoundHandler.missingSounds.stream().filter(s -> s.startsWith("alvaren:")).toList().toString();
	}

	public static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72835_b();
	}
}
