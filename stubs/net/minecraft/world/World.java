// Stand-in for Minecraft's World: only what the mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;

/**
 * A concrete world: blocks and metadata in a map (absent = air), tile entities, the entity list,
 * one settable light level, time and rain in its WorldInfo. Make one with
 * {@code new World(new WorldProvider())}; DimensionManager.getWorld makes them for dimensions.
 * {@link #func_72835_b()} ticks it once.
 */
public class World implements IBlockAccess {
	private static final class Cell {
		Block block;
		int meta;
	}

	private final Map<Long, Cell> blocks = new HashMap<Long, Cell>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();

	// isRemote
	public boolean field_72995_K;
	// rand
	public Random field_73012_v = new Random();
	// provider
	public final WorldProvider field_73011_w;
	// loadedEntityList
	public List field_72996_f = new ArrayList();
	// playerEntities
	public List field_73010_i = new ArrayList();
	// difficultySetting
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
	// skylightSubtracted: 0 by day; 4 and more is night
	public int field_73008_k;
	/** The stand-in's one light level for the whole world (0..15), settable. */
	public int lightLevel = 15;

	private final WorldInfo worldInfo = new WorldInfo();
	private final GameRules gameRules = new GameRules();
	private final IChunkProvider chunkProvider;

	public World(WorldProvider provider) {
		this.field_73011_w = provider;
		provider.func_76558_a(this);
		this.chunkProvider = new ChunkProviderServer(this, provider.func_76555_c());
	}

	private static long key(int x, int y, int z) {
		return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
	}

	private static int keyX(long k) {
		return (int) (k >> 38);
	}

	private static int keyZ(long k) {
		return (int) ((k << 26) >> 38);
	}

	private static int keyY(long k) {
		return (int) (k & 0xFFF);
	}

	// ---- blocks ----

	// getBlock
	public Block func_147439_a(int x, int y, int z) {
		Cell c = blocks.get(key(x, y, z));
		return c == null || y < 0 || y >= 256 ? Blocks.field_150350_a : c.block;
	}

	// getBlockMetadata
	public int func_72805_g(int x, int y, int z) {
		Cell c = blocks.get(key(x, y, z));
		return c == null || y < 0 || y >= 256 ? 0 : c.meta;
	}

