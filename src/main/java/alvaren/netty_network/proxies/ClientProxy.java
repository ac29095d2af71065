/*
 * Client-side proxy that binds each custom entity class to a renderer, registers an item renderer
 * for the glowing bow, and resolves which player a network message concerns.
 * getPlayerFromMessageContext overrides the CommonProxy version so that handlers running on the
 * client, such as yawMessage's, get the local player instead of reading the server handler.
 */
package alvaren.netty_network.proxies;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import alvaren.entities.EntityAngerFish;
import alvaren.entities.EntityAngryVillager;
import alvaren.entities.EntityAntQueenEgg;
import alvaren.entities.EntityChestMob;
import alvaren.entities.EntityCyborg;
import alvaren.entities.EntityGiantAnt;
import alvaren.entities.EntityGiantAntQueen;
import alvaren.entities.EntityLWBats;
import alvaren.entities.EntityLWBison;
import alvaren.entities.EntityLWBoogey;
import alvaren.entities.EntityLWBull;
import alvaren.entities.EntityLWCreeper;
import alvaren.entities.EntityLWGremlin;
import alvaren.entities.EntityLWHellSquid;
import alvaren.entities.EntityLWMonkey;
import alvaren.entities.EntityLWSkeleton;
import alvaren.entities.EntityLWSpider;
import alvaren.entities.EntityLWTank;
import alvaren.entities.EntityLWTurtle;
import alvaren.entities.EntityLWZombie;
import alvaren.entities.EntityMiniAnt;
import alvaren.entities.EntityPlayerDecoy;
import alvaren.entities.EntityRadioactiveSlime;
import alvaren.entities.EntitySpiderM;
import alvaren.entities.EntitySpiderMother;
import alvaren.entities.throwable.EntityGlowingArrow;
import alvaren.entities.throwable.EntityLWRock;
import alvaren.entities.throwable.EntitySmallWebBall;
import alvaren.entities.throwable.EntityStoneArrow;
import alvaren.items.LWItems;
import alvaren.models.ModelAngerFish;
import alvaren.models.ModelBull;
import alvaren.models.ModelChestMob;
import alvaren.models.ModelCyborg;
import alvaren.models.ModelGiantAnt;
import alvaren.models.ModelHellSquid;
import alvaren.models.ModelLWBison;
import alvaren.models.ModelLWBoogey;
import alvaren.models.ModelLWEgg;
import alvaren.models.ModelLWGremlin;
import alvaren.models.ModelLWMonkey;
import alvaren.models.ModelLWSkeleton;
import alvaren.models.ModelLWTank;
import alvaren.models.ModelLWTurtle;
import alvaren.models.ModelLWZombie;
import alvaren.models.ModelPlayerDecoy;
import alvaren.models.ModelRadioactiveSlime;
import alvaren.models.ModelSpiderMother;
import alvaren.renders.RenderAngerFish;
import alvaren.renders.RenderAngryVillager;
import alvaren.renders.RenderBull;
import alvaren.renders.RenderChestMob;
import alvaren.renders.RenderCyborg;
import alvaren.renders.RenderGiantAnt;
import alvaren.renders.RenderGlowingArrow;
import alvaren.renders.RenderGlowingBow;
import alvaren.renders.RenderHellSquid;
import alvaren.renders.RenderLWBat;
import alvaren.renders.RenderLWBison;
import alvaren.renders.RenderLWBoogey;
import alvaren.renders.RenderLWCreeper;
import alvaren.renders.RenderLWEgg;
import alvaren.renders.RenderLWGremlin;
import alvaren.renders.RenderLWMonkey;
import alvaren.renders.RenderLWSkeleton;
import alvaren.renders.RenderLWSpider;
import alvaren.renders.RenderLWTank;
import alvaren.renders.RenderLWTurtle;
import alvaren.renders.RenderLWZombie;
import alvaren.renders.RenderPlayerDecoy;
import alvaren.renders.RenderRadioactiveSlime;
import alvaren.renders.RenderSpiderMother;
import alvaren.renders.RenderStoneArrow;
import alvaren.renders.RenderWebBall;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Inherits registerTileEntitySpecialRenderer unchanged from CommonProxy and overrides the other
 * four hooks.
 */
public class ClientProxy extends CommonProxy {
	
    /**
     * Left empty, so the client registers no tick handlers here, the same as the common behaviour.
     */
    @Override
    public void registerTickHandlers()
    {
    }

    @Override
    public void registerRenderInformation()
    {
    }

