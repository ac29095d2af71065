/*
 * Shovel that uses a two-set dig-speed rule: blocks in blocksEfficiency, or blocks whose material
 * is in materialEfficiency, dig at field_77864_a, and all others at 2.0. Max damage is 1561
 * regardless of toolMaterial, and func_82789_a returns false for any stacks.
 */
package alvaren.items;

import com.google.common.collect.Sets;

import java.util.Set;

import alvaren.blocks.LWBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;

public class itemBaseAdamantiumShovel extends ItemSpade
{

  private static final Set blocksEfficiency = Sets.newHashSet(new Block[]{LWBlocks.grassLWBlock, LWBlocks.dirtLWBlock,
          Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150354_m, Blocks.field_150351_n, Blocks.field_150431_aC,
          Blocks.field_150433_aE, Blocks.field_150435_aG, Blocks.field_150458_ak, Blocks.field_150425_aM, Blocks.field_150391_bh});

  private static final Set materialEfficiency = Sets.newHashSet(new Material[]{Material.field_151571_B, Material.field_151578_c,
          Material.field_151595_p, Material.field_151597_y, Material.field_151577_b, Material.field_151584_j});


  protected itemBaseAdamantiumShovel(Item.ToolMaterial toolMaterial)
  {
    super(toolMaterial);
    this.func_77655_b("lwadamantium_shovel");
    // Runs after super(), which sets field_77864_a from toolMaterial. Halving here means a
    // material value of 8.0 becomes 4.0 for every listed block.
    this.field_77864_a /= 2f;
    this.func_111206_d("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
    this.func_77656_e(1561);
  }

  @Override
  public boolean func_82789_a(ItemStack stack, ItemStack material)
  {
    return false;
  }

  @Override
  public float func_150893_a(ItemStack itemStack, Block block)
  {
    float materialSpeed = materialEfficiency.contains(block.func_149688_o()) ? this.field_77864_a : 2.0f;

    float blockSpeed = blocksEfficiency.contains(block) ? this.field_77864_a : 2.0f;

    // If the halved speed is under 2.0, listed blocks fall back to 2.0 like any other block.
    return materialSpeed > blockSpeed ? materialSpeed : blockSpeed;
  }
}
