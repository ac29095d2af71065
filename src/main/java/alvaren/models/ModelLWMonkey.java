/*
 * Builds and animates a body with a torso, head with ears and mouth, tail, two arms with hands and
 * two legs with feet. The constructor creates box parts and empty joint parts and links them into
 * one tree under pBase. func_78088_a poses that tree through func_78087_a and then draws it from
 * pBase. func_78087_a chooses one of three poses (off the ground, still on the ground, or moving)
 * and writes angles into the joints; these angles stay on this instance between calls. The swing
 * values are cosine waves of the time argument scaled by walkSpeed, so with walkSpeed 0 every
 * swing is zero.
 */
package alvaren.models;

import alvaren.entities.EntityLWMonkey;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelLWMonkey
extends ModelBase
{
  /**
   * Equals 180/π. Dividing a degree value by it gives radians; for example 45 / 57.295776 ≈ 0.785.
   */
  private final float degreesPerRadian = 57.295776F;
  /**
   * Fields whose names begin with p get no box in the constructor. Each one only groups the parts
   * linked under it, and func_78087_a animates the body by writing angles into these joints.
   */
  ModelRenderer pBase;
  ModelRenderer Tronco;
  ModelRenderer Head;
  ModelRenderer neck;
  ModelRenderer Mouth;
  ModelRenderer LeftFoot;
  ModelRenderer RightFoot;
  ModelRenderer pLeftLegBase;
  ModelRenderer pRightLegBase;
  ModelRenderer pTronco;
  ModelRenderer pHead;
  ModelRenderer pNeck;
  ModelRenderer pTail;
  ModelRenderer pLeftArmBase;
  ModelRenderer pRightArmBase;
  ModelRenderer LeftLegBase;
  ModelRenderer pLeftLeg;
  ModelRenderer LeftLeg;
  ModelRenderer pLeftFoot;
  ModelRenderer RightLegBase;
  ModelRenderer pRightLeg;
  ModelRenderer RightLeg;
  ModelRenderer pRightFoot;
  ModelRenderer pLeftEar;
  ModelRenderer LeftEar;
  ModelRenderer pRightEar;
  ModelRenderer RightEar;
  ModelRenderer Tail;
  ModelRenderer LeftArmBase;
  ModelRenderer pLeftArm;
  ModelRenderer LeftArm;
  ModelRenderer pLeftHand;
  ModelRenderer LeftHand;
  ModelRenderer RightArmBase;
  ModelRenderer pRightArm;
  ModelRenderer RightArm;
  ModelRenderer pRightHand;
  ModelRenderer RightHand;
  
  /**
   * Lays out the parts on a 64 by 32 texture and repeats that size on each box part. Joint pivots
   * are placed relative to the torso pivot: legs at y 0, arms at y -8 (both at z ±4), the neck at
   * y -9 and the tail at x -2.
   */
  public ModelLWMonkey()
  {
    this.field_78090_t = 64;
    this.field_78089_u = 32;
    func_78085_a("pBase.fTronco", 0, 0);
    this.pBase = new ModelRenderer(this, "pBase");
    this.pBase.func_78793_a(0.0F, 12.0F, 0.0F);
    // The 90° turn about y carries the local z axis onto the world x axis for the whole tree. As a
    // result, the z angles (field_78808_h) that func_78087_a uses for walking tilt parts about the
    // world x axis.
    setRotation(this.pBase, 0.0F, 1.5707964F, 0.0F);
    this.pBase.field_78809_i = true;
    this.pTronco = new ModelRenderer(this, "pTronco");
    this.pTronco.func_78793_a(0.0F, 0.0F, 0.0F);
    setRotation(this.pTronco, 0.0F, 0.0F, 0.0F);
    this.pTronco.field_78809_i = true;
    this.Tronco = new ModelRenderer(this, 40, 0);
    // The box spans x -2.5..1.5, y -9..2 and z -4..4, so the limb joints at z ±4 sit on its side
    // faces and pNeck at y -9 sits on its top face.
    this.Tronco.func_78789_a(-2.5F, -9.0F, -4.0F, 4, 11, 8);
    this.Tronco.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Tronco.func_78787_b(64, 32);
    this.Tronco.field_78809_i = true;
    setRotation(this.Tronco, 0.0F, 0.0F, 0.0F);
    this.pLeftLegBase = new ModelRenderer(this, "pLeftLegBase");
    this.pLeftLegBase.func_78793_a(0.0F, 0.0F, 4.0F);
    setRotation(this.pLeftLegBase, 0.0F, 0.0F, 0.0F);
    this.pLeftLegBase.field_78809_i = true;
    this.LeftLegBase = new ModelRenderer(this, 26, 0);
    // The left base box spans z 0..2 and the right one spans -2..0, so each leg grows outward from
    // its pivot at z ±4.
    this.LeftLegBase.func_78789_a(-2.0F, -1.0F, 0.0F, 4, 7, 2);
    this.LeftLegBase.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftLegBase.func_78787_b(64, 32);
    this.LeftLegBase.field_78809_i = true;
    setRotation(this.LeftLegBase, 0.0F, 0.0F, 0.0F);
    this.pLeftLeg = new ModelRenderer(this, "pLeftLeg");
    // z 1 is the middle of the left base box, and y 5 is near its lower end (the box spans y
    // -1..6). The right side uses z -1 to mirror this.
    this.pLeftLeg.func_78793_a(0.0F, 5.0F, 1.0F);
    setRotation(this.pLeftLeg, 0.0F, 0.0F, 0.0F);
    this.pLeftLeg.field_78809_i = true;
    this.LeftLeg = new ModelRenderer(this, 32, 10);
    this.LeftLeg.func_78789_a(-1.0F, 0.0F, -0.5F, 2, 6, 1);
    this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftLeg.func_78787_b(64, 32);
    this.LeftLeg.field_78809_i = true;
    setRotation(this.LeftLeg, 0.0F, 0.0F, 0.0F);
    this.pLeftFoot = new ModelRenderer(this, "pLeftFoot");
    // The lower leg box spans y 0..6, so the foot joint sits at its lower end. pRightFoot repeats
    // this.
    this.pLeftFoot.func_78793_a(0.0F, 6.0F, 0.0F);
    setRotation(this.pLeftFoot, 0.0F, 0.0F, 0.0F);
    this.pLeftFoot.field_78809_i = true;
    this.LeftFoot = new ModelRenderer(this, 52, 20);
    this.LeftFoot.func_78789_a(-1.0F, 0.0F, -1.0F, 4, 1, 2);
    this.LeftFoot.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftFoot.func_78787_b(64, 32);
    this.LeftFoot.field_78809_i = true;
    setRotation(this.LeftFoot, 0.0F, 0.0F, 0.0F);
    this.pRightLegBase = new ModelRenderer(this, "pRightLegBase");
    this.pRightLegBase.func_78793_a(0.0F, 0.0F, -4.0F);
    setRotation(this.pRightLegBase, 0.0F, 0.0F, 0.0F);
    this.pRightLegBase.field_78809_i = true;
    this.RightLegBase = new ModelRenderer(this, 26, 0);
    this.RightLegBase.func_78789_a(-2.0F, -1.0F, -2.0F, 4, 7, 2);
    this.RightLegBase.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightLegBase.func_78787_b(64, 32);
    this.RightLegBase.field_78809_i = true;
    setRotation(this.RightLegBase, 0.0F, 0.0F, 0.0F);
    this.pRightLeg = new ModelRenderer(this, "pRightLeg");
    this.pRightLeg.func_78793_a(0.0F, 5.0F, -1.0F);
    setRotation(this.pRightLeg, 0.0F, 0.0F, 0.0F);
    this.pRightLeg.field_78809_i = true;
    this.RightLeg = new ModelRenderer(this, 32, 10);
    this.RightLeg.func_78789_a(-1.0F, 0.0F, -0.5F, 2, 6, 1);
    this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightLeg.func_78787_b(64, 32);
    this.RightLeg.field_78809_i = true;
    setRotation(this.RightLeg, 0.0F, 0.0F, 0.0F);
    this.pRightFoot = new ModelRenderer(this, "pRightFoot");
    this.pRightFoot.func_78793_a(0.0F, 6.0F, 0.0F);
    setRotation(this.pRightFoot, 0.0F, 0.0F, 0.0F);
    this.pRightFoot.field_78809_i = true;
    this.RightFoot = new ModelRenderer(this, 52, 20);
    this.RightFoot.func_78789_a(-1.0F, 0.0F, -1.0F, 4, 1, 2);
    this.RightFoot.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightFoot.func_78787_b(64, 32);
    this.RightFoot.field_78809_i = true;
    setRotation(this.RightFoot, 0.0F, 0.0F, 0.0F);
    this.pRightArmBase = new ModelRenderer(this, "pRightArmBase");
    this.pRightArmBase.func_78793_a(0.0F, -8.0F, -4.0F);
    setRotation(this.pRightArmBase, 0.0F, 0.0F, 0.0F);
    this.pRightArmBase.field_78809_i = true;
    this.RightArmBase = new ModelRenderer(this, 40, 20);
    this.RightArmBase.func_78789_a(-1.5F, -1.0F, -2.0F, 3, 7, 2);
    this.RightArmBase.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightArmBase.func_78787_b(64, 32);
    this.RightArmBase.field_78809_i = true;
    setRotation(this.RightArmBase, 0.0F, 0.0F, 0.0F);
    this.pRightArm = new ModelRenderer(this, "pRightArm");
    // The arm base box spans y -1..6 and the arm box spans y -1..9. pRightHand at y 8 therefore
    // sits near the end of the arm.
    this.pRightArm.func_78793_a(0.0F, 5.0F, -1.0F);
    setRotation(this.pRightArm, 0.0F, 0.0F, 0.0F);
    this.pRightArm.field_78809_i = true;
    this.RightArm = new ModelRenderer(this, 30, 20);
    this.RightArm.func_78789_a(-1.0F, -1.0F, -0.5F, 2, 10, 1);
    this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightArm.func_78787_b(64, 32);
    this.RightArm.field_78809_i = true;
    setRotation(this.RightArm, 0.0F, 0.0F, 0.0F);
    this.pRightHand = new ModelRenderer(this, "pRightHand");
    this.pRightHand.func_78793_a(0.0F, 8.0F, 0.0F);
    setRotation(this.pRightHand, 0.0F, 0.0F, 0.0F);
    this.pRightHand.field_78809_i = true;
    this.RightHand = new ModelRenderer(this, 52, 20);
    this.RightHand.func_78789_a(-1.0F, 0.0F, -1.0F, 4, 1, 2);
    this.RightHand.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightHand.func_78787_b(64, 32);
    this.RightHand.field_78809_i = true;
    setRotation(this.RightHand, 0.0F, 0.0F, 0.0F);
    this.pLeftArmBase = new ModelRenderer(this, "pLeftArmBase");
    this.pLeftArmBase.func_78793_a(0.0F, -8.0F, 4.0F);
    setRotation(this.pLeftArmBase, 0.0F, 0.0F, 0.0F);
    this.pLeftArmBase.field_78809_i = true;
    this.LeftArmBase = new ModelRenderer(this, 40, 20);
    this.LeftArmBase.func_78789_a(-1.5F, -1.0F, 0.0F, 3, 7, 2);
    this.LeftArmBase.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftArmBase.func_78787_b(64, 32);
    this.LeftArmBase.field_78809_i = true;
    setRotation(this.LeftArmBase, 0.0F, 0.0F, 0.0F);
    this.pLeftArm = new ModelRenderer(this, "pLeftArm");
    this.pLeftArm.func_78793_a(0.0F, 5.0F, 1.0F);
    setRotation(this.pLeftArm, 0.0F, 0.0F, 0.0F);
    this.pLeftArm.field_78809_i = true;
    this.LeftArm = new ModelRenderer(this, 30, 20);
    this.LeftArm.func_78789_a(-1.0F, -1.0F, -0.5F, 2, 10, 1);
    this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftArm.func_78787_b(64, 32);
    this.LeftArm.field_78809_i = true;
    setRotation(this.LeftArm, 0.0F, 0.0F, 0.0F);
    this.pLeftHand = new ModelRenderer(this, "pLeftHand");
    this.pLeftHand.func_78793_a(0.0F, 8.0F, 0.0F);
    setRotation(this.pLeftHand, 0.0F, 0.0F, 0.0F);
    this.pLeftHand.field_78809_i = true;
    this.LeftHand = new ModelRenderer(this, 52, 20);
    this.LeftHand.func_78789_a(-1.0F, 0.0F, -1.0F, 4, 1, 2);
    this.LeftHand.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftHand.func_78787_b(64, 32);
    this.LeftHand.field_78809_i = true;
    setRotation(this.LeftHand, 0.0F, 0.0F, 0.0F);
    this.pTail = new ModelRenderer(this, "pTail");
    // x -2 is just inside the torso's x face at -2.5. The tail box reaches 10 units further toward
    // -x from this pivot.
    this.pTail.func_78793_a(-2.0F, 0.0F, 0.0F);
    setRotation(this.pTail, 0.0F, 0.0F, 0.0F);
    this.pTail.field_78809_i = true;
    this.Tail = new ModelRenderer(this, 42, 30);
    this.Tail.func_78789_a(-10.0F, -0.5F, -0.5F, 10, 1, 1);
    this.Tail.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Tail.func_78787_b(64, 32);
    this.Tail.field_78809_i = true;
    setRotation(this.Tail, 0.0F, 0.0F, 0.0F);
    this.pNeck = new ModelRenderer(this, "pNeck");
    this.pNeck.func_78793_a(0.0F, -9.0F, 0.0F);
    setRotation(this.pNeck, 0.0F, 0.0F, 0.0F);
    this.pNeck.field_78809_i = true;
    this.pHead = new ModelRenderer(this, "pHead");
    // The neck box spans y -3..0 above pNeck. pHead at y -1 puts the head pivot on the neck, and
    // the Head box then rises 7 units from there.
    this.pHead.func_78793_a(0.0F, -1.0F, 0.0F);
    setRotation(this.pHead, 0.0F, 0.0F, 0.0F);
    this.pHead.field_78809_i = true;
    this.Head = new ModelRenderer(this, 0, 17);
    this.Head.func_78789_a(-3.0F, -7.0F, -4.0F, 6, 7, 8);
    this.Head.func_78793_a(0.0F, 0.5F, 0.0F);
    this.Head.func_78787_b(64, 32);
    this.Head.field_78809_i = true;
    setRotation(this.Head, 0.0F, 0.0F, 0.0F);
    this.Mouth = new ModelRenderer(this, 17, 8);
    this.Mouth.func_78789_a(0.0F, -1.0F, -3.0F, 2, 3, 6);
    this.Mouth.func_78793_a(2.0F, -0.5F, 0.0F);
    this.Mouth.func_78787_b(64, 32);
    this.Mouth.field_78809_i = true;
    setRotation(this.Mouth, 0.0F, 0.0F, 0.0F);
    this.pLeftEar = new ModelRenderer(this, "pLeftEar");
    // The Head box spans z -4..4, so joints at z ±4 and y -5 place the ears on the head's two side
    // faces.
    this.pLeftEar.func_78793_a(0.0F, -5.0F, 4.0F);
    setRotation(this.pLeftEar, 0.0F, 0.0F, 0.0F);
    this.pLeftEar.field_78809_i = false;
    this.LeftEar = new ModelRenderer(this, 10, 0);
    this.LeftEar.func_78789_a(-0.5F, -1.0F, 0.0F, 1, 3, 2);
    this.LeftEar.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftEar.func_78787_b(64, 32);
    this.LeftEar.field_78809_i = true;
    setRotation(this.LeftEar, 0.0F, 0.0F, 0.0F);
    this.pRightEar = new ModelRenderer(this, "pRightEar");
    this.pRightEar.func_78793_a(0.0F, -5.0F, -4.0F);
    setRotation(this.pRightEar, 0.0F, 0.0F, 0.0F);
    this.pRightEar.field_78809_i = true;
    this.RightEar = new ModelRenderer(this, 10, 0);
    this.RightEar.func_78789_a(-0.5F, -1.0F, -2.0F, 1, 3, 2);
    this.RightEar.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightEar.func_78787_b(64, 32);
    this.RightEar.field_78809_i = true;
    setRotation(this.RightEar, 0.0F, 0.0F, 0.0F);
    this.neck = new ModelRenderer(this, 18, 0);
    this.neck.func_78789_a(-0.5F, -3.0F, -1.0F, 1, 3, 2);
    this.neck.func_78793_a(0.0F, 0.0F, 0.0F);
    this.neck.func_78787_b(64, 32);
    this.neck.field_78809_i = true;
    setRotation(this.neck, 0.0F, 0.0F, 0.0F);
    
    // The links below form the tree that func_78088_a draws. A joint's rotation carries to every part
    // under it, so body motion moves all limbs, the neck and the tail.
    this.pBase.func_78792_a(this.pTronco);
    this.pTronco.func_78792_a(this.Tronco);
    this.pTronco.func_78792_a(this.pLeftLegBase);
    this.pTronco.func_78792_a(this.pRightLegBase);
    this.pTronco.func_78792_a(this.pLeftArmBase);
    this.pTronco.func_78792_a(this.pRightArmBase);
    this.pTronco.func_78792_a(this.pNeck);
    this.pTronco.func_78792_a(this.pTail);
    this.pLeftLegBase.func_78792_a(this.LeftLegBase);
    this.LeftLegBase.func_78792_a(this.pLeftLeg);
    this.pLeftLeg.func_78792_a(this.LeftLeg);
    this.LeftLeg.func_78792_a(this.pLeftFoot);
    this.pLeftFoot.func_78792_a(this.LeftFoot);
    this.pRightLegBase.func_78792_a(this.RightLegBase);
    this.RightLegBase.func_78792_a(this.pRightLeg);
    this.pRightLeg.func_78792_a(this.RightLeg);
    this.RightLeg.func_78792_a(this.pRightFoot);
    this.pRightFoot.func_78792_a(this.RightFoot);
    this.pNeck.func_78792_a(this.neck);
    this.pNeck.func_78792_a(this.pHead);
    this.pHead.func_78792_a(this.Head);
    this.pHead.func_78792_a(this.Mouth);
    this.pHead.func_78792_a(this.pLeftEar);
    this.pHead.func_78792_a(this.pRightEar);
    this.pLeftEar.func_78792_a(this.LeftEar);
    this.pRightEar.func_78792_a(this.RightEar);
    this.pTail.func_78792_a(this.Tail);
    this.pLeftArmBase.func_78792_a(this.LeftArmBase);
    this.LeftArmBase.func_78792_a(this.pLeftArm);
    this.pLeftArm.func_78792_a(this.LeftArm);
    this.LeftArm.func_78792_a(this.pLeftHand);
    this.pLeftHand.func_78792_a(this.LeftHand);
    this.pRightArmBase.func_78792_a(this.RightArmBase);
    this.RightArmBase.func_78792_a(this.pRightArm);
    this.pRightArm.func_78792_a(this.RightArm);
    this.RightArm.func_78792_a(this.pRightHand);
    this.pRightHand.func_78792_a(this.RightHand);
  }
  
  /**
   * Angles must be set before drawing. If the two calls were swapped, each frame would be drawn
   * with the previous frame's pose.
   */
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Argument mapping: limbSwing becomes time, limbSwingAmount becomes walkSpeed, ageInTicks
    // becomes tail, netHeadYaw becomes rotationYaw and headPitch becomes rotationPitch.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    
    // Only the root is drawn. Every other part is reached through the links made in the
    // constructor, so a part left unlinked would not appear.
    this.pBase.func_78785_a(scale);
  }
  
  /**
   * Writes the x, y and z angles in radians. func_78087_a writes the same three fields directly,
   * naming them field_78795_f, field_78796_g and field_78808_h.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  

  /**
   * The caller's entity must be an EntityLWMonkey, because both the ground check and the running
   * check cast to it. Each branch writes only some joint fields, and any field a branch skips
   * keeps the value from the previous call. For example, the airborne branch never touches
   * field_78797_d or the leg base x angles, so those keep their last sitting or walking values.
   */
  public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
  {
    super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
    
    // Head look angles arrive in degrees. A pitch of 30 gives 30 / 57.295776 ≈ 0.524 rad.
    this.pNeck.field_78795_f = (rotationPitch / this.degreesPerRadian);
    this.pNeck.field_78796_g = (rotationYaw / this.degreesPerRadian);
    // Both tail angles are reset before the += and -= below. Without this reset, the sway would
    // add up across frames and the tail would drift.
    this.pTail.field_78808_h = 0.43633235F;
    this.pTail.field_78796_g = 0.0F;
    // The sway is ±0.125 rad, with a period of 2π / 0.05 ≈ 126 of tail. At tail 0, cos is 1, so z
    // becomes 0.436 + 0.125 = 0.561 and y becomes -0.125.
    this.pTail.field_78808_h += MathHelper.func_76134_b(tail * 0.05F) / 8.0F;
    this.pTail.field_78796_g -= MathHelper.func_76134_b(tail * 0.05F) / 8.0F;
    
    // Walk cycle swings, each a quarter period apart
    float swingPhase0 = -(MathHelper.func_76134_b(time * 0.6662F * 2.0F + 0.0F) * 0.4F) * walkSpeed;
    // cos(x + π) = -cos x, so this is always -swingPhase0; likewise swingPhaseThreeHalfPi is always
    // -swingPhaseHalfPi. All four swings stay within ±0.4 * walkSpeed rad, advancing 1.3324 rad
    // per unit of time.
    float swingPhasePi = -(MathHelper.func_76134_b(time * 0.6662F * 2.0F + 3.1415927F) * 0.4F) * walkSpeed;
    float swingPhaseHalfPi = -(MathHelper.func_76134_b(time * 0.6662F * 2.0F + 1.5707964F) * 0.4F) * walkSpeed;
    float swingPhaseThreeHalfPi = -(MathHelper.func_76134_b(time * 0.6662F * 2.0F + 4.712389F) * 0.4F) * walkSpeed;
    

    // Branches are checked in order: airborne first, then still, then moving. A body on the ground
    // with walkSpeed 0.005 counts as still, and one in the air counts as airborne at any speed.
    if (!((EntityLWMonkey)entity).isOnGround())
    {
      // The base angles here are -25° for the neck and 15° for the torso. With walkSpeed 0 every
      // swing term is zero, so the airborne pose is then fixed.
      this.pNeck.field_78808_h = -0.43633235F;
      this.pTronco.field_78808_h = (0.2617994F + swingPhase0);
      // The legs use double the swing amplitude, up to ±0.8 * walkSpeed rad. The left leg follows
      // swingPhaseHalfPi and the right follows swingPhaseThreeHalfPi, so they move in opposite
      // directions.
      this.pLeftLegBase.field_78808_h = (-2.7052605F - swingPhaseHalfPi * 2.0F);
      this.pLeftLeg.field_78808_h = 1.5707964F;
      this.pLeftFoot.field_78808_h = -0.5235988F;
      this.pLeftFoot.field_78795_f = 0.0F;
      this.pRightLegBase.field_78808_h = (-2.7052605F - swingPhaseThreeHalfPi * 2.0F);
      this.pRightLeg.field_78808_h = 2.0943952F;
      this.pRightFoot.field_78808_h = -0.8726647F;
      this.pRightFoot.field_78795_f = 0.0F;
      // The left arm follows swingPhase0 and the right arm follows swingPhaseThreeHalfPi, so the
      // two arms are a quarter cycle apart.
      this.pLeftArmBase.field_78808_h = (-2.268928F + swingPhase0);
      this.pLeftArm.field_78808_h = (-0.8726647F + swingPhase0);
      this.pLeftHand.field_78808_h = 1.0471976F;
      this.pRightArmBase.field_78808_h = (-1.5707964F + swingPhaseThreeHalfPi);
      this.pRightArm.field_78808_h = (-1.2217306F + swingPhaseThreeHalfPi);
      this.pRightHand.field_78808_h = 1.0471976F;
    }
    else if (walkSpeed < 0.01F)
    {
      // Integer division makes this -1, 0 or 1 radian. pTail y lies within ±0.125, so times 100 it
      // truncates to -12..12, and only |cos| ≥ 0.96 reaches ±12 and gives ±1. This must follow
      // the tail reset above, which sets pTail y for this frame.
      this.pNeck.field_78808_h = ((int)(this.pTail.field_78796_g * 100.0F) / 12);
      // This overwrites the pitch set from rotationPitch above, so while sitting the head follows the tail
      // sway, not the look direction.
      this.pNeck.field_78795_f = (this.pTail.field_78796_g * 2.0F);
      // The sitting pose sets field_78797_d to 10. The moving branch sets it to 1.5 plus a bob,
      // and the airborne branch leaves it unchanged.
      this.pTronco.field_78797_d = 10.0F;
      this.pTronco.field_78808_h = 0.08726647F;
      // These are all fixed angles with no swing. Legs fold to -155° and 140°, and the x angles of
      // 20° and 10° spread the two sides apart.
      this.pLeftLegBase.field_78808_h = -2.7052605F;
      this.pLeftLeg.field_78808_h = 2.4434612F;
      this.pRightLegBase.field_78808_h = -2.7052605F;
      this.pRightLeg.field_78808_h = 2.4434612F;
      this.pLeftLegBase.field_78795_f = 0.34906587F;
      this.pRightLegBase.field_78795_f = -0.34906587F;
      this.pLeftFoot.field_78795_f = 0.17453294F;
      this.pRightFoot.field_78795_f = -0.34906587F;
      this.pLeftArmBase.field_78795_f = -0.17453294F;
      this.pRightArmBase.field_78795_f = 0.34906587F;
      this.pLeftArmBase.field_78808_h = -0.6108653F;
      this.pRightArmBase.field_78808_h = -0.6108653F;
      this.pLeftArm.field_78808_h = -0.2617994F;
      this.pRightArm.field_78808_h = -0.2617994F;
      this.pLeftHand.field_78808_h = 0.69813174F;
      this.pRightHand.field_78808_h = 0.69813174F;
    }
    else
    {
      // Running doubles the scale of every term below that uses runningValue. The torso z angle
      // uses swingPhase0 alone, so it does not change.
      int runningValue = ((EntityLWMonkey)entity).isRunningOut() ? 4 : 2;
      

      // The neck starts at -45°. The swing term is swingPhase0 while walking (4 / 2 = 2 is halved
      // back to 1) and twice that while running.
      this.pNeck.field_78808_h = (-0.7853982F + swingPhase0 * runningValue / 2.0F);
      this.pTronco.field_78808_h = (1.308997F + swingPhase0 / 1.0F);
      // The bob amplitude is 0.4 * walkSpeed * 3 * runningValue. At walkSpeed 1 that is ±2.4 while
      // walking and ±4.8 while running, around 1.5.
      this.pTronco.field_78797_d = (1.5F + swingPhaseHalfPi * 3.0F * runningValue);
      // Example with walkSpeed 1, time 0 and walking: swingPhase0 is -0.4. The left base is -1.833
      // - 1.6 = -3.433 and the right base, using swingPhasePi = 0.4, is -0.233. The lower legs
      // come out at 1.447 and 0.647, so the legs swing opposite each other.
      this.pLeftLegBase.field_78808_h = (-1.8325958F + swingPhase0 * (runningValue + runningValue));
      this.pLeftLegBase.field_78795_f = 0.0F;
      this.pLeftLeg.field_78808_h = (1.0471976F - swingPhase0);
      this.pLeftFoot.field_78808_h = -0.43633235F;
      this.pLeftFoot.field_78795_f = 0.0F;
      this.pRightLegBase.field_78808_h = (-1.8325958F + swingPhasePi * (runningValue + runningValue));
      this.pRightLegBase.field_78795_f = 0.0F;
      this.pRightLeg.field_78808_h = (1.0471976F - swingPhasePi);
      this.pRightFoot.field_78808_h = -0.43633235F;
      this.pRightFoot.field_78795_f = 0.0F;
      // The arms use swingPhaseThreeHalfPi and swingPhaseHalfPi, a quarter cycle off the legs. At
      // time 0 both terms are near zero, so the arms sit at their base angles of -70° and -60°.
      // The forearm terms are divided by 3 to give a smaller swing.
      this.pLeftArmBase.field_78808_h = (-1.2217306F - swingPhaseThreeHalfPi * runningValue);
      this.pLeftArmBase.field_78795_f = 0.0F;
      this.pLeftArm.field_78808_h = (-0.95993114F - swingPhaseThreeHalfPi * runningValue / 3.0F);
      this.pRightArmBase.field_78808_h = (-1.0471976F - swingPhaseHalfPi * runningValue);
      this.pRightArmBase.field_78795_f = 0.0F;
      this.pRightArm.field_78808_h = (-1.134464F - swingPhaseHalfPi * runningValue / 3.0F);
    }
  }
}
