// Stand-in for Minecraft's ItemBucket: only what the mod uses.
package net.minecraft.item;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ItemBucket extends Item {
	// isFull: the block the bucket holds (air when empty)
	private final Block field_77876_a;

	public ItemBucket(Block block) {
		this.field_77777_bU = 1;
		this.field_77876_a = block;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}

	// onItemRightClick: an empty bucket asks FillBucketEvent's handlers to fill it; a full one
	// places its block against the face looked at
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		boolean empty = this.field_77876_a == Blocks.field_150350_a;
		MovingObjectPosition target = this.func_77621_a(world, player, empty);
		if (target == null)
			return stack;
		FillBucketEvent event = new FillBucketEvent(player, stack, world, target);
		if (MinecraftForge.EVENT_BUS.post(event))
			return stack;
		if (event.getResult() == Event.Result.ALLOW) {
			if (player.field_71075_bZ.field_75098_d)
				return stack;
			if (--stack.field_77994_a <= 0)
				return event.result;
			player.field_71071_by.func_70441_a(event.result);
			return stack;
		}
		if (empty || target.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK)
			return stack;
		int x = target.field_72311_b, y = target.field_72312_c, z = target.field_72309_d;
		if (!world.func_72962_a(player, x, y, z))
			return stack;
		switch (target.field_72310_e) {
			case 0: --y; break;
			case 1: ++y; break;
			case 2: --z; break;
			case 3: ++z; break;
			case 4: --x; break;
			case 5: ++x; break;
		}
		if (!player.func_82247_a(x, y, z, target.field_72310_e, stack))
			return stack;
		if (this.func_77875_a(world, x, y, z) && !player.field_71075_bZ.field_75098_d)
			return new ItemStack(Items.field_151133_ar);
		return stack;
	}

	// tryPlaceContainedLiquid: into air or a block that is not solid
	public boolean func_77875_a(World world, int x, int y, int z) {
		if (this.field_77876_a == Blocks.field_150350_a)
			return false;
		if (!world.func_147437_c(x, y, z) && world.func_147439_a(x, y, z).func_149688_o().func_76220_a())
			return false;
		world.func_147465_d(x, y, z, this.field_77876_a, 0, 3);
		return true;
	}
}
