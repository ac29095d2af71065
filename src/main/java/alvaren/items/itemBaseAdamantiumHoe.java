/*
 * Builds a hoe from the given tool material, names it under the alvaren domain, and refuses every
 * repair pairing.
 */
package alvaren.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;

/**
 * Adamantium hoe.
 */
public class itemBaseAdamantiumHoe extends ItemHoe
{

  protected itemBaseAdamantiumHoe(Item.ToolMaterial toolMaterial)
  {
    super(toolMaterial);
    this.func_77655_b("lwadamantium_hoe");
    // Keeps what follows the first dot of the name read back; with no dot, indexOf gives -1, so
    // the whole name is kept.
    this.func_111206_d("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
    this.func_77656_e(1561);
  }

  /**
   * Returns false for every pair of stacks.
   */
  @Override
  public boolean func_82789_a(ItemStack stack, ItemStack material)
  {
    return false;
  }

}
