/*
 * Four-legged box model with a head, a body and four short legs, posed from walk and head angles
 * and then drawn. func_78088_a sets the angles through func_78087_a before drawing the head, body
 * and legs one by one.
 */
package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelLWCreeper extends ModelBase {
  public ModelRenderer head;
  public ModelRenderer headOverlay;
  public ModelRenderer body;
  public ModelRenderer leg1;
  public ModelRenderer leg2;
  public ModelRenderer leg3;
  public ModelRenderer leg4;
  private static final String __OBFID = "CL_00000837";

  public ModelLWCreeper() {

    this(0.0F);
    
  }

  /**
   * size inflates each box by the same amount, and the overlay uses 0.5 more so it encloses the
   * head box. The default constructor passes 0.
   */
  public ModelLWCreeper(float size) {

    // Everything is lowered by 4: the body spans y 4 to 16, and the legs start at 12 + 4 = 16, its
    // bottom edge.
    byte yOffset = 4;

    head = new ModelRenderer(this, 0, 0);
    head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, size);
    head.func_78793_a(0.0F, yOffset, 0.0F);
    headOverlay = new ModelRenderer(this, 32, 0);
    headOverlay.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, size + 0.5F);
    headOverlay.func_78793_a(0.0F, yOffset, 0.0F);
    body = new ModelRenderer(this, 16, 16);
    body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, size);
    body.func_78793_a(0.0F, yOffset, 0.0F);
    leg1 = new ModelRenderer(this, 0, 16);
    leg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, size);
    // Legs sit at x 2 or -2 and z 4 or -4, outside the body's z -2 to 2 depth, with one pair in
    // front of it and one behind.
    leg1.func_78793_a(-2.0F, (12 + yOffset), 4.0F);
    leg2 = new ModelRenderer(this, 0, 16);
    leg2.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, size);
    leg2.func_78793_a(2.0F, (12 + yOffset), 4.0F);
    leg3 = new ModelRenderer(this, 0, 16);
    leg3.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, size);
    leg3.func_78793_a(-2.0F, (12 + yOffset), -4.0F);
    leg4 = new ModelRenderer(this, 0, 16);
    leg4.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, size);
    leg4.func_78793_a(2.0F, (12 + yOffset), -4.0F);
    
  }

  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, 
      float netHeadYaw, float headPitch, float scaleFactor) {

    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    
    head.func_78785_a(scaleFactor);
    body.func_78785_a(scaleFactor);
    leg1.func_78785_a(scaleFactor);
    leg2.func_78785_a(scaleFactor);
    leg3.func_78785_a(scaleFactor);
    leg4.func_78785_a(scaleFactor);
    
  }

  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
      float headPitch, float scaleFactor, Entity entity) {

    // Dividing by 57.295776, which is 180 over pi, converts the degree inputs to radians.
    head.field_78796_g = netHeadYaw / 57.295776F;
    head.field_78795_f = headPitch / 57.295776F;
    // leg1 and leg4 share a phase while leg2 and leg3 are shifted by pi, so diagonal legs move
    // together. A limbSwingAmount of 0.5 gives an amplitude of 1.4*0.5 = 0.7.
    leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
    leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
    leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

  }

}
