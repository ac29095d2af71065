package alvaren.dimension.AlvaRen.WorldGens;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenLWTallGrass extends WorldGenerator
{
    private Block tallGrassBlk;
    private int tallGrassMetadata;
    private static final String __OBFID = "CL_00000437";

    public WorldGenLWTallGrass(Block tallGrassBlk, int tallGrassMetadata){
        this.tallGrassBlk = tallGrassBlk;
        this.tallGrassMetadata = tallGrassMetadata;
    }

    //Scatters tall grass around the first solid block below the given position
    @Override
    public boolean func_76484_a(World world, Random rand, int posX, int posY, int posZ){
        Block blk;

        //Move down through leaves and air till it hits a block that isn't air or leaves
        do{
            // The start block is tested before the first step down. The descent stops at y 0 at
            // the latest.
            blk = world.func_147439_a(posX, posY, posZ);
        }
        while ((blk.isLeaves(world, posX, posY, posZ) || blk.isAir(world, posX, posY, posZ)) && --posY > 0);

        //Try 128 random positions around the found position
        for (int i = 0; i < 128; ++i){
            // Offsets are -7..+7 horizontally and -3..+3 vertically, biased toward the center.
            int randX = posX + rand.nextInt(8) - rand.nextInt(8);
            int randY = posY + rand.nextInt(4) - rand.nextInt(4);
            int randZ = posZ + rand.nextInt(8) - rand.nextInt(8);

            // A try only succeeds on air that the block's func_149718_j accepts; placement uses
            // flag 2.
            if (world.func_147437_c(randX, randY, randZ) && this.tallGrassBlk.func_149718_j(world, randX, randY, randZ))
            {
                world.func_147465_d(randX, randY, randZ, this.tallGrassBlk, this.tallGrassMetadata, 2);
            }
        }

        // Returns true even when none of the 128 tries placed anything.
        return true;
    }
}
