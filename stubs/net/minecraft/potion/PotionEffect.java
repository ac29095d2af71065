// Stand-in for Minecraft's PotionEffect: only what the mod uses.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
	private final int potionID;
	private int duration;
	private int amplifier;

	public PotionEffect(int potionID, int duration, int amplifier) {
		this.potionID = potionID;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	// combine: a stronger effect wins, an equal one lasts the longer time
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && duration < other.duration) {
			duration = other.duration;
		}
	}

	// getPotionID
	public int func_76456_a() {
		return potionID;
	}

	// getDuration
	public int func_76459_b() {
		return duration;
	}

	// getAmplifier
	public int func_76458_c() {
		return amplifier;
	}

	// onUpdate: counts down; false once the effect has run out
	public boolean func_76455_a(EntityLivingBase entity) {
		if (duration > 0) duration--;
		return duration > 0;
	}
}
