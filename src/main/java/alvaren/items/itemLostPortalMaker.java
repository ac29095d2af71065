package alvaren.items;

import alvaren.lib.References;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Used on a block, it builds the Lost World portal (the "PORTAL_LOST" structure) on top of it.
 */
public class itemLostPortalMaker extends Item
{

  public itemLostPortalMaker()
  {
    super();
    this.func_77655_b("lostportalmaker");
    this.func_111206_d("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
    this.field_77777_bU = 1;
    this.func_77637_a(CreativeTabs.field_78026_f);
  }

  @Override
  public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z,
                              int side, float hitX, float hitY, float hitZ)
  {
    // Only the server builds; forced, so none of the random-generation checks apply
    if (world.field_72995_K)
    {
      return true;
    }
    return References.worldGenLWStructures.generateByName(true, "PORTAL_LOST", world, world.field_73012_v, x, y + 1, z);
  }
}
