/*
 * Places player decoys: the stack's damage value selects a decoy skin, and a right-click on a
 * block spawns an EntityPlayerDecoy on top of it. The spawned decoy is owned by the player and
 * carries the stack's custom name, if any. Icons and unlocalized names are looked up by matching
 * the damage value against each skin's code. The icons array has five slots and is indexed
 * directly by damage, so damage values must stay within 0 to 4.
 */
package alvaren.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import alvaren.entities.EntityPlayerDecoy;
import alvaren.lib.ConfigurationSettings;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class itemPlayerDecoy extends Item {

    /**
     * Slot n holds the icon of the skin whose code is n; slots with no matching skin stay null.
     */
    private IIcon[] icons;

    public itemPlayerDecoy() {
        super();

        this.icons = new IIcon[5];
        this.func_77655_b("itemplayerdecoy");
        this.func_77627_a(true);
        this.func_77637_a(CreativeTabs.field_78031_c);
        this.field_77777_bU = 64;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int posX, int posY, int posZ, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List subTypes) {
        // Both config flags are read; only when the first is set and mob decoys are not allowed
        // does the creative list offer the PLAYER skin alone.
        if(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canUseMobDecoy)
            subTypes.add(new ItemStack(item, 1, EntityPlayerDecoy.decoySkins.PLAYER.code));
        else {
            // Otherwise one stack is listed per skin, in enum order, with the skin's code as its
            // damage value.
            for(int i=0;i < EntityPlayerDecoy.decoySkins.values().length;i++)
            subTypes.add(new ItemStack(item, 1, EntityPlayerDecoy.decoySkins.values()[i].code));
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        // When world.field_72995_K is set the click does nothing and returns the stack unchanged.
        if (world.field_72995_K)
            return stack;
        else {
            // A null hit, or a hit that is not a block, leaves the stack as is.
            MovingObjectPosition movingobjectposition = this.func_77621_a(world, player, true);

            if (movingobjectposition == null)
                return stack;
            else {
                if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                    int x = movingobjectposition.field_72311_b;
                    // The decoy goes in the block above the hit block, whichever face was struck.
                    int y = movingobjectposition.field_72312_c + 1;
                    int z = movingobjectposition.field_72309_d;

                    // Either permission check failing returns before anything is spawned or
                    // consumed.
                    if (!world.func_72962_a(player, x, y, z))
                        return stack;

                    if (!player.func_82247_a(x, y, z, movingobjectposition.field_72310_e, stack))
                        return stack;

                    // When the target block's material is Material.field_151586_h, nothing is
                    // spawned and no item is used.
                    if (world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h) {
                        ;
                    } else {
                        // Spawns at the block's horizontal center, with the stack's damage value
                        // passed on as the skin.
                        Entity entity = this.spawnCreature(world, player, stack.func_77960_j(), x + 0.5D, y, z + 0.5D);

                        // A null result from spawnCreature means the spawn was refused, so no item
                        // is consumed.
                        if (entity != null) {
                            if (entity instanceof EntityLivingBase && stack.func_82837_s())
                                ((EntityLiving) entity).func_94058_c(stack.func_82833_r());

                            // Non-creative players lose one item per decoy placed.
                            if (!player.field_71075_bZ.field_75098_d) {
                                --stack.field_77994_a;
                            }
                        }
                    }

                    return stack;
                } else
                    return stack;
            }
        }
    }

    /**
     * Returns the new decoy, or null when func_70601_bi rejects the position; only an accepted
     * decoy is set up and added to the world.
     */
    public Entity spawnCreature(World world, EntityPlayer player, int damage, double x, double y, double z) {

        EntityPlayerDecoy entity = new EntityPlayerDecoy(world);

        entity.func_70012_b(x, y, z, 0.0F, 0.0F);

        if (entity.func_70601_bi()) {
            // Both of these fields copy field_70177_z, which stays 0 from the func_70012_b call
            // above.
            entity.field_70759_as = entity.field_70177_z;
            entity.field_70761_aq = entity.field_70177_z;
            entity.setSkin(damage);
            entity.func_70606_j(entity.func_110138_aP());
            entity.setOwner(player);

            world.func_72838_d(entity);
            entity.func_70642_aH();
        } else
            entity = null;

        return entity;
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {

        // Prefix is "alvaren:" plus the unlocalized name after its first dot; each skin adds "_"
        // and its name.
        String name = "alvaren:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1);

        // For each slot the first skin whose code equals the slot index wins, and the inner loop
        // stops there.
        for (int iconIndex = 0; iconIndex < icons.length; iconIndex++) {
            for (int skinIndex = 0; skinIndex < EntityPlayerDecoy.decoySkins.values().length; skinIndex++) {
                if (EntityPlayerDecoy.decoySkins.values()[skinIndex].code == iconIndex) {
                    icons[iconIndex] = iconRegister.func_94245_a(name + "_" + EntityPlayerDecoy.decoySkins.values()[skinIndex].name);
                    break;
                }
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        // Damage indexes the array directly, so a value outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException and a slot with no skin gives null.
        return icons[damage];
    }

    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return icons[stack.func_77960_j()];
    }

    public IIcon getIcon(ItemStack stack, int pass) {
        return icons[stack.func_77960_j()];
    }

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have different names based on their damage or NBT.
     */
    public String func_77667_c(ItemStack stack) {
        // Returns the base unlocalized name joined by "_" to the name of the first skin whose code
        // matches the damage.
        int code = stack.func_77960_j();
        for (int skinIndex = 0; skinIndex < EntityPlayerDecoy.decoySkins.values().length; skinIndex++) {
            if (EntityPlayerDecoy.decoySkins.values()[skinIndex].code == code)
                return this.func_77658_a() + "_" + EntityPlayerDecoy.decoySkins.values()[skinIndex].name;
        }
        // A damage value that matches no skin code gets an empty name.
        return "";
    }
}
