/*
 * Builds structures from text templates kept in WorldGenLWStructures' per-structure lists, using
 * the counter of an XYZ_World_Counter as the index into each list. makeStruct takes either a
 * forced structure or the head of the structsPending FIFO and reads its bounding box, Y offset and
 * block list. It then walks the ePhases sequence: clear the box, extend floor columns downward,
 * place blocks, force the postponed ones column by column, fill inventories, scatter random chest
 * items and set up mob spawners. putBlock places one template entry and reports whether it placed
 * it, and that answer decides whether the entry is postponed. The phase, iterator and coordinate
 * cursors are instance fields shared by every phase, so one instance builds one structure at a
 * time.
 */
package alvaren.dimension.AlvaRen.WorldGens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import lib.Methods;

import alvaren.lib.References;
import alvaren.lib.helper.RandomItems;
import alvaren.lib.helper.XYZ_World_Counter;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSign;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class genStruct {
	/**
	 * Queue of structures waiting to be built; makeStruct reads index 0 and removes it only after
	 * a non-forced build wraps back to stoped.
	 */
	public List<XYZ_World_Counter> structsPending = new ArrayList();
	
	/**
	 * Shared loop cursors written by several phases with absolute or template-relative values, so
	 * nothing in them carries over from one phase to the next.
	 */
	private int x;
	private int y;
	private int z;
	/**
	 * Bounding-box extents from the structure's bases entry; the air phase clears dx+1 by dy+1 by
	 * dz+1 blocks.
	 */
	private int dx;
	private int dy;
	private int dz;	
	/**
	 * Passed to every putBlock call; when true the template's first and third coordinate fields
	 * swap roles.
	 */
	private boolean invertXZ = false;
	/**
	 * True while building a forced structure; such a build leaves structsPending as it is when it
	 * finishes.
	 */
	private boolean isPortal = false;
	/**
	 * Entries putBlock refused during placeBlocks, forced later by placePostedBlocks.
	 */
	private List<String> postedBlocks = new ArrayList();
	private String[] txt;
	/**
	 * Entries of the current structure, from splitting its structs string on ², each read by
	 * putBlock as "x,y,z¹block¹meta".
	 */
	private List<String> structItemsList = new ArrayList();
	private String[] baseCoords;
	private String[] stacks;
	private RandomItems randItems = new RandomItems();
	/**
	 * Structure being built: its world, base point and counter, the index into every
	 * WorldGenLWStructures list.
	 */
	private XYZ_World_Counter xyzWorldCounter = new XYZ_World_Counter(null, null, 0L, null);
	

	/**
	 * Build steps in run order; getNextPhase follows the declaration order, so inserting a
	 * constant inserts a step.
	 */
	private enum ePhases{
		stoped,
		placeAirBlocks,
		placeUnderFloor,
		placeBlocks,
		placePostedBlocks,
		placeInventories,
		placeRandomItems,
		placeMobSpawner;
		
    	/**
    	 * Returns the constant after phase and wraps the last one, placeMobSpawner, back to
    	 * stoped; from stoped it returns placeAirBlocks.
    	 */
    	public static ePhases getNextPhase(ePhases phase) {
    		if(phase.ordinal() == values().length - 1){
    			return stoped;
    		}else{
    			return values()[phase.ordinal() + 1];
    		}
    	}
	}
	/**
	 * A new structure is loaded only while this is stoped.
	 */
	private ePhases phase = ePhases.stoped;
	
	/**
	 * Recreated over structItemsList on every phase change; only placeBlocks consumes it.
	 */
	private Iterator iterator = null;
	/**
	 * Set by a phase once its work is done; the final check in makeStruct advances the phase when
	 * it is true.
	 */
	private boolean changePhase = false;
	private int lastY = -1;
	
	/**
	 * Drives the 79-in-100 odds of the inventory and random-item phases (nextInt(100) above 20
	 * means 21 to 99) and the enchant levels.
	 */
	private Random rand = new Random();
	
	/**
	 * Clears cursors, extents, item lists and the iterator before a new structure is loaded;
	 * phase, isPortal and the target structure are left as they are.
	 */
	private void resetVars(){
		dz = 0;
		dy = 0;
		dx = 0;
		z = 0;
		y = 0;
		x = 0;
		postedBlocks = new ArrayList();
		structItemsList = new ArrayList();
		iterator = null;
		lastY = -1;
	}
	
	/**
	 * Does nothing unless a structure is forced or one is pending. A forced structure takes
	 * precedence over the queue head, which is only read here.
	 */
	@SuppressWarnings("unchecked")
	public void makeStruct(XYZ_World_Counter structToForceGen){
    	// Because this stays true, every transition block between phases runs, so a call that
    	// starts from stoped goes through all seven build phases before it returns.
    	boolean doNotUseThread = true;
		if(structToForceGen != null || structsPending.size() > 0){
			if(phase == ePhases.stoped){
				// Prepare variables
				resetVars();
				
				if(structToForceGen != null){
					xyzWorldCounter = structToForceGen;
				}else{
					// Get from FIFO
					xyzWorldCounter = structsPending.get(0);
				}
				
				// Prepare variables
				
				baseCoords = WorldGenLWStructures.bases.get((int) xyzWorldCounter.counter).split(",");
				// For example, a bases entry "6,4,8" clears a box 7 wide, 5 tall and 9 deep.
				dx = Integer.parseInt(baseCoords[0]);
				dy = Integer.parseInt(baseCoords[1]);
				dz = Integer.parseInt(baseCoords[2]);
				
				// Raises the Y of the base point object itself, so every later phase uses the
				// offset position.
				xyzWorldCounter.xyzPoint.posY = xyzWorldCounter.xyzPoint.posY + (WorldGenLWStructures.addToYPos.get((int) xyzWorldCounter.counter)).intValue();
				
				// Arrays.asList returns a fixed-size view; this list is only iterated.
				structItemsList = Arrays.asList(WorldGenLWStructures.structs.get((int) xyzWorldCounter.counter).split("²"));

				changePhase = true;
				// Recorded before the parameter is cleared, because the final step needs it to
				// decide whether to drop the queue head.
				isPortal = structToForceGen != null;
				structToForceGen = null;
			}

			// Transition block, repeated before each phase: advance the phase and reset the
			// iterator and the layer marker.
			if(isPortal | doNotUseThread){
				phase = ePhases.getNextPhase(phase);
				iterator = structItemsList.iterator();
				changePhase = false;
				lastY = -1;
			}				

            // Phase air blocks
			if(phase == ePhases.placeAirBlocks){
                // Fill the struct's bounding box with air
				if (WorldGenLWStructures.replaceBlocks.get((int) xyzWorldCounter.counter).booleanValue()) {
					// Covers posY through posY+dy inclusive; the y >= 1 test only matters when the
					// base is below 1, and then nothing is cleared.
					for (y = xyzWorldCounter.xyzPoint.posY; y < xyzWorldCounter.xyzPoint.posY + dy + 1 && y >= 1; y++) {
						for (z = xyzWorldCounter.xyzPoint.posZ; z < xyzWorldCounter.xyzPoint.posZ + dz + 1; z++) {
							for (x = xyzWorldCounter.xyzPoint.posX; x < xyzWorldCounter.xyzPoint.posX + dx + 1; x++) {
								xyzWorldCounter.worldObj.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
								xyzWorldCounter.worldObj.func_147459_d(x, y, z, xyzWorldCounter.worldObj.func_147439_a(x, y, z));
							}
						}
					}
				}
				changePhase = true;
			}
			
			if(isPortal | doNotUseThread){
				phase = ePhases.getNextPhase(phase);
				iterator = structItemsList.iterator();
				changePhase = false;
				lastY = -1;
			}				
			
			if(phase == ePhases.placeUnderFloor){		
				// Store blocks below floor			
				if (!WorldGenLWStructures.repeatBlocks.get((int) xyzWorldCounter.counter).equals("")) {
					
					// Copied into an ArrayList because entries are removed during the scan, which
					// the Arrays.asList view would reject.
					List<String> itemList = new ArrayList<String>(Arrays.asList(WorldGenLWStructures.repeatBlocks.get((int) xyzWorldCounter.counter).split("²")));
					
					// Get down, from base of struct to base of world for fit position to grounds
					int[] incYValue = new int[1];
					// search for the right spot of the floor
					for (y = xyzWorldCounter.xyzPoint.posY - 1; y > 5; y--) {
						for (int i = 0; i < itemList.size(); i++) {
							
							// Only the X and Z offsets are used for the ground check; the height
							// comes from the loop.
							String[] coords = itemList.get(i).split("¹")[0].split(",");
							x = Integer.valueOf(coords[0]);
							z = Integer.valueOf(coords[2]);
							
							// While this check returns false the entry is placed at the current
							// layer; once it returns true the column is dropped, so each column
							// grows downward until the check is met.
							if (!Methods.checkSolidBlockAboveAndBelow(xyzWorldCounter.worldObj, 
									(xyzWorldCounter.xyzPoint.posX+x), 
									y+1, 
									(xyzWorldCounter.xyzPoint.posZ+z), 
									0, 1, 
									incYValue, 
									WorldGenLWStructures.invalidMaterials)){							
								
								putBlock(false, invertXZ, (int) xyzWorldCounter.counter,
										itemList.get(i), xyzWorldCounter.worldObj,
										xyzWorldCounter.xyzPoint.posX, y, xyzWorldCounter.xyzPoint.posZ);
							}else{
								// Removing shifts the next entry into index i, so i steps back to
								// avoid skipping it.
								itemList.remove(i);
								i--;
							}
						}

						// Ends the scan as soon as every column is closed, instead of running down
						// to Y 6.
						if (itemList.size() == 0) {
							break;
						}							
					}
				}
				changePhase = true;
			}

			if(isPortal | doNotUseThread){
				phase = ePhases.getNextPhase(phase);
				iterator = structItemsList.iterator();
				changePhase = false;
				lastY = -1;
			}				
						
			// Phase placing blocks
			if (phase == ePhases.placeBlocks) {
				// A parse error, such as a non-numeric coordinate, abandons the remaining entries,
				// logs a warning and lets the build go on to the next phase.
				try {
					boolean goOut = false;
					while (!goOut) {
						if(iterator.hasNext()){
							String item = (String) iterator.next();
							
							// Threaded mode: stop at each new Y layer
							if(!doNotUseThread && !WorldGenLWStructures.names.get((int) xyzWorldCounter.counter).equals("PORTAL_LOST")){
								if(lastY == -1 || lastY != Integer.parseInt(item.split("¹")[0].split(",")[1])){
									goOut = true;
									lastY = Integer.parseInt(item.split("¹")[0].split(",")[1]);
								}
							}

							// Entries putBlock refuses are kept for the posted phase, which places
							// them with force.
							if(!putBlock(false, invertXZ, (int) xyzWorldCounter.counter,
									item, xyzWorldCounter.worldObj,
									xyzWorldCounter.xyzPoint.posX, xyzWorldCounter.xyzPoint.posY, xyzWorldCounter.xyzPoint.posZ)){
								postedBlocks.add(item);
							}								
							
						}else{
							changePhase = true;
							goOut = true;
						}							
					}
				} catch (Exception ex) {
					alvarenBase.log.warning(String.format("Blocks for %s structure not generated because of your wrong code format!", WorldGenLWStructures.names.get((int) xyzWorldCounter.counter)));
					changePhase = true;
				}
			}

			if(isPortal | doNotUseThread){
				phase = ePhases.getNextPhase(phase);
				iterator = structItemsList.iterator();
				changePhase = false;
				lastY = -1;
			}				

			// Posted blocks
			if (phase == ePhases.placePostedBlocks) {
				
				// Groups posted entries by their X,Z pair: the first time a pair appears, every
				// posted entry in that column is forced in list order, and XZ records the pair so
				// the column is not repeated. Entries 1,0,2 then 4,0,4 then 1,3,2 are placed as
				// 1,0,2 and 1,3,2, then 4,0,4.
				List<String> XZ = new ArrayList();
				for(String XZitem : postedBlocks){
					String[] coords1 = XZitem.split("¹")[0].split(",");
					if(!XZ.contains(coords1[0] + "," + coords1[2])){
						XZ.add(coords1[0] + "," + coords1[2]);
						for(String item : postedBlocks){
							// Search same XZ for posted blocks
							String[] coords2 = item.split("¹")[0].split(",");
							if(coords1[0].equals(coords2[0]) && coords1[2].equals(coords2[2])){
								putBlock(true, invertXZ, (int) xyzWorldCounter.counter,
										item, xyzWorldCounter.worldObj,
										xyzWorldCounter.xyzPoint.posX, xyzWorldCounter.xyzPoint.posY, xyzWorldCounter.xyzPoint.posZ);
							}
						}
					}
				}
				changePhase = true;
			}

			if(isPortal | doNotUseThread){
				phase = ePhases.getNextPhase(phase);
				iterator = structItemsList.iterator();
				changePhase = false;
				lastY = -1;
			}				
			
			// Inventories
			if (phase == ePhases.placeInventories && rand.nextInt(100) > 20) {
				try {
					String[] items;
					// extracted from inventories
					items = WorldGenLWStructures.inventories
							.get((int) xyzWorldCounter.counter).split("£");
					
					// An empty inventories string means the structure has none.
					if(WorldGenLWStructures.inventories.get((int) xyzWorldCounter.counter).equals("")){
						items = new String[0];
					}
					
					IInventory inv;
					for (String item : items) {
						txt = item.split("³");
						String[] coords = txt[0].split(",");
						stacks = txt[1].split("²");

						x = xyzWorldCounter.xyzPoint.posX + Integer.parseInt(coords[0]);
						y = xyzWorldCounter.xyzPoint.posY + Integer.parseInt(coords[1]);
						z = xyzWorldCounter.xyzPoint.posZ + Integer.parseInt(coords[2]);
						// A tile entity that is not an inventory makes the cast fail and ends the
						// phase through the catch, while a null result skips the stacks.
						inv = (IInventory) xyzWorldCounter.worldObj.func_147438_o(x, y, z);

						for (String stack : stacks) {
							txt = stack.split("¹");

							// Adds the minecraft: namespace when it is missing, just as the block
							// lookups do.
							if (!txt[1].contains(":")) {
								txt[1] = "minecraft:" + txt[1];
							}
							ItemStack stack1 = new ItemStack((Item) Item.field_150901_e.func_82594_a(txt[1]), Integer.parseInt(txt[3]), Integer.parseInt(txt[2]));

							// Set inventory
							if (inv != null) {
								// Stacks whose item lookup found nothing are skipped.
								if (stack1 != null && stack1.func_77973_b() != null) {
									inv.func_70299_a(Integer.parseInt(txt[0]), stack1);
								}
							}
						}
					}
					changePhase = true;
				} catch (Exception ex) {
					alvarenBase.log.warning(String.format("Inventories for %s structure not generated because of your code format error!", WorldGenLWStructures.names.get((int) xyzWorldCounter.counter)));
					changePhase = true;
				}
			}

			if(isPortal | doNotUseThread){
				phase = ePhases.getNextPhase(phase);
				iterator = structItemsList.iterator();
				changePhase = false;
				lastY = -1;
			}				
			
			// Generate Surprise Chest items
			if (phase == ePhases.placeRandomItems && rand.nextInt(100) > 20) {
				try {
					String[] items;
					if (WorldGenLWStructures.surpriseChestItems.get((int) xyzWorldCounter.counter).length() > 0) {
						items = WorldGenLWStructures.surpriseChestItems.get((int) xyzWorldCounter.counter).split("²");
						for (String item : items) 
						{
							// format: x,y,z¹quantity of random items
							txt = item.split("¹");
							String[] coords = txt[0].split(",");
							x = xyzWorldCounter.xyzPoint.posX + Integer.parseInt(coords[0]);
							y = xyzWorldCounter.xyzPoint.posY + Integer.parseInt(coords[1]);
							z = xyzWorldCounter.xyzPoint.posZ + Integer.parseInt(coords[2]);

							IInventory inv = (IInventory) xyzWorldCounter.worldObj.func_147438_o(x, y, z);

							if (inv != null) {

								// randItems is shared between calls, so its category is reset to
								// All for each inventory.
								randItems.category.clear();
								randItems.category.add(RandomItems.itemsCategories.All);

								int tSlot = 0;
								int qtde = Integer.parseInt(txt[1]);

								// Generate random positions
								while (qtde > 0) {
									qtde--;
									// Find empty slot, up to 10 attempts

									for (int tent = 0; tent < 10; tent++) {
										tSlot = xyzWorldCounter.worldObj.field_73012_v.nextInt(inv.func_70302_i_());

										if (inv.func_70301_a(tSlot) == null) {
											// random enchantment % chance
											if(tent == xyzWorldCounter.worldObj.field_73012_v.nextInt(50)){
												randItems.canBeEnchanted = true;
												randItems.enchantWithLevel = rand.nextInt(10) + 4;
											}else{
												randItems.canBeEnchanted = false;
											}
											
											ItemStack randStack = randItems.getRandomItem(xyzWorldCounter.worldObj, true, References.allowedMods, References.notAllowedItems);												
											
											// The stack is set only if the slot accepts it, and
											// the break ends the tries either way, so a rejected
											// item is not retried elsewhere.
											if (inv.func_94041_b(tSlot, randStack)) {
												inv.func_70299_a(tSlot, randStack);
											}

											break;
										}
									}
								}
							}
						}
					}
					changePhase = true;
				} catch (Exception ex) {
					alvarenBase.log.warning(String.format("Surprise chest items for %s structure not generated because of your code format error!", WorldGenLWStructures.names.get((int) xyzWorldCounter.counter)));
					changePhase = true;
				}
			}

			if(isPortal | doNotUseThread){
				phase = ePhases.getNextPhase(phase);
				iterator = structItemsList.iterator();
				changePhase = false;
				lastY = -1;
			}				
			
			// Generate Mob Spawner
			if (phase == ePhases.placeMobSpawner) {
				try {
					String[] items;
					// Entries are ²-separated "x,y,z¹text¹number"; the text goes to the spawner's
					// logic object and the number is parsed into one of its fields.
					if (WorldGenLWStructures.mob_Spawner.get((int) xyzWorldCounter.counter).length() > 0) {
						items = WorldGenLWStructures.mob_Spawner.get((int) xyzWorldCounter.counter).split("²");
						for (String item : items) {
							// extracted from items
							txt = item.split("¹");
							// coordenada x,y,z
							String[] coords = txt[0].split(",");
							// posicao real
							x = xyzWorldCounter.xyzPoint.posX + Integer.parseInt(coords[0]);
							y = xyzWorldCounter.xyzPoint.posY + Integer.parseInt(coords[1]);
							z = xyzWorldCounter.xyzPoint.posZ + Integer.parseInt(coords[2]);

							// Adiciona tileEntityMobSpawner
							TileEntityMobSpawner tileEntityMobSpawner = new TileEntityMobSpawner();
							tileEntityMobSpawner.field_145851_c = x;
							tileEntityMobSpawner.field_145848_d = y;
							tileEntityMobSpawner.field_145849_e = z;
							tileEntityMobSpawner.func_145834_a(xyzWorldCounter.worldObj);
							tileEntityMobSpawner.func_145881_a().func_98272_a(txt[1]);
							tileEntityMobSpawner.func_145881_a().field_98286_b = Integer.parseInt(txt[2]);
							tileEntityMobSpawner.func_70296_d();

							// set tile entity on map
							xyzWorldCounter.worldObj.func_147455_a(x, y, z, tileEntityMobSpawner);
							xyzWorldCounter.worldObj.func_147471_g(x, y, z);
						}
					}
					changePhase = true;
				} catch (Exception ex) {
					alvarenBase.log.warning(String.format("Mob Spawner for %s structure not generated because of your code format error!", WorldGenLWStructures.names.get((int) xyzWorldCounter.counter)));
					changePhase = true;
				}
			}
			
			// After the spawner phase this wraps to stoped, and the head of the pending FIFO is
			// removed, unless the structure built was a forced one.
			if(changePhase){
				phase = ePhases.getNextPhase(phase);
				iterator = structItemsList.iterator();
				changePhase = false;
				lastY = -1;
				
				// Remove from list
				if(phase.equals(ePhases.stoped)){
					if(!isPortal && structsPending.size() > 0){
						structsPending.remove(0); // just if there are possible other structures on list
					}
				}		
			}
		}
	}

	/**
	 * Resolves an entry's block field the same way putBlock does, including the namespace prefix
	 * and the same fallback block.
	 */
	private Block getBlock(String item) {
		// extracted from items
		String[] txt = item.split("¹");
		// block

		if (!txt[1].contains(":")) {
			txt[1] = "minecraft:" + txt[1];
		}
		// missing blocks and bedrock become air
		Block block = Block.func_149684_b(txt[1]);
		if (block == null)
		     block = Blocks.field_150350_a;
        else if (block == Blocks.field_150357_h) {
             block = Blocks.field_150350_a;
        }
		return block;
	}

	/**
	 * Places one "x,y,z¹block¹meta" entry relative to posX,posY,posZ. Without force, the block is
	 * set only if it can stay there, has no tile entity for that meta, is solid on top for that
	 * meta and is not liquid. Force skips those checks, but an entry that would land below Y 1
	 * returns false even with force.
	 */
	private boolean putBlock(boolean force, boolean invertXZ, int index, String item, World world, int posX, int posY, int posZ) {
		boolean isAir = true;
		int indexX = 0;
		int indexY = 1;
		int indexZ = 2;
		
		// Swaps which field feeds X and which feeds Z; Y always comes from the second field.
		if(invertXZ){
			indexX = 2;
			indexZ = 0;
		}
		
		// extracted from items
		String[] txt = item.split("¹");
		
		// coordinate x,y,z
		String[] coords = txt[0].split(",");

		// block
		if (!txt[1].contains(":")) {
			txt[1] = "minecraft:" + txt[1];
		}
		
		// missing blocks and bedrock become air
		Block block = Block.func_149684_b(txt[1]);
		if (block == null)
		     block = Blocks.field_150350_a;
        else if (block == Blocks.field_150357_h) {
             block = Blocks.field_150350_a;
        }
		
		// position
		int x = posX + Integer.parseInt(coords[indexX]);
		int y = posY + Integer.parseInt(coords[indexY]);
		int z = posZ + Integer.parseInt(coords[indexZ]);
		
		if(y < 1){
			return false;
		}

		boolean canPlaceHere = block.func_149742_c(world, x, y, z);

		block.func_149721_r();
		canPlaceHere = true;
		
		boolean canBlockStay = block.func_149718_j(world, x, y, z);
		boolean isSideSolid = Methods.isSideSolid(block, Integer.parseInt(txt[2]), ForgeDirection.UP);
		boolean isLiquid = (block.func_149688_o().func_76224_d());
		
		// At Y 1 isAir stays true, so the block below counts as air.
		if(y > 1){
			isAir = world.func_147437_c(x, y-1, z);
		}
		
		if (!canBlockStay) {
			canPlaceHere = false;
		}
		if (block.hasTileEntity(Integer.parseInt(txt[2]))) {
			canPlaceHere = false;
		}
		if (!isSideSolid) {
			canPlaceHere = false;
		}
		if (isLiquid) {
			canPlaceHere = false;
		}
		
		if(isAir && !isSideSolid){
			canPlaceHere = false;
		}
		
		
		if (canPlaceHere || force) {
			world.func_147465_d(x, y, z, block, Integer.parseInt(txt[2]), 2);
			world.func_72921_c(x, y, z, Integer.parseInt(txt[2]), 2);
			
			// All sign lines are cleared, then one random row from 0 to 3 gets a random text from
			// the structure's ¹-separated sign_texts.
			if(block instanceof BlockSign){
				TileEntitySign tileEntitySign = (TileEntitySign) world.func_147438_o(x, y, z);
				for(int line = 0; line < tileEntitySign.field_145915_a.length; line++){
					tileEntitySign.field_145915_a[line] = "";
				}
				String[] items = WorldGenLWStructures.sign_texts.get(index).split("¹");
				int row = world.field_73012_v.nextInt(4);
				int pick = world.field_73012_v.nextInt(items.length);
				tileEntitySign.field_145915_a[row] = items[pick];
				
				tileEntitySign.func_70296_d();
				world.func_147455_a(x, y, z, tileEntitySign);
				world.func_147471_g(x, y, z);
			}
		}

		// Only placeBlocks reads the result, using false to postpone the entry.
		return canPlaceHere | force;
	}
}
