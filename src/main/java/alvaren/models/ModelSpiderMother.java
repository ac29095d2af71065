/*
 * Builds and animates a client-side model of a large spider-like creature. The body, neck and head
 * are drawn directly, while eight four-segment legs and two two-segment stings hang off the neck
 * and head as child parts. The constructor creates every part and wires the parent-child links
 * once. The overridden render method then runs the pose method, which delegates to animateModel to
 * reset each leg and sting to a base pose and add time-based swing, before drawing the three root
 * parts. Animation and rendering both cast the entity to EntitySpiderBase to read its armor,
 * color, caged, targeting and frozen state, and armored entities get a second, optionally tinted
 * pass with an armor texture.
 */
package alvaren.models;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import alvaren.entities.baseEntities.EntitySpiderBase;
import alvaren.lib.Resources;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Marked client-only since the render code calls GL11 and the FML client handler directly.
 */
@SideOnly(Side.CLIENT)
public class ModelSpiderMother extends ModelBase
{
	/**
	 * Only body, neck and head are drawn by the render method; every other part reaches the screen
	 * through the child links made at the end of the constructor.
	 */
	public ModelRenderer body;
    public ModelRenderer neck;
    public ModelRenderer head;
    /**
     * Each leg is a chain of four fields, a through d, where each letter is made the child of the
     * one before it, so turning an earlier segment carries all later ones with it; the L set sits
     * at positive x and the R set at negative x.
     */
    public ModelRenderer L1a;
    public ModelRenderer L1b;
    public ModelRenderer L1c;
    public ModelRenderer L1d;
    public ModelRenderer L2a;
    public ModelRenderer L2b;
    public ModelRenderer L2c;
    public ModelRenderer L2d;
    public ModelRenderer L3a;
    public ModelRenderer L3b;
    public ModelRenderer L3c;
    public ModelRenderer L3d;
    public ModelRenderer L4a;
    public ModelRenderer L4b;
    public ModelRenderer L4c;
    public ModelRenderer L4d;
    public ModelRenderer R1a;
    public ModelRenderer R1b;
    public ModelRenderer R1c;
    public ModelRenderer R1d;
    public ModelRenderer R2a;
    public ModelRenderer R2b;
    public ModelRenderer R2c;
    public ModelRenderer R2d;
    public ModelRenderer R3a;
    public ModelRenderer R3b;
    public ModelRenderer R3c;
    public ModelRenderer R3d;
    public ModelRenderer R4a;
    public ModelRenderer R4b;
    public ModelRenderer R4c;
    public ModelRenderer R4d;
    /**
     * Each base sting is a child of the head and carries its sting as a child, so head yaw and
     * pitch move both stings together.
     */
    public ModelRenderer RightBaseSting;
    public ModelRenderer RightSting;
    public ModelRenderer LeftBaseSting;
    public ModelRenderer LeftSting;
    
