/*
 * Builds and animates a textured box model of a fish-like creature for the client renderer. The
 * constructor creates the parts, sizes each against a 256 by 128 texture, and links them into one
 * tree rooted at base: body, head, eyes, a chain of three tail segments ending in fins, an antenna
 * with a bulb, and two toothed jaw plates. For each draw, func_78088_a first calls func_78087_a to
 * write rotation angles into the pivot parts, then renders base, which draws the whole tree in
 * that pose. The entity passed in must be an EntityAngerFish, whose dying angle rolls the model
 * and changes the tail swing.
 */
package alvaren.models;

import alvaren.entities.EntityAngerFish;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Parts keep their angles between frames; func_78087_a rewrites the animated angles on every call,
 * so only angles it never touches keep the zeros set in the constructor.
 */
public class ModelAngerFish
extends ModelBase
{
	/**
	 * base carries no box and only supplies the shared origin and the whole-model pitch, yaw and
	 * roll; the other four here are plain boxes hung directly on it.
	 */
	public ModelRenderer base;
	public ModelRenderer head;
	public ModelRenderer eyeL;
	public ModelRenderer eyeR;
	public ModelRenderer body;
	
	/**
	 * Tail chain: parts created with a name and only a rotation point (bodyj, cauda1j, cauda2j,
	 * cauda3j) are the animated pivots, while bodyf, cauda1f, cauda2f and cauda3f carry no box and
	 * only hold the segment and pivot below them; the fin boxes hang from the last one.
	 */
	public ModelRenderer bodyf;
	public ModelRenderer bodyj;
	public ModelRenderer cauda1;
	public ModelRenderer cauda1j;
	public ModelRenderer cauda1f;
	public ModelRenderer cauda2;
	public ModelRenderer cauda2j;
	public ModelRenderer cauda2f;
	public ModelRenderer cauda3;
	public ModelRenderer cauda3j;
	public ModelRenderer cauda3f;
	public ModelRenderer nadadeiraU;
	public ModelRenderer nadadeiraM;
	public ModelRenderer nadadeiraD;
	public ModelRenderer nadadeiraBskin1;
	public ModelRenderer nadadeiraBskin2;
	
	/**
	 * Antenna chain: bodyantennaj pivots on top of the body, bodyantennaf holds the stalk plus a
	 * second pivot at the stalk's tip, and bulb sits on that second pivot.
	 */
	public ModelRenderer bodyantennaj;
	public ModelRenderer antennaBase;
	public ModelRenderer antennaBasej;
	public ModelRenderer bulb;
	public ModelRenderer bodyantennaf;
	
	/**
	 * Lower jaw: mouthDj is the pivot angled in func_78087_a, and mouthDf holds the plate and its
	 * thirteen teeth so they all turn together.
	 */
	public ModelRenderer mouthDf;
	public ModelRenderer mouthDj;
	public ModelRenderer mouthD;
	public ModelRenderer toothL;
	public ModelRenderer toothR;
	public ModelRenderer toothfl;
	public ModelRenderer toothfr;
	public ModelRenderer toothC;
	public ModelRenderer toothr1;
	public ModelRenderer toothr2;
	public ModelRenderer toothr3;
	public ModelRenderer toothr4;
	public ModelRenderer toothl1;
	public ModelRenderer toothl2;
	public ModelRenderer toothl3;
	public ModelRenderer toothl4;
	
	/**
	 * Upper jaw, laid out like the lower one but with its tooth boxes reaching toward negative z
	 * instead of positive z.
	 */
	public ModelRenderer mouthUf;
	public ModelRenderer mouthUj;
	public ModelRenderer mouthU;
	public ModelRenderer toothUL;
	public ModelRenderer toothUR;
	public ModelRenderer toothUfl;
	public ModelRenderer toothUfr;
	public ModelRenderer toothUC;
	public ModelRenderer toothUr1;
	public ModelRenderer toothUr2;
	public ModelRenderer toothUr3;
	public ModelRenderer toothUr4;
	public ModelRenderer toothUl1;
	public ModelRenderer toothUl2;
	public ModelRenderer toothUl3;
	public ModelRenderer toothUl4;
    
	/**
	 * Every part must end up below base through the func_78792_a calls at the end of the
	 * constructor, because base is the only part rendered directly; a part left unattached is
	 * never drawn.
	 */
	public ModelAngerFish() {
		// Each part also gets 256 by 128 through func_78787_b, so its texture offset maps onto the
		// same sheet as the model's.
		field_78090_t = 256;
	    field_78089_u = 128;
	    
	    // The rotation point (0, 13, 5) is the origin all child positions are measured from, and
	    // the angles written to base in func_78087_a turn the whole model about it.
	    base = new ModelRenderer(this, 0, 0);
	    base.func_78793_a(0F, 13F, 5F);
	    
	    // These nodes have no box and no offset; each sits under a pivot and only carries
	    // children, so those children inherit the pivot's rotation.
	    bodyf = new ModelRenderer(this, 0, 0);
	    cauda1f = new ModelRenderer(this, 0, 0);
	    cauda2f = new ModelRenderer(this, 0, 0);
	    cauda3f = new ModelRenderer(this, 0, 0);
	    bodyantennaf = new ModelRenderer(this, 0, 0);
	    mouthDf = new ModelRenderer(this, 0, 0);
	    mouthUf = new ModelRenderer(this, 0, 0);
	    
	    // The head plate is 13 by 12 by 2; at z -19 with depth -1 to 1 it spans z -20 to -18,
	    // directly in front of the body's front face at z -18.
	    head = new ModelRenderer(this, 34, 0);
	    head.func_78789_a(-6.5F, -6F, -1F, 13, 12, 2);
	    head.func_78793_a(0F, 0F, -19F);
	    head.func_78787_b(256, 128);
	    head.field_78809_i = true;
	    setRotation(head, 0F, 0F, 0F);
	    // The eyes sit at x 7 and -7, y -6, and their boxes run from z -20 to -17, so they stick
	    // out forward beside the head plate.
	    eyeL = new ModelRenderer(this, 0, 12);
	    eyeL.func_78789_a(-1F, -1F, -3F, 2, 2, 3);
	    eyeL.func_78793_a(7F, -6F, -17F);
	    eyeL.func_78787_b(256, 128);
	    eyeL.field_78809_i = true;
	    setRotation(eyeL, 0F, 0F, 0F);
	    eyeR = new ModelRenderer(this, 0, 12);
	    eyeR.func_78789_a(-1.5F, -1.5F, -3F, 3, 3, 3);
	    eyeR.func_78793_a(-7F, -6F, -17F);
	    eyeR.func_78787_b(256, 128);
	    eyeR.field_78809_i = true;
	    setRotation(eyeR, 0F, 0F, 0F);
	    // An 18-unit cube centred on x and y with z from -18 to 0, so its back face lies at z 0
	    // where bodyj, and with it the tail, is hinged.
	    body = new ModelRenderer(this, 76, 0);
	    body.func_78789_a(-9F, -9F, -18F, 18, 18, 18);
	    body.func_78793_a(0F, 0F, 0F);
	    body.func_78787_b(256, 128);
	    body.field_78809_i = true;
	    setRotation(body, 0F, 0F, 0F);
	    
	    bodyj = new ModelRenderer(this, "bodyj");
	    bodyj.func_78793_a(0F, 0F, 0F);
	    setRotation(bodyj, 0F, 0F, 0F);
	    bodyj.field_78809_i = true;
	    // Each tail segment box starts at z 0 and extends backward; the following pivot is placed
	    // at that segment's depth (8, then 4, then 4), so the next segment hinges on the rear face
	    // of the one before it.
	    cauda1 = new ModelRenderer(this, 152, 0);
	    cauda1.func_78789_a(-6F, -6F, 0F, 12, 12, 8);
	    cauda1.func_78793_a(0F, 0F, 0F);
	    cauda1.func_78787_b(256, 128);
	    cauda1.field_78809_i = true;
	    setRotation(cauda1, 0F, 0F, 0F);
	    
	    cauda1j = new ModelRenderer(this, "cauda1j");
	    cauda1j.func_78793_a(0F, 0F, 8F);
	    setRotation(cauda1j, 0F, 0F, 0F);
	    cauda1j.field_78809_i = true;
	    cauda2 = new ModelRenderer(this, 152, 0);
	    cauda2.func_78789_a(-4F, -4F, 0F, 8, 8, 4);
	    cauda2.func_78793_a(0F, 0F, 0F);
	    cauda2.func_78787_b(256, 128);
	    cauda2.field_78809_i = true;
	    setRotation(cauda2, 0F, 0F, 0F);
	    
	    cauda2j = new ModelRenderer(this, "cauda2j");
	    cauda2j.func_78793_a(0F, 0F, 4F);
	    setRotation(cauda2j, 0F, 0F, 0F);
	    cauda2j.field_78809_i = true;
	    cauda3 = new ModelRenderer(this, 196, 0);
	    cauda3.func_78789_a(-2F, -2F, 0F, 4, 4, 4);
	    cauda3.func_78793_a(0F, 0F, 0F);
	    cauda3.func_78787_b(256, 128);
	    cauda3.field_78809_i = true;
	    setRotation(cauda3, 0F, 0F, 0F);
	    
	    cauda3j = new ModelRenderer(this, "cauda3j");
	    cauda3j.func_78793_a(0F, 0F, 4F);
	    setRotation(cauda3j, 0F, 0F, 0F);
	    cauda3j.field_78809_i = true;
	    // Three fin strips, each 12 long, at y -2, 0 and 2 on the last tail node; func_78087_a
	    // tilts the top one by 0.3 and the bottom one by -0.3 rad so they spread in opposite
	    // directions.
	    nadadeiraU = new ModelRenderer(this, 0, 25);
	    nadadeiraU.func_78789_a(-1.5F, -1F, 0F, 3, 1, 12);
	    nadadeiraU.func_78793_a(0F, -2F, 0F);
	    nadadeiraU.func_78787_b(256, 128);
	    nadadeiraU.field_78809_i = true;
	    setRotation(nadadeiraU, 0F, 0F, 0F);
	    nadadeiraM = new ModelRenderer(this, 0, 25);
	    nadadeiraM.func_78789_a(-1.5F, -0.5F, 0F, 3, 1, 12);
	    nadadeiraM.func_78793_a(0F, 0F, 0F);
	    nadadeiraM.func_78787_b(256, 128);
	    nadadeiraM.field_78809_i = true;
	    setRotation(nadadeiraM, 0F, 0F, 0F);
	    nadadeiraD = new ModelRenderer(this, 0, 25);
	    nadadeiraD.func_78789_a(-1.5F, 0F, 0F, 3, 1, 12);
	    nadadeiraD.func_78793_a(0F, 2F, 0F);
	    nadadeiraD.func_78787_b(256, 128);
	    nadadeiraD.field_78809_i = true;
	    setRotation(nadadeiraD, 0F, 0F, 0F);
	    // The first skin plate covers z 0 to 6; the second, placed at z 6, covers z 6 to 12 and is
	    // taller (10 against 6), matching the 12-unit length of the fin strips.
	    nadadeiraBskin1 = new ModelRenderer(this, 180, 23);
	    nadadeiraBskin1.func_78789_a(-0.5F, -3F, 0F, 1, 6, 6);
	    nadadeiraBskin1.func_78793_a(0F, 0F, 0F);
	    nadadeiraBskin1.func_78787_b(256, 128);
	    nadadeiraBskin1.field_78809_i = true;
	    setRotation(nadadeiraBskin1, 0F, 0F, 0F);
	    nadadeiraBskin2 = new ModelRenderer(this, 197, 9);
	    nadadeiraBskin2.func_78789_a(-0.5F, -5F, 0F, 1, 10, 6);
	    nadadeiraBskin2.func_78793_a(0F, 0F, 6F);
	    nadadeiraBskin2.func_78787_b(256, 128);
	    nadadeiraBskin2.field_78809_i = true;
	    setRotation(nadadeiraBskin2, 0F, 0F, 0F);
	    
	    
	    // y -9 is the body's top face and z -16 is 2 units behind its front face; func_78087_a
	    // rocks this pivot about x.
	    bodyantennaj = new ModelRenderer(this, "bodyantennaj");
	    bodyantennaj.func_78793_a(0F, -9F, -16F);
	    setRotation(bodyantennaj, 0F, 0F, 0F);
	    bodyantennaj.field_78809_i = true;
	    // The stalk runs from y -17 to 0, upward from its pivot; antennaBasej at y -17 puts the
	    // bulb's pivot at the stalk's tip, and the bulb box is centred on that point.
	    antennaBase = new ModelRenderer(this, 0, 47);
	    antennaBase.func_78789_a(-0.5F, -17F, -0.5F, 1, 17, 1);
	    antennaBase.func_78793_a(0F, 0F, 0F);
	    antennaBase.func_78787_b(256, 128);
	    antennaBase.field_78809_i = true;
	    setRotation(antennaBase, 0F, 0F, 0F);
	    
	    antennaBasej = new ModelRenderer(this, "antennaBasej");
	    antennaBasej.func_78793_a(0F, -17F, 0F);
	    setRotation(antennaBasej, 0F, 0F, 0F);
	    antennaBasej.field_78809_i = true;
	    bulb = new ModelRenderer(this, 11, 42);
	    bulb.func_78789_a(-1.5F, -1.5F, -1.5F, 3, 3, 3);
	    bulb.func_78793_a(0F, 0F, 0F);
	    bulb.func_78787_b(256, 128);
	    bulb.field_78809_i = true;
	    setRotation(bulb, 0F, 0F, 0F);
	    
	    // Both jaw pivots share the point (0, 7, -19), so the two plates hinge on the same line
	    // and differ only in the x angle func_78087_a gives each.
	    mouthDj = new ModelRenderer(this, "mouthDj");
	    mouthDj.func_78793_a(0F, 7F, -19F);
	    setRotation(mouthDj, 0F, 0F, 0F);
	    mouthDj.field_78809_i = true;
	    mouthD = new ModelRenderer(this, "mouthD");
	    mouthD.func_78793_a(0F, 7F, -19F);
	    setRotation(mouthD, 0F, 0F, 0F);
	    mouthD.field_78809_i = true;
	    
	    
	    
	    // The jaw plate is 11 wide, 14 tall and 1 deep, rising from its pivot toward negative y;
	    // the upper plate uses the same box and texture offset.
	    mouthD = new ModelRenderer(this, 0, 21);
	    mouthD.func_78789_a(-5F, -14F, 0F, 11, 14, 1);
	    mouthD.func_78793_a(0F, 0F, 0F);
	    mouthD.func_78787_b(256, 128);
	    mouthD.field_78809_i = true;
	    setRotation(mouthD, 0F, 0F, 0F);
	    // Front-row teeth are spaced 2 apart at x -3.5, -1.5, 0.5, 2.5 and 4.5, centred on 0.5
	    // because the plate spans x -5 to 6; lengths 8, 6, 4, 6, 8 dip in the middle, and all
	    // start at z 1, just behind the 1-deep plate.
	    toothL = new ModelRenderer(this, 0, 0);
	    toothL.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 8);
	    toothL.func_78793_a(-3.5F, -13F, 1F);
	    toothL.func_78787_b(256, 128);
	    toothL.field_78809_i = true;
	    setRotation(toothL, 0F, 0F, 0F);
	    toothR = new ModelRenderer(this, 0, 0);
	    toothR.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 8);
	    toothR.func_78793_a(4.5F, -13F, 1F);
	    toothR.func_78787_b(256, 128);
	    toothR.field_78809_i = true;
	    setRotation(toothR, 0F, 0F, 0F);
	    toothfl = new ModelRenderer(this, 0, 0);
	    toothfl.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 6);
	    toothfl.func_78793_a(-1.5F, -13F, 1F);
	    toothfl.func_78787_b(256, 128);
	    toothfl.field_78809_i = true;
	    setRotation(toothfl, 0F, 0F, 0F);
	    toothfr = new ModelRenderer(this, 0, 0);
	    toothfr.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 6);
	    toothfr.func_78793_a(2.5F, -13F, 1F);
	    toothfr.func_78787_b(256, 128);
	    toothfr.field_78809_i = true;
	    setRotation(toothfr, 0F, 0F, 0F);
	    toothC = new ModelRenderer(this, 0, 0);
	    toothC.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 4);
	    toothC.func_78793_a(0.5F, -13F, 1F);
	    toothC.func_78787_b(256, 128);
	    toothC.field_78809_i = true;
	    setRotation(toothC, 0F, 0F, 0F);
	    // Side rows step from y -11 down to y -5, toward the pivot, with lengths shrinking 3, 2,
	    // 2, 1, mirrored at x ±4.5, ±5, ±4.5 and ±4.
	    toothr1 = new ModelRenderer(this, 0, 0);
	    toothr1.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 3);
	    toothr1.func_78793_a(4.5F, -11F, 1F);
	    toothr1.func_78787_b(256, 128);
	    toothr1.field_78809_i = true;
	    setRotation(toothr1, 0F, 0F, 0F);
	    toothr2 = new ModelRenderer(this, 0, 0);
	    toothr2.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 2);
	    toothr2.func_78793_a(5F, -9F, 1F);
	    toothr2.func_78787_b(256, 128);
	    toothr2.field_78809_i = true;
	    setRotation(toothr2, 0F, 0F, 0F);
	    toothr3 = new ModelRenderer(this, 0, 0);
	    toothr3.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 2);
	    toothr3.func_78793_a(4.5F, -7F, 1F);
	    toothr3.func_78787_b(256, 128);
	    toothr3.field_78809_i = true;
	    setRotation(toothr3, 0F, 0F, 0F);
	    toothr4 = new ModelRenderer(this, 0, 0);
	    toothr4.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 1);
	    toothr4.func_78793_a(4F, -5F, 1F);
	    toothr4.func_78787_b(256, 128);
	    toothr4.field_78809_i = true;
	    setRotation(toothr4, 0F, 0F, 0F);
	    toothl1 = new ModelRenderer(this, 0, 0);
	    toothl1.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 3);
	    toothl1.func_78793_a(-4.5F, -11F, 1F);
	    toothl1.func_78787_b(256, 128);
	    toothl1.field_78809_i = true;
	    setRotation(toothl1, 0F, 0F, 0F);
	    toothl2 = new ModelRenderer(this, 0, 0);
	    toothl2.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 2);
	    toothl2.func_78793_a(-5F, -9F, 1F);
	    toothl2.func_78787_b(256, 128);
	    toothl2.field_78809_i = true;
	    setRotation(toothl2, 0F, 0F, 0F);
	    toothl3 = new ModelRenderer(this, 0, 0);
	    toothl3.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 2);
	    toothl3.func_78793_a(-4.5F, -7F, 1F);
	    toothl3.func_78787_b(256, 128);
	    toothl3.field_78809_i = true;
	    setRotation(toothl3, 0F, 0F, 0F);
	    toothl4 = new ModelRenderer(this, 0, 0);
	    toothl4.func_78789_a(-0.5F, -0.5F, 0F, 1, 1, 1);
	    toothl4.func_78793_a(-4F, -5F, 1F);
	    toothl4.func_78787_b(256, 128);
	    toothl4.field_78809_i = true;
	    setRotation(toothl4, 0F, 0F, 0F);
	    
	    mouthUj = new ModelRenderer(this, "mouthUj");
	    mouthUj.func_78793_a(0F, 7F, -19F);
	    setRotation(mouthUj, 0F, 0F, 0F);
	    mouthUj.field_78809_i = true;
	    mouthU = new ModelRenderer(this, 0, 21);
	    mouthU.func_78789_a(-5F, -14F, 0F, 11, 14, 1);
	    mouthU.func_78793_a(0F, 0F, 0F);
	    mouthU.func_78787_b(256, 128);
	    mouthU.field_78809_i = true;
	    setRotation(mouthU, 0F, 0F, 0F);
	    
	    // Upper teeth start at z 0 and reach toward negative z (toothUR spans -6 to 0), the
	    // opposite way from the lower teeth; they keep the lower layout in x and y but are
	    // shorter, 6, 4, 2 in the front row.
	    toothUR = new ModelRenderer(this, 0, 0);
	    toothUR.func_78789_a(-0.5F, -0.5F, -6F, 1, 1, 6);
	    toothUR.func_78793_a(4.5F, -13F, 0F);
	    toothUR.func_78787_b(256, 128);
	    toothUR.field_78809_i = true;
	    setRotation(toothUR, 0F, 0F, 0F);
	    
	    toothUfr = new ModelRenderer(this, 0, 0);
	    toothUfr.func_78789_a(-0.5F, -0.5F, -4F, 1, 1, 4);
	    toothUfr.func_78793_a(2.5F, -13F, 0F);
	    toothUfr.func_78787_b(256, 128);
	    toothUfr.field_78809_i = true;
	    setRotation(toothUfr, 0F, 0F, 0F);
	    
	    toothUC = new ModelRenderer(this, 0, 0);
	    toothUC.func_78789_a(-0.5F, -0.5F, -2F, 1, 1, 2);
	    toothUC.func_78793_a(0.5F, -13F, 0F);
	    toothUC.func_78787_b(256, 128);
	    toothUC.field_78809_i = true;
	    setRotation(toothUC, 0F, 0F, 0F);
	    
	    toothUfl = new ModelRenderer(this, 0, 0);
	    toothUfl.func_78789_a(-0.5F, -0.5F, -4F, 1, 1, 4);
	    toothUfl.func_78793_a(-1.5F, -13F, 0F);
	    toothUfl.func_78787_b(256, 128);
	    toothUfl.field_78809_i = true;
	    setRotation(toothUfl, 0F, 0F, 0F);
	    
	    toothUL = new ModelRenderer(this, 0, 0);
	    toothUL.func_78789_a(-0.5F, -0.5F, -6F, 1, 1, 6);
	    toothUL.func_78793_a(-3.5F, -13F, 0F);
	    toothUL.func_78787_b(256, 128);
	    toothUL.field_78809_i = true;
	    setRotation(toothUL, 0F, 0F, 0F);
	    
	    toothUr1 = new ModelRenderer(this, 0, 0);
	    toothUr1.func_78789_a(-0.5F, -0.5F, -3F, 1, 1, 3);
	    toothUr1.func_78793_a(4.5F, -11F, 0F);
	    toothUr1.func_78787_b(256, 128);
	    toothUr1.field_78809_i = true;
	    setRotation(toothUr1, 0F, 0F, 0F);
	    
	    toothUr2 = new ModelRenderer(this, 0, 0);
	    toothUr2.func_78789_a(-0.5F, -0.5F, -2F, 1, 1, 2);
	    toothUr2.func_78793_a(5F, -9F, 0F);
	    toothUr2.func_78787_b(256, 128);
	    toothUr2.field_78809_i = true;
	    setRotation(toothUr2, 0F, 0F, 0F);
	    
	    toothUr3 = new ModelRenderer(this, 0, 0);
	    toothUr3.func_78789_a(-0.5F, -0.5F, -2F, 1, 1, 2);
	    toothUr3.func_78793_a(4.5F, -7F, 0F);
	    toothUr3.func_78787_b(256, 128);
	    toothUr3.field_78809_i = true;
	    setRotation(toothUr3, 0F, 0F, 0F);
	    
	    toothUr4 = new ModelRenderer(this, 0, 0);
	    toothUr4.func_78789_a(-0.5F, -0.5F, -1F, 1, 1, 1);
	    toothUr4.func_78793_a(4F, -5F, 0F);
	    toothUr4.func_78787_b(256, 128);
	    toothUr4.field_78809_i = true;
	    setRotation(toothUr4, 0F, 0F, 0F);
	    
	    toothUl1 = new ModelRenderer(this, 0, 0);
	    toothUl1.func_78789_a(-0.5F, -0.5F, -3F, 1, 1, 3);
	    toothUl1.func_78793_a(-4.5F, -11F, 0F);
	    toothUl1.func_78787_b(256, 128);
	    toothUl1.field_78809_i = true;
	    setRotation(toothUl1, 0F, 0F, 0F);
	    
	    toothUl2 = new ModelRenderer(this, 0, 0);
	    toothUl2.func_78789_a(-0.5F, -0.5F, -2F, 1, 1, 2);
	    toothUl2.func_78793_a(-5F, -9F, 0F);
	    toothUl2.func_78787_b(256, 128);
	    toothUl2.field_78809_i = true;
	    setRotation(toothUl2, 0F, 0F, 0F);
	    
	    toothUl3 = new ModelRenderer(this, 0, 0);
	    toothUl3.func_78789_a(-0.5F, -0.5F, -2F, 1, 1, 2);
	    toothUl3.func_78793_a(-4.5F, -7F, 0F);
	    toothUl3.func_78787_b(256, 128);
	    toothUl3.field_78809_i = true;
	    setRotation(toothUl3, 0F, 0F, 0F);
	    
	    toothUl4 = new ModelRenderer(this, 0, 0);
	    toothUl4.func_78789_a(-0.5F, -0.5F, -1F, 1, 1, 1);
	    toothUl4.func_78793_a(-4F, -5F, 0F);
	    toothUl4.func_78787_b(256, 128);
	    toothUl4.field_78809_i = true;
	    setRotation(toothUl4, 0F, 0F, 0F);
	    
	    
	    
	    
	    // Attaching makes rotations cascade: each child is drawn in its parent's transformed
	    // space, so turning a pivot also turns everything below it.
	    base.func_78792_a(body);
	    base.func_78792_a(head);
	    base.func_78792_a(bodyj);
	    
	    base.func_78792_a(bodyantennaj);
	    base.func_78792_a(mouthDj);
	    base.func_78792_a(mouthUj);
	    base.func_78792_a(eyeL);
	    base.func_78792_a(eyeR);
	    
	    // Pivot, node, segment and next pivot repeat three times, so the y angles of bodyj,
	    // cauda1j, cauda2j and cauda3j add up along the tail and the fins at the end receive the
	    // sum of all four.
	    bodyj.func_78792_a(bodyf);
	    
	    
	    bodyf.func_78792_a(cauda1);
	    bodyf.func_78792_a(cauda1j);
	    
	    cauda1j.func_78792_a(cauda1f);
	    
	    cauda1f.func_78792_a(cauda2);
	    cauda1f.func_78792_a(cauda2j);
	    
	    cauda2j.func_78792_a(cauda2f);
	    
	    cauda2f.func_78792_a(cauda3);
	    cauda2f.func_78792_a(cauda3j);
	    
	    cauda3j.func_78792_a(cauda3f);
	    
	    
	    // The fins and skin plates hang on the last node, so they follow every tail pivot above
	    // them.
	    cauda3f.func_78792_a(nadadeiraU);
	    cauda3f.func_78792_a(nadadeiraM);
	    cauda3f.func_78792_a(nadadeiraD);
	    cauda3f.func_78792_a(nadadeiraBskin1);
	    cauda3f.func_78792_a(nadadeiraBskin2);
	    
	    
	    // The bulb rides on the stalk's tip pivot, so it moves with the angle of bodyantennaj.
	    bodyantennaj.func_78792_a(bodyantennaf);
	    bodyantennaf.func_78792_a(antennaBase);
	    bodyantennaf.func_78792_a(antennaBasej);
	    
	    antennaBasej.func_78792_a(bulb);
	    
	    // Plate and teeth share one node under the jaw pivot, so a single angle on mouthDj moves
	    // the whole lower jaw.
	    mouthDj.func_78792_a(mouthDf);
	    mouthDf.func_78792_a(mouthD);
	    mouthDf.func_78792_a(toothL);
	    mouthDf.func_78792_a(toothR);
	    mouthDf.func_78792_a(toothfl);
	    mouthDf.func_78792_a(toothfr);
	    mouthDf.func_78792_a(toothC);
	    mouthDf.func_78792_a(toothl1);
	    mouthDf.func_78792_a(toothl2);
	    mouthDf.func_78792_a(toothl3);
	    mouthDf.func_78792_a(toothl4);
	    mouthDf.func_78792_a(toothr1);
	    mouthDf.func_78792_a(toothr2);
	    mouthDf.func_78792_a(toothr3);
	    mouthDf.func_78792_a(toothr4);
	    
	    mouthUj.func_78792_a(mouthUf);
	    mouthUf.func_78792_a(mouthU);
	    mouthUf.func_78792_a(toothUL);
	    mouthUf.func_78792_a(toothUR);
	    mouthUf.func_78792_a(toothUfl);
	    mouthUf.func_78792_a(toothUfr);
	    mouthUf.func_78792_a(toothUC);
	    mouthUf.func_78792_a(toothUl1);
	    mouthUf.func_78792_a(toothUl2);
	    mouthUf.func_78792_a(toothUl3);
	    mouthUf.func_78792_a(toothUl4);
	    mouthUf.func_78792_a(toothUr1);
	    mouthUf.func_78792_a(toothUr2);
	    mouthUf.func_78792_a(toothUr3);
	    mouthUf.func_78792_a(toothUr4);
	}

