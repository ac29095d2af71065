/*
 * Defines a snowy biome: the constructor sets terrain height, temperature and rainfall, the top
 * block, decoration counts and two spawn lists, and names the biome. During decoration,
 * func_76728_a places double plants, ice spikes and ice paths at random columns, then hands over
 * to the base decoration. Every tree request returns one shared WorldGenLWTree, and both color
 * methods return 16777215.
 */
package alvaren.dimension.AlvaRen.Biomes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import lib.Methods;

import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWTree;
import alvaren.entities.EntityAngerFish;
import alvaren.entities.EntityLWBison;
import alvaren.lib.References;

import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenIcePath;
import net.minecraft.world.gen.feature.WorldGenIceSpike;

public class BiomeGenLWSnow extends BiomeGenBase {
    protected WorldGenLWTree field_76757_N;
    private WorldGenIceSpike iceSpikesGen = new WorldGenIceSpike();
    private WorldGenIcePath icePathGen = new WorldGenIcePath(4);

    public boolean func_76736_e() {
        return false;
    }

    public BiomeGenLWSnow(int biomeID) {
        super(biomeID);

        func_150570_a(new Height(-0.125F, 0.05F)); // Sets the height: root height and height variation
        field_76760_I.field_76808_K = true; // Lakes
        field_76760_I.field_76832_z = 1; // Trees per chunk
        field_76760_I.field_76802_A = 2; // Flowers per chunk

        func_76742_b(); // Snow
        func_76732_a(0.0F, 0.5F); // Temperature, Rainfall
        // natural spawns
        field_76755_L.add(new SpawnListEntry(EntityAngerFish.class,
                References.angerFishProb[0], References.angerFishProb[1], References.angerFishProb[2]));
        field_76762_K.add(new SpawnListEntry(EntityLWBison.class,
                Methods.MathCeil(References.bisonProb[0], 4), References.bisonProb[1], References.bisonProb[2]));

        // Block variables
        field_76752_A = Blocks.field_150433_aE;//Snow as the top block
        func_76735_a("Lost Snow");

        field_76759_H = 16777215;//0xFFFFFF
        func_76739_b(16777215);//White Snow
        field_76757_N = new WorldGenLWTree(true);
    }

    //Generates various trees in the world for this biome
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // Ignores rand and returns the single generator built in the constructor, so every tree
        // request in this biome reuses that instance.
        return field_76757_N;
    }

    @Override
    public void func_76728_a(World world, Random random, int x, int z) {
        // double plants
        this.field_150610_ae.func_150548_a(2);

        for (int attempt = 0; attempt < 7; ++attempt) {
            // A 0–15 offset plus 8 puts each attempt between x+8 and x+23, and the same for z, a
            // window shifted half a chunk from the corner passed in.
            int posX = x + random.nextInt(16) + 8;
            int posZ = z + random.nextInt(16) + 8;
            // Y is drawn from 0 up to 31 above the column's world.func_72976_f value, so a value
            // of 64 gives Y in 0..95, and attempts can start underground or in the air.
            int posY = random.nextInt(world.func_72976_f(posX, posZ) + 32);
            this.field_150610_ae.func_76484_a(world, random, posX, posY, posZ);
        }

        // spikey ones
        for (int attempt = 0; attempt < 3; ++attempt) {
            int posX = x + random.nextInt(16) + 8;
            int posZ = z + random.nextInt(16) + 8;
            // Spikes, and paths below, start at the column's world.func_72976_f value rather than
            // at a random height.
            this.iceSpikesGen.func_76484_a(world, random, posX, world.func_72976_f(posX, posZ), posZ);
        }
        // path
        for (int attempt = 0; attempt < 2; ++attempt) {
            int posX = x + random.nextInt(16) + 8;
            int posZ = z + random.nextInt(16) + 8;
            this.icePathGen.func_76484_a(world, random, posX, world.func_72976_f(posX, posZ), posZ);
        }

        // The base decoration runs only after these features have been placed.
        super.func_76728_a(world, random, x, z);
    }

    //Grass color, always white
    @SideOnly(Side.CLIENT)
    @Override
    public int func_150558_b(int x, int y, int z) {
        double temperature = MathHelper.func_76131_a(this.func_150564_a(x, y, z), 0.0F, 1.0F);
        double rainfall = MathHelper.func_76131_a(this.func_76727_i(), 0.0F, 1.0F);
        // Every position gets the same 0xFFFFFF, whatever x, y and z are.
        int color = 16777215;
        return color;
    }

    @Override
    public int func_150571_c(int x, int y, int z)
    {
        // Like the grass color, this returns 0xFFFFFF for every coordinate.
        int color = 16777215;

        return color;
    }
}
