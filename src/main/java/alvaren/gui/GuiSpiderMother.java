/*
 * A container screen for an EntitySpiderMother, built on a ContainerSpiderMother over the player's
 * field_71071_by and the entity, that draws the TAMED_SPIDER_GUI texture, a label, the entity's
 * func_70005_c_ text, a GuiTextField holding a new name and a rendering of the entity.
 * func_73866_w_ sizes and centres the panel and creates the text field, which the key and mouse
 * overrides then feed. func_146281_b sends the field's text to the server as a tamedNameMessage.
 * The entity's field_70128_L flag decides both whether that message goes out and when func_73876_c
 * swaps the player's field_71070_bA.
 */
package alvaren.gui;

import lib.graphics.graphicMethods;

import alvaren.entities.EntitySpiderMother;
import alvaren.inventory.ContainerSpiderMother;
import alvaren.lib.References;
import alvaren.lib.Resources;
import alvaren.alvarenBase;
import alvaren.netty_network.messages.tamedNameMessage;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiSpiderMother extends GuiContainer
{
    private final EntityPlayer player;
    private final EntitySpiderMother entity;
    private GuiTextField txtName;
    private String[] labels;

    public GuiSpiderMother(EntityPlayer player, EntitySpiderMother entity)
    {
        super(new ContainerSpiderMother(player.field_71071_by, entity));
        this.field_146292_n.clear();
        this.player = player;
        this.entity = entity;
    }

    @Override
    public void func_73866_w_()
    {
        // The size is set before super.func_73866_w_ so the superclass setup already sees 228 by
        // 184; the two assignments after it centre the panel, e.g. an outer width of 428 gives
        // (428 - 228) / 2 = 100, with integer division dropping any odd half pixel.
        this.field_146999_f = 228;
        this.field_147000_g = 184;
        Keyboard.enableRepeatEvents(true);

        super.func_73866_w_();

        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
        this.labels = new String[]{alvarenBase.localization.get("tamedName")};
        // Field coordinates are relative to the panel: x 90, y 30, width 228 - 10 - 90 = 128,
        // height 10, which is why the mouse handler subtracts the panel offsets before passing
        // clicks on.
        this.txtName = new GuiTextField(this.field_146289_q,
                90, 30,
                this.field_146999_f - 10 - 90, 10);
        this.txtName.func_146203_f(20);
        // Starts from func_94057_bL, or from func_70005_c_ when func_94057_bL returns the empty
        // string.
        this.txtName.func_146180_a(!entity.func_94057_bL().equals("") ? entity.func_94057_bL() : entity.func_70005_c_());
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode)
    {
        // Only key code 1 reaches the superclass; every key, that one included, then goes to the
        // text field, so other keys typed here have no other effect on the screen.
        if (keyCode == 1)
            super.func_73869_a(typedChar, keyCode);

        this.txtName.func_146201_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.txtName.func_146192_a(mouseX - field_147003_i, mouseY - field_147009_r, mouseButton);
    }

    @Override
    public void func_146281_b()
    {
        Keyboard.enableRepeatEvents(false);
        // The name is sent on every close while field_70128_L is false, even when the text was not
        // edited; it carries the entity's func_145782_y so the server can tell which entity to
        // rename.
        if (!entity.field_70128_L) { alvarenBase.network.sendToServer(new tamedNameMessage(txtName.func_146179_b(), entity.func_145782_y(), References.mobSpiderMother)); }
        super.func_146281_b();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        graphicMethods.draw3DRect(90, 5, this.field_146999_f - 10 - 90, 21, true, 47, 47, 255, 155);
        // Both lines are centred on x 90 + (228 - 90) / 2 = 159, minus half the text width from
        // func_78256_a, at y 6 for the label and y 16 for func_70005_c_.
        this.field_146289_q.func_85187_a(this.labels[0], 90 + (this.field_146999_f - 90) / 2 - this.field_146289_q.func_78256_a(this.labels[0]) / 2, 6, 11534240, true);
        this.field_146289_q.func_85187_a(entity.func_70005_c_(), 90 + (this.field_146999_f - 90) / 2 - this.field_146289_q.func_78256_a(entity.func_70005_c_()) / 2, 16, 11534240, true);
        this.txtName.func_146194_f();
        // The entity is drawn at panel point (40, 50); the last two numbers are that point's
        // screen position minus the mouse position.
        graphicMethods.drawEntity(40, 50, 7, this.field_147003_i + 40 - mouseX, this.field_147009_r + 50 - mouseY, entity);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(Resources.TAMED_SPIDER_GUI);

        // Same centring as in func_73866_w_, recomputed here from the current sizes rather than
        // read from field_147003_i and field_147009_r.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    public void func_73876_c()
    {
        super.func_73876_c();
        // drop the player back to the inventory container once the spider is gone
        if (entity.field_70128_L) { player.field_71070_bA = player.field_71069_bz; }
    }

    @Override
    public boolean func_73868_f()
    {
        return true;
    }
}
