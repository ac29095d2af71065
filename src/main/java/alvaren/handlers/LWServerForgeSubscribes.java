/*
 * Forge event handlers that add this mod's behaviour to rendering, spawning, deaths, falls, armor
 * and tool upkeep, chunk population and chest interaction. Several handlers only queue work:
 * joins, sounds and player events add XYZ_World_Counter entries to static lists in References, and
 * onLivingSpawnEvent later takes them out and spawns the entities. onLivingDeath and onLivingDrops
 * share one test for a kill by a stone mob, so such victims drop nothing and come back as stone
 * versions. Timers kept in References, checked with Methods.isTimeElapsed and reset with
 * Methods.getTime, set how often each periodic action runs. The two client-side handlers are
 * marked SideOnly(Side.CLIENT).
 */
package alvaren.handlers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.Methods;
import lib.helper.XYZpoint;

import alvaren.blocks.LWBlocks;
import alvaren.entities.EntityAngryVillager;
import alvaren.entities.EntityChestMob;
import alvaren.entities.EntityCyborg;
import alvaren.entities.EntityGiantAnt;
import alvaren.entities.EntityLWBats;
import alvaren.entities.EntityLWBoogey;
import alvaren.entities.EntityLWBull;
import alvaren.entities.EntityLWCreeper;
import alvaren.entities.EntityLWSkeleton;
import alvaren.entities.EntityLWSpider;
import alvaren.entities.EntityLWZombie;
import alvaren.entities.EntityMiniAnt;
import alvaren.entities.EntityPlayerDecoy;
import alvaren.entities.EntityRadioactiveSlime;
import alvaren.entities.EntitySpiderM;
import alvaren.entities.EntitySpiderMother;
import alvaren.entities.baseEntities.EntityLWTammable;
import alvaren.entities.baseEntities.EntityStoneEntities;
import alvaren.entities.throwable.EntityStoneArrow;
import alvaren.items.itemAUFArmor;
import alvaren.items.itemAdamantiumArmor;
import alvaren.items.itemBaseAdamantiumSword;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.helper.LWSpawnControlHelper;
import alvaren.lib.helper.XYZ_World_Counter;
import alvaren.alvarenBase;
import alvaren.netty_network.messages.cyborgAttackMessage;
import alvaren.potions.Potions;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.BlockEvent;

import org.lwjgl.opengl.GL11;

/**
 * The subscribed methods are instance methods, but the fields below are static, so every instance
 * of this class and every world share them.
 */
public class LWServerForgeSubscribes {

    private static long timeToCheckPlayersPosition = 10;
    /**
     * Written to the armor model's field_78095_p on each AUF render, so the armor always uses this
     * fixed value.
     */
    private static float armorSwingProgress = 1.0F;
    /**
     * Counts populated chunks across all worlds; onPopulateChunkEvent resets it to 0 each time a
     * structure attempt is made.
     */
    private static int chunksCount = 0;

