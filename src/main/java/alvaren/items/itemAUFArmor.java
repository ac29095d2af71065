/*
 * Defines the AUF armor items, one instance per armorType. The constructor takes the unlocalized
 * and texture names from ARMOR_NAMES by armorType and passes 100 to func_77656_e for every piece.
 * getArmorTexture ignores armorType and slot and compares the stack's item against the four
 * LWItems AUF fields instead, so those fields must hold the instances built here. The
 * getArmorModel and onArmorTick overrides only delegate to the superclass.
 */
package alvaren.items;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Armor piece whose name, icon and texture are all chosen by armorType; leggings get a separate
 * texture layer.
 */
public class itemAUFArmor extends ItemArmor
{

  /**
   * Order matters: index 0 to 3 gives helmet, chestplate, leggings, boots, and each name also
   * becomes the "alvaren:" texture key.
   */
  public final static String[] ARMOR_NAMES = {"auf_helmet", "auf_chestplate", "auf_leggings",
          "auf_boots"};

  public itemAUFArmor(ArmorMaterial material, int renderIndex, int armorType)
  {
    super(material, renderIndex, armorType);
    // armorType indexes ARMOR_NAMES, so it must be 0 to 3 or construction throws
    // ArrayIndexOutOfBoundsException.
    this.func_77655_b(ARMOR_NAMES[armorType]);
    this.func_111206_d("alvaren:" + ARMOR_NAMES[armorType]);
    this.setNoRepair();
    this.func_77656_e(100);
  }

  @Override
  public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
  {
    if (stack.func_77973_b() == LWItems.itemAUFLeggings)
      return "alvaren:textures/models/armor/auf_layer_2.png";
    else if (stack.func_77973_b() == LWItems.itemAUFHelmet
        || stack.func_77973_b() == LWItems.itemAUFChestplate
        || stack.func_77973_b() == LWItems.itemAUFBoots)
      return "alvaren:textures/models/armor/auf_layer_1.png";
    else
      return null;
  }

  @Override
  public int func_82814_b(ItemStack stack)
  {
    // Returns the same constant for every stack, whatever its contents.
    return 16247203;
  }

  @Override
  public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
                                  int armorSlot)
  {
    return super.getArmorModel(entityLiving, itemStack, armorSlot);
  }

  public boolean func_82816_b_(ItemStack stack)
  {
    return true;
  }

  @Override
  public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
  {
    super.onArmorTick(world, player, itemStack);
  }
}
