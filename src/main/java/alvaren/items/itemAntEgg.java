/*
 * Item that, when used, spawns an EntityAntQueenEgg at the player's position. func_77659_a does
 * nothing on the client side or while player.func_70090_H() is true. Otherwise it takes one from
 * the stack unless the player's field_75098_d capability is set, and then spawns the entity. Both
 * icon getters return the icon registered in func_94581_a.
 */
package alvaren.items;

import alvaren.entities.EntityAntQueenEgg;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class itemAntEgg extends Item {
    
    public itemAntEgg() {
        super();
        this.func_77655_b("itemantegg");
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78026_f);

    }

    public IIcon getIcon(ItemStack stack, int renderPass,
            EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return this.field_77791_bV;
    }
  
    @Override
    public IIcon func_77617_a(int damage){
        return this.field_77791_bV;
    }
    
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        // The icon name is the unlocalized name after its first '.', prefixed with "alvaren:".
        this.field_77791_bV = iconRegister.func_94245_a("alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + "");
    }
   
    @Override
    public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player) {

        // Returning early on the client leaves spawning to the server-side call.
        if (worldObj.field_72995_K) {
            return stack;
        }
        
        if(player.func_70090_H()){
            return stack;
        }
        
        if (!player.field_71075_bZ.field_75098_d) {
            // With a stack of 1 this takes the count to 0; the same stack object is still returned
            // below.
            --stack.field_77994_a;
        }

        EntityAntQueenEgg antQueenEgg = new EntityAntQueenEgg(worldObj);
        antQueenEgg.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v,
                0.0F, 0.0F);
        worldObj.func_72838_d(antQueenEgg);

        return stack;
    }
    
}
