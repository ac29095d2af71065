/*
 * Builds a client-side model of a six-legged ant from box parts and poses and draws it every
 * frame. The constructor makes each part and links them into one tree under base: the abdomen
 * chain hangs from Ass1, and the spine chain carries the head, antennae, stingers and all six
 * three-jointed legs. func_78088_a first calls func_78087_a, which hands off to animateModel. That
 * method resets every animated angle and then adds idle sway, rearing and walking from the
 * entity's state. It then draws the tree, and for ants with armor it draws the tree a second time
 * with the armor texture and an optional tint. Every entity passed in is cast to EntityAntBase, so
 * the model only works with ant entities.
 */
package alvaren.models;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.entities.baseEntities.EntityAntBase;
import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ModelGiantAnt extends ModelBase {
	/**
	 * Root of the part tree; it has no box of its own and only carries the abdomen and spine
	 * chains, so a single render call on it draws every part.
	 */
	ModelRenderer base;

	ModelRenderer Head;
	ModelRenderer HeadCrest;
	ModelRenderer RightBaseSting;
	ModelRenderer LeftSting;
	ModelRenderer LeftBaseSting;
	ModelRenderer RightSting;
	ModelRenderer AntennaBaseRight;
	ModelRenderer AntennaBaseLeft;
	ModelRenderer AntennaTopRight;
	ModelRenderer AntennaTopLeft;

	/**
	 * Spine parts run from Spine1 at the back, which hangs on base, to Spine4 at the front, which
	 * carries the head; each is a child of the one behind it, so bending a rear segment carries
	 * every segment, leg and head part in front of it.
	 */
	ModelRenderer Spine4;
	ModelRenderer Spine3;
	ModelRenderer Spine2;
	ModelRenderer Spine1;
	/**
	 * Abdomen parts form a chain from Ass1, which hangs on base, out to Ass4; each child's pivot
	 * sits at the far end of its parent's box, so tilting Ass1 raises or lowers the whole abdomen.
	 */
	ModelRenderer Ass1;
	ModelRenderer Ass2;
	ModelRenderer Ass3;
	ModelRenderer Ass4;

	/** Legs per side, numbered front to back; segments a to d run from hip to tip */
	ModelRenderer LegL1a;
	ModelRenderer LegL1b;
	ModelRenderer LegL1c;
	ModelRenderer LegL1d;
	ModelRenderer LegL2a;
	ModelRenderer LegL2b;
	ModelRenderer LegL2c;
	ModelRenderer LegL2d;
	ModelRenderer LegL3a;
	ModelRenderer LegL3b;
	ModelRenderer LegL3c;
	ModelRenderer LegL3d;
	ModelRenderer LegR1a;
	ModelRenderer LegR1b;
	ModelRenderer LegR1c;
	ModelRenderer LegR1d;
	ModelRenderer LegR2a;
	ModelRenderer LegR2b;
	ModelRenderer LegR2c;
	ModelRenderer LegR2d;
	ModelRenderer LegR3a;
	ModelRenderer LegR3b;
	ModelRenderer LegR3c;
	ModelRenderer LegR3d;

	/**
	 * Each part gets a texture offset, a box, a pivot relative to its parent and a mirror flag;
	 * the parent-child links are made only after every part exists, at the end of the constructor.
	 */
	public ModelGiantAnt() {
		// Texture sheet size of 256 by 128, which matches the size every part is given below, so
		// the texture offsets map onto the same sheet.
		this.field_78090_t = 256;
		this.field_78089_u = 128;

		base = new ModelRenderer(this, 0, 0);
		base.func_78793_a(0.0F, 0.0F, 0.0F);

		// Head
		Head = new ModelRenderer(this, 191, 0);
		Head.func_78789_a(-8.5F, -5F, -16F, 16, 10, 16);
		Head.func_78793_a(0F, 0F, -5F);
		Head.func_78787_b(256, 128);
		Head.field_78809_i = true;
		setRotation(Head, 0.1745329F, 0.0F, 0.0F);

		HeadCrest = new ModelRenderer(this, 105, 0);
		HeadCrest.func_78789_a(-5F, -1F, -12F, 10, 2, 12);
		HeadCrest.func_78793_a(0F, -6F, -2F);
		HeadCrest.func_78787_b(256, 128);
		HeadCrest.field_78809_i = true;
		setRotation(HeadCrest, 0F, 0F, 0F);

		RightBaseSting = new ModelRenderer(this, 190, 28);
		RightBaseSting.func_78789_a(-8F, -1F, -1F, 8, 3, 3);
		RightBaseSting.func_78793_a(-5F, 1.5F, -15F);
		RightBaseSting.func_78787_b(256, 128);
		RightBaseSting.field_78809_i = true;
		setRotation(RightBaseSting, 0F, -1.047198F, 0F);

		RightSting = new ModelRenderer(this, 212, 28);
		RightSting.func_78789_a(-8F, -1F, -1F, 8, 2, 2);
		RightSting.func_78793_a(-8F, 1F, 1F);
		RightSting.func_78787_b(256, 128);
		RightSting.field_78809_i = true;
		setRotation(RightSting, 0F, -1.047198F, 0F);

		LeftBaseSting = new ModelRenderer(this, 190, 28);
		LeftBaseSting.func_78789_a(-8F, -1F, -2F, 8, 3, 3);
		LeftBaseSting.func_78793_a(5F, 1F, -15F);
		LeftBaseSting.func_78787_b(256, 128);
		LeftBaseSting.field_78809_i = true;
		setRotation(LeftBaseSting, 0F, -2.094395F, 0F);

		LeftSting = new ModelRenderer(this, 212, 28);
		LeftSting.func_78789_a(-8F, -1F, -1F, 8, 2, 2);
		LeftSting.func_78793_a(-8F, 1F, 0F);
		LeftSting.func_78787_b(256, 128);
		LeftSting.field_78809_i = true;
		setRotation(LeftSting, 0F, 1.047198F, 0F);

		// Antennaes
		AntennaBaseRight = new ModelRenderer(this, 251, 28);
		// Antenna bases pivot on the head; each top segment is later made a child of its base, so
		// its pivot of 9 units along the base's axis is measured from the base's pivot.
		AntennaBaseRight.func_78789_a(0F, -10F, 0F, 1, 10, 1);
		AntennaBaseRight.func_78793_a(-5F, -4F, -13F);
		AntennaBaseRight.func_78787_b(256, 128);
		AntennaBaseRight.field_78809_i = true;
		setRotation(AntennaBaseRight, 0F, 0F, -1.38353F);
		
		AntennaBaseLeft = new ModelRenderer(this, 246, 28);
		AntennaBaseLeft.func_78789_a(0F, 0F, -1F, 1, 10, 1);
		AntennaBaseLeft.func_78793_a(5F, -4F, -13F);
		AntennaBaseLeft.func_78787_b(256, 128);
		AntennaBaseLeft.field_78809_i = true;
		setRotation(AntennaBaseLeft, -0.22F, 0F, -1.775516F);
		
		AntennaTopRight = new ModelRenderer(this, 251, 28);
		AntennaTopRight.func_78789_a(0F, 0F, 0F, 1, 20, 1);
		AntennaTopRight.func_78793_a(0F, -9F, 0F);
		AntennaTopRight.func_78787_b(256, 128);
		AntennaTopRight.field_78809_i = true;
		setRotation(AntennaTopRight, -2.181662F, -0.2617994F, -1.48353F);
		
		AntennaTopLeft = new ModelRenderer(this, 251, 28);
		AntennaTopLeft.func_78789_a(0F, 0F, 0F, 1, 20, 1);
		AntennaTopLeft.func_78793_a(0F, 9F, 0F);
		AntennaTopLeft.func_78787_b(256, 128);
		AntennaTopLeft.field_78809_i = true;
		setRotation(AntennaTopLeft, -0.9599311F, 0.2617994F, 0.48353F);

		// Torso
		Spine4 = new ModelRenderer(this, 180, 0);
		// Spine4 sits 9 units ahead of Spine3's pivot, which is the front face of Spine3's 9-deep
		// box.
		Spine4.func_78789_a(-4F, -2.5F, -5F, 8, 5, 5);
		Spine4.func_78793_a(0F, 0F, -9F);
		Spine4.func_78787_b(256, 128);
		Spine4.field_78809_i = true;
		setRotation(Spine4, 0F, 0F, 0F);

		Spine3 = new ModelRenderer(this, 150, 11);
		Spine3.func_78789_a(-5F, -3.5F, -9F, 10, 7, 9);
		Spine3.func_78793_a(0F, 0F, -5F);
		Spine3.func_78787_b(256, 128);
		Spine3.field_78809_i = true;
		setRotation(Spine3, 0F, 0F, 0F);

		Spine2 = new ModelRenderer(this, 180, 0);
		Spine2.func_78789_a(-4F, -2.5F, -5F, 8, 5, 5);
		Spine2.func_78793_a(0F, 0F, -5F);
		Spine2.func_78787_b(256, 128);
		Spine2.field_78809_i = true;
		setRotation(Spine2, 0F, 0F, 0F);

		Spine1 = new ModelRenderer(this, 161, 0);
		Spine1.func_78789_a(-2F, -1.5F, -0F, 4, 3, 5);
		Spine1.func_78793_a(0F, 0F, 8F);
		Spine1.func_78787_b(256, 128);
		Spine1.field_78809_i = true;
		setRotation(Spine1, 0F, 0F, 0F);

		// Abdomen
		Ass1 = new ModelRenderer(this, 40, 80);
		// Ass1 starts tilted by -0.4 radians, the same resting angle that animateModel restores
		// each frame.
		Ass1.func_78789_a(-4F, -4F, 0, 8, 8, 5);
		Ass1.func_78793_a(0F, -2F, 4F);
		Ass1.func_78787_b(256, 128);
		Ass1.field_78809_i = true;
		setRotation(Ass1, -0.4F, 0F, 0F);

		Ass2 = new ModelRenderer(this, 0, 78);
		Ass2.func_78789_a(-7F, -5F, 0F, 14, 10, 5);
		Ass2.func_78793_a(0F, 0F, 5F);
		Ass2.func_78787_b(256, 128);
		Ass2.field_78809_i = true;
		setRotation(Ass2, 0F, 0F, 0F);

		Ass3 = new ModelRenderer(this, 0, 94);
		Ass3.func_78789_a(-10F, -7F, 0F, 20, 14, 20);
		Ass3.func_78793_a(0F, 0F, 5F);
		Ass3.func_78787_b(256, 128);
		Ass3.field_78809_i = true;
		setRotation(Ass3, 0F, 0F, 0F);

		Ass4 = new ModelRenderer(this, 0, 78);
		Ass4.func_78789_a(-7F, -5F, 0F, 14, 10, 5);
		Ass4.func_78793_a(0F, 0F, 20F);
		Ass4.func_78787_b(256, 128);
		Ass4.field_78809_i = true;
		setRotation(Ass4, 0F, 0F, 0F);

		// Legs
		LegL1a = new ModelRenderer(this, 0, 96);
		// Each hip segment is 10 units tall and grows toward negative y from its pivot; the next
		// segment's pivot is placed at -10 so that it starts at the hip segment's far end.
		LegL1a.func_78789_a(-2F, -10F, -2F, 4, 10, 4);
		LegL1a.func_78793_a(4F, 0F, -2F);
		LegL1a.func_78787_b(256, 128);
		LegL1a.field_78809_i = true;
		setRotation(LegL1a, 0F, 0F, 0F);

		LegL1b = new ModelRenderer(this, 68, 90);
		LegL1b.func_78789_a(-1.5F, -20F, -1.5F, 3, 20, 3);
		// Segments b, c and d each pivot at their parent's far end (-10, then -20, then -20), so
		// the leg bends at three joints; the L legs pivot at x = 4 and the R legs at x = -4 on
		// their spine part.
		LegL1b.func_78793_a(0F, -10F, 0F);
		LegL1b.func_78787_b(256, 128);
		LegL1b.field_78809_i = true;
		setRotation(LegL1b, 0F, 0F, 0F);

		LegL1c = new ModelRenderer(this, 82, 106);
		LegL1c.func_78789_a(-1F, -20F, -1F, 2, 20, 2);
		LegL1c.func_78793_a(0F, -20F, 0F);
		LegL1c.func_78787_b(256, 128);
		LegL1c.field_78809_i = true;
		setRotation(LegL1c, 0F, 0F, 0F);

		LegL1d = new ModelRenderer(this, 82, 80);
		LegL1d.func_78789_a(-0.5F, -20F, -0.5F, 1, 20, 1);
		LegL1d.func_78793_a(0F, -20F, 0F);
		LegL1d.func_78787_b(256, 128);
		LegL1d.field_78809_i = true;
		setRotation(LegL1d, 0F, 0F, 0F);

		LegL2a = new ModelRenderer(this, 0, 96);
		LegL2a.func_78789_a(-2F, -10F, -2F, 4, 10, 4);
		LegL2a.func_78793_a(4F, 0F, -2F);
		LegL2a.func_78787_b(256, 128);
		LegL2a.field_78809_i = true;
		setRotation(LegL2a, 0F, 0F, 0F);

		LegL2b = new ModelRenderer(this, 68, 90);
		LegL2b.func_78789_a(-1.5F, -20F, -1.5F, 3, 20, 3);
		LegL2b.func_78793_a(0F, -10F, 0F);
		LegL2b.func_78787_b(256, 128);
		LegL2b.field_78809_i = true;
		setRotation(LegL2b, 0F, 0F, 0F);

		LegL2c = new ModelRenderer(this, 82, 106);
		LegL2c.func_78789_a(-1F, -20F, -1F, 2, 20, 2);
		LegL2c.func_78793_a(0F, -20F, 0F);
		LegL2c.func_78787_b(256, 128);
		LegL2c.field_78809_i = true;
		setRotation(LegL2c, 0F, 0F, 0F);

		LegL2d = new ModelRenderer(this, 82, 80);
		LegL2d.func_78789_a(-0.5F, -20F, -0.5F, 1, 20, 1);
		LegL2d.func_78793_a(0F, -20F, 0F);
		LegL2d.func_78787_b(256, 128);
		LegL2d.field_78809_i = true;
		setRotation(LegL2d, 0F, 0F, 0F);

		LegL3a = new ModelRenderer(this, 0, 96);
		LegL3a.func_78789_a(-2F, -10F, -2F, 4, 10, 4);
		LegL3a.func_78793_a(4F, 0F, -2F);
		LegL3a.func_78787_b(256, 128);
		LegL3a.field_78809_i = true;
		setRotation(LegL3a, 0F, 0F, 0F);

		LegL3b = new ModelRenderer(this, 68, 90);
		LegL3b.func_78789_a(-1.5F, -20F, -1.5F, 3, 20, 3);
		LegL3b.func_78793_a(0F, -10F, 0F);
		LegL3b.func_78787_b(256, 128);
		LegL3b.field_78809_i = true;
		setRotation(LegL3b, 0F, 0F, 0F);

		LegL3c = new ModelRenderer(this, 82, 106);
		LegL3c.func_78789_a(-1F, -20F, -1F, 2, 20, 2);
		LegL3c.func_78793_a(0F, -20F, 0F);
		LegL3c.func_78787_b(256, 128);
		LegL3c.field_78809_i = true;
		setRotation(LegL3c, 0F, 0F, 0F);

		LegL3d = new ModelRenderer(this, 82, 80);
		LegL3d.func_78789_a(-0.5F, -20F, -0.5F, 1, 20, 1);
		LegL3d.func_78793_a(0F, -20F, 0F);
		LegL3d.func_78787_b(256, 128);
		LegL3d.field_78809_i = true;
		setRotation(LegL3d, 0F, 0F, 0F);

		LegR1a = new ModelRenderer(this, 0, 96);
		LegR1a.func_78789_a(-2F, -10F, -2F, 4, 10, 4);
		LegR1a.func_78793_a(-4F, 0F, -2F);
		LegR1a.func_78787_b(256, 128);
		LegR1a.field_78809_i = true;
		setRotation(LegR1a, 0F, 0F, 0F);

		LegR1b = new ModelRenderer(this, 68, 90);
		LegR1b.func_78789_a(-1.5F, -20F, -1.5F, 3, 20, 3);
		LegR1b.func_78793_a(0F, -10F, 0F);
		LegR1b.func_78787_b(256, 128);
		LegR1b.field_78809_i = true;
		setRotation(LegR1b, 0F, 0F, 0F);

		LegR1c = new ModelRenderer(this, 82, 106);
		LegR1c.func_78789_a(-1F, -20F, -1F, 2, 20, 2);
		LegR1c.func_78793_a(0F, -20F, 0F);
		LegR1c.func_78787_b(256, 128);
		LegR1c.field_78809_i = true;
		setRotation(LegR1c, 0F, 0F, 0F);

		LegR1d = new ModelRenderer(this, 82, 80);
		LegR1d.func_78789_a(-0.5F, -20F, -0.5F, 1, 20, 1);
		LegR1d.func_78793_a(0F, -20F, 0F);
		LegR1d.func_78787_b(256, 128);
		LegR1d.field_78809_i = true;
		setRotation(LegR1d, 0F, 0F, 0F);

		LegR2a = new ModelRenderer(this, 0, 96);
		LegR2a.func_78789_a(-2F, -10F, -2F, 4, 10, 4);
		LegR2a.func_78793_a(-4F, 0F, -2F);
		LegR2a.func_78787_b(256, 128);
		LegR2a.field_78809_i = true;
		setRotation(LegR2a, 0F, 0F, 0F);

		LegR2b = new ModelRenderer(this, 68, 90);
		LegR2b.func_78789_a(-1.5F, -20F, -1.5F, 3, 20, 3);
		LegR2b.func_78793_a(0F, -10F, 0F);
		LegR2b.func_78787_b(256, 128);
		LegR2b.field_78809_i = true;
		setRotation(LegR2b, 0F, 0F, 0F);

		LegR2c = new ModelRenderer(this, 82, 106);
		LegR2c.func_78789_a(-1F, -20F, -1F, 2, 20, 2);
		LegR2c.func_78793_a(0F, -20F, 0F);
		LegR2c.func_78787_b(256, 128);
		LegR2c.field_78809_i = true;
		setRotation(LegR2c, 0F, 0F, 0F);

		LegR2d = new ModelRenderer(this, 82, 80);
		LegR2d.func_78789_a(-0.5F, -20F, -0.5F, 1, 20, 1);
		LegR2d.func_78793_a(0F, -20F, 0F);
		LegR2d.func_78787_b(256, 128);
		LegR2d.field_78809_i = true;
		setRotation(LegR2d, 0F, 0F, 0F);

		LegR3a = new ModelRenderer(this, 0, 96);
		LegR3a.func_78789_a(-2F, -10F, -2F, 4, 10, 4);
		LegR3a.func_78793_a(-4F, 0F, -2F);
		LegR3a.func_78787_b(256, 128);
		LegR3a.field_78809_i = true;
		setRotation(LegR3a, 0F, 0F, 0F);

		LegR3b = new ModelRenderer(this, 68, 90);
		LegR3b.func_78789_a(-1.5F, -20F, -1.5F, 3, 20, 3);
		LegR3b.func_78793_a(0F, -10F, 0F);
		LegR3b.func_78787_b(256, 128);
		LegR3b.field_78809_i = true;
		setRotation(LegR3b, 0F, 0F, 0F);

		LegR3c = new ModelRenderer(this, 82, 106);
		LegR3c.func_78789_a(-1F, -20F, -1F, 2, 20, 2);
		LegR3c.func_78793_a(0F, -20F, 0F);
		LegR3c.func_78787_b(256, 128);
		LegR3c.field_78809_i = true;
		setRotation(LegR3c, 0F, 0F, 0F);

		LegR3d = new ModelRenderer(this, 82, 80);
		LegR3d.func_78789_a(-0.5F, -20F, -0.5F, 1, 20, 1);
		LegR3d.func_78793_a(0F, -20F, 0F);
		LegR3d.func_78787_b(256, 128);
		LegR3d.field_78809_i = true;
		setRotation(LegR3d, 0F, 0F, 0F);

		// Stingers
		RightBaseSting.func_78792_a(RightSting);
		LeftBaseSting.func_78792_a(LeftSting);

		Head.func_78792_a(RightBaseSting);
		Head.func_78792_a(LeftBaseSting);
		

		AntennaBaseRight.func_78792_a(AntennaTopRight);
		AntennaBaseLeft.func_78792_a(AntennaTopLeft);
		Head.func_78792_a(AntennaBaseRight);
		Head.func_78792_a(AntennaBaseLeft);
		Head.func_78792_a(HeadCrest);

		// Legs
		LegL1c.func_78792_a(LegL1d);
		LegL1b.func_78792_a(LegL1c);
		LegL1a.func_78792_a(LegL1b);

		LegL2c.func_78792_a(LegL2d);
		LegL2b.func_78792_a(LegL2c);
		LegL2a.func_78792_a(LegL2b);

		LegL3c.func_78792_a(LegL3d);
		LegL3b.func_78792_a(LegL3c);
		LegL3a.func_78792_a(LegL3b);

		LegR1c.func_78792_a(LegR1d);
		LegR1b.func_78792_a(LegR1c);
		LegR1a.func_78792_a(LegR1b);

		LegR2c.func_78792_a(LegR2d);
		LegR2b.func_78792_a(LegR2c);
		LegR2a.func_78792_a(LegR2b);

		LegR3c.func_78792_a(LegR3d);
		LegR3b.func_78792_a(LegR3c);
		LegR3a.func_78792_a(LegR3b);
		
		// Each front-to-back pair of legs hangs on a different spine part (pair 1 on Spine4, pair
		// 2 on Spine3, pair 3 on Spine2), so rearing the spine lifts the front legs with it.
		Spine4.func_78792_a(Head);
		Spine3.func_78792_a(Spine4);
		Spine2.func_78792_a(Spine3);
		Spine1.func_78792_a(Spine2);

		Spine4.func_78792_a(LegL1a);
		Spine3.func_78792_a(LegL2a);
		Spine2.func_78792_a(LegL3a);
		
		Spine4.func_78792_a(LegR1a);
		Spine3.func_78792_a(LegR2a);
		Spine2.func_78792_a(LegR3a);

		// Abdomen
		Ass3.func_78792_a(Ass4);
		Ass2.func_78792_a(Ass3);
		Ass1.func_78792_a(Ass2);

		base.func_78792_a(Ass1);
		base.func_78792_a(Spine1);
	}

	/**
	 * Sets the models various rotation angles then renders the model.
	 */
	@Override
	public void func_78088_a(Entity entity, float p_78088_2_,
			float p_78088_3_, float p_78088_4_, float p_78088_5_,
			float p_78088_6_, float p_78088_7_) {
		
		// Angles are set before base is drawn, and the last argument is passed on as the render
		// scale for both draw passes.
		super.func_78088_a(entity, p_78088_2_, p_78088_3_,
						p_78088_4_, p_78088_5_, p_78088_6_, p_78088_7_);
		
		this.func_78087_a(p_78088_2_, p_78088_3_, p_78088_4_, p_78088_5_,
				p_78088_6_, p_78088_7_, entity);
	
		this.base.func_78785_a(p_78088_7_);
		
		//Render the armor model over the base model
		if(((EntityAntBase)entity).hasArmor()){
			// The armor pass binds the armor texture and draws the whole tree again in its current
			// pose, so the armor matches the body exactly.
			GL11.glPushMatrix();
			FMLClientHandler.instance().getClient()
					.field_71446_o.func_110577_a(Resources.MODEL_GIANTANT_ARMOR);
						
			// A color of -1 means no tint: the armor keeps the current GL color.
			int color = ((EntityAntBase)entity).getColor();
	        
	        if(color != -1)
	        {
	            // Each channel is one byte of the packed RGB int, scaled to 0..1; for 0xFF8000
	            // this gives R = 1.0, G = 128/255 ≈ 0.502 and B = 0.
	            float R = (float)(color >> 16 & 255) / 255.0F;
	            float G = (float)(color >> 8 & 255) / 255.0F;
	            float B = (float)(color & 255) / 255.0F;
	            GL11.glColor3f(1.0F * R, 1.0F * G, 1.0F * B);
	        }
	        
			this.base.func_78785_a(p_78088_7_);
			// Resets the GL color to white so that the tint does not carry over into whatever is
			// drawn next.
			GL11.glColor3f(1.0F, 1.0F, 1.0F);
			
			GL11.glPopMatrix();
		}	
	}

	/**
	 * Sets model parts rotation angles in radians
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		// Writes the three angles without converting them; the constructor uses this form because
		// its values are already in radians.
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Sets model parts rotation angles, given in degrees when degrees is true,
	 * otherwise in radians
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z,
			boolean degrees) {
		if (!degrees) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		} else {
			// 57.295776 is 180/π, so for example 120 degrees becomes about 2.094 radians.
			model.field_78795_f = x / 57.295776F;
			model.field_78796_g = y / 57.295776F;
			model.field_78808_h = z / 57.295776F;
		}
	}
	
	/**
	 * Sets the rotation angles: super first, then animateModel poses every part.
	 */
	@Override
	public void func_78087_a(float time, float walkSpeed, float tail,
			float rotationYaw, float rotationPitch, float scale, Entity entity)
	{
		// The superclass runs first, and animateModel then overwrites the angles of every part it
		// touches.
		super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
		
		this.animateModel(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
	}

	/**
	 * Runs every frame Handle all animation for model
	 */
	private void animateModel(float time, float walkSpeedIn, float tail,
			float rotationYaw, float rotationPitch, float scale, Entity entity) {
		
		//Cap the walk animation speed
		float walkSpeed = walkSpeedIn;
		// Walk speed is capped at 0.30, so every leg swing and yaw below stays within 0.30 times
		// its amplitude; for example the 0.40 swing amplitude gives at most 0.12 radians.
		if (walkSpeed > 0.30F) {
			walkSpeed = 0.30F;
		}
			
		// Pitch and yaw come in degrees and are converted to radians for the head; the held-item
		// check after this can still zero them.
		Head.field_78795_f = rotationPitch / 57.295776F;		
		Head.field_78796_g = rotationYaw / 57.295776F;
		//Keep the head still while something is held
		if(((EntityAntBase)entity).func_71124_b(0) != null){
			Head.field_78795_f = 0F;		
			Head.field_78796_g = 0F;
		}
		
		//Default abdomen angle
		setRotation(Ass1, -0.4F, 0F, 0F);
		//Raise the abdomen while angry or while it is still lowering
		if(((((EntityAntBase)entity).isAngry()) | ((((EntityAntBase)entity).getAngryAngleCount())>(-0.4F))))
		{
			// The abdomen keeps following the angry angle count while it is above the -0.4 resting
			// angle, so it eases back down after the anger ends instead of snapping.
			setRotation(Ass1, 
					((EntityAntBase)entity).getAngryAngleCount(), 0F, 0F);	
		}
		// The cosine term adds a slow bob of at most ±0.125 radians on top of whichever base angle
		// was chosen.
		Ass1.field_78795_f += MathHelper.func_76134_b(tail * 0.05F) / 8;
		
		// Tiny Stinger Animation
		setRotation(RightBaseSting, 0F, -1.047198F, 0F);
		// These resets come before the sway because the sway below uses += and -=; without them
		// the offsets would pile up from frame to frame and the parts would drift away.
		setRotation(RightSting, 0F, -1.047198F, 0F);
		setRotation(LeftBaseSting, 0F, -2.094395F, 0F);
		setRotation(LeftSting, 0F, 1.047198F, 0F);
		
		
		//Idle sway of the stingers
		RightBaseSting.field_78796_g -= MathHelper.func_76134_b(tail * 0.1F) / 8;
		// Sway rates of 0.05, 0.1 and 0.15 per tail unit give each piece its own period, so the
		// stinger and antenna tips do not move in step; each term stays within ±1/8 radian.
		RightBaseSting.field_78795_f = MathHelper.func_76134_b(tail * 0.05F) / 8;
		LeftBaseSting.field_78796_g  += MathHelper.func_76134_b(tail * 0.1F) / 8;
		LeftBaseSting.field_78795_f -= MathHelper.func_76134_b(tail * 0.05F) / 8;
		LeftSting.field_78796_g += MathHelper.func_76134_b(tail * 0.15F) / 8;
		RightSting.field_78796_g -= MathHelper.func_76134_b(tail * 0.1F) / 8;

		// Antennae Animation
		//Starting points for the antennaes
		setRotation(AntennaBaseRight, 0F, 0F, -1.38353F);
		// The starting angles repeat the constructor's values, so the sway below always starts
		// from the built pose.
		setRotation(AntennaBaseLeft, -0.22F, 0F, -1.775516F);
		setRotation(AntennaTopRight, -2.181662F, -0.2617994F, -1.48353F);
		setRotation(AntennaTopLeft, -0.9599311F, 0.2617994F, 0.48353F);
		//Idle sway of the antennae
		AntennaBaseLeft.field_78796_g  += MathHelper.func_76134_b(tail * 0.1F) / 8;
		// Same sway pattern as the stingers, with the same rates and the same ±1/8 radian bound,
		// applied to the antenna bases and tips.
		AntennaBaseLeft.field_78795_f -= MathHelper.func_76134_b(tail * 0.05F) / 8;
		AntennaBaseRight.field_78796_g -= MathHelper.func_76134_b(tail * 0.1F) / 8;
		AntennaBaseRight.field_78795_f = MathHelper.func_76134_b(tail * 0.05F) / 8;
		AntennaTopLeft.field_78796_g += MathHelper.func_76134_b(tail * 0.15F) / 8;
		AntennaTopRight.field_78796_g -= MathHelper.func_76134_b(tail * 0.1F) / 8;
		
		// Starting points for legs
		// Leg 1 = front leg
		setRotation(LegL1a, -10F, 0F, 120F, true);
		// Every leg angle is reset in degrees each frame; the right side mirrors the left by
		// negating y and z, so for example LegL1a's z of 120 becomes -120 on LegR1a.
		setRotation(LegL1b, 60F, 40F, -40F, true);
		setRotation(LegL1c, 0F, 0F, 95F, true);
		setRotation(LegL1d, 0F, 0F, -30F, true);

		// Leg 2 = mid leg
		setRotation(LegL2a, -10F, 0F, 120F, true);
		setRotation(LegL2b, 0F, 0F, -80, true);
		setRotation(LegL2c, 0F, 0F, 120F, true);
		setRotation(LegL2d, 0F, 0F, -30F, true);

		// Leg 3 = back leg
		setRotation(LegL3a, -30F, 0F, 120F, true);
		setRotation(LegL3b, -40F, 0F, -30, true);
		setRotation(LegL3c, 0F, 0F, 60F, true);
		setRotation(LegL3d, 0F, 0F, -30F, true);

		// right side
		// Leg 1 = front leg
		setRotation(LegR1a, -10F, 0F, -120F, true);
		setRotation(LegR1b, 60F, -40F, 40F, true);
		setRotation(LegR1c, 0F, 0F, -95F, true);
		setRotation(LegR1d, 0F, 0F, 30F, true);

		// Leg 2 = mid leg
		setRotation(LegR2a, -10F, 0F, -120F, true);
		setRotation(LegR2b, 0F, 0F, 80F, true);
		setRotation(LegR2c, 0F, 0F, -120F, true);
		setRotation(LegR2d, 0F, 0F, 30F, true);

		// Leg 3 = back leg
		setRotation(LegR3a, -30F, 0F, -120F, true);
		setRotation(LegR3b, -40F, 0F, 30F, true);
		setRotation(LegR3c, 0F, 0F, -60F, true);
		setRotation(LegR3d, 0F, 0F, 30F, true);
		
		
		//Reset Spine
		setRotation(Spine1, 0.0F, 0.0F, 0.0F, true);
		// The spine is reset to straight so that it is only bent while the rearing branch below
		// applies.
		setRotation(Spine2, 0.0F, 0.0F, 0.0F, true);
		setRotation(Spine3, 0.0F, 0.0F, 0.0F, true);
		setRotation(Spine4, 0.0F, 0.0F, 0.0F, true);
		
		// Rearing runs while the ant is watchful or frozen, and also while the watchful angle
		// count is still above zero, so the ant settles back down gradually.
		boolean frozen = ((EntityAntBase)entity).isFrozen();
		
		// Rear up while watchful, frozen or still settling back down
		if (((EntityAntBase)entity).isWatchful() | ((EntityAntBase)entity).getWatchfulAngleCount() > 0.0F | frozen) {
			float watchfulness = ((EntityAntBase)entity).getWatchfulAngleCount();
			
			// The watchful count is used as degrees, capped per segment and alternating in sign;
			// with a count of 25, Spine1 gets -25, Spine2 20, Spine3 -25 and Spine4 20, which
			// bends the body up in a zigzag.
			setRotation(Spine1, (watchfulness > 40F ? -40F : - watchfulness), 0.0F, 0.0F, true); 
			setRotation(Spine2, (watchfulness > 20F ? 20F : watchfulness), 0.0F, 0.0F, true); 
			setRotation(Spine3, (watchfulness > 30F ? -30F : - watchfulness), 0.0F, 0.0F, true); 
			setRotation(Spine4, (watchfulness > 20F ? 20F : watchfulness), 0.0F, 0.0F, true); 
			
			//Spread mid legs
			setRotation(LegL2a, -10F, -30F, 120F, true);
			// While rearing, the middle and back legs are set wider than their walking pose to
			// hold up the raised body; these overwrite the resets above but are still offset by
			// the walking swing below.
			setRotation(LegL2b, 0F, 0F, -60, true);

			setRotation(LegR2a, -10F, 30F, -120F, true);
			setRotation(LegR2b, 0F, 0F, 60F, true);
			
			//Spread back legs
			setRotation(LegL3b, -40F, 0F, -50, true);

			setRotation(LegR3b, -40F, 0F, 50F, true);

			//Sway the front legs
			LegL1c.field_78796_g -= MathHelper.func_76134_b(tail * 0.1F) / 8;
			// The front legs' middle joints sway at the same rates as the stingers, which makes
			// the raised legs twitch in the air.
			LegL1c.field_78795_f = MathHelper.func_76134_b(tail * 0.05F) / 8;
			LegR1c.field_78796_g  += MathHelper.func_76134_b(tail * 0.1F) / 8;
			LegR1c.field_78795_f -= MathHelper.func_76134_b(tail * 0.05F) / 8;
			
			//Extra sway of the stingers
			LeftSting.field_78796_g += MathHelper.func_76134_b(tail * 0.15F) / 8;
			RightSting.field_78796_g -= MathHelper.func_76134_b(tail * 0.1F) / 8;
			
		}
		
		//Normal Walking swing and yaw
		float swingRate = 0.6662F;
		// swingPhase is 0 here, so the phase offsets that matter are the fixed 0, π, π/2 and 3π/2
		// added below.
		float swingPhase = 0.0F;

		// Each swing is a cosine at twice the base rate with its own phase, scaled by 0.40 and the
		// capped walk speed; at time 0 and speed 0.30, legSwing1 = -0.12 and legSwing2 = +0.12,
		// while legSwing3 and legSwing4 are about 0.
		float legSwing1 = -(MathHelper
				.func_76134_b(time * swingRate * 2.0F + swingPhase) * 0.40F)
				* walkSpeed;
		float legSwing2 = -(MathHelper.func_76134_b(time * swingRate * 2.0F	+ (float) Math.PI) * 0.40F) * walkSpeed;

		float legSwing3 = -(MathHelper.func_76134_b(time * swingRate * 2.0F + 1.5707964F) * 0.40F) * walkSpeed;
		float legSwing4 = -(MathHelper.func_76134_b(time * swingRate * 2.0F + 4.712389F) * 0.40F) * walkSpeed;

		// The yaw terms are absolute sines, so they only push the legs outward and never inward;
		// at time 0 and speed 0.30, legYaw1 is 0 and legYaw3 is 0.4 × 1 × 0.30 = 0.12.
		float legYaw1 = Math.abs(MathHelper.func_76126_a(time * swingRate + swingPhase)
				* 0.8F) * walkSpeed;
		float legYaw2 = Math.abs(MathHelper.func_76126_a(time * swingRate
				+ (float) Math.PI) * 0.4F) * walkSpeed;
		float legYaw3 = Math.abs(MathHelper.func_76126_a(time * swingRate + 1.5707964F) * 0.4F)
				* walkSpeed;

		float legYaw4 = Math.abs(MathHelper.func_76126_a(time * swingRate
				+ 4.712389F) * 0.4F)
				* walkSpeed;

		// Swing each leg forward and back
		// Inverts values for symetrical movement
		LegL1a.field_78795_f += legSwing1;
		// The middle leg gets the front leg's swing negated, and the back leg gets the
		// opposite-phase swing negated, so neighboring legs on one side move against each other.
		LegL2a.field_78795_f += -legSwing1;

		LegL3a.field_78795_f += -legSwing2;

		// right side
		LegR1a.field_78795_f += legSwing3;
		LegR2a.field_78795_f += -legSwing3;
		LegR3a.field_78795_f += -legSwing4;

		// Send yaw out to the sides as the legs move
		// left side
		LegL1a.field_78796_g += legYaw1;
		// Yaw follows the same pairing as the swing: front and middle legs share one term with
		// opposite signs, and the back leg uses the opposite-phase term.
		LegL2a.field_78796_g += -legYaw1;
		LegL3a.field_78796_g += -legYaw2;

		
		// right side
		LegR1a.field_78796_g += -legYaw3;
		// The right side uses the π/2 and 3π/2 phases, so it runs a quarter cycle out of step with
		// the left side.
		LegR2a.field_78796_g += legYaw3;
		LegR3a.field_78796_g += legYaw4;
		
	}
}
