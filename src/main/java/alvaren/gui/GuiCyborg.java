/*
 * Container screen for a tamed cyborg. It shows an editable name, a read-only owner field, a
 * protect toggle, battery, fuel and health bars, and an entity preview. The protect state is sent
 * to the server as a cyborg message with name, owner and flag each time the button is toggled. The
 * same message is sent when the screen closes, unless refreshScreenData closed it because another
 * player owns the protection. The screen also closes itself when the cyborg is almost dead and
 * carries nothing.
 */
package alvaren.gui;

import gui.controls.GuiButtonImage;
import gui.controls.GuiTextFieldExt;
import gui.controls.IGuiEvents;

import lib.graphics.graphicMethods;

import alvaren.entities.EntityCyborg;
import alvaren.entities.baseEntities.EntityWithInventories;
import alvaren.inventory.ContainerCyborg;
import alvaren.lib.Resources;
import alvaren.alvarenBase;
import alvaren.netty_network.messages.cyborgMessage;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiCyborg extends GuiContainer implements IGuiEvents
{
	//______________________________________
	//	Declarations.
	//--------------------------------------

	// Players/Entities.
	private final EntityPlayer player;
	/**
	 * Cast to EntityCyborg wherever battery, fuel or dying state is read, so a cyborg is expected
	 * here.
	 */
	private final EntityWithInventories entity;
	
	// Others.	
	public GuiTextField txtName;
	public GuiTextField txtOwner;
	public GuiButtonImage btnProtect;
	private String[] labels;
	private final int idxTab0 = 0;
	private final int idxProtect = 1;
	/**
	 * Final and equal to idxTab0, so each tab switch in this class takes its first case.
	 */
	private final int currentTab = idxTab0;
	private boolean isProtecting = false;

	/**
	 * Seven battery images, battery_0 to battery_6, filled in by every constructor call; entry
	 * indexes come from the battery percentage.
	 */
	private static final ResourceLocation[] BATTERIES = new ResourceLocation[7];
	private static final ResourceLocation imgCharge = new ResourceLocation("alvaren", "textures/other/battery_empty.png");
	/**
	 * Counts foreground draws, not game ticks; every 20th draw updates the displayed battery
	 * image.
	 */
	private int ticksToFlashBattery;
	private int lastBatteryIndex = 0;
	
	/**
	 * Set when the server data shows another player's protection, so closing does not send this
	 * screen's values back.
	 */
	private boolean dontSendPacket = false;

	public GuiCyborg(EntityPlayer p, EntityWithInventories e)
	{
		super(new ContainerCyborg(p.field_71071_by, e));
		this.field_146292_n.clear();
		
		player = p;
		entity = e;
		this.isProtecting = e.isProtecting();
		
		for(int index = 0; index < BATTERIES.length; index++)
		{
			BATTERIES[index] = new ResourceLocation("alvaren", String.format("textures/other/battery_%s.png", index));
		}
	}

	//______________________________________
	//  Initialize GUI
	//--------------------------------------
	public void func_73866_w_()
	{
		this.field_146999_f = 256;
		this.field_147000_g = 248;
		// Enable Events for GUI Text Fields
		Keyboard.enableRepeatEvents(true);

		super.func_73866_w_();

		// Centres the 256 by 248 panel on screen; text fields and foreground drawing use
		// coordinates relative to this corner.
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;

		switch (currentTab)
		{
		case idxTab0:
			this.labels = (new String[] {alvarenBase.localization.get("Name"), alvarenBase.localization.get("curOwner") });

			// Text Field1 Initialization.
			this.txtName = new GuiTextField(this.field_146289_q, 123, 16, this.field_146999_f - 10 - 123 - 22, 10);
			this.txtName.func_146203_f(20);
			this.txtName.func_146180_a(this.entity.func_94057_bL());
			// Text Field2 Initialization.
			this.txtOwner = new GuiTextField(this.field_146289_q, 123, 38, this.field_146999_f - 10 - 123 - 22, 10);
			this.txtOwner.func_146180_a(this.entity.getOwnerName());
			// The owner field is disabled and cannot be edited; it changes only through the
			// protect button or server refresh.
			this.txtOwner.func_146184_c(false);	
			
			// Button "protect".
			this.btnProtect = new GuiButtonImage(this, idxProtect, this.field_147003_i + this.field_146999_f - 25,  this.field_147009_r + 34, 18, 18, "", this.field_146297_k, false);
			this.field_146292_n.add(this.btnProtect);
			break;
			

		default:
			break;
		}
		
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
			super.func_73869_a(typedChar, keyCode);
		}
		// ESC, or the inventory key while the name field is not being edited, closes the screen.
		// Any other key goes only to the name field.
		if (keyCode == 1 || (!this.txtName.func_146206_l() && keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()))
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
		else
		{
			// Text Field
			this.txtName.func_146201_a(typedChar, keyCode);
		}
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
	public void func_146281_b()
	{
		Keyboard.enableRepeatEvents(false);
		// Sends the final name, owner and protect flag once on close, unless refreshScreenData
		// closed the screen.
		if(!dontSendPacket)
		{
			alvarenBase.network.sendToServer(new cyborgMessage(entity.func_145782_y(), txtName.func_146179_b(), txtOwner.func_146179_b(), this.isProtecting));
		}
		super.func_146281_b();
	}

	//______________________________________
	//  Draws the foregound layer of the GUI.
	//--------------------------------------
	protected void func_146979_b(int x, int y)
	{
		this.field_146289_q.func_85187_a(this.labels[0], 123, 6, 4210943, false);
		this.field_146289_q.func_85187_a(this.labels[1], 123, 28, 4210943, false);
		this.field_146289_q.func_85187_a(String.valueOf(((EntityCyborg)this.entity).getBatteryPower()) + "%", 120, 68, 4210943, false);
		
		// tile text
		this.txtName.func_146194_f();
		this.txtOwner.func_146194_f();
		
		this.btnProtect.setImage(this.isProtecting ? Resources.OTHER_RIGHT : Resources.OTHER_WRONG);

		// Entity Preview
		graphicMethods.drawEntity(55, 65, 25, this.field_147003_i + 55 - x, this.field_147009_r + 65 - y, this.entity);
		
		byte batteryPower = ((EntityCyborg) this.entity).getBatteryPower();
		// Maps the percentage to an image index: 0 gives 15/16.67 → 0, 2 gives 17/16.67 → 1, and
		// 100 gives 115/16.67 → 6, the last entry.
		int picIndex = (int) ((15 + batteryPower) / 16.66666D);
		
		ticksToFlashBattery++;
		if(ticksToFlashBattery >= 20)
		{
			ticksToFlashBattery = 0;
			
			// At index 1 the displayed image alternates between 1 and 0 every 20 draws, making a
			// low battery flash.
			if(picIndex == 1)
			{
				lastBatteryIndex = lastBatteryIndex == 1 ? 0 : picIndex;
			}
			else
			{
				lastBatteryIndex = picIndex;
			}	
		}

		//-- Battery
		if(batteryPower == 0 & lastBatteryIndex == 0)
		{
			graphicMethods.drawImage(96 + 5D, 45 - 2D, 16D, 34D, imgCharge);
		}
		else
		{
			graphicMethods.drawImage(96 + 5D, 45 - 2D, 16D, 34D, BATTERIES[lastBatteryIndex]);
		}
		
		//-- Fuel
		graphicMethods.drawRect(83, 24, 16, 2, false, 255, 255, 255, 100);
		// Fuel is drawn over a 16-pixel white track; a fuel value of 50 gives an 8-pixel blue bar.
		graphicMethods.drawRect(83, 24, (int)(16 * ((EntityCyborg)this.entity).getFuelValue() / 100F), 2, false, 0, 0, 255, 100);

		//-- HP
		graphicMethods.drawRect(35, 70, (int)(40 * (this.entity.func_110143_aJ() / this.entity.func_110138_aP())), 4, false, 255, 255, 0, 100);
		graphicMethods.drawRect(35, 70, 40, 4, true, 255, 0, 0, 100);
	}

	//______________________________________
	//  Draws the background layer of the GUI.
	//--------------------------------------
	protected void func_146976_a(float partialTicks, int x, int y)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		switch(this.currentTab)
		{
		case idxTab0:			
			this.field_146297_k.field_71446_o.func_110577_a(Resources.TAMED_CYBORG_GUI);
			break;

		default:
			break;
		}

		// Recomputes the same centred corner as initialisation, so the background lines up with
		// the foreground.
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(posX, posY, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	//______________________________________
	//  Called from the main game loop to update the screen.
	//--------------------------------------
	public void func_73876_c() 
	{
		//-- If the cyborg is almost dead and carries no inventory, force the GUI to close.
		if(((EntityCyborg)this.entity).isAlmostDead() && !entity.hasInventory())
		{
			this.field_146297_k.field_71439_g.func_71053_j();
			return;
		}

		super.func_73876_c();
	}

	//______________________________________
	//  Returns true if this GUI should pause the game when it is displayed in single-player
	//--------------------------------------
	public boolean func_73868_f() 
	{
		return false;
	}

	@Override
	protected void func_146284_a(GuiButton button) 
	{		
		super.func_146284_a(button);

		switch(button.field_146127_k)
		{
		case idxProtect:
			// Toggling protection makes the current player the owner and sends the new state right
			// away, without waiting for the screen to close.
			this.isProtecting = !this.isProtecting;
			this.txtOwner.func_146180_a(this.player.func_146103_bH().getName()); 
			alvarenBase.network.sendToServer(new cyborgMessage(entity.func_145782_y(), txtName.func_146179_b(), txtOwner.func_146179_b(), this.isProtecting));			
			break;

		default:
			break;
		}
	}
	
	/**
	 * Ignores data for any other entity id; otherwise it overwrites the fields and protect flag
	 * with the server's values.
	 */
	public void refreshScreenData(int entityID, String name, String owner, boolean protecting)
	{
		if(this.entity.func_145782_y() == entityID)
		{
			this.txtName.func_146180_a(name);
			this.txtOwner.func_146180_a(owner);
			this.isProtecting = protecting;
			
			//-- If it is protecting someone other than this player, the GUI is closed without sending an update.
			if(isProtecting && !owner.equals(this.player.func_146103_bH().getName()))
			{
				this.dontSendPacket = true;
				this.field_146297_k.field_71439_g.func_71053_j();
			}
		}
	}

	@Override
	public void onTextChanged(GuiTextFieldExt guiTextFieldExt) {}

	@Override
	public void onEnterPress(GuiTextFieldExt guiTextFieldExt) {}

	@Override
	public void onLostFocus(GuiTextFieldExt guiTextFieldExt) {}

	@Override
	public void onToolTipDelay(GuiButton guiButton) {}

	@Override
	public void onDragStartDelay(GuiButton guiButton) {}

	@Override
	public ResourceLocation getWidgets() 
	{
		return Resources.WIDGETS;
	}
}
