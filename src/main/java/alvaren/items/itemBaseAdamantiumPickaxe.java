/*
 * Pickaxe whose dig speed is field_77864_a when a block is listed by identity or by material, and
 * 2.0 otherwise.
 */
package alvaren.items;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;

/**
 * Adamantium pickaxe. It uses the same material-or-block matching as the axe.
 */
public class itemBaseAdamantiumPickaxe extends ItemPickaxe
{

  /**
   * Blocks are matched by instance through the set's equals, so only these exact block objects
   * count.
   */
  private static final Set blocksEfficiency = Sets.newHashSet(new Block[]{Blocks.field_150347_e, Blocks.field_150348_b,
          Blocks.field_150417_aV});

  private static final Set materialEfficiency = Sets.newHashSet(new Material[]{Material.field_151576_e, Material.field_151573_f});


  protected itemBaseAdamantiumPickaxe(Item.ToolMaterial toolMaterial)
  {
    super(toolMaterial);
    this.func_77655_b("lwadamantium_pickaxe");
    // The texture name comes from the name after its first dot, as in the hoe.
    this.func_111206_d("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
    this.func_77656_e(1561);
  }

  @Override
  public float func_150893_a(ItemStack itemStack, Block block)
  {
    float materialSpeed = materialEfficiency.contains(block.func_149688_o()) ? this.field_77864_a : 2.0f;

    float blockSpeed = blocksEfficiency.contains(block) ? this.field_77864_a : 2.0f;

    // Takes the larger speed, so a match in either set gives field_77864_a whenever that exceeds
    // 2.0.
    return materialSpeed > blockSpeed ? materialSpeed : blockSpeed;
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
