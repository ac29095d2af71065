/*
 * Builds EntityPlayerDecoy's model from nine parts joined into one tree under a zero-size root,
 * each given fixed starting angles in degrees that setRotation turns into radians. Each render
 * call sets the angles first and then draws root, which carries every other part with it. Only
 * Perna_esq's x and z angles change per frame, read from the decoy's movingX and movingZ, and
 * every part attached above it in the chain moves with it.
 */
package alvaren.models;

import alvaren.entities.EntityPlayerDecoy;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelPlayerDecoy extends ModelBase
{
	ModelRenderer root;
	ModelRenderer Base;
	ModelRenderer Perna_esq;
	ModelRenderer Corpo;
	ModelRenderer Perna_dir;
	ModelRenderer Braco_dir;
	ModelRenderer Braco_esq;
	ModelRenderer Cabecao;
	ModelRenderer Mascara;
	
	public ModelPlayerDecoy()
	{
		// This 64 by 64 size matches the func_78787_b call made on every part below.
		field_78090_t = 64;
		field_78089_u = 64;
		
		root = new ModelRenderer(this, "null_}");
		root.func_78784_a(0, 0);
		// This is a zero-size box, so root only acts as the top of the part tree.
		root.func_78789_a(0F, 0F, 0F, 0, 0, 0);
		root.func_78793_a(0F, 0F, 0F);
		root.func_78787_b(64, 64);
		root.field_78809_i = true;
		root.field_78806_j = true;
		setRotation(root, 0F, 0F, 0F);

		Base = new ModelRenderer(this, "Base}");
		Base.func_78784_a(16, 50);
		Base.func_78789_a(-6F, 0F, -6F, 12, 2, 12);
		// The 2-high box starts at Base's point y 22, so the base spans y 22 to 24.
		Base.func_78793_a(0F, 22F, 0F);
		Base.func_78787_b(64, 64);
		Base.field_78809_i = false;
		Base.field_78806_j = true;
		setRotation(Base, 0F, 0F, 0F);

		Perna_esq = new ModelRenderer(this, "Perna_esq}");
		Perna_esq.func_78784_a(0, 52);
		// Once Perna_esq becomes Base's child, its point 0,0,0 is taken from Base's point, so its
		// box spans y 14 to 22 and rests on Base's top.
		Perna_esq.func_78789_a(-2F, -8F, -2F, 4, 8, 4);
		Perna_esq.func_78793_a(0F, 0F, 0F);
		Perna_esq.func_78787_b(64, 64);
		Perna_esq.field_78809_i = false;
		Perna_esq.field_78806_j = true;
		setRotation(Perna_esq, 0F, 0F, 0F);

		Corpo = new ModelRenderer(this, "Corpo}");
		Corpo.func_78784_a(0, 0);
		Corpo.func_78789_a(-2F, -8F, -2F, 8, 8, 4);
		Corpo.func_78793_a(0F, -8F, 0F);
		Corpo.func_78787_b(64, 64);
		Corpo.field_78809_i = false;
		Corpo.field_78806_j = true;
		setRotation(Corpo, 20F, 0F, -30F);

		Perna_dir = new ModelRenderer(this, "Perna_dir}");
		Perna_dir.func_78784_a(0, 40);
		Perna_dir.func_78789_a(-2F, 0F, -2F, 4, 8, 4);
		Perna_dir.func_78793_a(4F, 0F, 0F);
		Perna_dir.func_78787_b(64, 64);
		Perna_dir.field_78809_i = false;
		Perna_dir.field_78806_j = true;
		// Perna_dir is attached to Corpo, so its 20 and -30 degree angles add to Corpo's own
		// rather than being measured from Base.
		setRotation(Perna_dir, 20F, 0F, -30F);

		Braco_dir = new ModelRenderer(this, "Braco_dir}");
		Braco_dir.func_78784_a(0, 28);
		Braco_dir.func_78789_a(-4F, 0F, -2F, 4, 8, 4);
		Braco_dir.func_78793_a(6F, -8F, 0F);
		Braco_dir.func_78787_b(64, 64);
		Braco_dir.field_78809_i = false;
		Braco_dir.field_78806_j = true;
		setRotation(Braco_dir, -30F, 0F, -100F);

		Braco_esq = new ModelRenderer(this, "Braco_esq}");
		Braco_esq.func_78784_a(0, 16);
		Braco_esq.func_78789_a(0F, 0F, -2F, 4, 8, 4);
		Braco_esq.func_78793_a(-2F, -8F, 0F);
		Braco_esq.func_78787_b(64, 64);
		Braco_esq.field_78809_i = false;
		Braco_esq.field_78806_j = true;
		setRotation(Braco_esq, -30F, 0F, 100F);

		Cabecao = new ModelRenderer(this, "Cabecao}");
		Cabecao.func_78784_a(16, 26);
		Cabecao.func_78789_a(-6F, -12F, -6F, 12, 12, 12);
		Cabecao.func_78793_a(2F, -8F, 0F);
		Cabecao.func_78787_b(64, 64);
		Cabecao.field_78809_i = false;
		Cabecao.field_78806_j = true;
		setRotation(Cabecao, -10F, 0F, 15F);

		Mascara = new ModelRenderer(this, "Mascara}");
		Mascara.func_78784_a(28, 8);
		Mascara.func_78789_a(-7F, -13F, -4F, 14, 14, 4);
		// As Cabecao's child, Mascara's point lies 3 units toward -z from Cabecao's, and it
		// follows Cabecao's -10 and 15 degree tilt.
		Mascara.func_78793_a(0F, 0F, -3F);
		Mascara.func_78787_b(64, 64);
		Mascara.field_78809_i = false;
		Mascara.field_78806_j = true;
		setRotation(Mascara, 0F, 0F, 0F);
		
		// Only root is rendered directly. Every other part is drawn through this child chain, so
		// a part left off it never appears.
		root.func_78792_a(Base);
		// Perna_esq sits between Base and Corpo, so the angles animateModel writes to it also move
		// Corpo and every part attached to Corpo.
		Base.func_78792_a(Perna_esq);
		Perna_esq.func_78792_a(Corpo);	
		Corpo.func_78792_a(Perna_dir);
		Corpo.func_78792_a(Braco_dir);
		Corpo.func_78792_a(Braco_esq);
		Corpo.func_78792_a(Cabecao);
		Cabecao.func_78792_a(Mascara);
	}
	
	
	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail,
			float rotationYaw, float rotationPitch, float scale) 
	{	
		super.func_78088_a(entity, time, walkSpeed, tail, rotationYaw, rotationPitch, scale);
	  	// Angles are updated before root is rendered, so this frame draws with them.
	  	func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	  	root.func_78785_a(scale);
	 }
	 
	// Converts degrees to radians
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		// 57.295776 is 180 divided by π, so Corpo's 20 degrees becomes about 0.349 radians.
		model.field_78795_f = x/57.295776F;
		model.field_78796_g = y/57.295776F;
		model.field_78808_h = z/57.295776F;
	}


	 @Override
	public void func_78087_a(float time, float walkSpeed, float tail,
			float rotationYaw, float rotationPitch, float scale, Entity entity) 
	 {
		super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		// This runs after super, so the decoy's angles are the last ones written before root is
		// drawn.
		animateModel(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	 }
	
	   private void animateModel(float time, float walkSpeed, float tail,
	   		float rotationYaw, float rotationPitch, float scale, Entity entity) 
	   {
	   	// This model must only render EntityPlayerDecoy, because any other entity makes this cast
	   	// throw ClassCastException.
	   	EntityPlayerDecoy decoy =  (EntityPlayerDecoy)entity;
	   	// Each value divided by 0.8 is used directly as radians and replaces the constructor's
	   	// zero: a movingX of 0.4 gives 0.5 radians, about 29 degrees.
	   	Perna_esq.field_78795_f = (float) (decoy.movingX/0.8);
	   	Perna_esq.field_78808_h = (float) (decoy.movingZ/0.8);
	   	
	   }
}
