// Stand-in for Minecraft's SpawnerAnimals: the natural spawn pass a server world runs each tick.
package net.minecraft.world;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import cpw.mods.fml.common.eventhandler.Event;

/**
 * For each creature type in turn, one spot in every chunk within 8 chunks of a player, then a
 * pack of up to four tries around it, each on top of its column (in the top water block for water
 * creatures) and no closer than 24 blocks to a player. The biome's list picks the mob; Forge's
 * CheckSpawn decides first (ALLOW spawns, DENY refuses), by DEFAULT the mob's getCanSpawnHere. A
 * spawned mob gets onSpawnWithEgg with its pack's data; a pack stops at the mob's
 * getMaxSpawnedInChunk. No per-type caps here.
 */
public final class SpawnerAnimals {
	// findChunksForSpawning
	public static int func_77192_a(World world, boolean hostile, boolean peaceful, boolean animals) {
		if (!hostile && !peaceful) return 0;
		Random rand = world.field_73012_v;
		Set<Long> chunks = new LinkedHashSet<Long>();
		for (Object o : world.field_73010_i) {
			EntityPlayer p = (EntityPlayer) o;
			int cx = MathHelper.func_76128_c(p.field_70165_t / 16.0D), cz = MathHelper.func_76128_c(p.field_70161_v / 16.0D);
			for (int dx = -8; dx <= 8; dx++)
				for (int dz = -8; dz <= 8; dz++)
					chunks.add(((long) (cx + dx) << 32) | ((cz + dz) & 0xFFFFFFFFL));
		}
		int spawned = 0;
		for (EnumCreatureType type : EnumCreatureType.values()) {
			if (type == EnumCreatureType.monster ? !hostile : type == EnumCreatureType.creature ? !(peaceful && animals) : !peaceful) continue;
			for (long chunk : chunks) {
				int x = ((int) (chunk >> 32) << 4) + rand.nextInt(16), z = ((int) chunk << 4) + rand.nextInt(16);
				BiomeGenBase.SpawnListEntry entry = null;
				IEntityLivingData data = null;
				int pack = 0;
				for (int tries = 0; tries < 4; tries++, x += rand.nextInt(6) - rand.nextInt(6), z += rand.nextInt(6) - rand.nextInt(6)) {
					int y = world.func_72976_f(x, z) - (type == EnumCreatureType.waterCreature ? 1 : 0);
					if (!canSpawnAt(world, type, x, y, z) || nearPlayer(world, x + 0.5D, y, z + 0.5D)) continue;
					if (entry == null && (entry = (BiomeGenBase.SpawnListEntry) WeightedRandom.func_76271_a(rand, world.func_72807_a(x, z).func_76747_a(type))) == null) break;
					EntityLiving mob;
					try {
						mob = (EntityLiving) entry.field_76300_b.getConstructor(World.class).newInstance(world);
					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
					mob.func_70012_b(x + 0.5D, y, z + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
					LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(mob, world, x + 0.5F, y, z + 0.5F);
					MinecraftForge.EVENT_BUS.post(check);
					if (check.getResult() == Event.Result.DENY || (check.getResult() == Event.Result.DEFAULT && !mob.func_70601_bi())) continue;
					world.func_72838_d(mob);
					data = mob.func_110161_a(data);
					spawned++;
					if (++pack >= mob.func_70641_bl()) break;
				}
			}
		}
		return spawned;
	}

	// canCreatureTypeSpawnAtLocation: water creatures in a liquid, the rest on a solid top
	private static boolean canSpawnAt(World world, EnumCreatureType type, int x, int y, int z) {
		if (y <= 0) return false;
		if (type == EnumCreatureType.waterCreature) return world.func_147439_a(x, y, z).func_149688_o().func_76224_d();
		return World.func_147466_a(world, x, y - 1, z);
	}

	private static boolean nearPlayer(World world, double x, double y, double z) {
		for (Object o : world.field_73010_i)
			if (((EntityPlayer) o).func_70092_e(x, y, z) < 576.0D) return true;
		return false;
	}
}
