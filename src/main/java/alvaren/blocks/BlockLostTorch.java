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
     * Only one instance of this block exists, so this counter is shared by every placed torch. The
     * sound plays once per 16 calls in total, not per torch.
     */
    private int soundTick;

    protected BlockLostTorch()
    {
        super();
        this.func_149663_c("blockAlvaRenTorch");
        this.func_149711_c(0F);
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
        // The counter starts at 0, so the first call plays the sound at once.
        --this.soundTick;

        if (this.soundTick <= 0)
        {
            this.soundTick = 16;
            // Volume is 0.3..0.5 and pitch 0.8..1.0.
            world.func_72980_b((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "alvaren:lostworldtorch", rand.nextFloat() * 0.2F + 0.3F, rand.nextFloat() * 0.2F + 0.8F, false);
        }

        // Metadata 1..4 move the spark 0.27 toward the wall side and raise it 0.22. Any other
        // value sparks at the centre, 0.7 up.
        int i1 = world.func_72805_g(x, y, z);
        double d0 = (double)((float)x + 0.5F);
        double d1 = (double)((float)y + 0.7F);
        double d2 = (double)((float)z + 0.5F);
        double d3 = 0.2199999988079071D;
        double d4 = 0.27000001072883606D;
        // Spark motion: x and z in -0.05..0.05, y in 0..0.1.
        float f1 = rand.nextFloat()* 0.1F - 0.05F;
        float f2 = rand.nextFloat()* 0.1F;
        float f3 = rand.nextFloat()* 0.1F - 0.05F;

        if (i1 == 1)
        {
            world.func_72869_a("fireworksSpark", d0 - d4, d1 + d3, d2, f1, f2, f3);
        }
        else if (i1 == 2)
        {
            world.func_72869_a("fireworksSpark", d0 + d4, d1 + d3, d2, f1, f2, f3);
        }
        else if (i1 == 3)
        {
            world.func_72869_a("fireworksSpark", d0, d1 + d3, d2 - d4, f1, f2, f3);
        }
        else if (i1 == 4)
        {
            world.func_72869_a("fireworksSpark", d0, d1 + d3, d2 + d4, f1, f2, f3);
        }
        else
        {
            world.func_72869_a("fireworksSpark", d0, d1, d2, f1, f2, f3);
        }
    }
}
