/*
 * Maps a GUI id to the server-side container or the client-side screen for one of three entity
 * kinds. The x argument carries the entity's number, looked up with func_73045_a on the player's
 * field_70170_p; y, z and the world argument are not read. Each branch casts the looked-up entity
 * to the type its id implies, so the id must match the entity or the cast throws
 * ClassCastException. An unknown id, or no entity for x, yields null.
 */
package alvaren.handlers;

import cpw.mods.fml.common.network.IGuiHandler;

import alvaren.entities.EntityGiantAnt;
import alvaren.entities.EntitySpiderMother;
import alvaren.entities.baseEntities.EntityWithInventories;
import alvaren.gui.GuiCyborg;
import alvaren.gui.GuiGiantAnt;
import alvaren.gui.GuiSpiderMother;
import alvaren.inventory.ContainerCyborg;
import alvaren.inventory.ContainerGiantAnt;
import alvaren.inventory.ContainerSpiderMother;
import alvaren.lib.References;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler
{
    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (id)
        {
            case References.spiderMotherGUI:
                // The cast runs before the null check, which is fine because casting null yields
                // null.
                EntitySpiderMother spiderMother = (EntitySpiderMother)player.field_70170_p.func_73045_a(x);

                if (spiderMother != null)
                    return new ContainerSpiderMother(player.field_71071_by, spiderMother);

                break;
            case References.tamedCyborgGUI:
                // Any EntityWithInventories is accepted here, not one entity class.
                EntityWithInventories entityWithInventories = (EntityWithInventories)player.field_70170_p.func_73045_a(x);

                if (entityWithInventories != null)
                    return new ContainerCyborg(player.field_71071_by, entityWithInventories);

                break;
            case References.giantAntGUI:
                EntityGiantAnt giantAnt = (EntityGiantAnt)player.field_70170_p.func_73045_a(x);

                if (giantAnt != null)
                    return new ContainerGiantAnt(player.field_71071_by, giantAnt);

                break;
            default: return null;
        }

        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (id)
        {
            case References.spiderMotherGUI:
                // Each case must build its screen over the same entity type as the server case
                // with the same id, so the client screen and the server container agree.
                EntitySpiderMother spiderMother = (EntitySpiderMother)player.field_70170_p.func_73045_a(x);

                if (spiderMother != null)
                    return new GuiSpiderMother(player, spiderMother);

                break;
            case References.tamedCyborgGUI:
                EntityWithInventories entityWithInventories = (EntityWithInventories)player.field_70170_p.func_73045_a(x);

                if (entityWithInventories != null)
                    return new GuiCyborg(player, entityWithInventories);

                break;
            case References.giantAntGUI:
                EntityGiantAnt giantAnt = (EntityGiantAnt)player.field_70170_p.func_73045_a(x);

                if (giantAnt != null)
                    return new GuiGiantAnt(player, giantAnt);

                break;
            default: return null;
        }

        return null;
    }
}
