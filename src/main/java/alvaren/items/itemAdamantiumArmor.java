/*
 * Defines the adamantium armor items, naming each from ARMOR_NAMES by armorType and passing 100 to
 * func_77656_e. The constructor is protected, so instances can only be built from this package or
 * a subclass. getArmorTexture gives layer 2 for the leggings item, layer 1 for the other three
 * LWItems adamantium pieces and null for anything else.
 */
package alvaren.items;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class itemAdamantiumArmor extends ItemArmor
{

  public final static String[] ARMOR_NAMES = {"adamantium_helmet", "adamantium_chestplate", "adamantium_leggings",
          "adamantium_boots"};

  protected itemAdamantiumArmor(ArmorMaterial material, int renderIndex, int armorType)
  {
    super(material, renderIndex, armorType);
    // armorType must be 0 to 3, because it indexes ARMOR_NAMES.
    this.func_77655_b(ARMOR_NAMES[armorType]);
    this.func_111206_d("alvaren:" + ARMOR_NAMES[armorType]);
    this.setNoRepair();
    this.func_77656_e(100);
  }

  /**
   * Returns false for any pair of stacks, whatever material is offered.
   */
  public boolean func_82789_a(ItemStack stack, ItemStack material)
  {
    return false;
  }


  @Override
  public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
  {
    if (stack.func_77973_b() == LWItems.itemAdamantiumLeggings)
      return "alvaren:textures/models/armor/adamantium_layer_2.png";
    else if (stack.func_77973_b() == LWItems.itemAdamantiumHelmet
        || stack.func_77973_b() == LWItems.itemAdamantiumChestplate
        || stack.func_77973_b() == LWItems.itemAdamantiumBoots)
      return "alvaren:textures/models/armor/adamantium_layer_1.png";
    else
      return null;
  }

  /**
   * This override and the three after it add no behaviour; each calls the superclass version and
   * returns its result unchanged.
   */
  @Override
  public int getDamage(ItemStack stack)
  {
    return super.getDamage(stack);
  }

  @Override
  public boolean func_77645_m()
  {
    return super.func_77645_m();
  }

  @Override
  public boolean isDamaged(ItemStack stack)
  {
    return super.isDamaged(stack);
  }

  @Override
  public void setDamage(ItemStack stack, int damage)
  {
    super.setDamage(stack, damage);
  }
}
