/*
 * Generates one tall tree of LWBlocks wood and fixed leaves at a given position, with optional
 * vines and cocoa. func_76484_a first checks that the tree fits inside the world height and that
 * every position in the volume around it passes isReplaceable. It then requires the block below to
 * sustain the LW sapling. Only after both checks pass does it build the leaf crown, then the
 * trunk, then the optional vines and cocoa. A failed check returns false before any block is
 * placed, and growVines is called only from the crown vine step.
 */
package alvaren.dimension.AlvaRen.WorldGens;

import java.util.Random;

import alvaren.blocks.LWBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.util.ForgeDirection;

public class WorldGenLWTree extends WorldGenAbstractTree {
	/**
	 * The minimum height of a generated tree.
	 */
	private final int minTreeHeight;

	/**
	 * Whether vines should grow on this tree type.
	 */
	private final boolean vinesGrow;

	/**
	 * The metadata value of the wood to use in tree generation.
	 */
	private final int metaWood;

	/**
	 * The metadata value of the leaves to use in tree generation.
	 */
	private final int metaLeaves;

	/**
	 * The minimum width of leaves to generate at the top of the tree.
	 */
	private final int minLeavesWidth;

	public WorldGenLWTree(boolean doBlockNotify) {
		// Defaults give an 18 to 20 block tall tree with a crown half-width of 1 to 2, wood and
		// leaf metadata 0, and no vines or cocoa.
		this(doBlockNotify, 18, 0, 0, 0, false);
	}

	public WorldGenLWTree(boolean doBlockNotify, int minTreeHeight, int minLeavesWidth, int metaWood, int metaLeaves,
						  boolean vinesGrow) {
		super(doBlockNotify);
		this.minTreeHeight = minTreeHeight;
		this.metaWood = metaWood;
		this.metaLeaves = metaLeaves;
		this.vinesGrow = vinesGrow;
		this.minLeavesWidth = minLeavesWidth;
	}

	@Override
    protected boolean func_150523_a(Block block) {
        // Returns true for two Material constants, the LW grass, dirt, wood and sapling blocks,
        // and Blocks.field_150395_bd, the same block the vine steps pass to func_150516_a.
        return block.func_149688_o() == Material.field_151579_a || block.func_149688_o() == Material.field_151584_j || block == LWBlocks.grassLWBlock || block == LWBlocks.dirtLWBlock || block == LWBlocks.woodLWBlock || block == LWBlocks.saplingLWBlock || block == Blocks.field_150395_bd;
	}

