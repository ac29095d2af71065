// Stand-in for Minecraft's DamageSource: only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.Explosion;

public class DamageSource {
	// onFire, lava, inWall, drown, fall, generic, anvil
	public static DamageSource field_76370_b = new DamageSource("onFire").setBypassesArmor().setFireDamage();
	public static DamageSource field_76371_c = new DamageSource("lava").setFireDamage();
	public static DamageSource field_76368_d = new DamageSource("inWall").setBypassesArmor();
	public static DamageSource field_76369_e = new DamageSource("drown").setBypassesArmor();
	public static DamageSource field_76379_h = new DamageSource("fall").setBypassesArmor();
	public static DamageSource field_76377_j = new DamageSource("generic").setBypassesArmor();
	public static DamageSource field_82728_o = new DamageSource("anvil");

	// damageType
	public String field_76373_n;
	private boolean fireDamage;
	private boolean projectile;
	private boolean explosion;
	private boolean bypassesArmor;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	private DamageSource setFireDamage() {
		fireDamage = true;
		return this;
	}

	private DamageSource setBypassesArmor() {
		bypassesArmor = true;
		return this;
	}

	// causeMobDamage
	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	// causePlayerDamage
	public static DamageSource func_76365_a(EntityPlayer player) {
		return new EntityDamageSource("player", player);
	}

	// causeThrownDamage
	public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
		return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b();
	}

	// causeArrowDamage
	public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) {
		return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
	}

	// setExplosionSource
	public static DamageSource func_94539_a(Explosion explosion) {
		// Only a living exploder is credited here, and the source is not marked as scaled by
		// difficulty. In Minecraft the player who lit a primed TNT is also credited, and explosion
		// damage scales with difficulty.
		DamageSource s = explosion != null && explosion.field_77283_e instanceof EntityLivingBase
			? new EntityDamageSource("explosion.player", explosion.field_77283_e) : new DamageSource("explosion");
		s.explosion = true;
		return s;
	}

	// getEntity: who is responsible
	public Entity func_76346_g() {
		return null;
	}

	// getSourceOfDamage: what hit
	public Entity func_76364_f() {
		return func_76346_g();
	}

	// setProjectile
	public DamageSource func_76349_b() {
		projectile = true;
		return this;
	}

	// isProjectile
	public boolean func_76352_a() {
		return projectile;
	}

	// isFireDamage
	public boolean func_76347_k() {
		return fireDamage;
	}

	// isExplosion
	public boolean func_94541_c() {
		return explosion;
	}

	// isUnblockable: armour does not lower it
	public boolean func_76363_c() {
		return bypassesArmor;
	}

	public String toString() {
		return "DamageSource{" + field_76373_n + "}";
	}
}
