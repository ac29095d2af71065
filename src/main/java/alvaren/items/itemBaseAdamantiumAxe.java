/*
 * Axe whose dig speed is field_77864_a for any block in blocksEfficiency or whose material is in
 * materialEfficiency, and 2.0 for every other block. Max damage is fixed at 1561 whatever
 * toolMaterial gives, and func_82789_a returns false for any stacks.
 */
package alvaren.items;

import com.google.common.collect.Sets;

import java.util.Set;

import alvaren.blocks.LWBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;

public class itemBaseAdamantiumAxe extends ItemAxe
{

  private static final Set blocksEfficiency = Sets.newHashSet(new Block[]{LWBlocks.woodLWBlock, Blocks.field_150344_f,
          Blocks.field_150342_X, Blocks.field_150364_r, Blocks.field_150363_s, Blocks.field_150486_ae, Blocks.field_150423_aK,
          Blocks.field_150428_aP, LWBlocks.woodLWBlock});

  private static final Set materialEfficiency = Sets.newHashSet(new Material[]{Material.field_151575_d});


  protected itemBaseAdamantiumAxe(Item.ToolMaterial toolMaterial)
  {
    super(toolMaterial);
    this.func_77655_b("lwadamantium_axe");
    this.func_111206_d("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
    this.func_77656_e(1561);
  }

  @Override
  public float func_150893_a(ItemStack itemStack, Block block)
  {

    float materialSpeed = materialEfficiency.contains(block.func_149688_o()) ? this.field_77864_a : 2.0f;

    float blockSpeed = blocksEfficiency.contains(block) ? this.field_77864_a : 2.0f;

    // The larger value wins: a block in neither set gets 2.0, and a listed block gets
    // field_77864_a, or 2.0 if field_77864_a is below 2.0.
    return materialSpeed > blockSpeed ? materialSpeed : blockSpeed;
  }

  @Override
  public boolean func_82789_a(ItemStack stack, ItemStack material)
  {
    return false;
  }

}
