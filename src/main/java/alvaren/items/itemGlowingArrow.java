/*
 * Item that fires an EntityGlowingArrow straight from the held stack. func_77659_a acts only on
 * the server and only for a stack of LWItems.glowingArrow. It computes a fixed charge, builds the
 * arrow, applies enchantment levels read from the stack, damages the stack, plays a sound and
 * spawns the arrow, and each path ends by returning the superclass result.
 */
package alvaren.items;

import alvaren.entities.throwable.EntityGlowingArrow;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class itemGlowingArrow extends Item
{

  public itemGlowingArrow()
  {
    super();
    this.func_77655_b("glowingArrow");
    func_77637_a(CreativeTabs.field_78037_j);
  }

  @Override
  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
  {
    float charge = 0;

    if (!world.field_72995_K)
    {

      if (stack == null || (stack.func_77973_b() != LWItems.glowingArrow))
        return super.func_77659_a(stack, world, player);
      charge = 7;
      boolean infinite;
      ArrowLooseEvent event = new ArrowLooseEvent(player, stack, (int) charge);
      // The event is only constructed here, so charge keeps the 7 passed in.
      charge = event.charge;

      // True when the player's field_75098_d capability is set or the stack has a positive level
      // of field_77342_w; only then is no glowingArrow removed from the inventory.
      infinite = player.field_71075_bZ.field_75098_d
              || EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, stack) > 0;

      charge /= 20.0F;
      // Worked: 7 / 20 = 0.35, then (0.1225 + 0.7) / 3 ≈ 0.274, so the arrow speed argument is
      // about 0.548.
      charge = (charge * charge + charge * 2.0F) / 3.0F;

      if (charge > 1.0F)
      {
        charge = 1.0F;
      }

      EntityGlowingArrow entityArrow = new EntityGlowingArrow(world, player, charge * 2.0F);

      // Reached only when the curve hits 1, which needs a raw charge of 20 or more; at 7,
      // func_70243_d is never called.
      if (charge == 1.0F)
      {
        entityArrow.func_70243_d(true);
      }

      int power = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack);
      if (power > 0)
      {
        // Example: power 2 adds 2 * 0.5 + 0.5 = 1.5 to the arrow's current value.
        entityArrow.func_70239_b(entityArrow.func_70242_d() + (double) power * 0.5D + 0.5D);// setDamage(double damage)
      }

      int knockback = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, stack);
      if (knockback > 0)
      {
        entityArrow.func_70240_a(knockback); // arrow.setKnockbackStrength(int)
      }

      if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, stack) > 0)
      {
        entityArrow.func_70015_d(100); // arrow.setFire(int ticks)
      }

      stack.func_77972_a(1, player);
      world.func_72956_a(player, "random.bow", 1.0F,
              1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + charge * 0.5F);

      if (infinite)
      {
        entityArrow.field_70251_a = 2;
      } else
      {
        player.field_71071_by.func_146026_a(LWItems.glowingArrow);
      }

      if (!world.field_72995_K)
      {
        world.func_72838_d(entityArrow); // spawnEntityInWorld(Entity entityIn)
      }
    }

    return super.func_77659_a(stack, world, player);

  }

  @Override
  public void func_94581_a(IIconRegister iconRegister)
  {
    this.field_77791_bV = iconRegister.func_94245_a("alvaren:"
            + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
  }

  @Override
  public IIcon func_77617_a(int damage)
  {
    return this.field_77791_bV;
  }

  @Override
  public IIcon getIcon(ItemStack stack, int pass)
  {
    return this.field_77791_bV;
  }
}
