// Stand-in for Minecraft's EffectRenderer: only what the mod uses.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;

/** Keeps the live particles, ticks them and drops the dead ones. */
public class EffectRenderer {
	public final List<EntityFX> particles = new ArrayList<EntityFX>();

	// addEffect
	public void func_78873_a(EntityFX particle) {
		particles.add(particle);
	}

	// updateEffects
	public void func_78868_a() {
		for (Iterator<EntityFX> it = particles.iterator(); it.hasNext();) {
			EntityFX particle = it.next();
			particle.func_70071_h_();
			if (particle.field_70128_L) {
				it.remove();
			}
		}
	}

	// renderParticles: layer by layer, each particle renders into the tessellator, which draws nothing
	public void func_78874_a(Entity viewer, float partialTicks) {
		for (int layer = 0; layer < 4; ++layer) {
			for (EntityFX particle : particles) {
				if (particle.func_70537_b() == layer) {
					particle.func_70539_a(Tessellator.field_78398_a, partialTicks, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F);
				}
			}
		}
	}
}
