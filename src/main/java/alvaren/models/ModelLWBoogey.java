/*
 * Biped model whose two arm parts are posed by hand after the biped pose is computed. All
 * constructors end in ModelBiped's four-argument form, and the no-argument one yields size 0 with
 * a 64 by 64 texture. func_78087_a lets super pose everything first, then replaces the rotations
 * of field_78112_f and field_78113_g with mirrored values.
 */
package alvaren.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelLWBoogey extends ModelBiped {

  public ModelLWBoogey() {

    this(0.0F, false);

  }

  protected ModelLWBoogey(float size, float offset, int texWidth, int texHeight) {

    super(size, offset, texWidth, texHeight);

  }

  public ModelLWBoogey(float scaleFactor, boolean shortTexture) {

    // shortTexture selects a 64 by 32 texture instead of 64 by 64.
    super(scaleFactor, 0.0F, 64, shortTexture ? 32 : 64);

  }

  @Override
  public void func_78087_a(float time, float distance, float tail, float rotationYaw, float rotationPitch,
      float scaleFactor, Entity entity) {

    super.func_78087_a(time, distance, tail, rotationYaw, rotationPitch, scaleFactor, entity);

    // Both terms follow field_78095_p, but swingEase eases it first: at 0.5 it takes 1 - 0.5*0.5 =
    // 0.75 of pi rather than 0.5 of pi.
    float swingSin = MathHelper.func_76126_a(field_78095_p * (float)Math.PI);
    float swingEase =
        MathHelper.func_76126_a((1.0F - (1.0F - field_78095_p) * (1.0F - field_78095_p)) * (float)Math.PI);

    // These plain assignments discard whatever super set on these axes. They must precede the +=
    // and -= lines below.
    field_78112_f.field_78808_h = -0.5F;
    field_78113_g.field_78808_h = 0.5F;

    field_78112_f.field_78796_g = -(0.1F - swingSin * 0.6F);
    field_78113_g.field_78796_g = 0.1F - swingSin * 0.6F;

    field_78112_f.field_78795_f = -2.0707965F;
    field_78113_g.field_78795_f = -2.0707965F;

    field_78112_f.field_78795_f += MathHelper.func_76134_b(tail * 0.2F);
    field_78113_g.field_78795_f -= MathHelper.func_76134_b(tail * 0.2F);

    field_78112_f.field_78795_f -= swingSin * 1.2F - swingEase * 0.4F;
    field_78113_g.field_78795_f -= swingSin * 1.2F - swingEase * 0.4F;

    field_78112_f.field_78808_h += MathHelper.func_76134_b(tail * 0.09F) * 0.05F + 0.05F;
    field_78113_g.field_78808_h -= MathHelper.func_76134_b(tail * 0.09F) * 0.05F + 0.05F;

    field_78112_f.field_78795_f += MathHelper.func_76126_a(tail * 0.067F) * 0.05F;
    field_78113_g.field_78795_f -= MathHelper.func_76126_a(tail * 0.067F) * 0.05F;

  }

}
