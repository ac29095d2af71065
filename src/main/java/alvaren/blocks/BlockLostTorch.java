/*
 * A torch variant with its own texture, a periodic sound and firework-spark particles in place of
 * the usual flame. Placement and attachment come from BlockTorch, whose metadata 1–4 name the wall
 * the torch hangs on; any other value is treated as a standing torch.
 */
package alvaren.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.World;

public class BlockLostTorch extends BlockTorch
{
    /**
     * Kept on the single block object shared by every placed torch of this kind, so the countdown
     * runs across all of them together rather than per torch.
     */
    private int soundTick;

    protected BlockLostTorch()
    {
        super();
        this.func_149663_c("blockAlvaRenTorch");
        this.func_149711_c(0F);
        // 15 × 0.9375 truncates to a light level of 14.
        this.func_149715_a(0.9375F);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("alvaren:" + this.func_149739_a().substring(this.func_149739_a().indexOf(".") + 1));
    }

    /*
     * Plays the torch sound every 16 display ticks and spawns spark particles at the flame
     */

    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random rand)
    {
        --this.soundTick;

        if (this.soundTick <= 0)
        {
            // Reset to 16 after each sound. Volume is 0.3–0.5 and pitch 0.8–1.0, and false plays
            // the sound without distance delay.
            this.soundTick = 16;
            world.func_72980_b((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "alvaren:lostworldtorch", rand.nextFloat() * 0.2F + 0.3F, rand.nextFloat() * 0.2F + 0.8F, false);
        }

        int meta = world.func_72805_g(x, y, z);
        double sparkX = (double)((float)x + 0.5F);
        double sparkY = (double)((float)y + 0.7F);
        double sparkZ = (double)((float)z + 0.5F);
        double rise = 0.2199999988079071D;
        double wallOffset = 0.27000001072883606D;
        // Drift is random: x and z fall in −0.05 to 0.05, and y in 0 to 0.1.
        float motionX = rand.nextFloat()* 0.1F - 0.05F;
        float motionY = rand.nextFloat()* 0.1F;
        float motionZ = rand.nextFloat()* 0.1F - 0.05F;

        // Metadata 1–4 move the spark 0.27 along one horizontal axis and 0.22 higher. For example,
        // meta 1 lowers x by 0.27. Any other metadata uses the centre at y + 0.7.
        if (meta == 1)
        {
            world.func_72869_a("fireworksSpark", sparkX - wallOffset, sparkY + rise, sparkZ, motionX, motionY, motionZ);
        }
        else if (meta == 2)
        {
            world.func_72869_a("fireworksSpark", sparkX + wallOffset, sparkY + rise, sparkZ, motionX, motionY, motionZ);
        }
        else if (meta == 3)
        {
            world.func_72869_a("fireworksSpark", sparkX, sparkY + rise, sparkZ - wallOffset, motionX, motionY, motionZ);
        }
        else if (meta == 4)
        {
            world.func_72869_a("fireworksSpark", sparkX, sparkY + rise, sparkZ + wallOffset, motionX, motionY, motionZ);
        }
        else
        {
            world.func_72869_a("fireworksSpark", sparkX, sparkY, sparkZ, motionX, motionY, motionZ);
        }
    }
}
