/*
 * Bow item that picks which arrow to fire from the player's inventory and draws that arrow's own
 * projectile entity. Drawing starts in func_77659_a, which posts an ArrowNockEvent and begins use
 * for 72000 ticks only if an arrow is carried or the player is in creative mode. On release,
 * func_77615_a turns the ticks held into a power value, applies the stack's enchantments to the
 * arrow and spawns it. Meanwhile getIcon reads the same held-tick count to pick a draw frame.
 * func_94581_a must run first, because it fills the two icon arrays that getIcon reads.
 */
package alvaren.items;

import alvaren.entities.throwable.EntityGlowingArrow;
import alvaren.entities.throwable.EntityStoneArrow;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

/**
 * The draw icon follows the arrows of the player drawing: glowing while that player carries a
 * glowing arrow, the one that is fired first.
 */
public class itemGlowingBow extends ItemBow
{
    /**
     * Index 0 is the standby icon and indices 1 to 3 are the three draw frames; both arrays are
     * filled in func_94581_a.
     */
    private IIcon[] glowingIcons;
    /**
     * Only indices 1 to 3 are filled; getIcon never reads index 0 of this array.
     */
    private IIcon[] stoneIcons;

    public itemGlowingBow()
    {
        glowingIcons = new IIcon[4];
        stoneIcons = new IIcon[4];

        field_77777_bU = 1;
        func_77656_e(3200);

        func_77637_a(CreativeTabs.field_78037_j);
        func_77655_b("glowingbow");
    }

    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining)
    {
        if (usingItem != null && usingItem.func_77973_b() == LWItems.glowingBow)
        {
            boolean hasGlowingArrow = player.field_71071_by.func_146028_b(LWItems.glowingArrow);
            // Ticks held so far: the full use time minus what is left. For example, 72000 - 71985
            // gives 15.
            int ticksUsed = usingItem.func_77988_m() - useRemaining;

            // The checks run from the longest draw down. For example, 20 ticks gives frame 3, 15
            // gives frame 2 and 5 gives frame 1; a missing glowing arrow switches to the stone
            // set.
            if (ticksUsed >= 18 && hasGlowingArrow)
                return glowingIcons[3];
            if (ticksUsed > 13 && hasGlowingArrow)
                return glowingIcons[2];
            if (ticksUsed > 0 && hasGlowingArrow)
                return glowingIcons[1];
            if (ticksUsed >= 18 && !hasGlowingArrow)
                return stoneIcons[3];
            if (ticksUsed > 13 && !hasGlowingArrow)
                return stoneIcons[2];
            if (ticksUsed > 0 && !hasGlowingArrow)
                return stoneIcons[1];

        }

        // Reached when this bow is not being drawn or no tick has passed yet.
        return glowingIcons[0];
    }

    @Override
    public IIcon func_77617_a(int damage)
    {
        return field_77791_bV;
    }

    @Override
    public int func_77619_b()
    {
        return 1;
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return true;
    }

    public void func_94581_a(IIconRegister iconRegister)
    {
        // Icon names are "alvaren:" plus the unlocalized name after its first dot, with
        // "_standby", "_pulling_0..2" or "_stonepulling_0..2" added.
        glowingIcons[0] = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "_standby");

        for (int t = 0; t < 3; t++)
        {
            glowingIcons[t + 1] = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "_pulling_" + String.valueOf(t));
            stoneIcons[t + 1] = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "_stonepulling_" + String.valueOf(t));
        }

        // Every damage value then shows the standby icon, since func_77617_a returns this field
        // unchanged.
        this.field_77791_bV = glowingIcons[0];
    }

    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int itemInUseCount)
    {
        EntityArrow entityArrow = null;
        Item consumeItem = null;
        boolean hasArrows = false;

        // Ticks held, measured against the same 72000 returned by func_77626_a.
        int bowDuration = this.func_77626_a(stack) - itemInUseCount;

        ArrowLooseEvent event = new ArrowLooseEvent(player, stack, bowDuration);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled())
        {
            return;
        }
        // A listener may change the charge, so the power below uses the event's value, not the raw
        // tick count.
        bowDuration = event.charge;

        // Creative mode or Infinity enchantment
        boolean infiniteArrows = player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, stack) > 0;

        float bowPower = (float) bowDuration / 20.0F;
        // The ratio is eased as (p² + 2p) / 3. For example, 10 ticks gives p = 0.5 and power (0.25
        // + 1) / 3 ≈ 0.42, and 20 ticks gives exactly 1.0.
        bowPower = (bowPower * bowPower + bowPower * 2.0F) / 3.0F;

        // At 2 ticks the power is 0.07, so at least 3 ticks (power ≈ 0.11) are needed. A shorter
        // draw returns here without firing, damaging the bow or using an arrow.
        if (bowPower < 0.1D) return;

        if (bowPower > 1.0F)
        {
            bowPower = 1.0F;
        }

        // Arrow types are tried in a fixed order: glowing, then stone, then the vanilla arrow.
        // Only the first type found is fired and used. With none, creative mode or Infinity fires
        // a vanilla arrow.
        if (player.field_71071_by.func_146028_b(LWItems.glowingArrow))
        {
            hasArrows = true;
            entityArrow = new EntityGlowingArrow(world, player, bowPower * 2.0F);
            consumeItem = LWItems.glowingArrow;
        }
        else if (player.field_71071_by.func_146028_b(LWItems.stoneArrow))
        {
            hasArrows = true;
            entityArrow = new EntityStoneArrow(world, player, bowPower * 2.0F);
            consumeItem = LWItems.stoneArrow;
        }
        else if (infiniteArrows || player.field_71071_by.func_146028_b(Items.field_151032_g))
        {
            hasArrows = true;
            entityArrow = new EntityArrow(world, player, bowPower * 2.0F);
            consumeItem = Items.field_151032_g;
        }

        if (infiniteArrows || hasArrows)
        {
            if (entityArrow != null)
            {
                // Only a draw clamped to full power (20 ticks or more) reaches this call.
                if (bowPower == 1.0F)
                {
                    entityArrow.func_70243_d(true);
                }

                int powerLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack);

                if (powerLevel > 0)
                {
                    // Adds 0.5 per level plus 0.5 to the value read back from the arrow. For
                    // example, level 2 adds 1.5.
                    entityArrow.func_70239_b(entityArrow.func_70242_d() + (double) powerLevel * 0.5D + 0.5D);
                }

                int punchLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, stack);

                if (punchLevel > 0)
                {
                    entityArrow.func_70240_a(punchLevel);
                }

                if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, stack) > 0)
                {
                    entityArrow.func_70015_d(100);
                }

                // The bow takes one point of damage per shot, whichever arrow type was fired.
                stack.func_77972_a(1, player);
                world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + bowPower * 0.5F);

                // With creative mode or Infinity nothing is removed, even when a glowing or stone
                // arrow was the one fired. Otherwise exactly the type chosen above is consumed.
                if (infiniteArrows)
                {
                    entityArrow.field_70251_a = 2;
                }
                else
                {
                    player.field_71071_by.func_146026_a(consumeItem);
                }

                // The arrow entity is added only when world.field_72995_K is false; the damage and
                // sound above run either way.
                if (!world.field_72995_K)
                {
                    world.func_72838_d(entityArrow);
                }
            }
        }
    }

    /**
     * This use time is also the base that func_77615_a and getIcon subtract from to count ticks
     * held.
     */
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.bow;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        boolean hasArrow = false;

        ArrowNockEvent event = new ArrowNockEvent(player, stack);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled())
        {
            // A cancelled nock returns the listener's result and starts no draw.
            return event.result;
        }

        if (player.field_71071_by.func_146028_b(LWItems.glowingArrow))
        {
            hasArrow = true;
        }
        else if (player.field_71071_by.func_146028_b(LWItems.stoneArrow))
        {
            hasArrow = true;
        }
        else if (player.field_71071_by.func_146028_b(Items.field_151032_g))
        {
            hasArrow = true;
        }


        // Unlike the release, the Infinity enchantment is not checked here, so a non-creative
        // player needs at least one arrow of a listed type to begin drawing.
        if (player.field_71075_bZ.field_75098_d || hasArrow)
        {
            player.func_71008_a(stack, this.func_77626_a(stack));
        }

        return stack;
    }
}