    /**
     * Creates every part with its box, texture offset and initial pose, then links them into a
     * tree; the linking comes last because each call takes a part that must already be built.
     */
    public ModelSpiderMother()
    {
    	// The sheet is 256 wide and 64 high; each part repeats the same pair so its texture
    	// offsets, such as 160,0 for the body, are read against the same image size.
    	this.field_78090_t = 256;
        this.field_78089_u = 64;
        
        // The body box is 24 wide, 32 long and 24 deep; it unwraps to 2 × (24 + 24) = 96 pixels
        // across and 24 + 32 = 56 down, so starting at 160,0 it ends exactly at the 256 edge and
        // fits within the 64 height.
        this.body = new ModelRenderer(this, 160, 0);
        this.body.func_78789_a(-12F, 0F, -6F, 24, 32, 24);
        this.body.func_78793_a(0F, 6F, 0F);
        this.body.func_78787_b(256, 64);
        this.body.field_78809_i = true;
        // The quarter turn tips the 32-long box so its length runs horizontally; animateModel
        // replaces this angle each frame with 1.77 plus a small bob, so this value only matters
        // before the first pose update.
        this.setRotation(this.body, 1.570796F, 0F, 0F);
        
        this.neck = new ModelRenderer(this, 86, 28);
        this.neck.func_78789_a(-9F, -9F, -9F, 18, 18, 18);
        this.neck.func_78793_a(0F, 3F, -8F);
        this.neck.func_78787_b(256, 64);
        this.neck.field_78809_i = true;
        this.setRotation(this.neck, 0F, 0F, 0F);
        
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78789_a(-8F, -8F, -16F, 16, 16, 16);
        this.head.func_78793_a(0F, 3F, -17F);
        this.head.func_78787_b(256, 64);
        this.head.field_78809_i = true;
        this.setRotation(this.head, 0F, 0F, 0F);
        
        // The sting pivots and angles set here are all rewritten at the start of each animateModel
        // call, so when the model is drawn through render these values never show; edit the ones
        // in animateModel instead.
        this.RightBaseSting = new ModelRenderer(this, 0, 34);
        this.RightBaseSting.func_78789_a(-8F, -1F, -2F, 8, 3, 3);
        this.RightBaseSting.func_78793_a(-6F, 3F, -32F);
        this.RightBaseSting.func_78787_b(256, 64);
        this.RightBaseSting.field_78809_i = true;
        this.setRotation(this.RightBaseSting, 0F, -1.570796F, 0.7853982F);
        
        this.RightSting = new ModelRenderer(this, 24, 34);
        this.RightSting.func_78789_a(-12F, 0F, 0F, 12, 1, 1);
        this.RightSting.func_78793_a(-5F, -2F, -38F);
        this.RightSting.func_78787_b(256, 64);
        this.RightSting.field_78809_i = true;
        this.setRotation(this.RightSting, 0F, -1.85F, 0F);
        
        this.LeftBaseSting = new ModelRenderer(this, 0, 34);
        this.LeftBaseSting.func_78789_a(-8F, -1F, -2F, 8, 3, 3);
        this.LeftBaseSting.func_78793_a(5F, 3F, -32F);
        this.LeftBaseSting.func_78787_b(256, 64);
        this.LeftBaseSting.field_78809_i = true;
        this.setRotation(this.LeftBaseSting, 0F, -1.570796F, 0.7853982F);
        
        this.LeftSting = new ModelRenderer(this, 24, 34);
        this.LeftSting.func_78789_a(-12F, 0F, 0F, 12, 1, 1);
        this.LeftSting.func_78793_a(6F, -2F, -38F);
        this.LeftSting.func_78787_b(256, 64);
        this.LeftSting.field_78809_i = true;
        this.setRotation(this.LeftSting, 0F, -1.85F, 0F);
        
        // All eight legs share texture offsets 68,0, 68,11, 68,20 and 130,0 for segments a to d,
        // so every leg draws the same image regions; the pivots and angles given here are replaced
        // each frame by animateModel.
        this.L1a = new ModelRenderer(this, 68, 0);
        this.L1a.func_78789_a(0F, -2F, -2F, 21, 5, 5);
        this.L1a.func_78793_a(10F, 0F, -15F);
        this.L1a.func_78787_b(256, 64);
        this.L1a.field_78809_i = true;
        this.setRotation(this.L1a, 0F, 0.7853982F, -1.047198F);
        
        this.L1b = new ModelRenderer(this, 68, 11);
        this.L1b.func_78789_a(0F, -2F, -2F, 21, 4, 4);
        this.L1b.func_78793_a(17F, -18F, -22F);
        this.L1b.func_78787_b(256, 64);
        this.L1b.field_78809_i = true;
        this.setRotation(this.L1b, 0F, 0.7853982F, 0F);
        
        this.L1c = new ModelRenderer(this, 68, 20);
        this.L1c.func_78789_a(0F, -2F, -2F, 41, 3, 3);
        this.L1c.func_78793_a(32F, -18F, -36F);
        this.L1c.func_78787_b(256, 64);
        this.L1c.field_78809_i = true;
        this.setRotation(this.L1c, 0F, 0.7853982F, 1.152537F);
        
        this.L1d = new ModelRenderer(this, 130, 0);
        this.L1d.func_78789_a(0F, -1F, -1F, 5, 2, 2);
        this.L1d.func_78793_a(44F, 19F, -49F);
        this.L1d.func_78787_b(256, 64);
        this.L1d.field_78809_i = true;
        this.setRotation(this.L1d, 0F, 0.7853982F, 0.2617994F);
        
        this.L2a = new ModelRenderer(this, 68, 0);
        this.L2a.func_78789_a(0F, -2F, -2F, 21, 5, 5);
        this.L2a.func_78793_a(10F, 0F, -15F);
        this.L2a.func_78787_b(256, 64);
        this.L2a.field_78809_i = true;
        this.setRotation(this.L2a, 0F, 0.7853982F, -1.047198F);
        
        this.L2b = new ModelRenderer(this, 68, 11);
        this.L2b.func_78789_a(0F, -2F, -2F, 21, 4, 4);
        this.L2b.func_78793_a(17F, -18F, -11F);
        this.L2b.func_78787_b(256, 64);
        this.L2b.field_78809_i = true;
        this.setRotation(this.L2b, 0F, 0.5235F, 0F);
        
        this.L2c = new ModelRenderer(this, 68, 20);
        this.L2c.func_78789_a(0F, -2F, -2F, 41, 3, 3);
        this.L2c.func_78793_a(32F, -18F, -36F);
        this.L2c.func_78787_b(256, 64);
        this.L2c.field_78809_i = true;
        this.setRotation(this.L2c, 0F, 0.7853982F, 1.152537F);
        
        this.L2d = new ModelRenderer(this, 130, 0);
        this.L2d.func_78789_a(0F, -1F, -1F, 5, 2, 2);
        this.L2d.func_78793_a(44F, 19F, -49F);
        this.L2d.func_78787_b(256, 64);
        this.L2d.field_78809_i = true;
        this.setRotation(this.L2d, 0F, 0.7853982F, 0.2617994F);
        
        this.L3a = new ModelRenderer(this, 68, 0);
        this.L3a.func_78789_a(0F, -2F, -2F, 21, 5, 5);
        this.L3a.func_78793_a(10F, 0F, -15F);
        this.L3a.func_78787_b(256, 64);
        this.L3a.field_78809_i = true;
        this.setRotation(this.L3a, 0F, 0.7853982F, -1.047198F);
        
        this.L3b = new ModelRenderer(this, 68, 11);
        this.L3b.func_78789_a(0F, -2F, -2F, 21, 4, 4);
        this.L3b.func_78793_a(17F, -18F, -11F);
        this.L3b.func_78787_b(256, 64);
        this.L3b.field_78809_i = true;
        this.setRotation(this.L3b, 0F, 0.5235F, 0F);
        
        this.L3c = new ModelRenderer(this, 68, 20);
        this.L3c.func_78789_a(0F, -2F, -2F, 41, 3, 3);
        this.L3c.func_78793_a(32F, -18F, -36F);
        this.L3c.func_78787_b(256, 64);
        this.L3c.field_78809_i = true;
        this.setRotation(this.L3c, 0F, 0.7853982F, 1.152537F);
        
        this.L3d = new ModelRenderer(this, 130, 0);
        this.L3d.func_78789_a(0F, -1F, -1F, 5, 2, 2);
        this.L3d.func_78793_a(44F, 19F, -49F);
        this.L3d.func_78787_b(256, 64);
        this.L3d.field_78809_i = true;
        this.setRotation(this.L3d, 0F, 0.7853982F, 0.2617994F);
        
        this.L4a = new ModelRenderer(this, 68, 0);
        this.L4a.func_78789_a(0F, -2F, -2F, 21, 5, 5);
        this.L4a.func_78793_a(10F, 0F, -15F);
        this.L4a.func_78787_b(256, 64);
        this.L4a.field_78809_i = true;
        this.setRotation(this.L4a, 0F, 0.7853982F, -1.047198F);
        
        this.L4b = new ModelRenderer(this, 68, 11);
        this.L4b.func_78789_a(0F, -2F, -2F, 21, 4, 4);
        this.L4b.func_78793_a(17F, -18F, -11F);
        this.L4b.func_78787_b(256, 64);
        this.L4b.field_78809_i = true;
        this.setRotation(this.L4b, 0F, 0.5235F, 0F);
        
        this.L4c = new ModelRenderer(this, 68, 20);
        this.L4c.func_78789_a(0F, -2F, -2F, 41, 3, 3);
        this.L4c.func_78793_a(32F, -18F, -36F);
        this.L4c.func_78787_b(256, 64);
        this.L4c.field_78809_i = true;
        this.setRotation(this.L4c, 0F, 0.7853982F, 1.152537F);
        
        this.L4d = new ModelRenderer(this, 130, 0);
        this.L4d.func_78789_a(0F, -1F, -1F, 5, 2, 2);
        this.L4d.func_78793_a(44F, 19F, -49F);
        this.L4d.func_78787_b(256, 64);
        this.L4d.field_78809_i = true;
        this.setRotation(this.L4d, 0F, 0.7853982F, 0.2617994F);
        
        this.R1a = new ModelRenderer(this, 68, 0);
        this.R1a.func_78789_a(0F, -2F, -2F, 21, 5, 5);
        // Right-side root segments pivot at x = -10, mirroring the +10 of the left roots, while
        // the later segments copy the left values because animateModel overwrites them with
        // child-relative offsets anyway.
        this.R1a.func_78793_a(-10F, 0F, -15F);
        this.R1a.func_78787_b(256, 64);
        this.R1a.field_78809_i = true;
        this.setRotation(this.R1a, 0F, 0.7853982F, -1.047198F);
        
        this.R1b = new ModelRenderer(this, 68, 11);
        this.R1b.func_78789_a(0F, -2F, -2F, 21, 4, 4);
        this.R1b.func_78793_a(17F, -18F, -22F);
        this.R1b.func_78787_b(256, 64);
        this.R1b.field_78809_i = true;
        this.setRotation(this.R1b, 0F, 0.7853982F, 0F);
        
        this.R1c = new ModelRenderer(this, 68, 20);
        this.R1c.func_78789_a(0F, -2F, -2F, 41, 3, 3);
        this.R1c.func_78793_a(32F, -18F, -36F);
        this.R1c.func_78787_b(256, 64);
        this.R1c.field_78809_i = true;
        this.setRotation(this.R1c, 0F, 0.7853982F, 1.152537F);
        
        this.R1d = new ModelRenderer(this, 130, 0);
        this.R1d.func_78789_a(0F, -1F, -1F, 5, 2, 2);
        this.R1d.func_78793_a(44F, 19F, -49F);
        this.R1d.func_78787_b(256, 64);
        this.R1d.field_78809_i = true;
        this.setRotation(this.R1d, 0F, 0.7853982F, 0.2617994F);
        
        this.R2a = new ModelRenderer(this, 68, 0);
        this.R2a.func_78789_a(0F, -2F, -2F, 21, 5, 5);
        this.R2a.func_78793_a(-10F, 0F, -15F);
        this.R2a.func_78787_b(256, 64);
        this.R2a.field_78809_i = true;
        this.setRotation(this.R2a, 0F, 0.7853982F, -1.047198F);
        
        this.R2b = new ModelRenderer(this, 68, 11);
        this.R2b.func_78789_a(0F, -2F, -2F, 21, 4, 4);
        this.R2b.func_78793_a(17F, -18F, -11F);
        this.R2b.func_78787_b(256, 64);
        this.R2b.field_78809_i = true;
        this.setRotation(this.R2b, 0F, 0.5235F, 0F);
        
        this.R2c = new ModelRenderer(this, 68, 20);
        this.R2c.func_78789_a(0F, -2F, -2F, 41, 3, 3);
        this.R2c.func_78793_a(32F, -18F, -36F);
        this.R2c.func_78787_b(256, 64);
        this.R2c.field_78809_i = true;
        this.setRotation(this.R2c, 0F, 0.7853982F, 1.152537F);
        
        this.R2d = new ModelRenderer(this, 130, 0);
        this.R2d.func_78789_a(0F, -1F, -1F, 5, 2, 2);
        this.R2d.func_78793_a(44F, 19F, -49F);
        this.R2d.func_78787_b(256, 64);
        this.R2d.field_78809_i = true;
        this.setRotation(this.R2d, 0F, 0.7853982F, 0.2617994F);
        
        this.R3a = new ModelRenderer(this, 68, 0);
        this.R3a.func_78789_a(0F, -2F, -2F, 21, 5, 5);
        this.R3a.func_78793_a(-10F, 0F, -15F);
        this.R3a.func_78787_b(256, 64);
        this.R3a.field_78809_i = true;
        this.setRotation(this.R3a, 0F, 0.7853982F, -1.047198F);
        
        this.R3b = new ModelRenderer(this, 68, 11);
        this.R3b.func_78789_a(0F, -2F, -2F, 21, 4, 4);
        this.R3b.func_78793_a(17F, -18F, -11F);
        this.R3b.func_78787_b(256, 64);
        this.R3b.field_78809_i = true;
        this.setRotation(this.R3b, 0F, 0.5235F, 0F);
        
        this.R3c = new ModelRenderer(this, 68, 20);
        this.R3c.func_78789_a(0F, -2F, -2F, 41, 3, 3);
        this.R3c.func_78793_a(32F, -18F, -36F);
        this.R3c.func_78787_b(256, 64);
        this.R3c.field_78809_i = true;
        this.setRotation(this.R3c, 0F, 0.7853982F, 1.152537F);
        
        this.R3d = new ModelRenderer(this, 130, 0);
        this.R3d.func_78789_a(0F, -1F, -1F, 5, 2, 2);
        this.R3d.func_78793_a(44F, 19F, -49F);
        this.R3d.func_78787_b(256, 64);
        this.R3d.field_78809_i = true;
        this.setRotation(this.R3d, 0F, 0.7853982F, 0.2617994F);
        
        this.R4a = new ModelRenderer(this, 68, 0);
        this.R4a.func_78789_a(0F, -2F, -2F, 21, 5, 5);
        this.R4a.func_78793_a(-10F, 0F, -15F);
        this.R4a.func_78787_b(256, 64);
        this.R4a.field_78809_i = true;
        this.setRotation(this.R4a, 0F, 0.7853982F, -1.047198F);
        
        this.R4b = new ModelRenderer(this, 68, 11);
        this.R4b.func_78789_a(0F, -2F, -2F, 21, 4, 4);
        this.R4b.func_78793_a(17F, -18F, -11F);
        this.R4b.func_78787_b(256, 64);
        this.R4b.field_78809_i = true;
        this.setRotation(this.R4b, 0F, 0.5235F, 0F);
        
        this.R4c = new ModelRenderer(this, 68, 20);
        this.R4c.func_78789_a(0F, -2F, -2F, 41, 3, 3);
        this.R4c.func_78793_a(32F, -18F, -36F);
        this.R4c.func_78787_b(256, 64);
        this.R4c.field_78809_i = true;
        this.setRotation(this.R4c, 0F, 0.7853982F, 1.152537F);
        
        this.R4d = new ModelRenderer(this, 130, 0);
        this.R4d.func_78789_a(0F, -1F, -1F, 5, 2, 2);
        this.R4d.func_78793_a(44F, 19F, -49F);
        this.R4d.func_78787_b(256, 64);
        this.R4d.field_78809_i = true;
        this.setRotation(this.R4d, 0F, 0.7853982F, 0.2617994F);

        // Each segment becomes the child of the one before it, so a segment's pivot is measured in
        // its parent's space rather than in model space.
        this.L1a.func_78792_a(this.L1b);
        this.L1b.func_78792_a(this.L1c);
        this.L1c.func_78792_a(this.L1d);
        this.L2a.func_78792_a(this.L2b);
        this.L2b.func_78792_a(this.L2c);
        this.L2c.func_78792_a(this.L2d);
        this.L3a.func_78792_a(this.L3b);
        this.L3b.func_78792_a(this.L3c);
        this.L3c.func_78792_a(this.L3d);
        this.L4a.func_78792_a(this.L4b);
        this.L4b.func_78792_a(this.L4c);
        this.L4c.func_78792_a(this.L4d);
        this.R1a.func_78792_a(this.R1b);
        this.R1b.func_78792_a(this.R1c);
        this.R1c.func_78792_a(this.R1d);
        this.R2a.func_78792_a(this.R2b);
        this.R2b.func_78792_a(this.R2c);
        this.R2c.func_78792_a(this.R2d);
        this.R3a.func_78792_a(this.R3b);
        this.R3b.func_78792_a(this.R3c);
        this.R3c.func_78792_a(this.R3d);
        this.R4a.func_78792_a(this.R4b);
        this.R4b.func_78792_a(this.R4c);
        this.R4c.func_78792_a(this.R4d);
        // All eight legs hang from the neck, not the body, so they follow the neck and ignore the
        // body's pitch bob.
        this.neck.func_78792_a(this.L1a);
        this.neck.func_78792_a(this.L2a);
        this.neck.func_78792_a(this.L3a);
        this.neck.func_78792_a(this.L4a);
        this.neck.func_78792_a(this.R1a);
        this.neck.func_78792_a(this.R2a);
        this.neck.func_78792_a(this.R3a);
        this.neck.func_78792_a(this.R4a);
        this.LeftBaseSting.func_78792_a(this.LeftSting);
        this.RightBaseSting.func_78792_a(this.RightSting);
        // Stings hang from the head, so the head yaw and pitch set in animateModel turn them along
        // with it.
        this.head.func_78792_a(this.LeftBaseSting);
        this.head.func_78792_a(this.RightBaseSting);
    }
    
