/*
 * Defines a large tameable creature that, while ConfigurationSettings.canSpawnTank is true and
 * field_71093_bK is not 1, sets field_70138_W to 2 and ticks through the parent; otherwise it
 * calls func_70106_y. Spawning needs the parent and alvarenBase.spawnControl to agree, and the
 * per-chunk cap comes from spawnControl. Untamed tanks attack players on contact through
 * func_70652_k, which shoves the target and deals a fixed amount of damage. When killed by a
 * player source while untamed, on the server, the tank drops a random item set from
 * getDropItemsByDistance. If either horizontal coordinate exceeds 2000 in absolute value, it also
 * calls dropEnchantedBook, which picks two entries from LWEnchantmentHelper's list, limited by the
 * killer's field_71068_ca.
 */
package alvaren.entities;

import java.util.ArrayList;
import java.util.List;

import alvaren.entities.baseEntities.EntityLWTammable;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.helper.LWEnchantmentHelper;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityLWTank extends EntityLWTammable {

    private static float moveSpeed = (float) 0.23;
    /**
     * attackStrength is also read directly by func_70652_k as the damage dealt, so it matters
     * beyond the attribute set from it.
     */
    private static float attackStrength = 5.0f;
    private static float maxHealth = 300.0f;
    private static float knockBackResistance = 0.3f;
    private static float attackDistance = 10f;
    private static float searchDistance = 60f;

    private static float hungryDistance = 15f;

    public EntityLWTank(World world) {
        super(world);

        this.func_70105_a(1.9f, 2.4f);
        this.func_70661_as().func_75491_a(false);
        this.func_70661_as().func_75495_e(true);
        isMonster = false;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected boolean func_70650_aV()
    {
        return false;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();

        // Sets the bases to attackDistance 10, moveSpeed 0.23, maxHealth 300, attackStrength 5 and
        // knockBackResistance 0.3.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(attackDistance);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) attackStrength);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double) knockBackResistance);
    }

    @Override
    public boolean func_70601_bi() {
        boolean ret = super.func_70601_bi();

        // spawnControl is asked only when the parent already allows spawning, so both must return
        // true.
        if (ret)
            ret = alvarenBase.spawnControl.getCanSpawn(this, false, false, true);
        return ret;
    }

    @Override
    public int func_70641_bl() {
        // The per-chunk limit comes from spawnControl alone, without calling the parent.
        return alvarenBase.spawnControl.getmaxSpawnedInChunk(this);
    }

    @Override
    public void func_70071_h_()
    {
        if (field_71093_bK != 1 && ConfigurationSettings.canSpawnTank)
        {
            // Set on every allowed tick, just before the parent update.
            this.field_70138_W = 2.0F;
            super.func_70071_h_();
        }
        else
        {
            func_70106_y();
        }
    }

    @Override
    public boolean func_70652_k(Entity entity) {
        // The parent's hit result is ignored, so the shove and the second damage call below happen
        // even when the parent hit fails.
        super.func_70652_k(entity);

        // Signum gives -1, 0 or 1 for each axis, depending on which side of the tank the target
        // stands. Each is multiplied by a MathHelper result of field_70177_z converted to radians
        // and by 1.5, with a fixed 0.3 on the middle axis. A target at exactly the tank's X gets
        // no push on that axis.
        double x = Math.signum(entity.field_70165_t - field_70165_t);
        double z = Math.signum(entity.field_70161_v - field_70161_v);
        entity.func_70024_g(-MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F) * x * 1.5D, 0.3D, MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F) * z * 1.5D);

        // Damage uses the static attackStrength of 5, not the attribute value, and this call's
        // result is what the method returns.
        return entity.func_70097_a(DamageSource.func_76358_a(this), attackStrength);
    }

    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (!isTamed()) {
            // A contact attack needs field_73013_u.func_151525_a() above zero and the player's
            // field_75098_d to be false. Tamed tanks never attack on contact.
            if (field_70170_p.field_73013_u.func_151525_a() > 0 && !(player.field_71075_bZ.field_75098_d)) {
                this.func_70652_k(player);
            }
        }
    }

    protected Item func_146068_u()
    {
        return Items.field_151116_aA;
    }


    @Override
    public void func_70645_a(DamageSource dmgSrc) {
        // Loot runs only when field_72995_K is false, the tank is untamed and func_76346_g is an
        // EntityPlayer. The parent death handling below runs in every case.
        if (!this.field_70170_p.field_72995_K) {
            if ((dmgSrc.func_76346_g() instanceof EntityPlayer) && !isTamed()) {
                List<Item> items = getDropItemsByDistance();
                for(Item item : items) {
                    func_145779_a(item, 1);
                }
                // Either coordinate beyond 2000 in absolute value is enough. For example, x 2500
                // and z 0 drops books, while x 1999 and z -1999 does not.
                if((Math.abs(field_70165_t) > 2000) || ((Math.abs(field_70161_v) > 2000))) {
                    dropEnchantedBook(dmgSrc);
                }
            }
        }
        super.func_70645_a(dmgSrc);
    }

    private List<Item> getDropItemsByDistance() {
        List<Item> ret = new ArrayList<Item>();
        // r is rolled once, so one death gives a single kind of item, and qtde of 0 or 1 gives 2
        // or 3 loop passes. r of 0 or 1 yields 2 or 3 of Items.field_151045_i, while r of 2 adds
        // one adamantium ingot and stops.
        int r = field_70146_Z.nextInt(3);
        int qtde = field_70146_Z.nextInt(2);
        for (int i = 0 ; i < qtde + 2; i++)
        {
            if(r == 0) {
                ret.add(Items.field_151045_i);
            }
            if(r == 1) {
                ret.add(Items.field_151045_i);
            }
            if(r == 2) {
                ret.add(LWItems.ingotAdamantium);
                break;
            }
        }
        return ret;
    }

    private void dropEnchantedBook(DamageSource dmgSrc) {
        List<ArrayList<ItemStack>> enchantmentsList = new ArrayList<ArrayList<ItemStack>>();
        List<ItemStack> dropItems = new ArrayList<ItemStack>();
        ItemStack itemStack = null;
        int bookLevel = 0;
        boolean itWasPlayer = false;

        int qtde = field_70146_Z.nextInt(3);
        if (field_70146_Z.nextInt(10) > 3) {
            qtde = 2;
        }

        if (qtde == 0) {
            qtde = 1;
        }
        if (dmgSrc.func_76346_g() instanceof EntityPlayer) {
            bookLevel = ((EntityPlayer) dmgSrc.func_76346_g()).field_71068_ca;
            itWasPlayer = true;
        } else if ((dmgSrc.func_76346_g() instanceof EntityArrow) && (((EntityArrow) dmgSrc.func_76346_g()).field_70250_c instanceof EntityPlayer)) {
            bookLevel = ((EntityPlayer) ((EntityArrow) dmgSrc.func_76346_g()).field_70250_c).field_71068_ca;
            itWasPlayer = true;
        }

        // The level is divided by 10 and then 1 is added. For example, level 25 gives 3 and level
        // 9 gives 1.
        bookLevel = bookLevel / 10;
        bookLevel = bookLevel + 1;

        // Returns with no drops unless the source was a player, or an arrow whose field_70250_c is
        // a player.
        if (!itWasPlayer) {
            return;
        }


        if (!field_70170_p.field_72995_K) {
            int index;
            // An empty list means no books. Otherwise the loop runs until exactly two qualifying
            // picks are made.
            if (LWEnchantmentHelper.getBooksEnchantmentBooksList(true).size() == 0) {
                qtde = 0;
            } else {
                qtde = 2;
            }
            while (qtde > 0) {
                // A random index is drawn again on each pass until the chosen stack's level from
                // getEnchantmentLevel(-1, ...) is at most bookLevel. The same stack can be picked
                // twice.
                index = field_70146_Z.nextInt(LWEnchantmentHelper.getBooksEnchantmentBooksList(true).size());
                itemStack = (ItemStack) LWEnchantmentHelper.getBooksEnchantmentBooksList(true).get(index);
                if (LWEnchantmentHelper.getEnchantmentLevel(-1, itemStack) <= bookLevel) {
                    dropItems.add(itemStack);
                    qtde--;
                }
            }


            for(ItemStack itemStack1 : dropItems) {
                // Each book spawns at the center of the tank's block column, one above
                // field_70163_u. field_145804_b is set to 20, field_70181_x to 0.2, and the other
                // two velocity fields to zero.
                EntityItem dropEntity = new EntityItem(field_70170_p, (int) field_70165_t + 0.5f, field_70163_u + 1, (int) field_70161_v + 0.5f, itemStack1);
                dropEntity.field_145804_b = 20;
                dropEntity.field_70181_x = 0.2F;
                dropEntity.field_70179_y = dropEntity.field_70159_w = 0;
                field_70170_p.func_72838_d(dropEntity);
            }

        }
    }

    @Override
    protected float func_70647_i() {
        return 0.8f;
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ() {
        return "mob.cow.say";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    protected String func_70621_aR() {
        return "mob.cow.hurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    protected String func_70673_aS() {
        return "mob.cow.hurt";
    }

    protected void func_145780_a(int x, int y, int z, Block block) {
        this.func_85030_a("mob.cow.step", 0.15F, 1.0F);
    }

    /**
     * Returns the volume for the sounds this mob makes.
     */
    protected float func_70599_aP() {
        return 0.4F;
    }
}