	// isAirBlock
	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z).isAir(this, x, y, z);
	}

	// setBlock with metadata; flag 1 notifies the neighbours
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (y < 0 || y >= 256) return false;
		long k = key(x, y, z);
		Block old = func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(k);
		} else {
			Cell c = new Cell();
			c.block = block;
			c.meta = meta;
			blocks.put(k, c);
		}
		if (old != block) tileEntities.remove(k);
		if (block.hasTileEntity(meta) && !tileEntities.containsKey(k)) {
			TileEntity te = block.createTileEntity(this, meta);
			if (te != null) func_147455_a(x, y, z, te);
		}
		if (old != block && !field_72995_K) block.func_149726_b(this, x, y, z);
		if ((flags & 1) != 0) func_147459_d(x, y, z, block);
		return true;
	}

	// setBlock
	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	// setBlockToAir
	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	// setBlockMetadataWithNotify
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		Cell c = blocks.get(key(x, y, z));
		if (c == null || y < 0 || y >= 256) return false;
		c.meta = meta;
		if ((flags & 1) != 0) func_147459_d(x, y, z, c.block);
		return true;
	}

	// breakBlock (func_147480_a): drops the block's items when asked, then sets air
	public boolean func_147480_a(int x, int y, int z, boolean drop) {
		Block block = func_147439_a(x, y, z);
		if (block.func_149688_o() == Material.field_151579_a) return false;
		if (drop) block.func_149690_a(this, x, y, z, func_72805_g(x, y, z), 1.0F, 0);
		return func_147468_f(x, y, z);
	}

	// notifyBlocksOfNeighborChange: the six neighbours get onNeighborBlockChange
	public void func_147459_d(int x, int y, int z, Block block) {
		int[][] d = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		for (int[] o : d) {
			Block n = func_147439_a(x + o[0], y + o[1], z + o[2]);
			if (n != Blocks.field_150350_a) n.func_149695_a(this, x + o[0], y + o[1], z + o[2], block);
		}
	}

	// markBlockForUpdate
	public void func_147471_g(int x, int y, int z) {
	}

	// getTileEntity
	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(key(x, y, z));
	}

	// setTileEntity
	public void func_147455_a(int x, int y, int z, TileEntity te) {
		if (te == null) return;
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		te.func_145834_a(this);
		tileEntities.put(key(x, y, z), te);
	}

	// doesBlockHaveSolidTopSurface
	public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).func_149730_j();
	}

	// blockExists
	public boolean func_72899_e(int x, int y, int z) {
		return y >= 0 && y < 256;
	}

	// checkChunksExist
	public boolean func_72904_c(int x1, int y1, int z1, int x2, int y2, int z2) {
		return y2 >= 0 && y1 < 256;
	}

	// getHeight
	public int func_72940_L() {
		return 256;
	}

	// getHeightValue: one above the highest non-air block of the column
	public int func_72976_f(int x, int z) {
		for (int y = 255; y >= 0; y--)
			if (blocks.containsKey(key(x, y, z))) return y + 1;
		return 0;
	}

	// canBlockSeeTheSky
	public boolean func_72937_j(int x, int y, int z) {
		return y >= func_72976_f(x, z);
	}

	// getBlockLightValue: the world's light level (less skylightSubtracted), or the light the block
	// there gives, whichever is more
	public int func_72957_l(int x, int y, int z) {
		return Math.max(0, Math.max(lightLevel - field_73008_k, func_147439_a(x, y, z).func_149750_m()));
	}

	// isAnyLiquid
	public boolean func_72953_d(AxisAlignedBB box) {
		for (long k : blocksIn(box))
			if (blocks.get(k).block.func_149688_o().func_76224_d()) return true;
		return false;
	}

	// handleMaterialAcceleration: blocks of the material in the box push the entity along their flow
	public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity) {
		boolean found = false;
		Vec3 vec = Vec3.func_72443_a(0, 0, 0);
		for (long k : blocksIn(box)) {
			Block block = blocks.get(k).block;
			if (block.func_149688_o() != material) continue;
			found = true;
			block.func_149640_a(this, keyX(k), keyY(k), keyZ(k), entity, vec);
		}
		double len = Math.sqrt(vec.field_72450_a * vec.field_72450_a + vec.field_72448_b * vec.field_72448_b + vec.field_72449_c * vec.field_72449_c);
		if (len > 0) {
			entity.field_70159_w += vec.field_72450_a / len * 0.014D;
			entity.field_70181_x += vec.field_72448_b / len * 0.014D;
			entity.field_70179_y += vec.field_72449_c / len * 0.014D;
		}
		return found;
	}

	// getCollidingBoundingBoxes: the collision boxes of the blocks the box touches
	public List func_72945_a(Entity entity, AxisAlignedBB box) {
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		for (long k : blocksIn(box)) {
			AxisAlignedBB b = blocks.get(k).block.func_149668_a(this, keyX(k), keyY(k), keyZ(k));
			if (b != null && b.func_72326_a(box)) list.add(b);
		}
		return list;
	}

	// keys of the non-air blocks from floor(min) up to below floor(max + 1) on each axis, as the
	// host scans a box (one whose bottom is above its top too)
	private List<Long> blocksIn(AxisAlignedBB box) {
		List<Long> list = new ArrayList<Long>();
		int x1 = MathHelper.func_76128_c(box.field_72340_a), x2 = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
		int y1 = Math.max(0, MathHelper.func_76128_c(box.field_72338_b)), y2 = Math.min(256, MathHelper.func_76128_c(box.field_72337_e + 1.0D));
		int z1 = MathHelper.func_76128_c(box.field_72339_c), z2 = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
		for (int x = x1; x < x2; x++)
			for (int y = y1; y < y2; y++)
				for (int z = z1; z < z2; z++)
					if (blocks.containsKey(key(x, y, z))) list.add(key(x, y, z));
		return list;
	}

	// rayTraceBlocks: the first block with a collision box on the line, with the side entered
	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 20) + 1;
		int px = MathHelper.func_76128_c(from.field_72450_a), py = MathHelper.func_76128_c(from.field_72448_b), pz = MathHelper.func_76128_c(from.field_72449_c);
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			int x = MathHelper.func_76128_c(from.field_72450_a + dx * t);
			int y = MathHelper.func_76128_c(from.field_72448_b + dy * t);
			int z = MathHelper.func_76128_c(from.field_72449_c + dz * t);
			if (x == px && y == py && z == pz && i > 0) continue;
			Block block = func_147439_a(x, y, z);
			if (block != Blocks.field_150350_a && block.func_149668_a(this, x, y, z) != null) {
				int side = y < py ? 1 : y > py ? 0 : z < pz ? 3 : z > pz ? 2 : x < px ? 5 : 4;
				return new MovingObjectPosition(x, y, z, side);
			}
			px = x; py = y; pz = z;
		}
		return null;
	}

	// getBiomeGenForCoords: asked of the provider's chunk manager
	public BiomeGenBase func_72807_a(int x, int z) {
		return field_73011_w.field_76578_c.func_76935_a(x, z);
	}

	// getChunkProvider
	public IChunkProvider func_72863_F() {
		return chunkProvider;
	}

	// getChunkFromBlockCoords
	public Chunk func_72938_d(int x, int z) {
		return chunkProvider.func_73154_d(x >> 4, z >> 4);
	}

	// ---- world state ----

	// getWorldInfo
	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	// getSeed
	public long func_72905_C() {
		return worldInfo.func_76063_b();
	}

	// getWorldTime
	public long func_72820_D() {
		return worldInfo.func_76073_f();
	}

	// isDaytime
	public boolean func_72935_r() {
		return field_73008_k < 4;
	}

	// isRaining
	public boolean func_72896_J() {
		return worldInfo.func_76061_m();
	}

	// isThundering
	public boolean func_72911_I() {
		return worldInfo.func_76061_m() && worldInfo.func_76059_o();
	}

	// Forge: canSnowAtBody: a cold biome, a free spot with solid ground under it
	public boolean canSnowAtBody(int x, int y, int z, boolean checkLight) {
		return func_72807_a(x, z).func_150564_a(x, y, z) < 0.15F && y > 0 && y < 256 && func_147437_c(x, y, z)
			&& func_147439_a(x, y - 1, z).func_149688_o().func_76220_a();
	}

	// canLightningStrikeAt: rain falls on the spot
	public boolean func_72951_B(int x, int y, int z) {
		return func_72896_J() && func_72937_j(x, y, z);
	}

	// getGameRules
	public GameRules func_82736_K() {
		return gameRules;
	}

	// the regional difficulty factor, 0 on peaceful up to 1 on hard
	public float func_147462_b(double x, double y, double z) {
		return field_73013_u.func_151525_a() / 3.0F;
	}

	// canMineBlock
	public boolean func_72962_a(EntityPlayer player, int x, int y, int z) {
		return true;
	}

	// ---- entities ----

	// spawnEntityInWorld: posts EntityJoinWorldEvent; a canceled event keeps the entity out
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		if (entity instanceof EntityPlayer) field_73010_i.add(entity);
		field_72996_f.add(entity);
		return true;
	}

	// removeEntity
	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
		field_73010_i.remove(entity);
	}

	// getLoadedEntityList
	public List func_72910_y() {
		return field_72996_f;
	}

	// getEntityByID
	public Entity func_73045_a(int id) {
		for (Object o : field_72996_f)
			if (((Entity) o).func_145782_y() == id) return (Entity) o;
		return null;
	}

	// getEntitiesWithinAABB
	public List func_72872_a(Class cls, AxisAlignedBB box) {
		return func_82733_a(cls, box, null);
	}

	// selectEntitiesWithinAABB
	public List func_82733_a(Class cls, AxisAlignedBB box, IEntitySelector selector) {
		List list = new ArrayList();
		for (Object o : field_72996_f) {
			Entity e = (Entity) o;
			if (cls.isInstance(e) && !e.field_70128_L && e.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(e)))
				list.add(e);
		}
		return list;
	}

	// getEntitiesWithinAABBExcludingEntity
	public List func_72839_b(Entity except, AxisAlignedBB box) {
		List list = func_72872_a(Entity.class, box);
		list.remove(except);
		return list;
	}

	// findNearestEntityWithinAABB
	public Entity func_72857_a(Class cls, AxisAlignedBB box, Entity from) {
		Entity best = null;
		double bestDist = Double.MAX_VALUE;
		for (Object o : func_72872_a(cls, box)) {
			Entity e = (Entity) o;
			if (e == from) continue;
			double d = from.func_70068_e(e);
			if (d <= bestDist) {
				best = e;
				bestDist = d;
			}
		}
		return best;
	}

	// checkNoEntityCollision: no other live entity's box overlaps the box
	public boolean func_72855_b(AxisAlignedBB box) {
		for (Object o : field_72996_f) {
			Entity e = (Entity) o;
			if (!e.field_70128_L && e.field_70121_D != box && e.field_70121_D.func_72326_a(box)) return false;
		}
		return true;
	}

	// getClosestPlayerToEntity; a negative distance means any distance
	public EntityPlayer func_72890_a(Entity from, double dist) {
		return closestPlayer(from, dist, false);
	}

	// getClosestVulnerablePlayerToEntity: creative players are left out
	public EntityPlayer func_72856_b(Entity from, double dist) {
		return closestPlayer(from, dist, true);
	}

	private EntityPlayer closestPlayer(Entity from, double dist, boolean vulnerable) {
		EntityPlayer best = null;
		double bestSq = -1;
		for (Object o : field_73010_i) {
			EntityPlayer p = (EntityPlayer) o;
			if (p.field_70128_L || p == from || (vulnerable && p.field_71075_bZ.field_75098_d)) continue;
			double sq = p.func_70092_e(from.field_70165_t, from.field_70163_u, from.field_70161_v);
			if ((dist < 0 || sq < dist * dist) && (bestSq < 0 || sq < bestSq)) {
				best = p;
				bestSq = sq;
			}
		}
		return best;
	}

	// getPlayerEntityByName
	public EntityPlayer func_72924_a(String name) {
		for (Object o : field_73010_i)
			if (name.equals(((EntityPlayer) o).func_70005_c_())) return (EntityPlayer) o;
		return null;
	}

	// ---- explosions ----

	// createExplosion
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking) {
		return func_72885_a(exploder, x, y, z, size, false, smoking);
	}

	// newExplosion: breaks the blocks in reach and hurts the entities near it
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		explosion.field_77286_a = flaming;
		explosion.field_82755_b = smoking;
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	// ---- particles: nothing; sounds: looked up, not played ----

	// spawnParticle
	public void func_72869_a(String name, double x, double y, double z, double mx, double my, double mz) {
	}

	// playSoundAtEntity: Forge posts PlaySoundAtEntityEvent
	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		PlaySoundAtEntityEvent event = new PlaySoundAtEntityEvent(entity, sound, volume, pitch);
		MinecraftForge.EVENT_BUS.post(event);
		SoundHandler.findSound(event.name);
	}

	// playSound
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {
		SoundHandler.findSound(sound);
	}

	// playAuxSFX
	public void func_72926_e(int type, int x, int y, int z, int data) {
	}

	// playAuxSFXAtEntity
	public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data) {
	}

	// destroyBlockInWorldPartially
	public void func_147443_d(int entityId, int x, int y, int z, int progress) {
	}

	// ---- tick ----

	/**
	 * tick: time goes on; on the server natural spawns run (SpawnerAnimals) when the doMobSpawning
	 * rule is on and every block that ticks randomly gets updateTick, on the client every block
	 * gets randomDisplayTick; then every entity is updated once (riders
	 * through updateRidden), the blocks it is in get onEntityCollidedWithBlock and the solid
	 * block under a living one onEntityWalking, and dead entities leave the world.
	 */
	public void func_72835_b() {
		worldInfo.func_76068_b(func_72820_D() + 1);
		// WorldServer's natural spawns: monsters unless peaceful, animals every 400 ticks
		if (!field_72995_K && gameRules.func_82766_b("doMobSpawning"))
			SpawnerAnimals.func_77192_a(this, field_73013_u != EnumDifficulty.PEACEFUL, true, func_72820_D() % 400L == 0L);
		for (Long k : new ArrayList<Long>(blocks.keySet())) {
			Cell c = blocks.get(k);
			if (c == null) continue;
			if (field_72995_K) c.block.func_149734_b(this, keyX(k), keyY(k), keyZ(k), field_73012_v);
			else if (c.block.func_149653_t()) c.block.func_149674_a(this, keyX(k), keyY(k), keyZ(k), field_73012_v);
		}
		for (int i = 0; i < field_72996_f.size(); i++) { // one spawned in the tick ticks in it too
			Entity e = (Entity) field_72996_f.get(i);
			if (e.field_70128_L || e.field_70170_p != this) continue;
			if (e.field_70154_o != null) e.func_70098_U();
			else e.func_70071_h_();
			if (e.field_70128_L || e.field_70170_p != this) continue;
			AxisAlignedBB box = e.field_70121_D;
			for (long k : blocksIn(AxisAlignedBB.func_72330_a(box.field_72340_a + 0.001D, box.field_72338_b + 0.001D, box.field_72339_c + 0.001D, box.field_72336_d - 0.001D, box.field_72337_e - 0.001D, box.field_72334_f - 0.001D))) {
				Cell c = blocks.get(k);
				if (c != null && e.field_70170_p == this) c.block.func_149670_a(this, keyX(k), keyY(k), keyZ(k), e);
			}
			if (e.field_70170_p != this) continue;
			int x = MathHelper.func_76128_c(e.field_70165_t), y = MathHelper.func_76128_c(e.field_70163_u - 0.2D - e.field_70129_M), z = MathHelper.func_76128_c(e.field_70161_v);
			Block under = func_147439_a(x, y, z);
			if (e instanceof EntityLivingBase && under.func_149688_o().func_76220_a()) under.func_149724_b(this, x, y, z, e);
		}
		for (Iterator it = field_72996_f.iterator(); it.hasNext();) {
			Entity e = (Entity) it.next();
			if (e.field_70128_L || e.field_70170_p != this) {
				it.remove();
				field_73010_i.remove(e);
			}
		}
	}
}