    /**
     * Only AUF armor gets custom rendering, and any other stack gets -1 so the handler sets no
     * override for that slot. For AUF armor it binds the texture, shows only the model parts for
     * the slot, and tints the armor from the ground under the player.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.SetArmorModel event) {
        // Reverses the event's slot order; for example event.slot 3 gives slot 0, which shows only
        // the first two model parts, and event.slot 0 gives slot 3, which shows only the last two.
        int slot = (3 - event.slot);
        if (event.stack != null) {
            Item item = event.stack.func_77973_b();
            if (item instanceof ItemArmor) {
                ItemArmor armor = (ItemArmor) item;
                // Material names are compared as strings, so only armor whose material name equals
                // AUFArmorMaterial's name goes on to the custom path.
                if (!armor.func_82812_d().name().equals(alvarenBase.AUFArmorMaterial.name())) {
                    event.result = -1;
                    return;
                }
                Minecraft.func_71410_x().field_71446_o.func_110577_a(RenderBiped.getArmorResource(event.entityLiving, event.stack, slot, null));
                // Slot 2 takes the renderer's field_77111_i model and every other slot takes
                // field_77108_b.
                ModelBiped model = slot == 2 ? event.renderer.field_77111_i : event.renderer.field_77108_b;

                // Each part's visibility is reset on every call, because the same model object is
                // reused for every slot and would keep the previous slot's settings.
                model.field_78116_c.field_78806_j = slot == 0;
                model.field_78114_d.field_78806_j = slot == 0;
                model.field_78115_e.field_78806_j = slot == 1 || slot == 2;
                model.field_78112_f.field_78806_j = slot == 1;
                model.field_78113_g.field_78806_j = slot == 1;
                model.field_78123_h.field_78806_j = slot == 2 || slot == 3;
                model.field_78124_i.field_78806_j = slot == 2 || slot == 3;
                
                // Forge may hand back a different model for the stack, so the swing and riding
                // fields are set on whatever model comes back here rather than on the one
                // configured above.
                model = ForgeHooksClient.getArmorModel(event.entityLiving, event.stack, slot, model);
                event.renderer.func_77042_a(model);
                model.field_78095_p = armorSwingProgress;
                model.field_78093_q = event.entityPlayer.field_70154_o != null;
                model.field_78091_s = false;
                
                // Tint the armor with the map color of the first solid block below the player
                int color = armor.func_82814_b(event.stack);
                {
                	Block theBlock = null;
                	int i;
                	for (i = 0; i < 6; i ++) {
                		theBlock = event.entityPlayer.field_70170_p.func_147439_a(MathHelper.func_76128_c(event.entityPlayer.field_70165_t), MathHelper.func_76128_c(event.entityPlayer.field_70163_u - 0.2 - (double)event.entityPlayer.field_70129_M) - i, MathHelper.func_76128_c(event.entityPlayer.field_70161_v));
                		if (theBlock != Blocks.field_150350_a) {
                			break;
                		}
                	}
                	
                    // If all 6 positions matched Blocks.field_150350_a, i ends at 6 and theBlock
                    // still matches, so color keeps the stack's own value from func_82814_b.
                    if (theBlock != Blocks.field_150350_a)
                    {
                        color = theBlock.func_149728_f(event.entityPlayer.field_70170_p.func_72805_g(MathHelper.func_76128_c(event.entityPlayer.field_70165_t), MathHelper.func_76128_c(event.entityPlayer.field_70163_u - 0.2 - event.entityPlayer.field_70129_M) - i , MathHelper.func_76128_c(event.entityPlayer.field_70161_v))).field_76291_p;
                    }
                }
                // Splits a packed 0xRRGGBB value into 0..1 channels; for example 0x7FB238 gives
                // red 127/255≈0.50, green 178/255≈0.70 and blue 56/255≈0.22.
                float red = (float)(color >> 16 & 255) / 255.0F;
                float green = (float)(color >> 8 & 255) / 255.0F;
                float blue = (float)(color & 255) / 255.0F;
                GL11.glColor3f(red, green, blue);
                // The returned value tells the renderer how to draw this pass: 15 when the stack
                // reports func_77948_v, otherwise 1.
                if (event.stack.func_77948_v()) {
                    // Enchanted
                    event.result = 15;
                    return;
                }
                event.result = 1;
                return;
            }
        }
        // Reached for an empty slot or a non-armor item.
        event.result = -1;
        return;
    }
    
	/**
	 * Runs on any living spawn event and uses it as a regular point to drain the queues. It takes
	 * at most one entry from each of the villager, bull and generic lists (always the oldest, at
	 * index 0) and at most one ready entry each from the mini ant and random-at-player lists.
	 */
	@SubscribeEvent
	public void onLivingSpawnEvent(LivingSpawnEvent event) {
    	// Each queued villager spot becomes one EntityAngryVillager placed 2 above the recorded
    	// point, with follow AI and random loot, and added with no spawn-control check.
    	if (References.villagersSpawn.size() > 0) {
    		XYZ_World_Counter xyzWorldCounter = References.villagersSpawn.get(0);
    		References.villagersSpawn.remove(0);
    		
    		EntityAngryVillager angryVillager = new EntityAngryVillager(xyzWorldCounter.worldObj);
    		angryVillager.mustDie = false;
    		angryVillager.enableFollowAI();
    		angryVillager.func_70012_b(xyzWorldCounter.xyzPoint.fX, xyzWorldCounter.xyzPoint.fY + 2, xyzWorldCounter.xyzPoint.fZ, 0, 0);
    		angryVillager.randomizeLoot();
    		angryVillager.field_98038_p = true;
    		xyzWorldCounter.worldObj.func_72838_d(angryVillager);
    	}
    	// The bull entry is removed before the spawn-control check, so a refused bull is dropped
    	// rather than retried.
    	if (References.bullsSpawn.size() > 0) {
    		XYZ_World_Counter xyzWorldCounter = References.bullsSpawn.get(0);
    		References.bullsSpawn.remove(0);
    		EntityLWBull entityBull = new EntityLWBull(xyzWorldCounter.worldObj);
    		entityBull.func_70012_b(xyzWorldCounter.xyzPoint.fX, xyzWorldCounter.xyzPoint.fY + 2, xyzWorldCounter.xyzPoint.fZ, 0, 0);
    		if (alvarenBase.spawnControl.getCanSpawn(entityBull, false, false, true)) {
        		entityBull.field_98038_p = true;
        		xyzWorldCounter.worldObj.func_72838_d(entityBull);
    		}
    	}
    	// The queued entity is moved 30 to 60 blocks away in both +x and +z (for example,
    	// nextFloat 0.5 gives 30*0.5+30 = 45) and 5 above the recorded point. It is then added
    	// only if spawn control allows it.
    	if (References.genericSpawn.size() > 0) {
    		XYZ_World_Counter xyzWorldCounter = References.genericSpawn.get(0);
    		References.genericSpawn.remove(0);
    		xyzWorldCounter.entityToSpawn.func_70012_b(
    				xyzWorldCounter.xyzPoint.fX + event.entityLiving.func_70681_au().nextFloat() * 30.0f + 30,
    				xyzWorldCounter.xyzPoint.fY + 5,
    				xyzWorldCounter.xyzPoint.fZ + event.entityLiving.func_70681_au().nextFloat() * 30.0f + 30, 0, 0);
    		xyzWorldCounter.entityToSpawn.field_98038_p = true;
    		if (alvarenBase.spawnControl.getCanSpawn(xyzWorldCounter.entityToSpawn, false, false, true)) {
        		xyzWorldCounter.worldObj.func_72838_d(xyzWorldCounter.entityToSpawn);
        		if (ConfigurationSettings.debuggindMode) {
        			Methods.sendTextMessageToAll("Entity " + xyzWorldCounter.entityToSpawn.getClass().getName() + " forced to spawn at " +
        					(int)xyzWorldCounter.entityToSpawn.field_70165_t + ", " + (int)xyzWorldCounter.entityToSpawn.field_70163_u + ", " + (int)xyzWorldCounter.entityToSpawn.field_70161_v,
        					EnumChatFormatting.DARK_GRAY);
        		}
    		}
    	}
    	// Only the first entry whose timer shows 20 has passed is handled; entries that are not
    	// ready stay queued. Removing inside the loop is fine because the loop breaks right after
    	// the removal.
    	for (int i = 0; i < References.miniAntSpawn.size(); i++) {
    		XYZ_World_Counter xyzWorldCounter = References.miniAntSpawn.get(i);
    		if (!Methods.isTimeElapsed(xyzWorldCounter.counter, 20.0f)) {
    			continue;
    		}
    		xyzWorldCounter.entityToSpawn.func_70012_b(xyzWorldCounter.xyzPoint.fX, xyzWorldCounter.xyzPoint.fY, xyzWorldCounter.xyzPoint.fZ, 0, 0);
    		// The mini ant is added only if there are EntityItem entities within 6, 5, 6 of its
    		// position. Its home is set 40 blocks off in +x and +z from the creeper's recorded
    		// spot.
    		List<EntityItem> lstEntities = xyzWorldCounter.entityToSpawn.field_70170_p.func_72872_a(EntityItem.class, xyzWorldCounter.entityToSpawn.field_70121_D.func_72314_b(6.0d, 5.0d, 6.0d));
    		if (lstEntities.size() > 0) {
    			xyzWorldCounter.entityToSpawn.field_98038_p = true;
    			((EntityMiniAnt)xyzWorldCounter.entityToSpawn).homePosX = xyzWorldCounter.xyzPoint.posX + 40;
    			((EntityMiniAnt)xyzWorldCounter.entityToSpawn).homePosY = xyzWorldCounter.xyzPoint.posY;
    			((EntityMiniAnt)xyzWorldCounter.entityToSpawn).homePosZ = xyzWorldCounter.xyzPoint.posZ + 40;
    			xyzWorldCounter.worldObj.func_72838_d(xyzWorldCounter.entityToSpawn);
    		}
    		// The entry is removed whether or not the ant was added, so each primed creeper gets
    		// one attempt.
    		References.miniAntSpawn.remove(i);
    		break;
    	}
    	// Works like the mini ant queue but with a wait of 10. Dimensions -1 and 1 are skipped,
    	// yet the entry is still removed.
    	for (int i = 0; i < References.randomAtPlayerSpawn.size(); i++) {
    		XYZ_World_Counter xyzWorldCounter = References.randomAtPlayerSpawn.get(i);
    		if (!Methods.isTimeElapsed(xyzWorldCounter.counter, 10.0F)) {
    			continue;
    		}
    		if (xyzWorldCounter.entityToSpawn.field_71093_bK == -1 || xyzWorldCounter.entityToSpawn.field_71093_bK == 1) {
    			// No spawns in the Nether or the End
    		} else {
        		xyzWorldCounter.entityToSpawn.func_70012_b(xyzWorldCounter.xyzPoint.fX, xyzWorldCounter.xyzPoint.fY, xyzWorldCounter.xyzPoint.fZ, 0, 0);
    			// The spawn goes ahead only when this lookup with range 8 around the new position
    			// returns null and Methods.isValidLightLevel accepts the spot.
    			if (xyzWorldCounter.entityToSpawn.field_70170_p.func_72890_a(xyzWorldCounter.entityToSpawn, 8.0d) == null) {
    				if (Methods.isValidLightLevel((EntityLiving)xyzWorldCounter.entityToSpawn) ) {
            			xyzWorldCounter.entityToSpawn.field_98038_p = true;
            			if (xyzWorldCounter.entityToSpawn instanceof EntityMiniAnt) {
            				((EntityMiniAnt)xyzWorldCounter.entityToSpawn).homePosX = xyzWorldCounter.xyzPoint.posX + 40;
                			((EntityMiniAnt)xyzWorldCounter.entityToSpawn).homePosY = xyzWorldCounter.xyzPoint.posY;
                			((EntityMiniAnt)xyzWorldCounter.entityToSpawn).homePosZ = xyzWorldCounter.xyzPoint.posZ + 40;
            			}
        				xyzWorldCounter.worldObj.func_72838_d(xyzWorldCounter.entityToSpawn);
        				if (xyzWorldCounter.entityToSpawn instanceof EntityStoneEntities) {
        					xyzWorldCounter.entityToSpawn.field_70170_p.func_72889_a(null, 1016, (int)xyzWorldCounter.entityToSpawn.field_70165_t, (int)xyzWorldCounter.entityToSpawn.field_70163_u, (int)xyzWorldCounter.entityToSpawn.field_70161_v, 0);
        				}
    				}
    			}
    		}
    		// Every ready entry is removed after one attempt, whatever its outcome, which keeps
    		// the list under the size limit of 3 set in onPlaySoundAtEntity.
    		References.randomAtPlayerSpawn.remove(i);
    		break;
    	}
    }
	
