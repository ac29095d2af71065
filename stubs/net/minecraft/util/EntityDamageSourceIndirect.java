// Stand-in for Minecraft's EntityDamageSourceIndirect: only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage by a thing (an arrow, a rock) on behalf of someone (the shooter). */
public class EntityDamageSourceIndirect extends EntityDamageSource {
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String damageType, Entity direct, Entity indirect) {
		super(damageType, direct);
		this.indirectEntity = indirect;
	}

	public Entity func_76364_f() {
		return field_76386_o;
	}

	public Entity func_76346_g() {
		return indirectEntity;
	}
}
