/*
 * Container screen for a tamed giant ant that lets the player rename it. The name field starts
 * with the custom name, or with the entity's name when none is set. On close, the text is sent to
 * the server with the entity id and the giant-ant type, unless the ant is dead. While the ant is
 * dead, each update points the player's open container back to their own inventory container.
 */
package alvaren.gui;

import lib.graphics.graphicMethods;

import alvaren.entities.EntityGiantAnt;
import alvaren.inventory.ContainerGiantAnt;
import alvaren.lib.References;
import alvaren.lib.Resources;
import alvaren.alvarenBase;
import alvaren.netty_network.messages.tamedNameMessage;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiGiantAnt extends GuiContainer
{
	//______________________________________
	//	Declarations.
	//--------------------------------------

	// Players/Entities.
	private final EntityPlayer player;
	private final EntityGiantAnt entity;
	
	// Others.
	private GuiTextField txtName;
	private String[] labels;

	public GuiGiantAnt(EntityPlayer p, EntityGiantAnt e)
	{
		super(new ContainerGiantAnt(p.field_71071_by, e));
		this.field_146292_n.clear();
		
		player = p;
		entity = e;
	}

	//______________________________________
	//  Initialize GUI
	//--------------------------------------
	public void func_73866_w_()
	{	
		this.field_146999_f = 228;
		this.field_147000_g = 184;
		// Enable Events for GUI Text Fields
		Keyboard.enableRepeatEvents(true);

		super.func_73866_w_();

		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;

		this.labels = (new String[] {alvarenBase.localization.get("tamedName")});

		// Text Field1 Initialization.
		this.txtName = new GuiTextField(this.field_146289_q, 90, 30, this.field_146999_f - 10 - 90, 10);
		this.txtName.func_146203_f(20);
		// An empty custom name falls back to the entity's name, so the field is never blank on
		// opening.
		this.txtName.func_146180_a(!this.entity.func_94057_bL().equals("") ? this.entity.func_94057_bL() : this.entity.func_70005_c_());
	}

	//__________________________________________
	//  Methods
	//------------------------------------------

	//______________________________________
	//  Handles keyboard input.
	//--------------------------------------
	protected void func_73869_a(char typedChar, int keyCode)
	{	
		// ESC
		if (keyCode == 1)
		{
			// Escape goes to the parent handler; every key, Escape included, is then also passed
			// to the name field.
			super.func_73869_a(typedChar, keyCode);
		}

		// Text Field
		this.txtName.func_146201_a(typedChar, keyCode);
	}

	//______________________________________
	//  Called when the mouse is clicked.
	//--------------------------------------
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);

		// Text Field
		this.txtName.func_146192_a(mouseX - this.field_147003_i, mouseY - this.field_147009_r, mouseButton);
	}

	//______________________________________
	//  Called when the GUI is closed.
	//--------------------------------------
	@Override
	public void func_146281_b()
	{
		Keyboard.enableRepeatEvents(false);
		// A dead ant gets no rename message.
		if(!this.entity.field_70128_L)
		{
			alvarenBase.network.sendToServer(new tamedNameMessage(txtName.func_146179_b(), entity.func_145782_y(), References.mobGiantAnt));
		}
		
		super.func_146281_b();
	}

	//______________________________________
	//  Draws the foregound layer of the GUI.
	//--------------------------------------
	protected void func_146979_b(int x, int y)
	{   
		graphicMethods.draw3DRect(90, 5, this.field_146999_f - 10 - 90, 21, true, 47, 47, 255, 155);
		// Labels are centred on x 90 + (228 − 90) / 2 = 159, the middle of the area right of the
		// preview.
		this.field_146289_q.func_85187_a(this.labels[0], 90 + (this.field_146999_f - 90) / 2 - this.field_146289_q.func_78256_a(this.labels[0]) / 2, 6, 11534240, true);
		this.field_146289_q.func_85187_a(this.entity.func_70005_c_(), 90 + (this.field_146999_f - 90) / 2 - this.field_146289_q.func_78256_a(this.entity.func_70005_c_()) / 2, 16, 11534240, true);

		// tile text
		this.txtName.func_146194_f();

		// Entity Preview
		graphicMethods.drawEntity(40, 50, 12, this.field_147003_i + 40 - x, this.field_147009_r + 50 - y, this.entity);
	}

	//______________________________________
	//  Draws the background layer of the GUI.
	//--------------------------------------
	protected void func_146976_a(float partialTicks, int x, int y)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Binds the tamed spider GUI texture as this panel's background.
		this.field_146297_k.field_71446_o.func_110577_a(Resources.TAMED_SPIDER_GUI);

		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(posX, posY, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	//______________________________________
	//  Called from the main game loop to update the screen.
	//--------------------------------------
	public void func_73876_c() 
	{
		super.func_73876_c();

		if(this.entity.field_70128_L)
		{
			// Resetting the open container to the player's inventory container drops the ant's
			// container while the screen stays drawn.
			this.player.field_71070_bA = this.player.field_71069_bz;
		}
	}

	//______________________________________
	//  Returns true if this GUI should pause the game when it is displayed in single-player
	//--------------------------------------
	public boolean func_73868_f() 
	{
		// Unlike the cyborg screen, this one pauses a single-player game while open.
		return true;
	}
}
