// Stand-in for Minecraft's CombatTracker: only what the mod uses.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** The damage each living attacker has dealt to one entity. */
public class CombatTracker {
	private final Map<EntityLivingBase, Float> damageBy = new LinkedHashMap<EntityLivingBase, Float>();

	// trackDamage
	public void func_94547_a(DamageSource source, float health, float amount) {
		Entity e = source.func_76346_g();
		if (e instanceof EntityLivingBase) {
			Float sum = damageBy.get(e);
			damageBy.put((EntityLivingBase) e, (sum == null ? 0.0F : sum) + amount);
		}
	}

	// the main attacker: the living one that dealt most, unless a player dealt at least a third of that
	public EntityLivingBase func_94550_c() {
		EntityLivingBase best = null, bestPlayer = null;
		float most = 0.0F, mostPlayer = 0.0F;
		for (Map.Entry<EntityLivingBase, Float> e : damageBy.entrySet()) {
			if (best == null || e.getValue() > most) { best = e.getKey(); most = e.getValue(); }
			if (e.getKey() instanceof EntityPlayer && (bestPlayer == null || e.getValue() > mostPlayer)) { bestPlayer = e.getKey(); mostPlayer = e.getValue(); }
		}
		return bestPlayer != null && mostPlayer >= most / 3.0F ? bestPlayer : best;
	}
}
