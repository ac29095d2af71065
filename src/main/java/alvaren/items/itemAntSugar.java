package alvaren.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWStructures;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class itemAntSugar extends Item
{

  /**
   * Index of the selected structure, kept in [0, WorldGenLWStructures.structCount). It lives on
   * the item instance, so it is not stored per stack.
   */
  private int structureIndex = 0;

  public itemAntSugar()
  {
    super();
    this.func_77655_b("antsugar");
    this.field_77777_bU = 64;
    this.func_77637_a(CreativeTabs.field_78026_f);
  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player,
                       ItemStack usingItem, int useRemaining)
  {
    return this.field_77791_bV;
  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon func_77617_a(int damage)
  {
    return this.field_77791_bV;
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void func_94581_a(IIconRegister iconRegister)
  {
    // The icon name comes from the unlocalized name after its first '.'.
    this.field_77791_bV = iconRegister.func_94245_a("alvaren:"
            + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "");
  }

  @Override
  public boolean func_77648_a(ItemStack p_77648_1_, EntityPlayer entityPlayer, World p_77648_3_, int p_77648_4_,
                              int p_77648_5_, int p_77648_6_, int p_77648_7_, float p_77648_8_, float p_77648_9_, float p_77648_10_)
  {
    // Debug tool: place the selected structure, or cycle the selection while sneaking
    if (ConfigurationSettings.debuggindMode && entityPlayer.field_71075_bZ.field_75098_d)
    {
      // A non-sneaking use places the structure at the current index at the clicked block
      // coordinates, on the server only.
      if (!entityPlayer.func_70093_af())
      {
        WorldGenLWStructures worldGenLWStructures = new WorldGenLWStructures();
        if (!p_77648_3_.field_72995_K) worldGenLWStructures.generateByIndex(structureIndex, p_77648_3_, p_77648_3_.field_73012_v, p_77648_4_, p_77648_5_,
                p_77648_6_);
      } else
      {
        // Cycling and the chat message happen only on the server (field_72995_K false), which
        // places the structure; the message goes to the player's chat.
        if (!p_77648_3_.field_72995_K)
        {
          structureIndex++;
          // Wraps around: with structCount 5 the index runs 0,1,2,3,4,0.
          if (structureIndex >= WorldGenLWStructures.structCount)
          {
            structureIndex = 0;
          }
          entityPlayer.func_145747_a(new ChatComponentText(References.worldGenLWStructures.getName(structureIndex)));
        }
      }
    }

    // The super result is returned whether or not the debug branch ran.
    return super.func_77648_a(p_77648_1_, entityPlayer, p_77648_3_, p_77648_4_, p_77648_5_,
            p_77648_6_, p_77648_7_, p_77648_8_, p_77648_9_, p_77648_10_);
  }
}
