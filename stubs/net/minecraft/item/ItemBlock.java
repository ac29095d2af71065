// Stand-in for Minecraft's ItemBlock: only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	// field_150939_a: the block this item places (Block.func_149634_a reads it)
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		Item.blockItems.put(block, this);
	}

	// onItemUse: places the block against the clicked face (into the clicked spot when it is air)
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (!world.func_147437_c(x, y, z)) {
			switch (side) {
				case 0: --y; break;
				case 1: ++y; break;
				case 2: --z; break;
				case 3: ++z; break;
				case 4: --x; break;
				case 5: ++x; break;
			}
		}
		if (stack.field_77994_a <= 0 || !player.func_82247_a(x, y, z, side, stack))
			return false;
		int meta = this.field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, stack.func_77960_j());
		if (!world.func_147465_d(x, y, z, this.field_150939_a, meta, 3))
			return false;
		if (world.func_147439_a(x, y, z) == this.field_150939_a)
			this.field_150939_a.func_149689_a(world, x, y, z, player, stack);
		--stack.field_77994_a;
		return true;
	}
}