    /**
     * Pairs each entity class with a renderer instance. Most renderers take a fresh model plus a
     * shadow size, while some are built with no arguments or, for the rock, with an item.
     */
    @Override
    public void registerRenderers()
    {
    	// Base shadow size. The scaled variants below are derived from it, so changing it rescales
    	// them together: 1.0 for the spider mother, 0.25 for its young and the mini ant, and 2.0
    	// for the ant queen.
    	float shadow = 1.0F;
    	RenderingRegistry.registerEntityRenderingHandler(EntitySpiderMother.class, new RenderSpiderMother(new ModelSpiderMother(), shadow));
    	// EntitySpiderM reuses the spider mother renderer and model with a quarter shadow (1.0 / 4
    	// = 0.25).
    	RenderingRegistry.registerEntityRenderingHandler(EntitySpiderM.class, new RenderSpiderMother(new ModelSpiderMother(), shadow/4));
    	RenderingRegistry.registerEntityRenderingHandler(EntitySmallWebBall.class, new RenderWebBall(shadow));
    	RenderingRegistry.registerEntityRenderingHandler(EntityCyborg.class, new RenderCyborg(new ModelCyborg(), shadow));
    	RenderingRegistry.registerEntityRenderingHandler(EntityGiantAnt.class, new RenderGiantAnt(new ModelGiantAnt(), shadow));
    	// Mini ants and the queen share the giant ant renderer and model, and only the shadow
    	// differs: 0.25 here and 2.0 for the queen.
    	RenderingRegistry.registerEntityRenderingHandler(EntityMiniAnt.class, new RenderGiantAnt(new ModelGiantAnt(), shadow/4));
    	RenderingRegistry.registerEntityRenderingHandler(EntityGiantAntQueen.class, new RenderGiantAnt(new ModelGiantAnt(), shadow*2));
    	// The egg uses a fixed 0.1 shadow rather than one derived from shadow.
    	RenderingRegistry.registerEntityRenderingHandler(EntityAntQueenEgg.class, new RenderLWEgg(new ModelLWEgg(), 0.1F));
    	// This renderer and the others built with no arguments get neither a model nor a shadow
    	// size from this method.
    	RenderingRegistry.registerEntityRenderingHandler(EntityLWBats.class, new RenderLWBat());
    	RenderingRegistry.registerEntityRenderingHandler(EntityAngerFish.class, new RenderAngerFish(new ModelAngerFish(), 0.5F));
    	RenderingRegistry.registerEntityRenderingHandler(EntityPlayerDecoy.class, new RenderPlayerDecoy(new ModelPlayerDecoy(), 0.5F));
    	RenderingRegistry.registerEntityRenderingHandler(EntityLWMonkey.class, new RenderLWMonkey(new ModelLWMonkey(), 0.5F));
    	RenderingRegistry.registerEntityRenderingHandler(EntityAngryVillager.class, new RenderAngryVillager());
    	RenderingRegistry.registerEntityRenderingHandler(EntityLWBison.class, new RenderLWBison(new ModelLWBison(), 0.5F));
    	// Passes 0.0 as the shadow size, the only zero in this list.
    	RenderingRegistry.registerEntityRenderingHandler(EntityLWBoogey.class, new RenderLWBoogey(new ModelLWBoogey(), 0.0F));
    	RenderingRegistry.registerEntityRenderingHandler(EntityLWBull.class, new RenderBull(new ModelBull(), 0.5F));
    	RenderingRegistry.registerEntityRenderingHandler(EntityLWZombie.class, new RenderLWZombie(new ModelLWZombie(), 0.5F));
    	RenderingRegistry.registerEntityRenderingHandler(EntityLWSkeleton.class, new RenderLWSkeleton(new ModelLWSkeleton(), 0.5F));
    	RenderingRegistry.registerEntityRenderingHandler(EntityStoneArrow.class, new RenderStoneArrow());
    	RenderingRegistry.registerEntityRenderingHandler(EntityLWSpider.class, new RenderLWSpider());
        RenderingRegistry.registerEntityRenderingHandler(EntityLWCreeper.class, new RenderLWCreeper());
        RenderingRegistry.registerEntityRenderingHandler(EntityLWHellSquid.class, new RenderHellSquid(new ModelHellSquid(), 0.5F));
        RenderingRegistry.registerEntityRenderingHandler(EntityChestMob.class, new RenderChestMob(new ModelChestMob(), 0.5F));
        // The slime renderer receives two separate models, built with 16 and 0 as their
        // constructor argument, plus a 0.25 shadow.
        RenderingRegistry.registerEntityRenderingHandler(EntityRadioactiveSlime.class, new RenderRadioactiveSlime(new ModelRadioactiveSlime(16), new ModelRadioactiveSlime(0), 0.25F));
        RenderingRegistry.registerEntityRenderingHandler(EntityLWTank.class, new RenderLWTank(new ModelLWTank(), 0.25F));
        RenderingRegistry.registerEntityRenderingHandler(EntityLWTurtle.class, new RenderLWTurtle(new ModelLWTurtle(), 0.25F));
        RenderingRegistry.registerEntityRenderingHandler(EntityLWGremlin.class, new RenderLWGremlin(new ModelLWGremlin(), 0.25F));
        RenderingRegistry.registerEntityRenderingHandler(EntityGlowingArrow.class, new RenderGlowingArrow());
        RenderingRegistry.registerEntityRenderingHandler(EntityStoneArrow.class, new RenderStoneArrow());
        // The rock is drawn by the vanilla RenderSnowball, which shows the icon of the given item.
        // LWItems.lwRock must therefore already be set when this runs.
        RenderingRegistry.registerEntityRenderingHandler(EntityLWRock.class, new RenderSnowball(LWItems.lwRock));
        // Registers RenderGlowingBow as the Forge item renderer for the glowing bow item, so
        // LWItems.glowingBow must also be set before this call.
        MinecraftForgeClient.registerItemRenderer(LWItems.glowingBow, new RenderGlowingBow());
    }
    
    /**
     * Picks the player by side. On the client it is func_71410_x().field_71439_g, and on the
     * server it is the field_147369_b of the connection's server handler. Any other side yields
     * null, so callers must handle a null player.
     */
    @Override
    public EntityPlayer getPlayerFromMessageContext(MessageContext ctx)
    {
    	switch (ctx.side)
    	{
    	case CLIENT: return Minecraft.func_71410_x().field_71439_g;
    	case SERVER: return ctx.getServerHandler().field_147369_b;
    	default: return null;
    	}
    }
}
