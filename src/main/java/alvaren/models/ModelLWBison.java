/*
 * Builds a four-legged model out of boxes hung under pivot nodes, and poses it every frame. The
 * constructor creates each box and pivot and then attaches them so that pBase is the single root:
 * the head parts sit under pHead, each leg is an upper box plus a knee pivot holding a lower box,
 * and the tail is a box plus an end pivot. func_78088_a first calls func_78087_a, which writes
 * rotations only on pivot nodes, and then draws pBase alone. A new part must therefore be attached
 * somewhere beneath pBase.
 */
package alvaren.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelLWBison extends ModelBase {
  /**
   * Fields whose names start with p are pivot nodes, built from a name with no box of their own.
   * The others are boxes. The constructor attaches every one of them beneath pBase.
   */
  ModelRenderer pBase;
  ModelRenderer body;
  ModelRenderer bodyBig;
  ModelRenderer bodyBig2;
  ModelRenderer bodySmall;
  ModelRenderer head;
  ModelRenderer headHair;
  ModelRenderer pHead;
  ModelRenderer nose;
  ModelRenderer beard;
  ModelRenderer leftHorn;
  ModelRenderer backLeftLeg1;
  ModelRenderer frontLeftLeg1;
  ModelRenderer pBackLeftLeg1;
  ModelRenderer pFrontLeftLeg1;
  ModelRenderer pFrontLeftLeg1a;
  ModelRenderer rightHorn;
  ModelRenderer backRightLeg1;
  ModelRenderer frontRightLeg1;
  ModelRenderer pBackRightLeg1;
  ModelRenderer pBackRightLeg1a;
  ModelRenderer backRightLeg1a;
  ModelRenderer pFrontRightLeg1a;
  ModelRenderer pFrontRightLeg1;
  ModelRenderer fBase;
  ModelRenderer tail;
  ModelRenderer pTail;
  ModelRenderer pTailEnd;
  ModelRenderer frontLeftLeg1a;
  ModelRenderer frontRightLeg1a;
  ModelRenderer backLeftLeg1a;
  ModelRenderer pBackLeftLeg1a;

  ModelRenderer tailEnd;

  public ModelLWBison() {
    // Texture size 256 by 128. Every box below passes the same pair to func_78787_b, so a texture
    // change has to update both places together.
    field_78090_t = 256;
    field_78089_u = 128;
    pBase = new ModelRenderer(this, "pBase");
    // Raises the whole model by 2 units. All other positions are relative to this root.
    pBase.func_78793_a(0.0F, -2.0F, 0.0F);
    setRotation(pBase, 0.0F, 0.0F, 0.0F);
    pBase.field_78809_i = true;
    body = new ModelRenderer(this, 164, 0);
    // The box spans z -20 to 15 and is placed at z 6, so it covers z -14 to 21 in pBase's frame.
    // pHead sits at z -14, its front face, and bodySmall starts at z 21, its rear face.
    body.func_78789_a(-5.5F, -13F, -20F, 11, 20, 35);
    body.func_78793_a(0.0F, 0.0F, 6.0F);
    body.func_78787_b(256, 128);
    body.field_78809_i = true;
    setRotation(body, 0.0F, 0.0F, 0.0F);
    bodyBig = new ModelRenderer(this, 170, 56);
    // At 25 wide, the box spans x -12.5 to 12.5, so the front hips at x 12 and -12 hang along its
    // sides.
    bodyBig.func_78789_a(-12.5F, 0.0F, 0.0F, 25, 28, 18);
    bodyBig.func_78793_a(0.0F, -17F, -10F);
    bodyBig.func_78787_b(256, 128);
    bodyBig.field_78809_i = true;
    setRotation(bodyBig, 0.0F, 0.0F, 0.0F);
    bodyBig2 = new ModelRenderer(this, 100, 0);
    bodyBig2.func_78789_a(-9.5F, 0.0F, 0.0F, 19, 10, 11);
    bodyBig2.func_78793_a(0.0F, -16F, 8F);
    bodyBig2.func_78787_b(256, 128);
    bodyBig2.field_78809_i = true;
    setRotation(bodyBig2, 0.0F, 0.0F, 0.0F);
    bodySmall = new ModelRenderer(this, 100, 22);
    bodySmall.func_78789_a(-5.5F, -13F, -20F, 11, 16, 20);
    // The box spans z -20 to 0 and is placed at z 41, so it covers z 21 to 41 and joins the rear
    // of body. pTail is hung at the same z 41.
    bodySmall.func_78793_a(0.0F, 0.0F, 41F);
    bodySmall.func_78787_b(256, 128);
    bodySmall.field_78809_i = true;
    setRotation(bodySmall, 0.0F, 0.0F, 0.0F);
    pHead = new ModelRenderer(this, "pHead");
    // Neck pivot at the front face of body. func_78087_a rotates this node each frame, so the
    // head, nose, beard, hair and horns all turn together.
    pHead.func_78793_a(0.0F, 0.0F, -14F);
    setRotation(pHead, 0.0F, 0.0F, 0.0F);
    pHead.field_78809_i = true;
    head = new ModelRenderer(this, 0, 86);
    head.func_78789_a(-8.5F, -11F, -18F, 17, 24, 18);
    head.func_78793_a(0.0F, -3F, 0F);
    head.func_78787_b(256, 128);
    head.field_78809_i = true;
    setRotation(head, 0.0F, 0.0F, 0.0F);
    nose = new ModelRenderer(this, 0, 60);
    nose.func_78789_a(-5.5F, -11F, -6F, 11, 19, 6);        
    // The head box runs from z -18 to 0, so placing the nose at z -18 puts it against the head's
    // front face.
    nose.func_78793_a(0.0F, -2F, -18F);
    nose.func_78787_b(256, 128);
    nose.field_78809_i = true;
    setRotation(nose, 0.0F, 0.0F, 0.0F);
    beard = new ModelRenderer(this, 0, 46);
    beard.func_78789_a(-2.5F, 0, -3F, 5, 6, 6);        
    beard.func_78793_a(0.0F, 10F, -11F);
    beard.func_78787_b(256, 128);
    beard.field_78809_i = true;
    setRotation(beard, 0.0F, 0.0F, 0.0F);
    //Hair & Horns
    headHair = new ModelRenderer(this, 188, 106);
    headHair.func_78789_a(-10.5F, -11F, -18F, 21, 9, 13);
    headHair.func_78793_a(0.0F, -5F, 4F);
    headHair.func_78787_b(256, 128);
    headHair.field_78809_i = true;
    setRotation(headHair, 0.0F, 0.0F, 0.0F);
    leftHorn = new ModelRenderer(this, 36, 70);
    leftHorn.func_78789_a(0F, -12F, -1F, 1, 13, 2);
    // The left horn box spans x 0 to 1 from a point at x 10, and the right horn spans -1 to 0 from
    // x -10. The horns therefore cover 10 to 11 and -11 to -10, mirrored about the middle.
    leftHorn.func_78793_a(10F, -10F, -7F);
    leftHorn.func_78787_b(256, 128);
    leftHorn.field_78809_i = true;
    setRotation(leftHorn, 0.0F, 0.0F, 0.0F);
    rightHorn = new ModelRenderer(this, 44, 70);
    rightHorn.func_78789_a(-1F, -12F, -1F, 1, 13, 2);
    rightHorn.func_78793_a(-10F, -10F, -7F);
    rightHorn.func_78787_b(256, 128);
    rightHorn.field_78809_i = true;
    setRotation(rightHorn, 0.0F, 0.0F, 0.0F);

    // Legs
    //  Front Left
    pFrontLeftLeg1 = new ModelRenderer(this, "pFrontLeftLeg1");
    // Front-left hip pivot. func_78087_a overwrites this zero x rotation every frame, and the
    // whole leg below turns with it.
    pFrontLeftLeg1.func_78793_a(12F, -8F, -3F);
    setRotation(pFrontLeftLeg1, 0.0F, 0.0F, 0.0F);
    pFrontLeftLeg1.field_78809_i = true;
      frontLeftLeg1 = new ModelRenderer(this, 72, 99);
      frontLeftLeg1.func_78789_a(0F, 0F, -4F, 5, 21, 8);
      frontLeftLeg1.func_78793_a(0.0F, 0F, 0F);
      frontLeftLeg1.func_78787_b(256, 128);
      frontLeftLeg1.field_78809_i = true;
      setRotation(frontLeftLeg1, 0.0F, 0.0F, 0.0F);
      pFrontLeftLeg1a = new ModelRenderer(this, "pFrontLeftLeg1a");
      // Knee pivot at y 21, the bottom of the 21-tall upper box, and x 2.5, the middle of its
      // 0-to-5 width. The lower box therefore hangs from the upper box's bottom centre.
      pFrontLeftLeg1a.func_78793_a(2.5F, 21F, -1F);
      setRotation(pFrontLeftLeg1a, 0.0F, 0.0F, 0.0F);
      pFrontLeftLeg1a.field_78809_i = true;
         frontLeftLeg1a = new ModelRenderer(this, 72, 80);
         frontLeftLeg1a.func_78789_a(-2.5F, 0F, -2.5F, 5, 13, 5);
         frontLeftLeg1a.func_78793_a(0.0F, 0F, 0F);
         frontLeftLeg1a.func_78787_b(256, 128);
         frontLeftLeg1a.field_78809_i = true;
         setRotation(frontLeftLeg1a, 0.0F, 0.0F, 0.0F);
    // Front Right
    pFrontRightLeg1 = new ModelRenderer(this, "pFrontRightLeg1");
    pFrontRightLeg1.func_78793_a(-12F, -8F, -3F);
    setRotation(pFrontRightLeg1, 0.0F, 0.0F, 0.0F);
    pFrontRightLeg1.field_78809_i = true;
      frontRightLeg1 = new ModelRenderer(this, 100, 99);
      // Mirror of the left leg: the box spans x -5 to 0, so the knee below sits at its centre, x
      // -2.5.
      frontRightLeg1.func_78789_a(-5F, 0F, -4F, 5, 21, 8);
      frontRightLeg1.func_78793_a(0.0F, 0F, 0F);
      frontRightLeg1.func_78787_b(256, 128);
      frontRightLeg1.field_78809_i = true;
      setRotation(frontRightLeg1, 0.0F, 0.0F, 0.0F);
      pFrontRightLeg1a = new ModelRenderer(this, "pFrontRightLeg1a");
      pFrontRightLeg1a.func_78793_a(-2.5F, 21F, -1F);
      setRotation(pFrontRightLeg1a, 0.0F, 0.0F, 0.0F);
      pFrontRightLeg1a.field_78809_i = true;
         frontRightLeg1a = new ModelRenderer(this, 72, 60);
         frontRightLeg1a.func_78789_a(-2.5F, 0F, -2.5F, 5, 13, 5);
         frontRightLeg1a.func_78793_a(0.0F, 0F, 0F);
         frontRightLeg1a.func_78787_b(256, 128);
         frontRightLeg1a.field_78809_i = true;
         setRotation(frontRightLeg1a, 0.0F, 0.0F, 0.0F);
    // Hind Left
    pBackLeftLeg1 = new ModelRenderer(this, "pBackLeftLeg1");
    // Hind hips sit at x 5 and -5 and z 36, inside bodySmall's span of z 21 to 41.
    pBackLeftLeg1.func_78793_a(5F, -8F, 36F);
    setRotation(pBackLeftLeg1, 0.0F, 0.0F, 0.0F);
    pBackLeftLeg1.field_78809_i = true;
      backLeftLeg1 = new ModelRenderer(this, 140, 99);
      backLeftLeg1.func_78789_a(0F, 0F, -4F, 5, 21, 8);
      backLeftLeg1.func_78793_a(0.0F, 0F, 0F);
      backLeftLeg1.func_78787_b(256, 128);
      backLeftLeg1.field_78809_i = true;
      setRotation(backLeftLeg1, 0.0F, 0.0F, 0.0F);
      pBackLeftLeg1a = new ModelRenderer(this, "pBackLeftLeg1a");
      pBackLeftLeg1a.func_78793_a(2.5F, 21F, 0F);
      setRotation(pBackLeftLeg1a, 0.0F, 0.0F, 0.0F);
      pBackLeftLeg1a.field_78809_i = true;
         backLeftLeg1a = new ModelRenderer(this, 51, 67);
         backLeftLeg1a.func_78789_a(-2.5F, 0F, -2.5F, 5, 13, 5);
         backLeftLeg1a.func_78793_a(0.0F, 0F, 0F);
         backLeftLeg1a.func_78787_b(256, 128);
         backLeftLeg1a.field_78809_i = true;
         setRotation(backLeftLeg1a, 0.0F, 0.0F, 0.0F);
    // Hind Right
    pBackRightLeg1 = new ModelRenderer(this, "pBackRightLeg1");
    pBackRightLeg1.func_78793_a(-5F, -8F, 36F);
    setRotation(pBackRightLeg1, 0.0F, 0.0F, 0.0F);
    pBackRightLeg1.field_78809_i = true;
      backRightLeg1 = new ModelRenderer(this, 140, 68);
      // The box spans x -6 to -1 and is placed at x 1, so it covers -5 to 0. That mirrors the
      // hind-left box's 0 to 5 and keeps the knee at -2.5 centred under it.
      backRightLeg1.func_78789_a(-6F, 0F, -4F, 5, 21, 8);
      backRightLeg1.func_78793_a(1.0F, 0F, 0F);
      backRightLeg1.func_78787_b(256, 128);
      backRightLeg1.field_78809_i = true;
      setRotation(backRightLeg1, 0.0F, 0.0F, 0.0F);
      pBackRightLeg1a = new ModelRenderer(this, "pBackRightLeg1a");
      pBackRightLeg1a.func_78793_a(-2.5F, 21F, 0F);
      setRotation(pBackRightLeg1a, 0.0F, 0.0F, 0.0F);
      pBackRightLeg1a.field_78809_i = true;
         backRightLeg1a = new ModelRenderer(this, 72, 40);
         backRightLeg1a.func_78789_a(-2.5F, 0F, -2.5F, 5, 13, 5);
         backRightLeg1a.func_78793_a(0.0F, 0F, 0F);
         backRightLeg1a.func_78787_b(256, 128);
         backRightLeg1a.field_78809_i = true;
         setRotation(backRightLeg1a, 0.0F, 0.0F, 0.0F);
      /*
       *    Tail
       */
    pTail = new ModelRenderer(this, "pTail");
    // Tail root at z 41, the rear face of bodySmall, and y -11, near the top of the body.
    pTail.func_78793_a(0.0F, -11F, 41F);
    setRotation(pTail, 0.0F, 0.0F, 0.0F);
    pTail.field_78809_i = true;
         tail = new ModelRenderer(this, 36, 52);
         tail.func_78789_a(0F, 0F, 0F, 1, 15, 1);
         tail.func_78793_a(0.0F, 0F, 0.0F);
         tail.func_78787_b(256, 128);
         tail.field_78809_i = true;
         setRotation(tail, 0.0F, 0.0F, 0.0F);
         pTailEnd = new ModelRenderer(this, "pTailEnd");
         // End pivot at y 13 on the 15-tall tail box, so tailEnd starts 2 units above the tail's
         // bottom and overlaps it.
         pTailEnd.func_78793_a(0.0F, 13F, 0F);
         setRotation(pTailEnd, 0.0F, 0.0F, 0.0F);
         pTailEnd.field_78809_i = true;
            tailEnd = new ModelRenderer(this, 42, 60);
            tailEnd.func_78789_a(-1F, 0F, -1F, 2, 4, 2);
            tailEnd.func_78793_a(0.0F, 0F, 0.0F);
            tailEnd.func_78787_b(256, 128);
            tailEnd.field_78809_i = true;
            setRotation(tailEnd, 0.0F, 0.0F, 0.0F);
         
      // erect hierarchies
         pTail.func_78792_a(tail);
         pTail.func_78792_a(pTailEnd);
         pTailEnd.func_78792_a(tailEnd);
         
         pFrontLeftLeg1.func_78792_a(frontLeftLeg1);
         pFrontLeftLeg1.func_78792_a(pFrontLeftLeg1a);
         pFrontLeftLeg1a.func_78792_a(frontLeftLeg1a);
         
         pFrontRightLeg1.func_78792_a(frontRightLeg1);
         pFrontRightLeg1.func_78792_a(pFrontRightLeg1a);
         pFrontRightLeg1a.func_78792_a(frontRightLeg1a);
         
         pBackLeftLeg1.func_78792_a(backLeftLeg1);
         pBackLeftLeg1.func_78792_a(pBackLeftLeg1a);
         pBackLeftLeg1a.func_78792_a(backLeftLeg1a);
         
         pBackRightLeg1.func_78792_a(backRightLeg1);
         pBackRightLeg1.func_78792_a(pBackRightLeg1a);
         pBackRightLeg1a.func_78792_a(backRightLeg1a);
         
         pHead.func_78792_a(head);
         pHead.func_78792_a(nose);
         pHead.func_78792_a(beard);
         pHead.func_78792_a(headHair);
         pHead.func_78792_a(leftHorn);
         pHead.func_78792_a(rightHorn);
         
         // Only pBase is drawn in func_78088_a, so this list must reach every part. The head, legs
         // and tail come in through their pivots.
         pBase.func_78792_a(body);
         pBase.func_78792_a(bodyBig);
         pBase.func_78792_a(bodyBig2);
         pBase.func_78792_a(bodySmall);
         pBase.func_78792_a(pHead);
         pBase.func_78792_a(pFrontLeftLeg1);
         pBase.func_78792_a(pFrontRightLeg1);
         pBase.func_78792_a(pBackLeftLeg1);
         pBase.func_78792_a(pBackRightLeg1);
         pBase.func_78792_a(pTail);
  }
  /**
   * Sets the model's various rotation angles.
   *
   * @param time          swing time of the legs
   * @param walkSpeed     how far the legs swing
   * @param tail          drives the tail sway
   * @param rotationYaw   head yaw in degrees
   * @param rotationPitch head pitch in degrees
   * @param scale         render scale
   * @param entity
   */
  @Override
  public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity) {
    super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
    // Dividing by 57.29577951308232, which is 180 over pi, turns the degree inputs into radians.
    // For example, 90 degrees gives about 1.5708.
    pHead.field_78795_f = rotationPitch/57.29577951308232F;
    pHead.field_78796_g = rotationYaw/57.29577951308232F;
    
    // The tail sways from the third argument, which func_78088_a fills with ageInTicks, so it
    // keeps moving while the animal stands still. The side-to-side z term has the full MathHelper
    // amplitude.
    pTail.field_78808_h = MathHelper.func_76134_b(tail*0.1F);
    // The plain assignment resets the base tilt each frame. It must come before the += below, or
    // the sway would pile up across frames.
    pTail.field_78795_f = 0.2617994F;
    // Adds at most 0.2 of sway, so when the MathHelper term spans -1 to 1 the x rotation stays
    // between about 0.062 and 0.462.
    pTail.field_78795_f+=MathHelper.func_76134_b(tail*0.05F)*0.2F;
    
    // Walking animation code
    float Fcoeff = 1.4F; // strength of front legs
    float Hcoeff = 1.4F; // strength of hind legs

    // The amplitude is coeff*walkSpeed*0.5: walkSpeed 1 gives 1.4*1*0.5 = 0.7, and walkSpeed 0
    // holds all four hips at 0. Front-left and hind-right share one phase, while the other two are
    // shifted by 3.1415927F, half a turn, so diagonal legs move together.
    pFrontLeftLeg1.field_78795_f = MathHelper.func_76134_b(time*0.6662F)*Fcoeff*walkSpeed*0.5F;
    pFrontRightLeg1.field_78795_f = MathHelper.func_76134_b(time*0.6662F + 3.1415927F)*Fcoeff*walkSpeed*0.5F;
    pBackLeftLeg1.field_78795_f = MathHelper.func_76134_b(time*0.6662F + 3.1415927F)*Hcoeff*walkSpeed*0.5F;
    pBackRightLeg1.field_78795_f = MathHelper.func_76134_b(time*0.6662F)*Hcoeff*walkSpeed*0.5F;
    
    // Each knee takes a quarter of the hip angle from the other end of the same side, so these
    // lines must run after all four hip assignments. At walkSpeed 1 a knee reaches at most
    // 0.7*0.25 = 0.175.
    pFrontLeftLeg1a.field_78795_f=pBackLeftLeg1.field_78795_f*0.25F;
    pFrontRightLeg1a.field_78795_f=pBackRightLeg1.field_78795_f*0.25F;
    pBackLeftLeg1a.field_78795_f=pFrontLeftLeg1.field_78795_f*0.25F;
    pBackRightLeg1a.field_78795_f=pFrontRightLeg1.field_78795_f*0.25F;
  }

  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Poses before drawing, so this frame's angles are the ones rendered. The argument order puts
    // ageInTicks into the tail parameter and netHeadYaw and headPitch into the head angles.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    pBase.func_78785_a(scale);
  }
  /**
   * Writes the x, y and z rotations as field_78795_f, field_78796_g and field_78808_h, the same
   * axes func_78087_a uses.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
