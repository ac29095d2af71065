// Stand-in for Minecraft's RenderPlayer: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer extends RendererLivingEntity {
	public ModelBiped field_77108_b = new ModelBiped(1.0F); // modelArmorChestplate
	public ModelBiped field_77111_i = new ModelBiped(0.5F); // modelArmor

	public RenderPlayer() {
		super(new ModelBiped(0.0F), 0.5F);
	}

	// shouldRenderPass: Forge asks RenderPlayerEvent.SetArmorModel for each armour piece; left
	// unanswered, a worn armour piece is drawn with its texture (pass 0 helmet to 3 boots)
	@Override
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		EntityPlayer player = (EntityPlayer) entity;
		ItemStack stack = player.func_82169_q(3 - pass);
		RenderPlayerEvent.SetArmorModel event = new RenderPlayerEvent.SetArmorModel(player, this, 3 - pass, partialTicks, stack);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.result != -1 || stack == null || !(stack.func_77973_b() instanceof ItemArmor)) {
			return event.result;
		}
		func_110776_a(RenderBiped.getArmorResource(player, stack, pass, null));
		func_77042_a(pass == 2 ? field_77111_i : field_77108_b);
		return 1;
	}

	// getEntityTexture
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return new ResourceLocation("textures/entity/steve.png");
	}
}
