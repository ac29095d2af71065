package alvaren.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemRadioactiveBucket extends ItemBucket
{
  public ItemRadioactiveBucket(Block block)
  {
    super(block);
    func_77655_b("radioactiveBucket");
    this.field_77777_bU = 1;
    func_77637_a(CreativeTabs.field_78026_f);
    func_77642_a(Items.field_151133_ar);
  }

  /**
   * Every render pass and use state returns the one registered icon, so the texture never changes
   * while held or used.
   */
  public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining)
  {
    return this.field_77791_bV;
  }

  /**
   * Metadata is ignored; all values share that icon.
   */
  @Override
  public IIcon func_77617_a(int meta)
  {
    return this.field_77791_bV;
  }

  /**
   * With no dot in the unlocalized name, indexOf returns -1, so the whole name is kept after the
   * alvaren domain.
   */
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IIconRegister iconRegister)
  {
    // Texture name is the unlocalized name with its prefix up to the first dot stripped
    this.field_77791_bV = iconRegister.func_94245_a("alvaren:" + func_77658_a().substring(func_77658_a().indexOf(".") + 1) + "");
  }
}
