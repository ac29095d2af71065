/*
 * A drink item that gives its drinker the repeller potion effect along with nausea, adding each
 * effect's new time onto any of that effect still running. func_77659_a only passes the stack and
 * the 32 from func_77626_a to func_71008_a. The actual work is in func_77654_b, which takes one
 * from the stack, applies both effects and hands back an Items.field_151069_bo stack once the
 * count reaches 0. The icon is registered from the item name with the text up to the first dot
 * removed.
 */
package alvaren.items.consumable;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.potions.Potions;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class itemRepellerDrink extends Item {


    public itemRepellerDrink() {
        func_77655_b("itemrepellerdrink");
        field_77777_bU = 4;
        func_77637_a(CreativeTabs.field_78038_k);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return field_77791_bV;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        return field_77791_bV;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "");//The method we ovverride doesn't give us the registry name, so I make a substring from it
    }

    @Override
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
        // The stack shrinks only when field_75098_d on the player's field_71075_bZ is false;
        // otherwise the drink is not used up.
        if (!entityPlayer.field_71075_bZ.field_75098_d) {
            --itemStack.field_77994_a;
        }

        // The count change above runs whatever the value of field_72995_K, but both effects are
        // added only where field_72995_K is false.
        if (!world.field_72995_K) {
            int potionDuration = 680;
            int potionAmplifier = 0;

            // Drinking again extends the effect at its level instead of restarting it: 680 plus the
            // time left, so 300 remaining gives 980.
            if (entityPlayer.func_70644_a(Potions.repellerEffect)) {
                PotionEffect potionEffect = entityPlayer.func_70660_b(Potions.repellerEffect);
                potionDuration += potionEffect.func_76459_b();
                // The amplifier of the running effect is carried over, so drinking again never
                // raises the level; a first drink starts at 0.
                potionAmplifier = potionEffect.func_76458_c();
            }
            // func_76396_c supplies the repeller's id, so the new effect replaces the old one with
            // the summed duration.
            entityPlayer.func_70690_d(new PotionEffect(Potions.repellerEffect.func_76396_c(), potionDuration, potionAmplifier));
            // The duration variable is reused for nausea, which lasts 180 plus any nausea time
            // still running, at that nausea's level.
            potionDuration = 180;
            potionAmplifier = 0;
            if (entityPlayer.func_70644_a(Potion.field_76431_k)) {
                PotionEffect potionEffect = entityPlayer.func_70660_b(Potion.field_76431_k);
                potionDuration += potionEffect.func_76459_b();
                potionAmplifier = potionEffect.func_76458_c();
            }
            entityPlayer.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, potionDuration, potionAmplifier));//nausea
        }

        // When the last drink goes (count 1 becomes 0), the held stack is swapped for a new
        // Items.field_151069_bo stack; otherwise the shrunken stack is returned.
        return itemStack.field_77994_a <= 0 ? new ItemStack(Items.field_151069_bo) : itemStack;
    }

    @Override
    public int func_77626_a(ItemStack itemStack) {
        return 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemStack) {
        return EnumAction.drink;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {

        // Nothing is consumed here; the stack comes back unchanged, and the use length is taken
        // from func_77626_a so the two stay in step.
        entityPlayer.func_71008_a(itemStack, this.func_77626_a(itemStack));
        return itemStack;
    }
}
