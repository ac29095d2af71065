// Stand-in for Forge's RenderPlayerEvent: only what the mod uses.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class RenderPlayerEvent extends Event {
	public final EntityPlayer entityPlayer;
	public final EntityLivingBase entityLiving;
	public final RenderPlayer renderer;
	public final float partialRenderTick;

	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
		this.entityPlayer = player;
		this.entityLiving = player;
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
	}

	/** Posted for each armour piece; a result other than -1 is the render pass answer. */
	public static class SetArmorModel extends RenderPlayerEvent {
		public final int slot;
		public final ItemStack stack;
		public int result = -1;

		public SetArmorModel(EntityPlayer player, RenderPlayer renderer, int slot, float partialRenderTick, ItemStack stack) {
			super(player, renderer, partialRenderTick);
			this.slot = slot;
			this.stack = stack;
		}
	}
}
