/*
 * Sword with max damage fixed at 1561 whatever toolMaterial gives, func_82789_a false for any
 * stacks, and func_150931_i returning a constant 10.
 */
package alvaren.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class itemBaseAdamantiumSword extends ItemSword
{

  public int lavaTicks = 0;

  public itemBaseAdamantiumSword(Item.ToolMaterial toolMaterial)
  {
    super(toolMaterial);
    this.func_77655_b("lwadamantium_sword");
    this.func_111206_d("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
    this.func_77656_e(1561);
  }

  @Override
  public float func_150931_i()
  {
    // Gives the same 10 for every toolMaterial.
    return 10f;
  }

  @Override
  public boolean func_82789_a(ItemStack stack, ItemStack material)
  {
    return false;
  }

  @Override
  public int func_77619_b()
  {
    return super.func_77619_b();
  }

}