/**
 * Angles are computed before base is rendered so the tree is drawn in this frame's pose.
 */
@Override
public void func_78088_a(Entity entity, float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale)
{
    super.func_78088_a(entity, time, walkSpeed, tail, rotationYaw, rotationPitch, scale);
    func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
    // Rendering base draws it and all its descendants at the given scale.
    base.func_78785_a(scale);
}
/**
 * Writes one part's rotation angles, in radians, about x, y and z.
 */
private void setRotation(ModelRenderer model, float x, float y, float z)
{
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
}
/**
 * Casts entity to EntityAngerFish, so any other entity type makes it throw ClassCastException.
 */
@Override
public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
{
    super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
    // Dividing by 57.295776, which is 180/π, turns degree values into the radians the parts
    // expect.
    base.field_78795_f = rotationPitch / 57.295776F;
    base.field_78796_g = rotationYaw / 57.295776F;
    nadadeiraU.field_78795_f = 0.3F;
    nadadeiraD.field_78795_f = -0.3F;
    // walkSpeed 0 gives 15, 0.5 gives 10, and 1.5 or more gives 0 or below, which the next check
    // replaces with 1; since this value divides the swing, the tail swings wider as walkSpeed
    // grows.
    float flipperVelocity = 15F - (walkSpeed * 10F);
    // A nonzero dying angle also forces 1; the reset keeps the divisions below off zero and
    // negatives, since walkSpeed 1.5 would otherwise make cauda3j divide by 0.
    if (((EntityAngerFish)entity).getDyingAngle() != 0 | flipperVelocity <= 0.0F)
    {
        flipperVelocity = 1.0F;
    }
    // Each pivot swings by a sine of tail and the divisor sets its amplitude: with flipperVelocity
    // 15 bodyj peaks at 1/17, about 0.06 rad, and with 1 it peaks at 1/3, about 0.33 rad.
    bodyj.field_78796_g = MathHelper.func_76126_a((tail + 0F) * 0.31F) / (flipperVelocity + 2F);
    
    // The three tail pivots share the phase tail + 15, offset from bodyj by 15 × 0.31 = 4.65 rad,
    // and their divisors shrink (+2, +1, +0), so the tip swings most: at flipperVelocity 1,
    // cauda3j reaches 1 rad.
    cauda1j.field_78796_g = (MathHelper.func_76126_a((tail + 15F) * 0.31F) / (flipperVelocity + 2F)) ;
    cauda2j.field_78796_g = (MathHelper.func_76126_a((tail + 15F) * 0.31F) / (flipperVelocity + 1F)) ;
    cauda3j.field_78796_g = (MathHelper.func_76126_a((tail + 15F) * 0.31F) / (flipperVelocity)) ;
    // Jaw angles are constant each frame, 1 rad for the lower plate and 0.15 rad for the upper,
    // which holds the mouth at a fixed gap.
    mouthDj.field_78795_f = 1f;
    mouthUj.field_78795_f = 0.15f;
    // Reset to 0 each frame so the bulb carries only the stalk's rotation.
    antennaBasej.field_78795_f = 0; 
    // cos(tail × 0.05) + 0.3 ranges from -0.7 to 1.3 rad and repeats every 2π / 0.05, about 126
    // units of tail, a much slower rock than the tail swing.
    bodyantennaj.field_78795_f = MathHelper.func_76134_b(tail * 0.05F) + 0.3F;
    // The dying angle becomes the whole model's roll about z; at 0 the model stays level and the
    // tail swing follows walkSpeed.
    base.field_78808_h = ((EntityAngerFish)entity).getDyingAngle();
}
}
