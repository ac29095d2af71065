// Stand-in for Minecraft's BlockMobSpawner: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's spawner, this stub overrides no drop behaviour.
 */
public class BlockMobSpawner extends Block {
	public BlockMobSpawner() {
		super(Material.field_151576_e);
	}

	// isOpaqueCube
	public boolean func_149662_c() {
		return false;
	}

	public boolean hasTileEntity(int meta) {
		return true;
	}

	public TileEntity createTileEntity(World world, int meta) {
		return new TileEntityMobSpawner();
	}
}
