/*
 * Builds a bull from boxes hung in one tree under an empty root: body on root, legs, saddle and
 * head on body, and horns on the head. Each render call first poses the parts from movement and
 * look angles, then sets saddle visibility from isSaddled(), then renders root alone, which draws
 * the whole tree. The entity is cast to EntityLWBull, so the model works only with that type.
 */
package alvaren.models;

import lib.graphics.graphicMethods;

import alvaren.entities.EntityLWBull;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelBull extends ModelBase
{

	/**
	 * Zero-size anchor part; every other part hangs below it, so its degToRad(180F) Y rotation
	 * turns the whole bull.
	 */
	ModelRenderer root;
	ModelRenderer body;
	ModelRenderer leg1;
	ModelRenderer leg2;
	ModelRenderer leg3;
	ModelRenderer leg4;
	ModelRenderer saddle;
	ModelRenderer head;
	ModelRenderer horn1a;
	ModelRenderer horn1b;
	ModelRenderer horn2a;
	ModelRenderer horn2b;

	public ModelBull()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		
		root = new ModelRenderer(this, 0, 0);
		root.func_78789_a(0F, 0F, 0F, 0, 0, 0);
		root.func_78793_a(0F, 0F, 0F);
		root.func_78787_b(64, 64);
		root.field_78809_i = true;
		this.setRotation(root, 0F, graphicMethods.degToRad(180F), 0F);
				
		// The body is built lying down and tipped by a PI/2 X rotation; animateModel writes that
		// same angle every frame, so the rest pose stays fixed.
		body = new ModelRenderer(this, 18, 4);
		body.func_78789_a(-6F, -10F, -7F, 12, 18, 10);
		body.func_78793_a(0F, 5F, 2F);
		body.func_78787_b(64, 64);
		body.field_78809_i = true;
		this.setRotation(body, (float)Math.PI/2F, 0F, 0F);
		 
		// All four legs share one texture offset and one -PI/2 X rotation and differ only in
		// placement: x=-3 or 3 for the two sides, y=6 or -6 for front and back in the body's
		// frame.
		leg1 = new ModelRenderer(this, 0, 16);
		leg1.func_78789_a(-3F, 0F, -2F, 4, 12, 4);
		leg1.func_78793_a(-3F, 6F, -7F);
		leg1.func_78787_b(64, 64);
		leg1.field_78809_i = true;
		this.setRotation(leg1, (float)Math.PI/2F*-1F, 0F, 0F);
		
		leg2 = new ModelRenderer(this, 0, 16);
		leg2.func_78789_a(-1F, 0F, -2F, 4, 12, 4);
		leg2.func_78793_a(3F, 6F, -7F);
		leg2.func_78787_b(64, 64);
		leg2.field_78809_i = true;
		this.setRotation(leg2, (float)Math.PI/2F*-1F, 0F, 0F);
		
		leg3 = new ModelRenderer(this, 0, 16);
		leg3.func_78789_a(-3F, 0F, -4F, 4, 12, 4);
		leg3.func_78793_a(-3F, -6F, -7F);
		leg3.func_78787_b(64, 64);
		leg3.field_78809_i = true;
		this.setRotation(leg3, (float)Math.PI/2F*-1F, 0F, 0F);
		
		leg4 = new ModelRenderer(this, 0, 16);
		leg4.func_78789_a(-1F, 0F, -4F, 4, 12, 4);
		leg4.func_78793_a(3F, -6F, -7F);
		leg4.func_78787_b(64, 64);
		leg4.field_78809_i = true;
		this.setRotation(leg4, (float)Math.PI/2F*-1F, 0F, 0F);
		
		saddle = new ModelRenderer(this, 0, 32);
		saddle.func_78789_a(-7F, 0F, 0F, 14, 7, 9);
		saddle.func_78793_a(0F, -4F, 4F);
		saddle.func_78787_b(64, 64);
		saddle.field_78809_i = true;
		this.setRotation(saddle, (float)Math.PI/2F*-1F, 0F, 0F);
		
		head = new ModelRenderer(this, 0, 0);
		head.func_78789_a(-4F, -4F, 0F, 8, 8, 6);
		head.func_78793_a(0F, 14F, 1F);
		head.func_78787_b(64, 64);
		head.field_78809_i = true;
		this.setRotation(head, (float)Math.PI/2F, (float) Math.PI, 0F);
		
		// The horns are children of the head, so their placements are in the head's frame and they
		// follow every head turn.
		horn1a = new ModelRenderer(this, 0, 48);
		horn1a.func_78789_a(0F, 0F, 0F, 1, 4, 1);
		horn1a.func_78793_a(-4.2F, -2F, 4);
		horn1a.func_78787_b(64, 64);
		horn1a.field_78809_i = true;
		this.setRotation(horn1a, -2.268928F, 0.7853982F, 0F);
		
		horn1b = new ModelRenderer(this, 0, 48);
		horn1b.func_78789_a(0.7F, -0.6F, 0F, 1, 4, 1);
		horn1b.func_78793_a(-7F, -4.8F, 1);
		horn1b.func_78787_b(64, 64);
		horn1b.field_78809_i = true;
		this.setRotation(horn1b, -2.0943952F, -0.17453294F, 0.2617994F);
		
		horn2a = new ModelRenderer(this, 0, 48);
		horn2a.func_78789_a(0F, 0F, 0F, 1, 4, 1);
		horn2a.func_78793_a(3.6F, -2F, 3.4F);
		horn2a.func_78787_b(64, 64);
		horn2a.field_78809_i = true;
		this.setRotation(horn2a, -2.268928F, -0.7853982F, 0F);
		
		horn2b = new ModelRenderer(this, 0, 48);
		horn2b.func_78789_a(0F, 0F, 0F, 1, 4, 1);
		horn2b.func_78793_a(5.7F, -4.3F, 2);
		horn2b.func_78787_b(64, 64);
		horn2b.field_78809_i = true;
		this.setRotation(horn2b, -2.0943952F, 0.17453294F, 0F);

		// Only root is rendered later, so any new part must be attached somewhere below root here
		// or it will never be drawn.
		this.root.func_78792_a(body);
		this.body.func_78792_a(leg1);
		this.body.func_78792_a(leg2);
		this.body.func_78792_a(leg3);
		this.body.func_78792_a(leg4);
		this.body.func_78792_a(saddle);
		this.body.func_78792_a(head);
		this.head.func_78792_a(horn1a);
		this.head.func_78792_a(horn1b);
		this.head.func_78792_a(horn2a);
		this.head.func_78792_a(horn2b);
		
	}

	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale)
	{
		super.func_78088_a(entity, time, walkSpeed, tail, rotationYaw, rotationPitch, scale);
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		
		//Saddle render
		saddle.field_78806_j = ((EntityLWBull) entity).isSaddled();
		
		root.func_78785_a(scale);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
	{
		super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		this.animateModel(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	}
	
	/**
	 * If func_70638_az() is non-null, the head is held at degToRad(120) with field_78798_e at -2.
	 * Otherwise it follows 90 + rotationPitch and field_78798_e goes back to 1, the constructor's
	 * value. Both branches must write it, or the -2 would stick.
	 */
	private void animateModel(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
	{
		if(((EntityLWBull) entity).func_70638_az() != null)
		{
			head.field_78795_f = graphicMethods.degToRad(120);
			head.field_78798_e = -2;
		}
		else
		{
			head.field_78795_f = graphicMethods.degToRad(90 + rotationPitch);
			head.field_78798_e = 1;
		}
		
		head.field_78796_g = graphicMethods.degToRad(180 + rotationYaw);
		
		body.field_78795_f =(float)Math.PI/2F;
		
		// Legs swing around -90 by cos(time*0.6662)*1.4*walkSpeed. leg1 and leg4 share a phase and
		// leg2 and leg3 add PI, so diagonal pairs move opposite each other. Example: time 0,
		// walkSpeed 1 gives +1.4 and -1.4; walkSpeed 0 leaves every leg at rest.
		leg1.field_78795_f = graphicMethods.degToRad(-90)+ MathHelper.func_76134_b(1 * time * 0.6662F) * 1.4F * walkSpeed;
		leg2.field_78795_f = graphicMethods.degToRad(-90)+ MathHelper.func_76134_b(1 * time * 0.6662F + (float)Math.PI) * 1.4F * walkSpeed;
		leg3.field_78795_f = graphicMethods.degToRad(-90)+ MathHelper.func_76134_b(1 * time * 0.6662F + (float)Math.PI) * 1.4F * walkSpeed;
		leg4.field_78795_f = graphicMethods.degToRad(-90)+ MathHelper.func_76134_b(1 * time * 0.6662F) * 1.4F * walkSpeed;
		
	}

}
