// Stand-in for Minecraft's EntityFX: only what the mod uses.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A particle: an entity with an age, a life span, a scale, a colour and a texture index. */
public class EntityFX extends Entity {
	protected int field_70546_d; // particleAge
	protected int field_70547_e; // particleMaxAge
	protected float field_70544_f; // particleScale
	protected float field_70552_h = 1.0F; // particleRed
	protected float field_70553_i = 1.0F; // particleGreen
	protected float field_70551_j = 1.0F; // particleBlue
	protected float field_82339_as = 1.0F; // particleAlpha
	protected int field_94054_b; // particleTextureIndexX
	protected int field_94055_c; // particleTextureIndexY

	public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world);
		this.field_70165_t = this.field_70169_q = x;
		this.field_70163_u = this.field_70167_r = y;
		this.field_70161_v = this.field_70166_s = z;
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;
		this.field_70544_f = (this.field_70146_Z.nextFloat() * 0.5F + 0.5F) * 2.0F;
		this.field_70547_e = 4 + this.field_70146_Z.nextInt(36);
	}

	// setRBGColorF
	public void func_70538_b(float r, float g, float b) {
		this.field_70552_h = r;
		this.field_70553_i = g;
		this.field_70551_j = b;
	}

	// setParticleTextureIndex: 16 icons a row
	public void func_70536_a(int index) {
		this.field_94054_b = index % 16;
		this.field_94055_c = index / 16;
	}

	// getFXLayer
	public int func_70537_b() {
		return 0;
	}

	// onUpdate: ages, moves by motion, dies at the end of its life
	@Override
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.field_70546_d++ >= this.field_70547_e) {
			this.func_70106_y();
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
	}

	// renderParticle: a camera-facing quad of the particle's size, colour and brightness
	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
		float size = 0.1F * this.field_70544_f;
		float light = this.func_70013_c(partialTicks);
		double x = this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTicks;
		double y = this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTicks;
		double z = this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTicks;
		float u = this.field_94054_b / 16.0F;
		float v = this.field_94055_c / 16.0F;
		tessellator.func_78380_c(this.func_70070_b(partialTicks));
		tessellator.func_78369_a(this.field_70552_h * light, this.field_70553_i * light, this.field_70551_j * light, this.field_82339_as);
		tessellator.func_78374_a(x - rotX * size - rotYZ * size, y - rotXZ * size, z - rotZ * size - rotXY * size, u + 0.0625F, v + 0.0625F);
		tessellator.func_78374_a(x - rotX * size + rotYZ * size, y + rotXZ * size, z - rotZ * size + rotXY * size, u + 0.0625F, v);
		tessellator.func_78374_a(x + rotX * size + rotYZ * size, y + rotXZ * size, z + rotZ * size + rotXY * size, u, v);
		tessellator.func_78374_a(x + rotX * size - rotYZ * size, y - rotXZ * size, z + rotZ * size - rotXY * size, u, v + 0.0625F);
	}
}
