/*
 * Draws a biped cyborg whose look follows the entity's state: isAlmostDead() hides some limbs,
 * zero battery power freezes all motion, and a found item lifts and sways field_78113_g. The
 * entity is cast to EntityCyborg, so the model works only with that type.
 */
package alvaren.models;

import alvaren.entities.EntityCyborg;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelCyborg extends ModelBiped
{

	/**
	 * The constructors chain down to a scale of 0 and a 64 by 32 texture when none is given.
	 */
	public ModelCyborg()
	{
		this(0.0F);
	}

	public ModelCyborg(float scale)
	{
		this(scale, 64, 32);
	}

	public ModelCyborg(float scale, int textureWidth, int textureHeight)
	{
		super(scale, 0.0F, textureWidth, textureHeight);
	}

	@Override
	public void
			func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale)
	{

		//Turns off certain parts of the cyborg when the live cyborg is almost dead
		if(((EntityCyborg) entity).isAlmostDead()){
			this.field_78122_k.field_78806_j = false;
			this.field_78116_c.field_78806_j = false;
			this.field_78113_g.field_78806_j = true;
			this.field_78124_i.field_78806_j = false;
			this.field_78112_f.field_78806_j = false;
			this.field_78123_h.field_78806_j = true;
		}else{
			// Both branches write every flag because the flags stay on the model between calls;
			// without this branch, hidden parts would stay hidden.
			this.field_78122_k.field_78806_j = true;
			this.field_78116_c.field_78806_j = true;
			this.field_78113_g.field_78806_j = true; 
			this.field_78124_i.field_78806_j = true;
			this.field_78112_f.field_78806_j = true;
			this.field_78123_h.field_78806_j = true;
		}
		
		super.func_78088_a(entity, time, walkSpeed, tail, rotationYaw, rotationPitch, scale);
		func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	}

	@Override
	public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
	{
		EntityCyborg cyborg = (EntityCyborg) entity;
		
		// Zero power zeroes time, walkSpeed and tail and swaps in the saved turning-off angles, so
		// super poses a still figure.
		if(cyborg.getBatteryPower() == 0){
			time = 0.0F;
			walkSpeed = 0.0F;
			tail = 0.0F;
			rotationYaw = cyborg.getTurningOffYaw();
			rotationPitch = cyborg.getTurningOffPitch();
		}
		
		super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		
		animateModel(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	}

	private void animateModel(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity){
		if(((EntityCyborg) entity).itemFound){
			// This overwrites the angles super set: X -160, Y -40 and Z 20 degrees, in radians,
			// plus cos(tail*0.1)/4 and cos(tail*0.3)/4, a sway of at most 0.25 each way. With tail
			// 0, as under zero power, both add 0.25.
			field_78113_g.field_78795_f = -(float)Math.PI / 180 * 160;
			field_78113_g.field_78796_g = -(float)Math.PI / 180 * 40;
			field_78113_g.field_78808_h = (float)Math.PI / 180 * 20;
			
			field_78113_g.field_78795_f += MathHelper.func_76134_b(tail * 0.1F) / 4;
			field_78113_g.field_78808_h += MathHelper.func_76134_b(tail * 0.3F) / 4;
		}
		
		if(((EntityCyborg) entity).getBatteryPower() == 0){
		}
	}
}