	/**
	 * When bulls are enabled, cows lose their EntityAIMate and EntityAITempt tasks. On the server
	 * side, joining villagers and adult cows may also queue an angry villager or a bull for
	 * onLivingSpawnEvent to spawn.
	 */
	@SubscribeEvent
	public void entityJoinWorld(EntityJoinWorldEvent event) {
    	if (ConfigurationSettings.canSpawnLWBull && 
				event.entity instanceof EntityCow) {
			
			EntityLiving cow = (EntityLiving) event.entity;
    		// The task list is copied to an array first, so removing a task with func_85156_a does
    		// not change the collection being looped over.
    		Object[] taskEntries = cow.field_70714_bg.field_75782_a.toArray();
    		boolean removeAI = false;
    		for (Object obj: taskEntries) {
    			removeAI = false;
    			EntityAIBase task = ((EntityAITasks.EntityAITaskEntry)obj).field_75733_a;
    			if (task instanceof EntityAIMate) {
    				removeAI = true;
    			} else if (task instanceof EntityAITempt) {
    				removeAI = true;
    			}
    			if (removeAI) {
    				cow.field_70714_bg.func_85156_a(task);
    			}
    		}
    	}
    	// nextInt(300) > 50 passes for 249 of the 300 values 0..299, so about 83% of villagers
    	// that join the world queue an angry villager.
    	if (!event.world.field_72995_K && event.entity instanceof EntityVillager) {
    		// Forced Spawn
    		if (((EntityVillager)event.entity).func_70681_au().nextInt(300) > 50) {
    			References.villagersSpawn.add(new XYZ_World_Counter(
    					new XYZpoint(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v),
    					event.entity.field_70170_p, 0, null
    					));
    		}
    	}
    	// A bull is queued only when 3 has passed since the last bull, the cow does not report
    	// func_70631_g_, and the same 83% roll passes. Only a successful queue resets
    	// ticksSpawningNextBull.
    	if (ConfigurationSettings.canSpawnLWBull && !event.world.field_72995_K && event.entity instanceof EntityCow) {
    		// Forced Spawn
    		if (Methods.isTimeElapsed(References.ticksSpawningNextBull, 3.0f) && !((EntityCow)event.entity).func_70631_g_()) {
    			if (((EntityLiving)event.entity).func_70681_au().nextInt(300) > 50) {
    				References.bullsSpawn.add(new XYZ_World_Counter(
        					new XYZpoint(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v),
        					event.entity.field_70170_p, 0, null
        					));
    				References.ticksSpawningNextBull = Methods.getTime();
    			}
    		}
    	}
    }
	
