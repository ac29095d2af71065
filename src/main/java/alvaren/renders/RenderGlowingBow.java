package alvaren.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

/**
 * Item renderer for the glowing bow while it is held. A player drawing it shows the pulling icon
 * that itemGlowingBow picks from the draw time; any other holder shows the standby icon.
 */
public class RenderGlowingBow implements IItemRenderer
{

    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        // Only the held bow is drawn here; the inventory and dropped icons stay with the host.
        return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
    }

    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        return false;
    }

    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        // For the held types data[1] is the entity holding the bow.
        IIcon icon = item.func_77973_b().getIcon(item, 0);

        if (data.length > 1 && data[1] instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)data[1];
            icon = item.func_77973_b().getIcon(item, 0, player, player.func_71011_bu(), player.func_71052_bv());
        }

        Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110576_c);
        float minU = icon.func_94209_e();
        float maxU = icon.func_94212_f();
        float minV = icon.func_94206_g();
        float maxV = icon.func_94210_h();
        Tessellator tessellator = Tessellator.field_78398_a;
        // The icon fills the unit square of the hand; its back face is drawn mirrored.
        tessellator.func_78382_b();
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, maxU, maxV);
        tessellator.func_78374_a(1.0D, 0.0D, 0.0D, minU, maxV);
        tessellator.func_78374_a(1.0D, 1.0D, 0.0D, minU, minV);
        tessellator.func_78374_a(0.0D, 1.0D, 0.0D, maxU, minV);
        tessellator.func_78374_a(0.0D, 1.0D, -0.0625D, maxU, minV);
        tessellator.func_78374_a(1.0D, 1.0D, -0.0625D, minU, minV);
        tessellator.func_78374_a(1.0D, 0.0D, -0.0625D, minU, maxV);
        tessellator.func_78374_a(0.0D, 0.0D, -0.0625D, maxU, maxV);
        tessellator.func_78381_a();
    }

}
