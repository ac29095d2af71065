package alvaren.dimension.AlvaRen.WorldGens;

import java.util.Random;

import alvaren.blocks.LWBlocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Generates huge trees with a 2x2 trunk, a canopy, side branches and optional vines.
 */
public class WorldGenLWMegaTrees extends WorldGenLWHugeTrees
{
    private boolean canVinesGrow;
    private int minLeavesWidth;

    /**
     * Argument order differs from the superclass: minLeavesWidth comes before the two metadata
     * values.
     */
    public WorldGenLWMegaTrees(boolean doBlockNotify, int minTreeHeight, int treeHeightVariation, int minLeavesWidth, int woodMetadata, int leavesMetaData, boolean canVinesGrow){
        super(doBlockNotify, minTreeHeight, treeHeightVariation, woodMetadata, leavesMetaData);

        this.canVinesGrow = canVinesGrow;
        this.minLeavesWidth = minLeavesWidth;
    }

    /**
     * Checks if the tree can be planted, places the canopy layers, then builds branches
     * of wood and leaves, then the trunk with optional vines.
     *
     * @param world - world context
     * @param random - deterministic random number
     * @param posX  - the x position
     * @param posY  - the y position
     * @param posZ  - the z position
     */
    public boolean func_76484_a(World world, Random random, int posX, int posY, int posZ){
        int height = this.getTreeHeight(random);

        // Nothing is placed when this fails, so a false return leaves the world unchanged.
        if (!this.canPlaceAndSustain(world, random, posX, posY, posZ, height))
        {
            return false;
        }

        // The canopy sits at posY+height, one above the last trunk block; the other three trunk
        // columns stop one block lower.
        this.placeLeavesLayers(world, posX, posY + height, posZ, this.minLeavesWidth, random);
        //layerY = top of the tree - 2 - a random height from 0 to 3
        int layerY = posY + height - 2 - random.nextInt(4);
        // Branches start 2..5 below the top and step down 2..5 at a time while above
        // posY+height/2. For posY 64 and height 20, the first branch is at 78..81 and the loop
        // stops at or below 74.
        for (; layerY > posY + height / 2; layerY -= 2 + random.nextInt(4)){//So branches every 2-5 layers down to the middle
            //random branch direction
            float angle = random.nextFloat() * (float)Math.PI * 2.0F;
            int layerCenterX = posX + (int)(0.5F + MathHelper.func_76134_b(angle) * 4.0F);
            int layerCenterZ = posZ + (int)(0.5F + MathHelper.func_76126_a(angle) * 4.0F);
            int step;
            //branch wood
            for (step = 0; step < 5; ++step){
                layerCenterX = posX + (int)(1.5F + MathHelper.func_76134_b(angle) * (float)step);
                layerCenterZ = posZ + (int)(1.5F + MathHelper.func_76126_a(angle) * (float)step);
                // Five wood blocks step outward along the angle, with y from layerY-3 to layerY-1
                // (step/2 = 0,0,1,1,2). The leaves below are centered on the last of them.
                func_150516_a(world, layerCenterX, layerY - 3 + step / 2, layerCenterZ, LWBlocks.woodLWBlock, this.woodMetadata);
            }

            step = 1 + random.nextInt(2);
            int top = layerY;

            // leaves from layerY - [1, 2] up to layerY, wider further down
            for (int leafY = layerY - step; leafY <= top; ++leafY){
                int dist = leafY - top;
                // Width is 1 at layerY and grows by one per layer downward. With step = 2 the
                // widths are 3, 2, 1 from the bottom up.
                this.placeLeavesDisc(world, layerCenterX, leafY, layerCenterZ, 1 - dist, random);
            }
        }

        //write the trunk of the tree
        for (int j = 0; j < height; ++j){
            // Only air or leaves become trunk, so existing blocks stay in the column. This column
            // gets the full height.
            Block blk = world.func_147439_a(posX, posY + j, posZ);

            //set the trunk
            if (blk.isAir(world, posX, posY + j, posZ) || blk.isLeaves(world, posX, posY + j, posZ)){
                this.func_150516_a(world, posX, posY + j, posZ, LWBlocks.woodLWBlock, this.woodMetadata);

                //Only if Vines Grow is true and above the trunk base
                if (this.canVinesGrow && j > 0){
                    //Make sure it is air to place the vine on
                    if (random.nextInt(3) > 0 && world.func_147437_c(posX - 1, posY + j, posZ))
                    {
                        // Vines skip the bottom row and need air. Each side has a 2 in 3 chance
                        // and its own metadata value, which must stay matched to the offset it is
                        // placed at.
                        this.func_150516_a(world, posX - 1, posY + j, posZ, Blocks.field_150395_bd, 8);
                    }

                    if (random.nextInt(3) > 0 && world.func_147437_c(posX, posY + j, posZ - 1))
                    {
                        this.func_150516_a(world, posX, posY + j, posZ - 1, Blocks.field_150395_bd, 1);
                    }
                }
            }

            //set the 2x1 wood
            if (j < height - 1){
                // The other three trunk columns stop at height-1.
                blk = world.func_147439_a(posX + 1, posY + j, posZ);

                if (blk.isAir(world, posX + 1, posY + j, posZ) || blk.isLeaves(world, posX + 1, posY + j, posZ)){
                    this.func_150516_a(world, posX + 1, posY + j, posZ, LWBlocks.woodLWBlock, this.woodMetadata);
                    //more vine area generation
                    if (this.canVinesGrow && j > 0){
                        if (random.nextInt(3) > 0 && world.func_147437_c(posX + 1 + 1, posY + j, posZ))
                        {
                            this.func_150516_a(world, posX + 1 + 1, posY + j, posZ, Blocks.field_150395_bd, 2);
                        }
                        if (random.nextInt(3) > 0 && world.func_147437_c(posX + 1, posY + j, posZ - 1))
                        {
                            this.func_150516_a(world, posX + 1, posY + j, posZ - 1, Blocks.field_150395_bd, 1);
                        }
                    }
                }

                //build the far corner of the 2x2 trunk
                blk = world.func_147439_a(posX + 1, posY + j, posZ + 1);

                if (blk.isAir(world, posX + 1, posY + j, posZ + 1) || blk.isLeaves(world, posX + 1, posY + j, posZ + 1)){
                    this.func_150516_a(world, posX + 1, posY + j, posZ + 1, LWBlocks.woodLWBlock, this.woodMetadata);
                    if (this.canVinesGrow && j > 0){
                        if (random.nextInt(3) > 0 && world.func_147437_c(posX + 1 + 1, posY + j, posZ + 1))
                        {
                            this.func_150516_a(world, posX + 1 + 1, posY + j, posZ + 1, Blocks.field_150395_bd, 2);
                        }
                        if (random.nextInt(3) > 0 && world.func_147437_c(posX + 1, posY + j, posZ + 1 + 1))
                        {
                            this.func_150516_a(world, posX + 1, posY + j, posZ + 1 + 1, Blocks.field_150395_bd, 4);
                        }
                    }
                }

                //build the Z side of the 2x2 trunk
                blk = world.func_147439_a(posX, posY + j, posZ + 1);

                if (blk.isAir(world, posX, posY + j, posZ + 1) || blk.isLeaves(world, posX, posY + j, posZ + 1)){
                    this.func_150516_a(world, posX, posY + j, posZ + 1, LWBlocks.woodLWBlock, this.woodMetadata);
                    if (this.canVinesGrow && j > 0){
                        if (random.nextInt(3) > 0 && world.func_147437_c(posX - 1, posY + j, posZ + 1))
                        {
                            this.func_150516_a(world, posX - 1, posY + j, posZ + 1, Blocks.field_150395_bd, 8);
                        }
                        if (random.nextInt(3) > 0 && world.func_147437_c(posX, posY + j, posZ + 1 + 1))
                        {
                            this.func_150516_a(world, posX, posY + j, posZ + 1 + 1, Blocks.field_150395_bd, 4);
                        }
                    }
                }
            }
        }

        return true;
    }

    //as mentioned, generates canopy layers
    private void placeLeavesLayers(World world, int posX, int posY, int posZ, int minLeavesWidth, Random rand){
        //the canopy spans the 3 layers below the top and the top itself
        int layer = 3;

        //iterate up, layers get narrower towards the top
        for (int y = posY - layer; y <= posY; ++y){
            // distY runs -3..0, so the widths are minLeavesWidth+4 at the bottom down to +1 at the
            // top. For width 3 they are 7, 6, 5, 4. Only the bottom layer can get wood.
            int distY = y - posY;
            this.placeOneLeavesLayer(world, posX, y,
                    posZ, minLeavesWidth + 1 - distY, y == posY - layer);
        }
    }
}