	/**
	 * Uses sound events as triggers for two spawn queues, which onLivingSpawnEvent drains later.
	 */
	@SubscribeEvent
    public void onPlaySoundAtEntity(PlaySoundAtEntityEvent event) {
		// Mini Ants
		if (ConfigurationSettings.canSpawnGiantAnt && !event.entity.field_70170_p.field_72995_K && event.entity instanceof EntityCreeper && event.name.equals("creeper.primed")) {
			// A server-side creeper playing "creeper.primed" queues a mini ant at its position,
			// stamped with the current time so the spawn waits until 20 has passed.
			XYZ_World_Counter xyzWorldCounter = new XYZ_World_Counter(
					new XYZpoint(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v),
					event.entity.field_70170_p, 
					Methods.getTime(),
					new EntityMiniAnt(event.entity.field_70170_p)
					);
			References.miniAntSpawn.add(xyzWorldCounter);
		}
		// Random mobs near players below y 50
		if (!event.entity.field_70170_p.field_72995_K && event.entity instanceof EntityPlayer &&
    			event.entity.field_70163_u < 50.0 && References.randomAtPlayerSpawn.size() < 3 && event.entity.field_70170_p.field_73012_v.nextInt(100) == 1) {
    		// Pick a random mob type
    		int type = event.entity.field_70170_p.field_73012_v.nextInt(10);
    		// Before this, type is 0..9. When both x and z are under 300 (which includes all
    		// negative coordinates) it is rolled again from 0..3, so only the mini ant, spider,
    		// boogey and plain stone zombie can be picked there.
    		if (event.entity.field_70165_t < 300.0 && event.entity.field_70161_v < 300.0) {
    			type = event.entity.field_70170_p.field_73012_v.nextInt(4);	
    		}
    		EntityLivingBase entitySpawn = null;
    		// A case whose config flag is off leaves entitySpawn null, so that roll queues
    		// nothing. Cases 8 and 9 always give a vanilla creeper or skeleton.
    		switch(type) {
    		case 0:
    			entitySpawn = ConfigurationSettings.canSpawnGiantAnt ? new EntityMiniAnt(event.entity.field_70170_p): null;
    			break;
    		case 1:
    			entitySpawn = ConfigurationSettings.canSpawnSpiderMother ? new EntitySpiderM(event.entity.field_70170_p): null;
    			break;
    		case 2:
    			entitySpawn = ConfigurationSettings.canSpawnLWBoogey ? new EntityLWBoogey(event.entity.field_70170_p): null;
    			break;
    		case 3:
    			entitySpawn = ConfigurationSettings.canSpawnStoneMobs ? new EntityLWZombie(event.entity.field_70170_p): null;
    			break;
    		case 4:
    			entitySpawn = ConfigurationSettings.canSpawnStoneMobs ? new EntityLWZombie(event.entity.field_70170_p): null;
    			if (entitySpawn != null) {
    				((EntityStoneEntities)entitySpawn).setEntitySpecial(References.eSpecialType.isSecondZombie);
    			}
    			break;
    		case 5:
    			entitySpawn = ConfigurationSettings.canSpawnStoneMobs ? new EntityLWSkeleton(event.entity.field_70170_p): null;
    			if (entitySpawn != null) {
    				((EntityStoneEntities)entitySpawn).setEntitySpecial(References.eSpecialType.isSkeleton);
    			}
    			break;
    		case 6:
    			entitySpawn = ConfigurationSettings.canSpawnStoneMobs ? new EntityLWSpider(event.entity.field_70170_p): null;
    			if (entitySpawn != null) {
    				((EntityStoneEntities)entitySpawn).setEntitySpecial(References.eSpecialType.isSpider);
    			}
    			break;
    		case 7:
    			entitySpawn = ConfigurationSettings.canSpawnStoneMobs ? new EntityLWCreeper(event.entity.field_70170_p): null;
    			if (entitySpawn != null) {
    				((EntityStoneEntities)entitySpawn).setEntitySpecial(References.eSpecialType.isCreeper);
    			}
    			break;
    		case 8:
    			entitySpawn = new EntityCreeper(event.entity.field_70170_p);
    			break;
    		case 9:
    			entitySpawn = new EntitySkeleton(event.entity.field_70170_p);
    			break;
    		}
    		// The entry records the player's position and the current time, so onLivingSpawnEvent
    		// spawns the mob at that spot once 10 has passed.
    		if (entitySpawn != null) {
    			References.randomAtPlayerSpawn.add(new XYZ_World_Counter(
    					new XYZpoint(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v),
    					event.entity.field_70170_p, 
    					Methods.getTime(),
    					entitySpawn
    					));
    		}
    	}
    }

