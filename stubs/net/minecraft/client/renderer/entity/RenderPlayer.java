// Stand-in for Minecraft's RenderPlayer: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer extends RendererLivingEntity {
	public ModelBiped field_77108_b = new ModelBiped(1.0F); // modelArmorChestplate
	public ModelBiped field_77111_i = new ModelBiped(0.5F); // modelArmor

	public RenderPlayer() {
		super(new ModelBiped(0.0F), 0.5F);
	}

	// shouldRenderPass: Forge asks RenderPlayerEvent.SetArmorModel for each armour piece
	@Override
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		EntityPlayer player = (EntityPlayer) entity;
		RenderPlayerEvent.SetArmorModel event = new RenderPlayerEvent.SetArmorModel(player, this, 3 - pass, partialTicks, player.func_82169_q(3 - pass));
		MinecraftForge.EVENT_BUS.post(event);
		return event.result;
	}

	// getEntityTexture
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return new ResourceLocation("textures/entity/steve.png");
	}
}
