/*
 * Provides shared helpers for huge trees with a 2x2 trunk, while subclasses supply the generation
 * entry point. A subclass rolls a height with getTreeHeight, gates placement with
 * canPlaceAndSustain, which checks the whole volume before touching soil, and then draws foliage.
 * placeOneLeavesLayer covers the full trunk and placeLeavesDisc draws single circles. The base
 * height, variation and metadata set in the constructor are used by every placement.
 */
package alvaren.dimension.AlvaRen.WorldGens;

import java.util.Random;

import alvaren.blocks.LWBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class WorldGenLWHugeTrees extends WorldGenAbstractTree
{
    /** The base height of the generating tree. */
    protected final int baseHeight;

    /** Sets the metadata for the wood blocks used */
    protected final int woodMetadata;

    /** Sets the metadata for the leaves used in huge trees */
    protected final int leavesMetadata;
    protected int treeHeightVariation;
    private static final String __OBFID = "CL_00000423";

    public WorldGenLWHugeTrees(boolean doBlockNotify, int minTreeHeight, int treeHeightVariation, int woodMetadata, int leavesMetaData){
        super(doBlockNotify);

        this.baseHeight = minTreeHeight;
        this.treeHeightVariation = treeHeightVariation;
        this.woodMetadata = woodMetadata;
        this.leavesMetadata = leavesMetaData;
    }

    /**
     * True when the block's material is Material.field_151579_a or Material.field_151584_j, or
     * when it is the LWBlocks grass, dirt, wood or sapling block, or Blocks.field_150395_bd.
     */
    protected boolean func_150523_a(Block blk) {
        return blk.func_149688_o() == Material.field_151579_a || blk.func_149688_o() == Material.field_151584_j || blk == LWBlocks.grassLWBlock || blk == LWBlocks.dirtLWBlock || blk == LWBlocks.woodLWBlock || blk == LWBlocks.saplingLWBlock || blk == Blocks.field_150395_bd;
    }

    /**
     * Returns the maximum tree height based on the random generator.
     */
    protected int getTreeHeight(Random rand){
        // Height is baseHeight plus 0–2, plus 0 to variation−1 when the variation exceeds 1. For
        // example, base 20 with variation 5 gives 20..26, while variation 0 or 1 gives 20..22.
        int height = rand.nextInt(3) + this.baseHeight;

        // Random.nextInt needs a positive bound, so this guard stops a variation of 0 or less from
        // throwing.
        if (this.treeHeightVariation > 1)
        {
            height += rand.nextInt(this.treeHeightVariation);
        }

        return height;
    }

    /**
     * Checks whether the space the tree would take up is free. Args: World, random, x,y,z, but
     * the random isn't used..
     */
    private boolean canPlaceTreeHere(World world, Random rand, int posX, int posY, int posZ, int treeHeight){
        boolean canPlace = true;

        // The scan spans posY to posY+1+treeHeight, so bases below 1 and trees whose top would
        // pass 256 are rejected.
        if (posY >= 1 && posY + treeHeight + 1 <= 256){
            for (int y = posY; y <= posY + 1 + treeHeight; ++y){
                // Every layer but the base checks a 5x5 square centered on posX, posZ, which
                // covers the trunk columns at +1. The base layer shrinks to 3x3, and the later
                // reset keeps the top layers at 5x5.
                byte radius = 2;

                if (y == posY)
                {
                    radius = 1;
                }

                if (y >= posY + 1 + treeHeight - 2)
                {
                    radius = 2;
                }

                // The canPlace condition ends the x and z scans at the first failure; the y loop
                // keeps going, but the result stays false.
                for (int x = posX - radius; x <= posX + radius && canPlace; ++x){
                    for (int z = posZ - radius; z <= posZ + radius && canPlace; ++z){
                        if (y >= 0 && y < 256){
                            Block block = world.func_147439_a(x, y, z);
                            if (!this.isReplaceable(world, x, y, z))
                            {
                                canPlace = false;
                            }
                        }
                        else{
                            canPlace = false;
                        }
                    }
                }
            }

            return canPlace;
        }
        else{
            return false;
        }
    }

    /**
     * Checks whether the block below can sustain the sapling and notifies the soil of the growth
     *
     * @param world  - world context
     * @param rand   - deterministic random number
     * @param posX   - the x position
     * @param posY   - the y position
     * @param posZ   - the z position
     */
    private boolean canSustainPlant(World world, Random rand, int posX, int posY, int posZ){
        Block blk = world.func_147439_a(posX, posY - 1, posZ);
        // Only the block under the posX, posZ corner is asked about the sapling; the other three
        // trunk columns are not tested.
        boolean isSoil = blk.canSustainPlant(world, posX, posY - 1, posZ, ForgeDirection.UP, LWBlocks.saplingLWBlock);

        if (isSoil && posY >= 2){
            // Each of the four blocks under the 2x2 trunk gets onPlantGrow, with the trunk base as
            // the source.
            this.onPlantGrow(world, posX, posY - 1, posZ, posX, posY, posZ);
            this.onPlantGrow(world, posX + 1, posY - 1, posZ, posX, posY, posZ);
            this.onPlantGrow(world, posX, posY - 1, posZ + 1, posX, posY, posZ);
            this.onPlantGrow(world, posX + 1, posY - 1, posZ + 1, posX, posY, posZ);
            return true;
        }
        else{
            return false;
        }
    }

    protected boolean canPlaceAndSustain(World world, Random rand, int posX, int posY, int posZ, int treeHeight){
        // Because && short-circuits, soil is notified only after the space check passes; swapping
        // the two calls would notify soil for trees that are then rejected.
        return this.canPlaceTreeHere(world, rand, posX, posY, posZ, treeHeight) &&
                this.canSustainPlant(world, rand, posX, posY, posZ);
    }

    /**
     * Fills one layer with the union of four circles of radius minLeavesWidth, centered on posX or
     * posX+1 and posZ or posZ+1, so the loops run one past the radius on the positive side. With
     * width 2, (posX+3, posZ) is 3 from posX but 2 from posX+1, so it is filled.
     */
    protected void placeOneLeavesLayer(World world, int posX, int posY, int posZ, int minLeavesWidth, boolean isFirstLayer){
        //posX and posZ of the leave origin
        int radiusSq = minLeavesWidth * minLeavesWidth;

        //circle around each of the four trunk columns of the 2x2 trunk
        for (int x = posX - minLeavesWidth; x <= posX + minLeavesWidth + 1; ++x){
            int distX = x - posX;

            for (int z = posZ - minLeavesWidth; z <= posZ + minLeavesWidth + 1; ++z){
                int distZ = z - posZ;
                int shiftedDistX = distX - 1;
                int shiftedDistZ = distZ - 1;

                if ((distX * distX + distZ * distZ <= radiusSq || shiftedDistX * shiftedDistX + shiftedDistZ * shiftedDistZ <= radiusSq || distX * distX + shiftedDistZ * shiftedDistZ <= radiusSq || shiftedDistX * shiftedDistX + distZ * distZ <= radiusSq)&& world.func_72904_c(x, posY, z, x, posY, z)){
                    Block block = world.func_147439_a(x, posY, z);

                    // Only air or leaves are replaced; other blocks inside the circles stay.
                    if (block.isAir(world, x, posY, z) || block.isLeaves(world, x, posY, z)){
                        //Near the center of the first layer, sometimes place wood instead of leaves
                        if (isFirstLayer && Math.abs(x - posX) < minLeavesWidth / 3 && Math.abs(z - posZ) < minLeavesWidth / 3 && world.field_73012_v.nextInt(5) > 1){//woodgen
                            // Integer division makes minLeavesWidth/3 zero below width 3, so no
                            // wood appears there. At width 6 the wood area is the 3x3 around posX,
                            // posZ, where nextInt(5) > 1 picks wood 3 times in 5, drawn from the
                            // world's random.
                            func_150516_a(world, x, posY, z, LWBlocks.woodLWBlock, this.woodMetadata);
                        }
                        else{
                            func_150516_a(world, x, posY, z, LWBlocks.fixedLeavesLWBlock, this.leavesMetadata);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills one inclusive circle centered on posX, posZ with leaves only: width 1 gives a plus of
     * 5 blocks, width 0 the center, and a negative width places nothing.
     */
    protected void placeLeavesDisc(World world, int posX, int posY, int posZ, int minLeavesWidth, Random rand){
        //squared radius
        int radiusSq = minLeavesWidth * minLeavesWidth;

        for (int x = posX - minLeavesWidth; x <= posX + minLeavesWidth; ++x){
            int distX = x - posX;

            for (int z = posZ - minLeavesWidth; z <= posZ + minLeavesWidth; ++z){
                int distZ = z - posZ;
                if (distX * distX + distZ * distZ <= radiusSq && world.func_72904_c(x, posY, z, x, posY, z)){
                    Block block = world.func_147439_a(x, posY, z);

                    if (block.isAir(world, x, posY, z) || block.isLeaves(world, x, posY, z)){
                        func_150516_a(world, x, posY, z, LWBlocks.fixedLeavesLWBlock, this.leavesMetadata);
                    }
                }
            }
        }
    }

    private void onPlantGrow(World world, int posX, int posY, int posZ, int sourceX, int sourceY, int sourceZ){
        Block block = world.func_147439_a(posX, posY, posZ);
        block.onPlantGrow(world, posX, posY, posZ, sourceX, sourceY, sourceZ);
    }
}