    /**
     * Draws the creature in two passes: the normal pass with whatever texture the caller bound,
     * and for armored entities a second pass with the armor texture. The entity must be an
     * EntitySpiderBase or the cast below throws ClassCastException.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Posing runs before any drawing so the three roots and all their children use this
        // frame's angles rather than the ones left from the previous call.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Drawing the three roots is enough because every leg and sting is reached through the
        // neck and head.
        this.head.func_78785_a(scale);
        this.neck.func_78785_a(scale);
        this.body.func_78785_a(scale);
        
        // Armored spiders get a second, tinted pass with the armor texture
        if(((EntitySpiderBase) entity).hasArmor())
        {
        	// The push and pop bracket the armor pass so any matrix change made inside it does not
        	// carry over to later rendering.
        	GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            // The second pass reuses the pose computed above, so the armor lines up with the first
            // pass and only the texture and color differ.
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Resources.MODEL_SPIDERMOTHER_ARMOR);
            int color = ((EntitySpiderBase) entity).getColor();
            
            // A color of -1 means no tint, leaving the current GL color in place for the armor
            // pass.
            if(color != -1){

    			// Unpacks a 0xRRGGBB integer into 0..1 channels; for example 0xFF8000 gives R =
    			// 255/255 = 1.0, G = 128/255 ≈ 0.50 and B = 0.0.
    			float R = (color >> 16 & 0xFF) / 255.0F;
    			float G = (color >> 8 & 0xFF) / 255.0F;
    			float B = (color & 0xFF) / 255.0F;

    			GL11.glColor3f(1.0F * R, 1.0F * G, 1.0F * B);
    		}
            
            this.head.func_78785_a(scale);
            this.neck.func_78785_a(scale);
            this.body.func_78785_a(scale);
            // Resetting to white and turning blending off keeps the tint and blending from
            // affecting whatever is drawn next.
            GL11.glColor3f(1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            
            GL11.glPopMatrix();
        }
		
    }
    
    /**
     * Assigns the three rotation angles in radians, in x, y, z order, with no conversion.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * When degrees is true each angle is divided by 180/π, so 90 becomes about 1.5708 and 45 about
     * 0.7854; when false it behaves like the three-angle overload.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z, boolean degrees)
    {
    	if(!degrees){
            model.field_78795_f = x;
            model.field_78796_g = y;
            model.field_78808_h = z;
		}
    	else{
            model.field_78795_f = x / (180F / (float)Math.PI);
            model.field_78796_g = y / (180F / (float)Math.PI);
            model.field_78808_h = z / (180F / (float)Math.PI);
		}
    }
    
    /**
     * Runs the base pose logic first and then animateModel, so the values animateModel writes are
     * the ones standing when render draws the parts.
     */
    @Override
    public void func_78087_a(float time, float walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
    {
        super.func_78087_a(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
        this.animateModel(time, walkSpeed, tail, rotationYaw, rotationPitch, scale, entity);
    }
    
    /**
     * Rebuilds the whole pose each call: it sets head angles, bobs the body, resets every sting
     * and leg segment to a fixed pivot and angle, adds walk-cycle offsets to the root leg
     * segments, and finally overrides the front legs when the entity is caged, targeting or
     * frozen. The resets are required because later steps use += and -=, and without them the
     * offsets would pile up frame after frame.
     */
    private void animateModel(float time, float _walkSpeed, float tail, float rotationYaw, float rotationPitch, float scale, Entity entity)
    {
    	float walkSpeed = _walkSpeed;
    	// Walk speed is capped at 0.3 so leg offsets stay small; an input of 0.5 is treated as
    	// 0.3, while values at or below 0.3, including zero, pass through unchanged.
    	if(walkSpeed > 0.3f) walkSpeed = 0.3f;

    	// Yaw and pitch arrive in degrees and are converted to radians; a yaw of 45 becomes about
    	// 0.785.
    	this.head.field_78796_g = rotationYaw / (180F / (float)Math.PI);
        this.head.field_78795_f = rotationPitch / (180F / (float)Math.PI);
    		
        // Body pitch bobs around 1.77 with amplitude 1/8, swinging between about 1.645 and 1.895;
        // the 0.05 factor gives one full cycle every 2π/0.05 ≈ 126 units of tail.
        this.body.field_78795_f = 1.77F + (MathHelper.func_76134_b(tail * 0.05F) / 8);
		
		// Reset the pose every frame before applying the swing offsets
		this.RightBaseSting.func_78793_a(-5, 3, -16);
	    // Each sting sits 7 units along negative x of its base, and the two bases sit at z = -16
	    // and y = 3, 10 units apart across x.
	    this.RightSting.func_78793_a(-7, 0, 0);
	    this.LeftBaseSting.func_78793_a(5, 3, -16);
	    this.LeftSting.func_78793_a(-7, 0, 0);
	    this.RightBaseSting.field_78795_f = 0;
	    this.RightBaseSting.field_78796_g = -0.95993114F;
	    this.RightBaseSting.field_78808_h = 1.4835299F;
	    this.LeftBaseSting.field_78795_f = 0;
	    this.LeftBaseSting.field_78796_g = -0.95993114F;
	    this.LeftBaseSting.field_78808_h = 1.6580629F;
	    // The left and right bases get opposite-signed yaw and pitch offsets from the same
	    // cosines, so the two stings sway as mirror images, each offset being at most 1/8 radian.
	    this.LeftBaseSting.field_78796_g += MathHelper.func_76134_b(tail * 0.1F) / 8;
	    this.LeftBaseSting.field_78795_f -= MathHelper.func_76134_b(tail * 0.05F) / 8;
	    this.RightBaseSting.field_78796_g -= MathHelper.func_76134_b(tail * 0.1F) / 8;
	    this.RightBaseSting.field_78795_f = MathHelper.func_76134_b(tail * 0.05F) / 8;
	    // Sting yaw resets to -1.85 before the sway is added; the left uses frequency 0.15 and the
	    // right 0.1, so the two tips drift in and out of step over time.
	    this.LeftSting.field_78796_g = -1.85F;
	    this.RightSting.field_78796_g = -1.85F;
	    this.LeftSting.field_78796_g += MathHelper.func_76134_b(tail * 0.15F) / 8;
	    this.RightSting.field_78796_g -= MathHelper.func_76134_b(tail * 0.1F) / 8;
	    // Root leg pivots step along z from -7 to 5 in steps of 4, at x = 10 on the left and x =
	    // -10 on the right, spacing four legs along each side of the neck.
	    this.L1a.func_78793_a(10, 0, -7);
	    this.L1a.field_78795_f = -0.95993114F;
	    this.L1a.field_78796_g = 0.64577186F;
	    this.L1a.field_78808_h = -1.0471976F;
	    // Children are placed at the far end of their parent: b and c at 21, the length of the a
	    // and b boxes, and d at 41, the length of the c box.
	    this.L1b.func_78793_a(21, 0, 0);
	    this.L1b.field_78795_f = 0;
	    this.L1b.field_78796_g = 0;
	    this.L1b.field_78808_h = 0.7853982F;
	    this.L1c.func_78793_a(21, 0, 0);
	    this.L1c.field_78795_f = 0;
	    this.L1c.field_78796_g = 0;
	    this.L1c.field_78808_h = 0.7853982F;
	    this.L1d.func_78793_a(41, 0, 0);
	    this.L1d.field_78795_f = 0;
	    this.L1d.field_78796_g = 0;
	    this.L1d.field_78808_h = -0.43633235F;
	    this.L2a.func_78793_a(10, 0, -3);
	    this.L2a.field_78795_f = -0.6108653F;
	    this.L2a.field_78796_g = 0.296706F;
	    this.L2a.field_78808_h = -1.4835299F;
	    this.L2b.func_78793_a(21, 0, 0);
	    this.L2b.field_78795_f = 0;
	    this.L2b.field_78796_g = 0;
	    this.L2b.field_78808_h = 1.4835299F;
	    this.L2c.func_78793_a(21, 0, 0);
	    this.L2c.field_78795_f = 0;
	    this.L2c.field_78796_g = 0;
	    this.L2c.field_78808_h = 0.7853982F;
	    this.L2d.func_78793_a(41, 0, 0);
	    this.L2d.field_78795_f = 0;
	    this.L2d.field_78796_g = 0;
	    this.L2d.field_78808_h = -0.43633235F;
	    this.L3a.func_78793_a(10, 0, 1);
	    this.L3a.field_78795_f = 0.2617994F;
	    this.L3a.field_78796_g = -0.08726647F;
	    this.L3a.field_78808_h = -0.6108653F;
	    this.L3b.func_78793_a(21, 0, 0);
	    this.L3b.field_78795_f = 0;
	    this.L3b.field_78796_g = 0;
	    this.L3b.field_78808_h = 0.6108653F;
	    this.L3c.func_78793_a(21, 0, 0);
	    this.L3c.field_78795_f = 0;
	    this.L3c.field_78796_g = 0;
	    this.L3c.field_78808_h = 0.7853982F;
	    this.L3d.func_78793_a(41, 0, 0);
	    this.L3d.field_78795_f = 0;
	    this.L3d.field_78796_g = 0;
	    this.L3d.field_78808_h = -0.43633235F;
	    this.L4a.func_78793_a(10, 0, 5);
	    this.L4a.field_78795_f = 0.95993114F;
	    this.L4a.field_78796_g = -0.7853982F;
	    this.L4a.field_78808_h = -1.2217306F;
	    this.L4b.func_78793_a(21, 0, 0);
	    this.L4b.field_78795_f = 0;
	    this.L4b.field_78796_g = 0;
	    this.L4b.field_78808_h = 0.95993114F;
	    this.L4c.func_78793_a(21, 0, 0);
	    this.L4c.field_78795_f = 0;
	    this.L4c.field_78796_g = 0;
	    this.L4c.field_78808_h = 0.6108653F;
	    this.L4d.func_78793_a(41, 0, 0);
	    this.L4d.field_78795_f = 0;
	    this.L4d.field_78796_g = 0;
	    this.L4d.field_78808_h = -0.43633235F;
	    
	    // Right-side roots use their own angle values rather than negated left ones, so editing
	    // one side does not change the other.
	    this.R1a.func_78793_a(-10, 0, -7);
	    this.R1a.field_78795_f = -2.3561947F;
	    this.R1a.field_78796_g = 0.69813174F;
	    this.R1a.field_78808_h = -2.0943952F;
	    this.R1b.func_78793_a(21, 0, 0);
	    this.R1b.field_78795_f = 0;
	    this.R1b.field_78796_g = 0;
	    this.R1b.field_78808_h = 0.7853982F;
	    this.R1c.func_78793_a(21, 0, 0);
	    this.R1c.field_78795_f = 0;
	    this.R1c.field_78796_g = 0;
	    this.R1c.field_78808_h = 0.7853982F;
	    this.R1d.func_78793_a(41, 0, 0);
	    this.R1d.field_78795_f = 0;
	    this.R1d.field_78796_g = 0;
	    this.R1d.field_78808_h = -0.43633235F;
	    this.R2a.func_78793_a(-10, 0, -3);
	    this.R2a.field_78795_f = -2.5307276F;
	    this.R2a.field_78796_g = 0.296706F;
	    this.R2a.field_78808_h = -1.6580629F;
	    this.R2b.func_78793_a(21, 0, 0);
	    this.R2b.field_78795_f = 0;
	    this.R2b.field_78796_g = 0;
	    this.R2b.field_78808_h = 1.5184366F;
	    this.R2c.func_78793_a(21, 0, 0);
	    this.R2c.field_78795_f = 0;
	    this.R2c.field_78796_g = 0;
	    this.R2c.field_78808_h = 0.7853982F;
	    this.R2d.func_78793_a(41, 0, 0);
	    this.R2d.field_78795_f = 0;
	    this.R2d.field_78796_g = 0;
	    this.R2d.field_78808_h = -0.43633235F;
	    this.R3a.func_78793_a(-10, 0, 1);
	    this.R3a.field_78795_f = -0.2617994F;
	    this.R3a.field_78796_g = 3.2288592F;
	    this.R3a.field_78808_h = 0.6108653F;
	    this.R3b.func_78793_a(21, 0, 0);
	    this.R3b.field_78795_f = 0;
	    this.R3b.field_78796_g = 0;
	    this.R3b.field_78808_h = 0.6108653F;
	    this.R3c.func_78793_a(21, 0, 0);
	    this.R3c.field_78795_f = 0;
	    this.R3c.field_78796_g = 0;
	    this.R3c.field_78808_h = 0.7853982F;
	    this.R3d.func_78793_a(41, 0, 0);
	    this.R3d.field_78795_f = 0;
	    this.R3d.field_78796_g = 0;
	    this.R3d.field_78808_h = -0.43633235F;
	    this.R4a.func_78793_a(-10, 0, 5);
        this.R4a.field_78795_f = 2.268928F;
        this.R4a.field_78796_g = -0.69813174F;
        this.R4a.field_78808_h = -2.0071287F;
        this.R4b.func_78793_a(21, 0, 0);
        this.R4b.field_78795_f = 0;
        this.R4b.field_78796_g = 0;
        this.R4b.field_78808_h = 0.95993114F;
        this.R4c.func_78793_a(21, 0, 0);
        this.R4c.field_78795_f = 0;
        this.R4c.field_78796_g = 0;
        this.R4c.field_78808_h = 0.6108653F;
        this.R4d.func_78793_a(41, 0, 0);
        this.R4d.field_78795_f = 0;
        this.R4d.field_78796_g = 0;
        this.R4d.field_78808_h = -0.43633235F;
	    
	    // Leg swing runs at twice the yaw frequency with amplitude 0.4 × walkSpeed, at most 0.12
	    // radian, and the phases 0, π, π/2 and 3π/2 put the four leg groups a quarter cycle apart.
	    // At time 0 and walkSpeed 0.3, legSwing1 = -(1 × 0.4) × 0.3 = -0.12, legSwing2 = +0.12,
	    // and legSwing3 and legSwing4 are about 0.
	    float legSwing1 = -(MathHelper.func_76134_b(time * 0.6662F * 2.0F + 0.0F) * 0.4F) * walkSpeed;
		float legSwing2 = -(MathHelper.func_76134_b(time * 0.6662F * 2.0F + (float) Math.PI) * 0.4F) * walkSpeed;

		float legSwing3 = -(MathHelper.func_76134_b(time * 0.6662F * 2.0F + ((float) Math.PI / 2F)) * 0.4F) * walkSpeed;
		float legSwing4 = -(MathHelper.func_76134_b(time * 0.6662F * 2.0F + (float) (3 * Math.PI / 2)) * 0.4F) * walkSpeed;

		// Yaw offsets use the absolute sine, so they are never negative before the signs applied
		// below; legYaw1 has amplitude 0.8 while the others use 0.4, so the first left pair turns
		// twice as far.
		float legYaw1 = Math.abs(MathHelper.func_76126_a(time * 0.6662F + 0.0F) * 0.8F) * walkSpeed;
		float legYaw2 = Math.abs(MathHelper.func_76126_a(time * 0.6662F + (float) Math.PI) * 0.4F) * walkSpeed;

		float legYaw3 = Math.abs(MathHelper.func_76126_a(time * 0.6662F + ((float) Math.PI / 2F)) * 0.4F) * walkSpeed;
		float legYaw4 = Math.abs(MathHelper.func_76126_a(time * 0.6662F + (float) (3 * Math.PI / 2)) * 0.4F) * walkSpeed;

		// Within each pair the two legs get opposite signs, so when one swings forward its
		// neighbor swings back; only the root segment moves and the rest of each chain follows as
		// children.
		this.L1a.field_78795_f += legSwing1;
		this.L2a.field_78795_f += -legSwing1;
		this.L3a.field_78795_f += -legSwing2;
		this.L4a.field_78795_f += legSwing2;

		this.R1a.field_78795_f += legSwing3;
		this.R2a.field_78795_f += -legSwing3;
		this.R3a.field_78795_f += -legSwing4;
		this.R4a.field_78795_f += legSwing4;

		// Yaw signs on the right are the reverse of the matching left leg, for example L1 adds
		// legYaw1 while R1 subtracts legYaw3, which mirrors the turning across the body.
		this.L1a.field_78796_g += legYaw1;
		this.L2a.field_78796_g += -legYaw1;
		this.L3a.field_78796_g += -legYaw2;
		this.L4a.field_78796_g += legYaw2;

		this.R1a.field_78796_g += -legYaw3;
		this.R2a.field_78796_g += legYaw3;
		this.R3a.field_78796_g += legYaw4;
		this.R4a.field_78796_g += -legYaw4;
	    
	    // These reads require the entity to be an EntitySpiderBase; any other type throws
	    // ClassCastException here.
	    boolean caged = ((EntitySpiderBase) entity).isCaged();
	    boolean targeting = ((EntitySpiderBase) entity).isTargeting();
	    boolean frozen = ((EntitySpiderBase) entity).isFrozen();
	    
	    // Raise the front legs while caged, targeting or frozen
	    if(caged || targeting || frozen){
    				// Plain assignment, not +=, discards the walk swing and yaw just added to L1a
    				// and R1a, so the front legs hold a fixed raised pose instead of walking.
    				L1a.field_78795_f = -1.308997F;
    				L1a.field_78796_g = 0.34906587F;
	    			L1a.field_78808_h = -1.3962635F;
	    			L1c.field_78808_h = 0.43633235F;
	    			
	    			R1a.field_78795_f = -1.8325958F;
	    			R1a.field_78796_g = 0.34906587F;
	    			R1a.field_78808_h = -1.7453294F;
	    			R1c.field_78808_h = 0.43633235F;
	    			
	    			// The c segment of each raised leg still sways by up to 1/8 radian, in
	    			// opposite directions on the two sides, driven by tail.
	    			L1c.field_78808_h += MathHelper.func_76134_b(tail * 0.1F) / 8;
	    			R1c.field_78808_h -= MathHelper.func_76134_b(tail * 0.1F) / 8;

	    			
	    		}
    }
}