	/**
	 * On a server-side death, a kill credited by the combat tracker to a player has a 1 in 5
	 * chance of playing the coin sound and dropping a head-type item whose damage value is set by
	 * the victim's type. A kill by a stone mob, or by a stone arrow shot by one, replaces a
	 * vanilla zombie, skeleton, creeper or spider with the matching stone entity.
	 */
	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event) {
    	boolean isStoneAction = false;
    	CombatTracker combatTracker = null;
    	if (!event.entity.field_70170_p.field_72995_K && event.entity instanceof EntityLivingBase) {
    		combatTracker = ((EntityLivingBase)event.entity).func_110142_aN();
    		// Sound volume falls in 0.3..0.5 and pitch in 0.8..1.0. Victims of any other type
    		// still get the sound but no item.
    		if (combatTracker != null && combatTracker.func_94550_c() instanceof EntityPlayer &&
    				alvarenBase.rand.nextInt(5) == 0) {
    			event.entity.field_70170_p.func_72980_b(event.entity.field_70165_t + 0.5D, event.entity.field_70163_u + 0.5D, event.entity.field_70161_v + 0.5D,
    					"alvaren:collectcoin", event.entity.field_70170_p.field_73012_v.nextFloat() * 0.2F + 0.3F, event.entity.field_70170_p.field_73012_v.nextFloat() * 0.2F + 0.8F, false);
    			if (event.entity instanceof EntityPlayer) {
    				event.entity.func_70099_a(new ItemStack(Items.field_151144_bL, 1, EntityPlayerDecoy.decoySkins.PLAYER.code), 1.0f);
    			} else if (event.entity instanceof EntityCreeper) {
    				event.entity.func_70099_a(new ItemStack(Items.field_151144_bL, 1, EntityPlayerDecoy.decoySkins.CREEPER.code), 1.0f);
    			} else if (event.entity instanceof EntityZombie | event.entity instanceof EntityPigZombie) {
    				event.entity.func_70099_a(new ItemStack(Items.field_151144_bL, 1, EntityPlayerDecoy.decoySkins.ZOMBIE.code), 1.0f);
    			} else if (event.entity instanceof EntitySkeleton) {
    				event.entity.func_70099_a(new ItemStack(Items.field_151144_bL, 1, EntityPlayerDecoy.decoySkins.SKELETON.code), 1.0f);
                }
    		}
    		// The combat tracker's func_94550_c result is checked first. The arrow route is tried
    		// only when that result is not a stone entity, and it checks the arrow's
    		// field_70250_c.
    		if (combatTracker != null) {
    			if (combatTracker.func_94550_c() instanceof EntityStoneEntities) {
    				isStoneAction = true;
    			}
    			if (!isStoneAction && event.source.func_76364_f() instanceof EntityStoneArrow) {
    				if (((EntityStoneArrow)(event.source.func_76364_f())).field_70250_c instanceof EntityStoneEntities) {
    					isStoneAction = true;
    				}
    			}
    		}
    		// Mobs killed by stone mobs come back as stone mobs
    		if (isStoneAction) {
    			// The four type checks are separate ifs, not else-ifs. EntityPigZombie is a
    			// subclass of EntityZombie, so pig zombies also take the zombie branch.
    			EntityLivingBase entityKilled = event.entityLiving;
    			if (entityKilled instanceof EntityZombie) {
		    		EntityLWZombie entitylwzombie = new EntityLWZombie(entityKilled.field_70170_p);
		    		entitylwzombie.func_82149_j(entityKilled);
		    		// In each branch, position data is copied with func_82149_j before the dead
		    		// entity goes to func_72900_e, and only then is the replacement added to the
		    		// world.
		    		entityKilled.field_70170_p.func_72900_e(entityKilled);
		    		entitylwzombie.func_110161_a(null);
		    		entitylwzombie.setEntitySpecial(References.eSpecialType.isSecondZombie);
		    		entityKilled.field_70170_p.func_72838_d(entitylwzombie);
    				entityKilled.field_70170_p.func_72889_a(null, 1016, (int)entityKilled.field_70165_t, (int)entityKilled.field_70163_u, (int)entityKilled.field_70161_v, 0);
    			}
    			if (entityKilled instanceof EntitySkeleton) {
		    		EntityLWSkeleton entitylwskeleton = new EntityLWSkeleton(entityKilled.field_70170_p);
		    		entitylwskeleton.func_82149_j(entityKilled);
		    		entityKilled.field_70170_p.func_72900_e(entityKilled);
		    		entitylwskeleton.func_110161_a(null);
		    		entitylwskeleton.setEntitySpecial(References.eSpecialType.isSkeleton);
		    		entityKilled.field_70170_p.func_72838_d(entitylwskeleton);
    				entityKilled.field_70170_p.func_72889_a(null, 1016, (int)entityKilled.field_70165_t, (int)entityKilled.field_70163_u, (int)entityKilled.field_70161_v, 0);
    			}
    			if (entityKilled instanceof EntityCreeper) {
		    		EntityLWCreeper entitylwcreeper = new EntityLWCreeper(entityKilled.field_70170_p);
		    		entitylwcreeper.func_82149_j(entityKilled);
		    		entityKilled.field_70170_p.func_72900_e(entityKilled);
		    		entitylwcreeper.func_110161_a(null);
		    		entitylwcreeper.setEntitySpecial(References.eSpecialType.isCreeper);
		    		entityKilled.field_70170_p.func_72838_d(entitylwcreeper);
    				entityKilled.field_70170_p.func_72889_a(null, 1016, (int)entityKilled.field_70165_t, (int)entityKilled.field_70163_u, (int)entityKilled.field_70161_v, 0);
    			}
    			if (entityKilled instanceof EntitySpider) {
		    		EntityLWSpider entitylwspider = new EntityLWSpider(entityKilled.field_70170_p);
		    		entitylwspider.func_82149_j(entityKilled);
		    		entityKilled.field_70170_p.func_72900_e(entityKilled);
		    		entitylwspider.setEntitySpecial(References.eSpecialType.isSpider);
		    		entityKilled.field_70170_p.func_72838_d(entitylwspider);
    				entityKilled.field_70170_p.func_72889_a(null, 1016, (int)entityKilled.field_70165_t, (int)entityKilled.field_70163_u, (int)entityKilled.field_70161_v, 0);
    			}
    		}
    	}
    }
    
	/**
	 * Uses the same stone-mob test as onLivingDeath, but reads the attacker from the damage
	 * source's func_76346_g instead of the combat tracker. Clearing the drops means a stone-mob
	 * kill leaves nothing behind beside the replacement entity.
	 */
	@SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
		boolean isStoneAction = false;
    	if (!event.entity.field_70170_p.field_72995_K && event.entity instanceof EntityLivingBase) {
    		if (event.source.func_76346_g() instanceof EntityStoneEntities) {
    			isStoneAction = true;
    		}
    		if (!isStoneAction && event.source.func_76364_f() instanceof EntityStoneArrow) {
    			if (((EntityStoneArrow)(event.source.func_76364_f())).field_70250_c instanceof EntityStoneEntities) {
    				isStoneAction = true;
    			}
    		}
    		if (isStoneAction) {
    			event.drops.clear();
    		}
    	}
    }
    
	/**
	 * Only server-side player falls longer than 3 are handled. A full set of adamantium armor caps
	 * the fall distance at 10 and wears the armor; a full set of AUF armor cancels the fall and
	 * wears the armor only for falls of 6 or more.
	 */
	@SubscribeEvent
    public void onLivingFall(LivingFallEvent event) {
    	boolean isAdamantiumArmor = true;
		boolean isAUFArmor = true;
    	float damageDistance = 0.0f;
    	if (event.entityLiving instanceof EntityPlayer && !((EntityPlayer)event.entityLiving).field_70170_p.field_72995_K &&
    			event.distance > 3.0f) {
    		damageDistance = event.distance;
    		// Both flags start true, and any empty slot or slot holding a different item type
    		// clears them, so each one stays true only when all four slots hold that armor type.
    		for (int i = 0; i < 4; i++) {
				if (((EntityPlayer)event.entityLiving).func_82169_q(i) == null || 
						(!(((EntityPlayer)event.entityLiving).func_82169_q(i).func_77973_b() instanceof itemAdamantiumArmor)) ) {
					isAdamantiumArmor = false;
				}
				if (((EntityPlayer)event.entityLiving).func_82169_q(i) == null || 
						(!(((EntityPlayer)event.entityLiving).func_82169_q(i).func_77973_b() instanceof itemAUFArmor))) {
					isAUFArmor = false;
				}
    		}
			// Falls between 3 and 6 cost no armor wear. Adamantium still enters the loop below but
			// applies 0 damage.
			if (damageDistance < 6.0f) {
				damageDistance = 0.0f;
			}
			if (isAdamantiumArmor || (isAUFArmor && damageDistance > 0)) {
				for (int i = 0; i < 4; i++) {
					ItemStack itemStack = ((EntityPlayer)event.entityLiving).func_82169_q(i);
					if (isAdamantiumArmor) {
						// Wear falls off with the slot index; a fall of 12 costs adamantium 12, 6,
						// 4 and 3 for slots 0..3, and AUF half of that with truncation: 6, 3, 2
						// and 1.
						itemStack.func_77972_a((int)(damageDistance/(i+1)), event.entityLiving);
					}
					if (isAUFArmor) {
						itemStack.func_77972_a((int)(damageDistance/(2*(i+1))), event.entityLiving);
					}
					// A stack whose count drops to 0 after damage is cleared from equipment index
					// i+1, because armor slot i of func_82169_q maps to that index in
					// func_70062_b.
					if (itemStack.field_77994_a == 0) {
						event.entityLiving.func_70062_b(i + 1, null);
					}
				}
			}
			// Both assignments run after the wear, so the damage taken from event.distance is what
			// changes.
			if (isAdamantiumArmor) {
				event.distance = 10.0f;
			}
			if (isAUFArmor) {
				event.distance = 0.0f;
			}
    	}
    }
	
	/**
	 * When a client player starts using a sword, the entity under the cursor (range 60) is sent to
	 * the server in a cyborgAttackMessage. Players, cyborgs and tamed pets are replaced by id -1
	 * and an empty class name unless pvpMonster is set.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
    public void onPlayerUseItem(PlayerUseItemEvent.Start event) {
    	if (event.entityPlayer.field_70170_p.field_72995_K && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemSword) {
    		Entity ennMouseObj = Methods.getMouseOver(60.0d, 0.42f);
    		if (ennMouseObj != null) {
    			if ((ennMouseObj instanceof EntityPlayer && !ConfigurationSettings.pvpMonster) ||
    					(ennMouseObj instanceof EntityCyborg && !ConfigurationSettings.pvpMonster) ||
    					(ennMouseObj instanceof EntityTameable && !ConfigurationSettings.pvpMonster && ((EntityTameable)ennMouseObj).func_70909_n()) ||
    					(ennMouseObj instanceof EntityLWTammable && !ConfigurationSettings.pvpMonster && ((EntityLWTammable)ennMouseObj).isTamed())) {
    				ennMouseObj = null;
    			}
    			if (ennMouseObj != null) {
    				// The message carries the target's entity id, its class name and the player's
    				// profile name; nothing is sent when getMouseOver returns null.
    				alvarenBase.network.sendToServer(new cyborgAttackMessage(ennMouseObj.func_145782_y(), ennMouseObj.getClass().getName(), event.entityPlayer.func_146103_bH().getName()));
    			} else {
    				alvarenBase.network.sendToServer(new cyborgAttackMessage(-1, "", event.entityPlayer.func_146103_bH().getName()));
    			}
    		}
    	}
    }
	
	/**
	 * Subscribes to the base PlayerEvent, so it runs for every player event subclass Forge posts.
	 * Each section keeps its own timer or flag so that this frequent call drives armor and tool
	 * repair, the lava sword, bat attacks and forced mob spawns.
	 */
	@SubscribeEvent
    public void onPlayerEvent(PlayerEvent event) {
		String material = "";
		// Both flags are read before the timers are reset below, so a timer that expires on this
		// call still triggers repair on this same call.
		boolean regenerateAdamantium = !event.entityPlayer.field_70170_p.field_72995_K && Methods.isTimeElapsed(References.ticksToRegenerateAdamantiumArmor, References.nextAdamantiumArmorRegTime);
		boolean regenerateAUF = !event.entityPlayer.field_70170_p.field_72995_K && Methods.isTimeElapsed(References.ticksToRegenerateAUFArmor, References.nextAUFArmorRegTime);
		// After each regeneration the next wait is chosen at random: 2..5 for adamantium and 6..9
		// for AUF.
		if (regenerateAdamantium) {
			References.ticksToRegenerateAdamantiumArmor = Methods.getTime();
			References.nextAdamantiumArmorRegTime = event.entityPlayer.func_70681_au().nextInt(4) + 2;
		}
		if (regenerateAUF) {
			References.ticksToRegenerateAUFArmor = Methods.getTime();
			References.nextAUFArmorRegTime = event.entityPlayer.func_70681_au().nextInt(4) + 6;
		}
		if (!event.entityPlayer.field_70170_p.field_72995_K) {
            // Repair Tools
			if (regenerateAdamantium || regenerateAUF) {
	            // Hotbar slots 0..8 are scanned. A tool or sword whose material name equals
	            // adamantiumToolMaterial's name has its func_77960_j value lowered by 1, on either
	            // timer, as long as it is above 0.
	            for (int i = 0; i < 9; i++) {
	            	ItemStack itemStack = event.entityPlayer.field_71071_by.func_70301_a(i);
	            	material = "";
	            	if (itemStack != null) {
	            		if (itemStack.func_77973_b() instanceof ItemTool) {
	            			material = ((ItemTool)itemStack.func_77973_b()).func_77861_e();
	            		}
	            		if (itemStack.func_77973_b() instanceof ItemSword) {
	            			material = ((ItemSword)itemStack.func_77973_b()).func_150932_j();
	            		}
	            		if (material.equals(alvarenBase.adamantiumToolMaterial.name()) && itemStack.func_77960_j() > 0) {
	                		itemStack.func_77964_b(itemStack.func_77960_j() - 1);
	                	}
	            	}
	            }
			}

            // Repair Armors
			if (regenerateAdamantium || regenerateAUF) {
	            for (int i = 0; i < 4; i++) {
	            	ItemStack itemStack = event.entityPlayer.func_82169_q(i);
	            	if (itemStack != null) {
	            		// The cast to ItemArmor throws for any other item in an armor slot; the
	            		// catch skips that slot and the other slots are still handled.
	            		try {
		            		material = ((ItemArmor)itemStack.func_77973_b()).func_82812_d().name();
		            		if (regenerateAdamantium && material.equals(alvarenBase.adamantiumArmorMaterial.name()) && itemStack.func_77960_j() > 0) {
		                		itemStack.func_77964_b(itemStack.func_77960_j() - 1);
		                	}
		            		if (regenerateAUF && material.equals(alvarenBase.AUFArmorMaterial.name()) && itemStack.func_77960_j() > 0) {
		                		itemStack.func_77964_b(itemStack.func_77960_j() - 1);
		                	}
	            		} catch (Exception e) {}
	            	}
	            }
	            event.entityPlayer.field_71071_by.func_70296_d();
			}
        }
        // -- Lava Sword --
        if (!event.entityPlayer.field_70170_p.field_72995_K && event.entityPlayer.func_70058_J() && event.entityPlayer.func_70694_bm() != null && event.entityPlayer.func_70694_bm().func_77973_b() instanceof itemBaseAdamantiumSword) {
            // Holding the sword in lava long enough adds fire aspect
            if (EnchantmentHelper.func_77506_a(Enchantment.field_77334_n.field_77352_x, event.entityPlayer.func_70694_bm()) == 0) {
	            // lavaTicks is a field on the item object returned by func_77973_b, not on the
	            // stack. After 60 counted calls without the func_77506_a enchantment, the item
	            // gets it at func_77325_b level, and the counter restarts at 0.
	            if (++((itemBaseAdamantiumSword)event.entityPlayer.func_70694_bm().func_77973_b()).lavaTicks >= 60) {
	            	((itemBaseAdamantiumSword)event.entityPlayer.func_70694_bm().func_77973_b()).lavaTicks = 0;
	        		event.entityPlayer.func_70694_bm().func_77966_a(Enchantment.field_77334_n, Enchantment.field_77334_n.func_77325_b());
	            }
            } else {
	            ((itemBaseAdamantiumSword)event.entityPlayer.func_70694_bm().func_77973_b()).lavaTicks = 0;
            }
        }
        // -- Spawn LWBats attack --
        if (!References.waitingLWBats && !event.entityPlayer.field_70170_p.field_72995_K) {
	        // Any failed condition (dead, another dimension, func_72935_r true, or not holding the
	        // item from Blocks.field_150478_aa) resets the bat timer. As a result, 4 must pass
	        // with every condition met without a break before an attack can start.
	        EntityPlayer player = event.entityPlayer;
	        if (player == null || 
	        		player.field_70128_L ||
	        		player.field_71093_bK != ConfigurationSettings.theLostDimensionID ||
	        		player.field_70170_p.func_72935_r() ||
	        	!(player != null && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != Item.func_150898_a(Blocks.field_150478_aa)))	) {
	        	References.ticksToLWBatAttack = Methods.getTime();
	        } else {
	        	// The timer is reset on each check. The attack needs the player's column to be
	        	// snowBiome, func_72937_j to be true at the player, and a light level of 4 or
	        	// less.
	        	if (Methods.isTimeElapsed(References.ticksToLWBatAttack, 4.0f)) {
		        	References.ticksToLWBatAttack = Methods.getTime();
		        	if (player.field_70170_p.func_72807_a((int)player.field_70165_t, (int)player.field_70161_v) == alvarenBase.snowBiome &&
		        			player.field_70170_p.func_72937_j((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v)) {
		        		int lightLevel = player.field_70170_p.func_72957_l((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
		        		// When func_72911_I is true, the light is read again with field_73008_k
		        		// set to 10 for that reading only. The old value is put back right after,
		        		// so the world keeps its own setting.
		        		if (player.field_70170_p.func_72911_I()) {  
			        		int skylightSubtracted = player.field_70170_p.field_73008_k;
			        		player.field_70170_p.field_73008_k = 10;
			        		lightLevel = player.field_70170_p.func_72957_l((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			        		player.field_70170_p.field_73008_k = skylightSubtracted;
		        		}
		        		// waitingLWBats is set before spawning and blocks further attacks from
		        		// this handler while it is true.
		        		if (lightLevel <= 4) {
		        			References.waitingLWBats = true;
		        			// Spawn the main bat the others follow
		        			double posY = player.field_70163_u + 20.0D;
		        			EntityLWBats mainBat = new EntityLWBats(player.field_70170_p);
		        			mainBat.setEntityPlayer(player);
		        			mainBat.func_70012_b(player.field_70165_t, posY, player.field_70161_v, 0, 0);
		        			player.field_70170_p.func_72838_d(mainBat);
		        			// Eleven bats in all: one main bat and 10 followers that are given the
		        			// main bat, all placed 20 above the player.
		        			for (int i = 0; i < 10; i++) {
			        			EntityLWBats bat = new EntityLWBats(player.field_70170_p);
			        			bat.setEntityPlayer(player);
			        			bat.setMainLWBat(mainBat);
			        			bat.func_70012_b(player.field_70165_t, posY, player.field_70161_v, 0, 0);
			        			player.field_70170_p.func_72838_d(bat); 
		        			}
		        		}
		        	}
	        	}
	        }
        }
        // -- Force spawn Mobs FIFO --
        if (!event.entityPlayer.field_70170_p.field_72995_K && 
        		Methods.isTimeElapsed(References.ticksToForceSpawnMobs, 30.0f)) {
        	// The list order sets the priority: classes are tried in turn, and the first one that
        	// passes both its spawn-control check and its percentage roll is queued for
        	// onLivingSpawnEvent.
        	List<Class> classes = new ArrayList<Class>();
        	classes.add(EntitySpiderMother.class);
        	classes.add(EntityGiantAnt.class);
        	classes.add(EntityLWZombie.class);
        	classes.add(EntityLWBoogey.class);
        	classes.add(EntityRadioactiveSlime.class);
        	Constructor ctor;
        	XYZ_World_Counter xyzWorldCounter;
        	for (Class spawnClass: classes) {
        		if (alvarenBase.spawnControl.getcurrChancesBasedOnAverage(spawnClass, event.entityPlayer.field_70170_p) != LWSpawnControlHelper.eIncreaseChances.DoNotSpawn) {
        			float chancePerc = alvarenBase.spawnControl.getPercentChanceWithinDistance(event.entityPlayer, spawnClass);
					// nextInt(100) gives 0..99, so a chancePerc of 25 passes on 25 of the 100
					// values.
					if (event.entityLiving.func_70681_au().nextInt(100) < chancePerc) {
						try {
							// Each class must have a public constructor taking a World, and the
							// instance is built through reflection.
							ctor = spawnClass.getConstructor(new Class[] {World.class});
							xyzWorldCounter = new XYZ_World_Counter(
									new XYZpoint(event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v),
									event.entityPlayer.field_70170_p, 
									0, 
									(EntityLivingBase)ctor.newInstance(new Object[] {event.entityPlayer.field_70170_p}));
							References.genericSpawn.add(xyzWorldCounter);
							References.ticksToForceSpawnMobs = Methods.getTime();
							// Only a successful queue resets ticksToForceSpawnMobs, so when every
							// roll fails the next player event tries again right away.
							break;
						} catch (Exception e) {
							// A failed construction is printed and the loop moves on to the next
							// class.
							e.printStackTrace();
						}
					}
        		}
        	}
        }
    }
	
	/**
	 * Helium makes the entity drift up and down above the ground beneath it. The repeller pushes
	 * creatures near a player away in x and z.
	 */
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		// Helium gas makes the entity float
		if (event.entityLiving.func_70644_a(Potions.heliumGasEffect)) {
			// When func_76459_b returns 0, the effect is removed and nothing else in this handler
			// runs for that update, including the repeller check.
			if (event.entityLiving.func_70660_b(Potions.heliumGasEffect).func_76459_b() == 0) {
				event.entityLiving.func_82170_o(Potions.heliumGasEffect.field_76415_H);
				return;
			} else {
				References.ticksToGasHeliumImpulse = Methods.getTime();
				int deltaY = 0;
				int y = (int)event.entity.field_70163_u;
				boolean out = false;
				// Scans down from the entity's height while blocks match Blocks.field_150350_a,
				// stopping at y 1, so deltaY becomes the entity's height above the first other
				// block.
				while (y > 1 & !out) {
					if (event.entity.field_70170_p.func_147439_a((int)event.entity.field_70165_t, y, (int)event.entity.field_70161_v) == Blocks.field_150350_a) {
						y--;
					} else {
						out = true;
					}
				}
				// maxHeight is 4 plus a 0..9 roll plus func_76458_c, capped at 15; for example, a
				// roll of 7 with a value of 2 gives 13.
				int amplifier = event.entityLiving.func_70681_au().nextInt(10) + event.entityLiving.func_70660_b(Potions.heliumGasEffect).func_76458_c();
				deltaY = (int)event.entity.field_70163_u - y;
				int maxHeight = 4 + amplifier;
				if (maxHeight > 15) {
					maxHeight = 15;
				}
				// Below a height of 3 it always rises. Otherwise it sinks on a coin flip or
				// whenever it is above maxHeight.
				boolean down = event.entityLiving.func_70681_au().nextInt(20) < 10;
				if (deltaY < 3) {
					down = false;
				}
				// field_70181_x is set to ±0.03 on every update, so the entity rises or sinks at a
				// steady rate. field_70143_R is zeroed at the end of this block.
				if (deltaY > maxHeight | down) {
					event.entityLiving.field_70181_x = -0.03;
				} else {
					event.entityLiving.field_70181_x = 0.03;
				}
				event.entityLiving.field_70133_I = true;
				event.entityLiving.field_70122_E = (event.entityLiving.func_70681_au().nextInt(20) > 16);
				event.entityLiving.field_70143_R = 0;
			}
		}
		if (event.entityLiving instanceof EntityPlayer && event.entityLiving.func_70644_a(Potions.repellerEffect)) {
			double dz, dx;
			// Entities that will be pushed out repelled by the Repeller
			List entities = event.entityLiving.field_70170_p.func_72872_a(EntityCreature.class, event.entityLiving.field_70121_D.func_72314_b(5.0D, 4.0D, 5.0D));
			// The search box reaches 5 in x and z and 4 in y around the player.
			for (Object obj: entities) {
				boolean clearPlayer = false;
				if (!(obj instanceof EntityPlayer)) {
					EntityCreature mob = ((EntityCreature)obj);
					
					// The push is applied only while the creature's field_70181_x is below 0.05,
					// which stops it from being pushed again while it is still rising from the
					// last push.
					if (mob.field_70181_x < 0.05) {
						// The sign is cast to int, so each axis becomes -1, 0 or 1, and after
						// halving the push is ±0.5 or 0 in x and z plus 0.25 up.
						dx = (int) (Math.signum(mob.field_70165_t - event.entity.field_70165_t));
						dz = (int) (Math.signum(mob.field_70161_v - event.entity.field_70161_v));
						mob.func_70024_g(dx / 2, 0.25, dz / 2);
					}
				}
			}
		}
	}
    
    
	/**
	 * Bonemeal on this mod's sapling grows the tree straight away, using the world's random
	 * source.
	 */
	@SubscribeEvent
	public void bonemealUsed(BonemealEvent event) {
    	if (event.world.func_147439_a(event.x, event.y, event.z) == LWBlocks.saplingLWBlock) {
    		LWBlocks.saplingLWBlock.growTree(event.world, event.x, event.y, event.z, event.world.field_73012_v);
    	}
	}
	
	/**
	 * Runs after each chunk is populated. It may record the chunk corner as a chest location and
	 * makes a structure attempt on every eleventh chunk.
	 */
	@SubscribeEvent
	public void onPopulateChunkEvent(PopulateChunkEvent.Post event) {
		int RandPosX, RandPosY, RandPosZ;
		Random rand = new Random();
		// Once 15 has passed the timer is reset, and a 40% roll (nextInt(100) < 40) decides
		// whether the corner is recorded.
		if (Methods.isTimeElapsed(References.ticksToSpawnChests, 15.0f)) {
			References.ticksToSpawnChests = Methods.getTime();
			if (rand.nextInt(100) < 40) {
				References.chestsLocations.add(new XYZ_World_Counter(new XYZpoint(event.chunkX << 4, 0.0,  event.chunkZ << 4), event.world, 0, null));
			}
		}
		// chunksCount must exceed 10, so the attempt happens on the eleventh chunk after each
		// reset.
		chunksCount++;
		if (chunksCount > 10) {
			chunksCount = 0;
			// chunkX << 4 gives the chunk's first block column; for example, chunkX 3 gives 48,
			// and adding nextInt(16) picks a column from 48 to 63. X comes from the event's random
			// source, while Y and Z come from the local Random.
			RandPosX = (event.chunkX << 4) + event.rand.nextInt(16);
			RandPosY = rand.nextInt(event.world.func_72940_L());
			RandPosZ = (event.chunkZ << 4) + rand.nextInt(16);
			References.worldGenLWStructures.func_76484_a(event.world, rand, RandPosX, RandPosY, RandPosZ);
		}
	}
	
	/**
	 * Any right click on a block goes through the chest-mob check, which itself makes sure the
	 * block is a chest.
	 */
	@SubscribeEvent
	public void onPlayerInteractEvent(PlayerInteractEvent event) {
		if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
			testMobChest(event.world, event.x, event.y, event.z);
		}
	}
	
	/**
	 * Breaking a Blocks.field_150486_ae block runs the same check.
	 */
	@SubscribeEvent
	public void onBlockEvent(BlockEvent.BreakEvent event) {
		if (event.block == Blocks.field_150486_ae) {
			testMobChest(event.world, event.x, event.y, event.z);
		}
	}
	
	// A chest holding 13 and 31 emeralds in slots 1 and 2 turns into a chest mob
	private void testMobChest(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (!world.field_72995_K && block == Blocks.field_150486_ae) {
    		// Only an inventory of exactly 27 slots is handled, so combined double-chest
    		// inventories are ignored.
    		IInventory invChest = Methods.getDoubleInventory(world, x, y, z);
    		if (invChest.func_70302_i_() == 27) {
    			ItemStack slot1 = invChest.func_70301_a(1);
    			ItemStack slot2 = invChest.func_70301_a(2);
    			// Both stacks must match the item of new ItemStack(Items.field_151166_bC) and have
    			// counts of exactly 13 and 31; any other count leaves the chest as it is.
    			if (slot1 != null && slot2 != null && 
    					slot1.func_77969_a(new ItemStack(Items.field_151166_bC)) && slot2.func_77969_a(new ItemStack(Items.field_151166_bC)) &&
    					slot1.field_77994_a == 13 && slot2.field_77994_a == 31) {
	    			// Slots 1 and 2 are emptied first, so the 13 and 31 items are used up and not
	    			// copied to the mob.
	    			invChest.func_70299_a(1, null);
	    			invChest.func_70299_a(2, null);
	    			EntityChestMob mob = new EntityChestMob(world);
	    			// Every remaining non-null stack is passed through func_77946_l into
	    			// chestItems and its slot is emptied.
	    			for (int i = 0; i < 27; i++) {
	    				slot1 = invChest.func_70301_a(i);
	    				if (slot1 != null) {
	    					mob.chestItems.add(slot1.func_77946_l());
	    					invChest.func_70299_a(i, null);
	    				}
	    			}
	    			// The chest block is replaced before the mob is placed at the same block
	    			// coordinates, so the mob does not appear inside the chest.
	    			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	    			mob.func_70012_b(x, y, z, 0, 0);
	    			world.func_72838_d(mob);
    			}
    		}
    	}
	}

}
