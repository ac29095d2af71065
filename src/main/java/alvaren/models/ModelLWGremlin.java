/*
 * Builds and animates the client-side model of EntityLWGremlin. The constructor gives each part a
 * texture offset, box, pivot and resting angle, then chains them: root holds Body, Body holds the
 * feet, hands and Head, and Head holds both ears and the crest. Each func_78088_a call runs
 * func_78087_a, which reads the entity's angry and waiting state and rewrites the walk, breathing
 * and ear angles. It then sets the crest's visibility and renders root. Both methods cast the
 * entity to EntityLWGremlin, so the entity must be one.
 */
package alvaren.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.entities.EntityLWGremlin;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelLWGremlin extends ModelBase
{
	ModelRenderer root;
	ModelRenderer Body;
	ModelRenderer PeDir;
	ModelRenderer PeEsq;
	ModelRenderer MaoDir;
	ModelRenderer MaoEsq;
	ModelRenderer Head;
	ModelRenderer Orelha_esq;
	ModelRenderer Orelha_dir;
	ModelRenderer Crista;
	
	public ModelLWGremlin()
	{
		this.field_78090_t = 48;
		this.field_78089_u = 48;
		
		//Root
		this.root = new ModelRenderer(this, "null_}");
		// root is an empty box at the origin, used only as the anchor that the rest of the tree
		// hangs from.
		this.root.func_78784_a(0, 0);
		this.root.func_78789_a(0.0F, 0.0F, 0.0F, 0, 0, 0);
		this.root.func_78793_a(0.0F, 0.0F, 0.0F);
		this.root.func_78787_b(48, 48);
		this.root.field_78809_i = true;
		this.root.field_78806_j = true;
		this.setRotation(this.root, 0.0F, 0.0F, 0.0F);
		
		this.Body = new ModelRenderer(this, "Body}");
		this.Body.func_78784_a(0, 25);
		this.Body.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 8, 4);
		this.Body.func_78793_a(0.0F, 12.0F, 0.0F);
		this.Body.func_78787_b(48, 48);
		this.Body.field_78809_i = false;
		this.Body.field_78806_j = true;
		this.setRotation(this.Body, 0.0F, 0.0F, 0.0F);
		this.PeDir = new ModelRenderer(this, "PeDir}");
		this.PeDir.func_78784_a(0, 40);
		this.PeDir.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 4, 4);
		this.PeDir.func_78793_a(-2.0F, 8.0F, 0.0F);
		this.PeDir.func_78787_b(48, 48);
		this.PeDir.field_78809_i = false;
		this.PeDir.field_78806_j = true;
		// Resting angles go through setRotation in degrees. The feet keep their Z tilt of 10 and
		// -10, but their X angle is replaced every frame by the walk cycle.
		this.setRotation(this.PeDir, 0.0F, 0.0F, 10.0F);
		this.PeEsq = new ModelRenderer(this, "PeEsq}");
		this.PeEsq.func_78784_a(0, 40);
		this.PeEsq.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 4, 4);
		this.PeEsq.func_78793_a(2.0F, 8.0F, 0.0F);
		this.PeEsq.func_78787_b(48, 48);
		this.PeEsq.field_78809_i = false;
		this.PeEsq.field_78806_j = true;
		this.setRotation(this.PeEsq, 0.0F, 0.0F, -10.0F);
		this.MaoDir = new ModelRenderer(this, "MaoDir}");
		this.MaoDir.func_78784_a(17, 38);
		this.MaoDir.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
		this.MaoDir.func_78793_a(-4.0F, 2.0F, 0.0F);
		this.MaoDir.func_78787_b(48, 48);
		this.MaoDir.field_78809_i = false;
		this.MaoDir.field_78806_j = true;
		// The hands keep their -40 degree X lean, but animateModel overwrites this 80 degree Z
		// angle on every frame.
		this.setRotation(this.MaoDir, -40.0F, 0.0F, 80.0F);
		this.MaoEsq = new ModelRenderer(this, "MaoEsq}");
		this.MaoEsq.func_78784_a(17, 38);
		this.MaoEsq.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
		this.MaoEsq.func_78793_a(4.0F, 2.0F, 0.0F);
		this.MaoEsq.func_78787_b(48, 48);
		this.MaoEsq.field_78809_i = false;
		this.MaoEsq.field_78806_j = true;
		this.setRotation(this.MaoEsq, -40.0F, 0.0F, -80.0F);
		this.Head = new ModelRenderer(this, "Head}");
		this.Head.func_78784_a(0, 10);
		this.Head.func_78789_a(-5.0F, -6.0F, -3.0F, 10, 6, 6);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78787_b(48, 48);
		this.Head.field_78809_i = false;
		this.Head.field_78806_j = true;
		this.setRotation(this.Head, -10.0F, 0.0F, 0.0F);
		this.Orelha_esq = new ModelRenderer(this, "Orelha_esq}");
		this.Orelha_esq.func_78784_a(21, 0);
		this.Orelha_esq.func_78789_a(0.0F, -2.0F, -1.0F, 8, 5, 2);
		this.Orelha_esq.func_78793_a(5.0F, -4.0F, 2.0F);
		this.Orelha_esq.func_78787_b(48, 48);
		this.Orelha_esq.field_78809_i = false;
		this.Orelha_esq.field_78806_j = true;
		this.setRotation(this.Orelha_esq, 0.0F, 10.0F, -25.0F);
		this.Orelha_dir = new ModelRenderer(this, "Orelha_dir}");
		this.Orelha_dir.func_78784_a(0, 0);
		this.Orelha_dir.func_78789_a(-8.0F, -2.0F, -1.0F, 8, 5, 2);
		this.Orelha_dir.func_78793_a(-5.0F, -4.0F, 2.0F);
		this.Orelha_dir.func_78787_b(48, 48);
		this.Orelha_dir.field_78809_i = false;
		this.Orelha_dir.field_78806_j = true;
		this.setRotation(this.Orelha_dir, 0.0F, -10.0F, 25.0F);
		
		//Crest, only shown while angry
		this.Crista = new ModelRenderer(this, "Crista}");
		this.Crista.func_78784_a(25, 23);
		this.Crista.func_78789_a(-0.5F, -5.0F, -1.0F, 1, 7, 7);
		this.Crista.func_78793_a(0.0F, -2.5F, -1.7F);
		this.Crista.func_78787_b(48, 48);
		this.Crista.field_78809_i = false;
		// The crest starts hidden; func_78088_a resets this flag on every render.
		this.Crista.field_78806_j = false;
		this.setRotation(this.Crista, 10.0F, 0.0F, 0.0F);
		
		//Append parts
		root.func_78792_a(Body);
		//Body
		Body.func_78792_a(PeDir);
		Body.func_78792_a(PeEsq);
		Body.func_78792_a(MaoDir);
		Body.func_78792_a(MaoEsq);
		Body.func_78792_a(Head);
		Head.func_78792_a(Orelha_esq);
		Head.func_78792_a(Orelha_dir);
		Head.func_78792_a(Crista);
	}
	
	@Override
	public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale)
	{
		super.func_78088_a(entity, time, walkSpeed, tail, rotationYaw, rotationPitch, scale);
		// The pose is updated before root is drawn, so each frame shows the current state.
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		
		// The flag lives on the model, not on the entity, so it is set from the entity being drawn
		// on every call instead of being left over from the previous one.
		Crista.field_78806_j = ((EntityLWGremlin) entity).isAngry();
		
		// Only root is rendered; every other part reaches the screen through the child chain
		// built at the end of the constructor.
		root.func_78785_a(scale);
	}
	
	//Angles are given in degrees
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		// 57.295776 is 180/π, so for example 10 degrees becomes 10 / 57.295776 ≈ 0.1745 radians.
		model.field_78795_f = (x / 57.295776F);
		model.field_78796_g = (y / 57.295776F);
		model.field_78808_h = (z / 57.295776F);
	}
	
	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
	{
		super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		this.animateModel(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	}
	
	private void animateModel(float time, float walkSpeed, float tail, float yaw, float pitch, float scale, Entity entity)
	{
		EntityLWGremlin gremlin = (EntityLWGremlin)entity;
		
		// The angry pose is the degree form of the radian values the ear block below uses; the X
		// angle set here stays, while Y and Z are replaced at the end of the method. The calm
		// branch restores the constructor's resting ear angles, including X = 0, which the waiting
		// case below keeps.
		if (gremlin.isAngry())
		{
			setRotation(Orelha_esq, 80.0F, -15.0F, -80.0F);
			setRotation(Orelha_dir, 80.0F, 15.0F, 80.0F);
		} else{
			setRotation(Orelha_esq, 0.0F, 10.0F, -25.0F);
			setRotation(Orelha_dir, 0.0F, -10.0F, 25.0F);
		}
		
		//Body
		//Walk
		Body.field_78795_f = -MathHelper.func_76134_b(time * 0.6662F) * 0.4F * walkSpeed;
		Body.field_78808_h = MathHelper.func_76134_b(time * 0.6662F) * 0.2F * walkSpeed;
		Body.field_78796_g = MathHelper.func_76134_b(time * 0.6662F) * 0.2F * walkSpeed;
		//Feet
		PeDir.field_78795_f = (MathHelper.func_76134_b(time * 0.6662F) * 0.8F * walkSpeed);
		PeEsq.field_78795_f = (-MathHelper.func_76134_b(time * 0.6662F) * 0.8F * walkSpeed);
		
		//Arms
		if(gremlin.isWaiting())
		{
			//Hands
			MaoDir.field_78808_h = 2.617994F;
			MaoEsq.field_78808_h = -2.617994F;
		} else{
			//Hands
			MaoDir.field_78808_h = 1.3962635F;
			MaoEsq.field_78808_h = -1.3962635F;
		}
		//Breathing
		MaoDir.field_78808_h += MathHelper.func_76134_b(time * 0.06662F) * MathHelper.func_76126_a(tail * 0.06662F) * 0.2F;
		MaoEsq.field_78808_h -= MathHelper.func_76134_b(time * 0.06662F) * MathHelper.func_76126_a(tail * 0.06662F) * 0.2F;
		
		//Ears
		float rightEarZ = 0.0F;
		float rightEarY = 0.0F;
		float leftEarZ = 0.0F;
		float leftEarY = 0.0F;
		if (gremlin.isAngry())
		{
            //Ears up and back
			rightEarZ = 1.3962635F;
			leftEarZ = -1.3962635F;
			rightEarY = 0.2617994F;
			leftEarY = -0.2617994F;
			Orelha_esq.field_78795_f = 1.3962635F;
			Orelha_dir.field_78795_f = 1.3962635F;
		} else {
			if (gremlin.isWaiting())
			{
				rightEarZ = -0.044209708F;
				leftEarZ = 0.044209708F;
			} else {
				Orelha_esq.field_78795_f = 0.0F;
				Orelha_dir.field_78795_f = 0.0F;
				
				if (gremlin.isWaiting() == true)
				{
					//Ears down
					rightEarZ = 0.43633235F;
					leftEarZ = -0.43633235F;
					rightEarY = -0.17453294F;
					leftEarY = 0.17453294F;
				} else {
					//Ears outstanding
					rightEarZ = 0.43633235F;
					leftEarZ = -0.43633235F;
					rightEarY = -0.17453294F;
					leftEarY = 0.17453294F;
				}
			}
		}
		
		// Z and Y of both ears are assigned here in every branch, from the ear values picked
		// above.
		Orelha_dir.field_78808_h = rightEarZ - MathHelper.func_76134_b(time * 0.06662F) * MathHelper.func_76126_a(tail * 0.06662F) * 0.2F;
		Orelha_esq.field_78808_h = leftEarZ + MathHelper.func_76134_b(time * 0.06662F) * MathHelper.func_76126_a(tail * 0.06662F) * 0.2F;
		
		Orelha_dir.field_78796_g = (rightEarY - MathHelper.func_76134_b(time * 0.06662F) * MathHelper.func_76126_a(tail * 0.06662F) * 0.2F);
		Orelha_esq.field_78796_g = (leftEarY + MathHelper.func_76134_b(time * 0.06662F) * MathHelper.func_76126_a(tail * 0.06662F) * 0.2F);
	}
}
