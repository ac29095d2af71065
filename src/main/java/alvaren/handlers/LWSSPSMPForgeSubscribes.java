/*
 * Places chests at locations queued in References.chestsLocations, and handles two client chores.
 * Each server tick onServerTick takes at most one queued location, looks in that column for a
 * solid block with two air blocks above, and places a chest filled from the dungeonChest loot
 * table, sometimes with extra stacks. Each client tick onClientTick shows an update notice once,
 * and asks the server for its configuration after References.playerLoggedIn is set.
 */
package alvaren.handlers;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import lib.Methods;

import alvaren.lib.ConfigurationSettings;
import alvaren.lib.References;
import alvaren.lib.helper.RandomItems;
import alvaren.lib.helper.XYZ_World_Counter;
import alvaren.lib.versionChecker;
import alvaren.alvarenBase;
import alvaren.netty_network.messages.reConfigMessage;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

public class LWSSPSMPForgeSubscribes {

	/**
	 * Set to true once the update notice is sent, and nothing shown resets it, so each handler
	 * instance shows the notice at most once.
	 */
	private boolean playerAdvised = false;

	//server cron works on server
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {

		boolean createChest = false;
		XYZ_World_Counter xyzWorldCounter;

		// The head entry is removed before the world check, so an entry from a client world is
		// dropped rather than retried; an empty queue ends the tick at once.
		if (References.chestsLocations.size() > 0){
			xyzWorldCounter = References.chestsLocations.get(0);
			References.chestsLocations.remove(0);

			if (xyzWorldCounter.worldObj.field_72995_K)
				return;
		} else
			return;

		int k, kStart, kEnd, kStep;

		// A coin flip picks the scan direction. Upward covers heights 8 to 119 and finds the
		// lowest fitting spot; downward covers 120 down to 9 and finds the highest, because the
		// loop stops before kEnd.
		if (xyzWorldCounter.worldObj.field_73012_v.nextBoolean()){
			kStart = 8;
			kEnd = 120;
			kStep = 1;			
		} else {
			kStart = 120;
			kEnd = 8;
			kStep = -1;
		}

		for (k = kStart; k != kEnd; k+=kStep){
			// A spot fits when the blocks at k+1 and k+2 are air and the block at k has a solid
			// material; the chest then goes at k+1. For example, solid ground at 63 with air at 64
			// and 65 puts the chest at 64.
			if (xyzWorldCounter.worldObj.func_147437_c(xyzWorldCounter.xyzPoint.posX, k+1, xyzWorldCounter.xyzPoint.posZ) && 
				xyzWorldCounter.worldObj.func_147437_c(xyzWorldCounter.xyzPoint.posX, k+2, xyzWorldCounter.xyzPoint.posZ) &&
				xyzWorldCounter.worldObj.func_147439_a(xyzWorldCounter.xyzPoint.posX, k, xyzWorldCounter.xyzPoint.posZ).func_149688_o().func_76220_a()){
				createChest = true;
				break;
			}	
		}

		// If no height fits, nothing is placed, and the location has already left the queue.
		if (createChest){
			// These are the neighbours at chest height: block at z-1, block1 at z+1, block2 at x-1
			// and block3 at x+1. Each facing chosen below points away from the one opaque side of
			// a pair.
			Block block = xyzWorldCounter.worldObj.func_147439_a(xyzWorldCounter.xyzPoint.posX, k+1, xyzWorldCounter.xyzPoint.posZ-1);
			Block block1 = xyzWorldCounter.worldObj.func_147439_a(xyzWorldCounter.xyzPoint.posX, k+1, xyzWorldCounter.xyzPoint.posZ+1);
			Block block2 = xyzWorldCounter.worldObj.func_147439_a(xyzWorldCounter.xyzPoint.posX-1, k+1, xyzWorldCounter.xyzPoint.posZ);
			Block block3 = xyzWorldCounter.worldObj.func_147439_a(xyzWorldCounter.xyzPoint.posX+1, k+1, xyzWorldCounter.xyzPoint.posZ);

			//aux for orientation
			byte chestFacing = 3;

			// These tests run in order and a later match overwrites chestFacing, so the X-axis pair
			// (block2/block3) wins over the Z-axis pair. With no match chestFacing stays 3.
			if (block.func_149730_j() && !block1.func_149730_j()) {
				chestFacing = 3;
			}

			if (block1.func_149730_j() && !block.func_149730_j()) {
				chestFacing = 2;
			}

			if (block2.func_149730_j() && !block3.func_149730_j()) {
				chestFacing = 5;
			}

			if (block3.func_149730_j() && !block2.func_149730_j()) {
				chestFacing = 4;
			}

			xyzWorldCounter.worldObj.func_147465_d(xyzWorldCounter.xyzPoint.posX, k+1, xyzWorldCounter.xyzPoint.posZ, Blocks.field_150486_ae, chestFacing, 3);

			xyzWorldCounter.worldObj.func_72921_c(xyzWorldCounter.xyzPoint.posX, k+1, xyzWorldCounter.xyzPoint.posZ, chestFacing, 3);

			IInventory chestInventory = (IInventory) xyzWorldCounter.worldObj.func_147438_o(xyzWorldCounter.xyzPoint.posX, k+1, xyzWorldCounter.xyzPoint.posZ);

			Random rand = new Random();
			
			// Both the loot and how many rolls to make come from the dungeonChest table in
			// ChestGenHooks, drawn with a fresh Random.
			WeightedRandomChestContent.func_76293_a(rand, ChestGenHooks.getItems("dungeonChest", rand), chestInventory, ChestGenHooks.getCount("dungeonChest", rand));
						
			// nextInt(100) returns 0 to 99, so 51 to 99 pass: a 49 in 100 chance of the richer
			// chest.
			if (xyzWorldCounter.worldObj.field_73012_v.nextInt(100) > 50){

				// Slots 1 and 2 are overwritten with stacks of 13 and 31, replacing any loot
				// there.
				chestInventory.func_70299_a(1, new ItemStack(Items.field_151166_bC, 13));
				chestInventory.func_70299_a(2, new ItemStack(Items.field_151166_bC, 31));

				RandomItems randomItems = new RandomItems();

				// The random item is limited to armor, tools and weapons, may be enchanted, and
				// uses a maxStackSize of 2.
				randomItems.category.clear();
				randomItems.category.add(RandomItems.itemsCategories.Armor);
				randomItems.category.add(RandomItems.itemsCategories.Tool);
				randomItems.category.add(RandomItems.itemsCategories.Weapons);
				randomItems.canBeEnchanted = true;
				randomItems.maxStackSize = 2;

				ItemStack itemStack = 
						randomItems.getRandomItem(xyzWorldCounter.worldObj, 
								true,
								new ArrayList<String>(){ 
							{ add("net"); add("alvaren"); add("simplifier"); } 
						}	, 
						new ArrayList<String>(){ 
							{ add("spawn"); } 
						}) ;

				// A null result leaves slot 3 with whatever loot it already holds.
				if (itemStack != null)
					chestInventory.func_70299_a(3, itemStack);

				if (ConfigurationSettings.debuggindMode)
					Methods.sendTextMessageToAll("[Server] " + String.format("ChestMob created at [%s],[%s],[%s]", xyzWorldCounter.xyzPoint.posX, k+1, xyzWorldCounter.xyzPoint.posZ), EnumChatFormatting.YELLOW);

			} else {
				if (ConfigurationSettings.debuggindMode)
					Methods.sendTextMessageToAll("[Server] " + String.format("Chest created at [%s],[%s],[%s]", xyzWorldCounter.xyzPoint.posX, k+1, xyzWorldCounter.xyzPoint.posZ), EnumChatFormatting.YELLOW);
			}

			//update actual inventory
			chestInventory.func_70296_d();

		}

	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {

		// Client ticks fire in a START phase and an END phase; acting only on END runs this once
		// per tick.
		if (event.phase == TickEvent.Phase.END) {

			// The client player is null until a world is loaded, and the check below tests for
			// that.
			EntityPlayer p = FMLClientHandler.instance().getClient().field_71439_g;

			if (!playerAdvised && p != null && versionChecker.versionSeen() && versionChecker.isVersionCheckComplete() && versionChecker.hasUpdated()) {
				p.func_145747_a(
					new ChatComponentText(String.format(
						"[%s]: %s: %s", "alvaren", "Version update is available", versionChecker.getRecommendedVersion())));

				playerAdvised = true;
			}

			// The flag is cleared before the message is sent, so each login sends a single
			// configuration request.
			if (References.playerLoggedIn){
				//request client fresh config :)
				References.playerLoggedIn = false;
				alvarenBase.network.sendToServer(new reConfigMessage());
			}

		}
	}	

}