	@Override
    public boolean func_76484_a(World world, Random random, int posX, int posY, int posZ) {
		// The height is minTreeHeight plus 0, 1 or 2, so with the default of 18 it ranges from 18
		// to 20.
		int treeHeight = random.nextInt(3) + this.minTreeHeight;
		boolean spaceFree = true;
		// The column from posY up to posY + treeHeight + 1 must lie between 1 and 256. For
		// example, posY 236 with height 19 gives 256 and passes, while posY 237 fails.
		if (posY >= 1 && posY + treeHeight + 1 <= 256) {

			Block block2;

            // The scanned radius is 0 on the base layer, 1 along the trunk and 2 on the top three
            // layers. With posY 64 and height 18, layers 64 to 83 are checked, and layers 81 to 83
            // use radius 2.
            for (int coordY = posY; coordY <= posY + 1 + treeHeight; ++coordY) {
				byte areaCheck = 1;

				if (coordY == posY) {
					areaCheck = 0;
				}

                if (coordY >= posY + 1 + treeHeight - 2) {
					areaCheck = 2;
				}

				// Both inner loops stop once spaceFree is false, but the outer Y loop keeps
				// running through the remaining layers without checking them.
				for (int coordX = posX - areaCheck; coordX <= posX + areaCheck && spaceFree; ++coordX) {
					for (int coordZ = posZ - areaCheck; coordZ <= posZ + areaCheck && spaceFree; ++coordZ) {
                        if (coordY >= 0 && coordY < 256) {
							block2 = world.func_147439_a(coordX, coordY, coordZ);

                            if (!this.isReplaceable(world, coordX, coordY, coordZ)) {
								spaceFree = false;
							}
						} else {
							spaceFree = false;
						}
					}
				}
			}

            if (!spaceFree) {
				return false;
			} else {
                block2 = world.func_147439_a(posX, posY - 1, posZ);

				// The ground must sustain the LW sapling from above, and the tree top must stay
				// under the height limit; onPlantGrow is then notified before anything is placed.
				if (block2.canSustainPlant(world, posX, posY - 1, posZ, ForgeDirection.UP, LWBlocks.saplingLWBlock) && posY < 256 - treeHeight - 1) {
                    block2.onPlantGrow(world, posX, posY - 1, posZ, posX, posY, posZ);

					//creates leaves
					int k4;

					for (k4 = posY - 3 + treeHeight; k4 <= posY + treeHeight; ++k4) {
						int topTreeCoordY = k4 - (posY + treeHeight);
						// Java division truncates toward zero, so topTreeCoordY values of -3, -2,
						// -1 and 0 give widths of minLeavesWidth + 2, + 2, + 1 and + 1. That makes
						// the lower two crown layers wider than the top two.
						int treeLeavesWidthAtY = minLeavesWidth + 1 - topTreeCoordY / 2;

						for (int coordX = posX - treeLeavesWidthAtY; coordX <= posX + treeLeavesWidthAtY; ++coordX) {
							int offsetX = coordX - posX;

							for (int coordZ = posZ - treeLeavesWidthAtY; coordZ <= posZ + treeLeavesWidthAtY; ++coordZ) {
								int offsetZ = coordZ - posZ;

								// Non-corner positions are always filled. On a corner,
								// topTreeCoordY is never above 0 inside this loop, so each corner
								// is kept on a coin flip.
								if (Math.abs(offsetX) != treeLeavesWidthAtY || Math.abs(offsetZ) != treeLeavesWidthAtY
										|| random.nextInt(2) != 0 && topTreeCoordY < 1) {
									final Block block1 = world.func_147439_a(coordX, k4, coordZ);

									// Leaves only go where there is air or leaves, so existing
									// solid blocks inside the crown stay as they are.
									if (block1.isAir(world, coordX, k4, coordZ) || block1.isLeaves(world, coordX, k4, coordZ)) {
										this.func_150516_a(world, coordX, k4, coordZ, LWBlocks.fixedLeavesLWBlock, this.metaLeaves);
									}
								}
							}
						}
					}

					// creates the wood.
                    for (k4 = 0; k4 < treeHeight; ++k4) {
						final Block block = world.func_147439_a(posX, posY + k4, posZ);

						if (block.isAir(world, posX, posY + k4, posZ) || block.isLeaves(world, posX, posY + k4, posZ)) {
                            // The trunk runs from posY to posY + treeHeight - 1, so the crown's
                            // top layer sits one block above it.
                            this.func_150516_a(world, posX, posY + k4, posZ, LWBlocks.woodLWBlock, this.metaWood);

							// The bottom trunk block gets no vines. Each of the four sides gets
							// one with a 2 in 3 chance when func_147437_c holds there, using
							// metadata 8, 2, 1 or 4.
							if (this.vinesGrow && k4 > 0) {
								if (random.nextInt(3) > 0 && world.func_147437_c(posX - 1, posY + k4, posZ)) {
                                    this.func_150516_a(world, posX - 1, posY + k4, posZ, Blocks.field_150395_bd, 8);
								}

								if (random.nextInt(3) > 0 && world.func_147437_c(posX + 1, posY + k4, posZ)) {
                                    this.func_150516_a(world, posX + 1, posY + k4, posZ, Blocks.field_150395_bd, 2);
								}

								if (random.nextInt(3) > 0 && world.func_147437_c(posX, posY + k4, posZ - 1)) {
                                    this.func_150516_a(world, posX, posY + k4, posZ - 1, Blocks.field_150395_bd, 1);
								}

								if (random.nextInt(3) > 0 && world.func_147437_c(posX, posY + k4, posZ + 1)) {
                                    this.func_150516_a(world, posX, posY + k4, posZ + 1, Blocks.field_150395_bd, 4);
								}
							}
						}
					}

					if (this.vinesGrow) {
						// grows vines.
						for (k4 = posY - 3 + treeHeight; k4 <= posY + treeHeight; ++k4) {
							final int topTreeCoordY = k4 - (posY + treeHeight);
							// This width is fixed at 2 or 1 per layer and does not use
							// minLeavesWidth, so only that area of the crown is searched for
							// leaves.
							final int treeLeavesWidthAtY = 2 - topTreeCoordY / 2;

							for (int coordX = posX - treeLeavesWidthAtY; coordX <= posX + treeLeavesWidthAtY; ++coordX) {
								for (int coordZ = posZ - treeLeavesWidthAtY; coordZ <= posZ + treeLeavesWidthAtY; ++coordZ) {
									if (world.func_147439_a(coordX, k4, coordZ).isLeaves(world, coordX, k4, coordZ)) {
										// For each side of a leaf block that has air beside it, a
										// 1 in 4 chance starts a vine column there.
										if (random.nextInt(4) == 0 && world.func_147439_a(coordX - 1, k4, coordZ).isAir(world, coordX - 1, k4, coordZ)) {
											this.growVines(world, coordX - 1, k4, coordZ, 8);
										}

										if (random.nextInt(4) == 0 && world.func_147439_a(coordX + 1, k4, coordZ).isAir(world, coordX + 1, k4, coordZ)) {
											this.growVines(world, coordX + 1, k4, coordZ, 2);
										}

										if (random.nextInt(4) == 0 && world.func_147439_a(coordX, k4, coordZ - 1).isAir(world, coordX, k4, coordZ - 1)) {
											this.growVines(world, coordX, k4, coordZ - 1, 1);
										}

										if (random.nextInt(4) == 0 && world.func_147439_a(coordX, k4, coordZ + 1).isAir(world, coordX, k4, coordZ + 1)) {
											this.growVines(world, coordX, k4, coordZ + 1, 4);
										}
									}
								}
							}
						}

						// creates cocoa.
						if (random.nextInt(5) == 0 && treeHeight > 5) {
                            for (k4 = 0; k4 < 2; ++k4) {
								for (int side = 0; side < 4; ++side) {
									// The chance per side is 1 in 4 on the lower layer (posY +
									// treeHeight - 5) and 1 in 3 on the layer above. The metadata
									// packs age 0 to 2 above the side index in its low two bits.
									if (random.nextInt(4 - k4) == 0) {
										final int age = random.nextInt(3);
                                        // The X and Z offsets come from Direction.field_71583_a
                                        // and field_71581_b, indexed through field_71580_e[side].
                                        this.func_150516_a(world, posX + Direction.field_71583_a[Direction.field_71580_e[side]], posY + treeHeight - 5 + k4, posZ + Direction.field_71581_b[Direction.field_71580_e[side]], Blocks.field_150375_by, age << 2 | side);
									}
								}
							}
						}
					}

					return true;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * Grows vines downward from the given block through air, at most four blocks below it. Args: World, x, starty, z, vine metadata
	 */
	private void growVines(World world, int x, int y, int z, int metadata) {
        // The starting block is placed without any air check, because the caller has already
        // confirmed air there.
        this.func_150516_a(world, x, y, z, Blocks.field_150395_bd, metadata);
		int count = 4;

		while (true) {
			--y;

            // Stops at the first block below that is not air or once count reaches 0, so a column
            // holds at most five vine blocks including the start.
            if (!world.func_147439_a(x, y, z).isAir(world, x, y, z) || count <= 0) {
				return;
			}

            this.func_150516_a(world, x, y, z, Blocks.field_150395_bd, metadata);
			--count;
		}
	}
}
