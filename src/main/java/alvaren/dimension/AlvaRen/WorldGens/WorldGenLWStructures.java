/*
 * Chooses, checks and places predefined structures in a world. A static initializer reads the
 * structure definitions into parallel static lists, with one slot per structure. The world
 * generator entry point throttles attempts globally and then picks a structure index.
 * checkBeforeGenerate applies a per-structure cooldown and records each success. genStructure runs
 * a chain of placement tests that can move the Y coordinate, then builds PORTAL_LOST at once or
 * queues any other structure onto the shared structure thread. generateByName, generateByIndex and
 * generateByRandom enter the same chain with a force flag or the justTesting flag, which skip some
 * or all of the tests.
 */
package alvaren.dimension.AlvaRen.WorldGens;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.Methods;
import lib.helper.XYZpoint;

import alvaren.lib.ConfigurationSettings;
import alvaren.lib.helper.XYZ_World_Counter;
import alvaren.alvarenBase;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenLWStructures extends WorldGenerator {

	/**
	 * Time of the last placement made through checkBeforeGenerate; func_76484_a makes no attempt
	 * until Methods.isTimeElapsed reports 30 since it.
	 */
	private static Long lastStructureTime = Methods.getTime();

	/**
	 * Time of the last attempt that passed the 30 gate; a new attempt also needs 5 elapsed since
	 * this, and it is reset on every such attempt whether or not anything is built.
	 */
	private static Long lastTryTime = Methods.getTime();

	/**
	 * Recent successful placements as "x,y,z", oldest first; genStructure rejects candidates near
	 * any of them.
	 */
	public static List<String> lastStructuresPosition = new ArrayList<String>();

	/**
	 * Cap for lastStructuresPosition: when a 20th entry is added the oldest is dropped, so at most
	 * 19 remain.
	 */
	private int maxStructuresToCheck = 19;

	/**
	 * Passed to Methods.checkSolidBlockAboveAndBelow in the ground tests; loadStructures adds two
	 * materials before reading the file.
	 */
	public static List<Material> invalidMaterials = new ArrayList<Material>();

	/**
	 * While true, genStructure skips the spawnChance, dimension, biome and respectDistance tests
	 * and checkBeforeGenerate skips the cooldown; only generateByIndex sets it, around its one
	 * call.
	 */
	public static boolean justTesting = false;
	/**
	 * This list and every list down to replaceBlocks are parallel: entry i of each belongs to
	 * structure i, and loadStructures appends one entry to each per names= line so they keep the
	 * same length.
	 */
	public static List<String> names = new ArrayList<String>();
	public static List<String> allowedBiomes = new ArrayList<String>();
	public static List<String> allowedDimensions = new ArrayList<String>();
	public static List<String> bases = new ArrayList<String>();
	public static List<String> heights = new ArrayList<String>();

	/**
	 * genStructure fails when rand.nextInt(100) exceeds this value, so 100 always passes and 30
	 * passes for 31 of the 100 draws.
	 */
	public static List<Integer> spawnChance = new ArrayList<Integer>();
	/**
	 * Per-structure cooldown checked against lastTimeCheck with Methods.isTimeElapsed; 0 turns it
	 * off.
	 */
	public static List<Long> minTimeBetweenSpawns = new ArrayList<Long>();

	public static List<Long> lastTimeCheck = new ArrayList<Long>();

	/**
	 * Minimum X or Z distance from this structure's last placement; 0 turns it off.
	 */
	public static List<Integer> respectDistance = new ArrayList<Integer>();
	/**
	 * Last placed "x,z" per structure, starting at "0,0", so a respectDistance above zero also
	 * keeps the first placement away from the lines x=0 and z=0.
	 */
	public static List<String> lastStructXZPosition = new ArrayList<String>();
	public static List<Boolean> dontimmerse = new ArrayList<Boolean>();
	public static List<Integer> addToYPos = new ArrayList<Integer>();
	public static List<Boolean> testOppositeSide = new ArrayList<Boolean>();
	public static List<Boolean> noWater = new ArrayList<Boolean>();

	// What genStruct builds: blocks "x,y,z¹name¹meta" joined by ², inventories, random chest
	// items, spawners and sign texts in the formats genStruct parses.
	public static List<String> structs = new ArrayList<String>();
	public static List<String> repeatBlocks = new ArrayList<String>();
	public static List<String> inventories = new ArrayList<String>();
	public static List<String> surpriseChestItems = new ArrayList<String>();
	public static List<String> mob_Spawner = new ArrayList<String>();
	public static List<String> sign_texts = new ArrayList<String>();
	public static List<Boolean> replaceBlocks = new ArrayList<Boolean>();

	/**
	 * Number of loaded structures, set once after loading.
	 */
	public static int structCount = 0;

	/**
	 * The structure definitions ship in this file: a "names=" line starts a structure and the
	 * "key=value" lines after it set its entry in the list of the same name.
	 */
	private static final String STRUCTURES_FILE = "/assets/alvaren/structures/lwstructures.txt";

	static {
		// Runs once when the class loads, so the lists are filled before any generation call.
		loadStructures();
	}

	/**
	 * Fills the parallel lists from STRUCTURES_FILE. Keys left out keep the defaults set here.
	 */
	private static void loadStructures() {
		invalidMaterials.add(Material.field_151586_h);
		invalidMaterials.add(Material.field_151584_j);

		InputStream stream = WorldGenLWStructures.class.getResourceAsStream(STRUCTURES_FILE);
		// A missing resource leaves every list empty and structCount at 0.
		if (stream == null) {
			alvarenBase.log.warning("Structures file " + STRUCTURES_FILE + " not found, no structures loaded");
			return;
		}

		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
			String line;
			// Index the following keys apply to; -1 until the first names= line.
			int index = -1;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#") || !line.contains("=")) {
					continue;
				}
				// Splits at the first = without trimming either side, so "heights=40,90" gives key
				// heights and value 40,90, while "spawnChance = 50" gives the unknown key
				// "spawnChance ".
				String key = line.substring(0, line.indexOf("="));
				String value = line.substring(line.indexOf("=") + 1);

				if (key.equals("names")) {
					// A new structure takes the next index and gets defaults: all biomes and
					// dimensions, spawnChance 100, and bases "0,0,0,0,0", which means no ground
					// test and no top-block snap.
					index = names.size();
					names.add(value);
					allowedBiomes.add("*");
					allowedDimensions.add("*");
					bases.add("0,0,0,0,0");
					heights.add("");
					spawnChance.add(100);
					minTimeBetweenSpawns.add(0L);
					lastTimeCheck.add(0L);
					respectDistance.add(0);
					lastStructXZPosition.add("0,0");
					dontimmerse.add(false);
					addToYPos.add(0);
					testOppositeSide.add(false);
					noWater.add(false);
					structs.add("");
					repeatBlocks.add("");
					inventories.add("");
					surpriseChestItems.add("");
					mob_Spawner.add("");
					sign_texts.add("");
					replaceBlocks.add(false);
				} else if (index < 0) {
					// Keys that come before the first structure are logged and dropped.
					alvarenBase.log.warning("Structures file: " + key + " comes before any names= line");
				} else if (key.equals("allowedBiomes")) {
					allowedBiomes.set(index, value);
				} else if (key.equals("allowedDimensions")) {
					allowedDimensions.set(index, value);
				} else if (key.equals("bases")) {
					bases.set(index, value);
				} else if (key.equals("heights")) {
					heights.set(index, value);
				} else if (key.equals("spawnChance")) {
					// A malformed number throws and is caught below, which ends reading: later
					// lines are not loaded, but structures already added keep their entries.
					spawnChance.set(index, Integer.parseInt(value));
				} else if (key.equals("minTimeBetweenSpawns")) {
					minTimeBetweenSpawns.set(index, Long.parseLong(value));
				} else if (key.equals("respectDistance")) {
					respectDistance.set(index, Integer.parseInt(value));
				} else if (key.equals("dontimmerse")) {
					dontimmerse.set(index, Boolean.parseBoolean(value));
				} else if (key.equals("addToYPos")) {
					addToYPos.set(index, Integer.parseInt(value));
				} else if (key.equals("testOppositeSide")) {
					testOppositeSide.set(index, Boolean.parseBoolean(value));
				} else if (key.equals("noWater")) {
					noWater.set(index, Boolean.parseBoolean(value));
				} else if (key.equals("structs")) {
					structs.set(index, value);
				} else if (key.equals("repeatBlocks")) {
					repeatBlocks.set(index, value);
				} else if (key.equals("inventories")) {
					inventories.set(index, value);
				} else if (key.equals("surpriseChestItems")) {
					surpriseChestItems.set(index, value);
				} else if (key.equals("mob_Spawner")) {
					mob_Spawner.set(index, value);
				} else if (key.equals("sign_texts")) {
					sign_texts.set(index, value);
				} else if (key.equals("replaceBlocks")) {
					replaceBlocks.set(index, Boolean.parseBoolean(value));
				} else {
					alvarenBase.log.warning("Structures file: unknown key " + key);
				}
			}
			reader.close();
		} catch (Exception ex) {
			alvarenBase.log.warning("Structures file " + STRUCTURES_FILE + " could not be read: " + ex);
		}

		// Counted after the catch, so it also reflects a partial load.
		structCount = names.size();
	}

	public String getName(int index) {
		return names.get(index);
	}

	/**
	 * Needs at least one loaded structure, because nextInt rejects a bound of zero. Returns false
	 * when world.field_72995_K is set or a throttle applies; otherwise it tries one structure at
	 * the given position.
	 */
	public boolean func_76484_a(World world, Random rand, int posX, int posY, int posZ) {

		if (world.field_72995_K) {
			return false;
		}

		boolean generated = false;

		// Drawn before the throttles, so rand advances even on calls that return early.
		int index = rand.nextInt(names.size());

		if (!Methods.isTimeElapsed(lastStructureTime, 30.0F)) {
			return false;
		}

		if (Methods.isTimeElapsed(lastTryTime, 5.0F)) {
			lastTryTime = Methods.getTime();
		} else {
			return false;
		}

		// Runs once: the drawn index moves up by one and wraps, e.g. with 4 structures a draw of 3
		// becomes 0, so each index stays equally likely.
		for (int i = 0; i < 1; i++) {
			index++;
			if (index > names.size() - 1) {
				index = 0;
			}
			if (checkBeforeGenerate(index, world, rand, posX, posY, posZ)) {
				generated = true;
				break;
			}
		}

		return generated;
	}

	/**
	 * Uses the first structure whose name matches, ignoring case, and returns false if none does.
	 * The placement is never recorded in lastStructuresPosition or lastStructureTime.
	 */
	public boolean generateByName(boolean force, String name, World world, Random rand, int posX, int posY, int posZ) {
		int[] Yref = new int[1];
		Yref[0] = posY;
		for (int t = 0; t < names.size(); t++) {
			if (name.toLowerCase().equals(names.get(t).toLowerCase())) {
				return genStructure(force, t, world, rand, posX, Yref, posZ);
			}
		}
		return false;
	}

	/**
	 * The cooldown and the chance, dimension, biome and respectDistance tests are skipped, but the
	 * terrain and proximity tests still apply.
	 */
	public void generateByIndex(int index, World world, Random rand, int posX, int posY, int posZ) {
		justTesting = true;
		checkBeforeGenerate(index, world, rand, posX, posY, posZ);
		justTesting = false;
	}

	/**
	 * Bypasses checkBeforeGenerate, so there is no index clamping, cooldown or recording, and the
	 * result is discarded.
	 */
	public void generateByRandom(boolean force, int randIndex, World world, Random rand, int posX, int posY, int posZ) {
		int[] Yref = new int[1];
		Yref[0] = posY;
		genStructure(force, randIndex, world, rand, posX, Yref, posZ);

	}

	private boolean checkBeforeGenerate(int index, World world, Random rand, int posX, int posY, int posZ) {

		boolean generated = false;

		// An out-of-range index falls back to structure 0.
		if (index > names.size() - 1 || index < 0) {
			index = 0;
		}

		// A one-element array lets genStructure hand back the Y it settled on, and that Y is the
		// one recorded.
		int[] Yref = new int[1];
		Yref[0] = posY;
		if (!justTesting && minTimeBetweenSpawns.get(index) > 0) {
			// lastTimeCheck is updated only on success, so a failed attempt does not restart the
			// cooldown.
			if (Methods.isTimeElapsed(lastTimeCheck.get(index), minTimeBetweenSpawns.get(index))) {
				generated |= genStructure(false, index, world, rand, posX, Yref, posZ);
				if (generated) {
					lastTimeCheck.set(index, Methods.getTime());
				}
			} else if (ConfigurationSettings.debuggindMode == true) {
				System.out.println("Structure: " + names.get(index) + " not generated by: minTimeBetweenSpawns");
			}
		} else {
			generated |= genStructure(false, index, world, rand, posX, Yref, posZ);
		}

		if (generated) {
			lastStructureTime = Methods.getTime();

			lastStructuresPosition.add(String.format("%s,%s,%s", posX, Yref[0], posZ));
			if (lastStructuresPosition.size() > maxStructuresToCheck) {
				lastStructuresPosition.remove(0);
			}

		}

		return generated;
	}

	/**
	 * Each test runs only while gen is still true; force skips them all and always builds. bases
	 * must hold at least five comma fields: X extent, a value that is parsed but not used, Z
	 * extent, the number of corners that need ground, and "1" to snap Y to the top block.
	 * posYref[0] ends holding the final Y.
	 */
	private boolean genStructure(boolean force, int index, World world, Random rand, int posX, int[] posYref, int posZ) {
		boolean gen = true;

		int difX = 0;
		int difY = 0;
		int difZ = 0;
		String[] baseCoords = bases.get(index).split(",");

		System.out.println("starting structure gen checks " + names.get(index));

		if (!justTesting && gen) {
			if (rand.nextInt(100) > spawnChance.get(index) && !force) {
				gen = false;
				if (ConfigurationSettings.debuggindMode == true) {
					System.out.println("Structure: " + names.get(index) + " not generated by: spawnChance");
				}
			}
		}

		if (gen & !justTesting & !force) {
			// The dimension test is a case-insensitive substring match on the name from
			// func_80007_l. The biome test needs the biome name wrapped in commas, so that list
			// must start and end with one, e.g. ",plains,forest,". "*" allows everything in both
			// tests.
			if (!allowedDimensions.get(index).equals("*") && !allowedDimensions.get(index).toLowerCase()
					.contains(world.field_73011_w.func_80007_l().toLowerCase())) {

				if (ConfigurationSettings.debuggindMode == true) {
					System.out.println("Structure: " + names.get(index) + " not generated by: allowedDimensions");
				}
				gen = false;
			} else if (!allowedBiomes.get(index).equals("*")
					&& !allowedBiomes.get(index).toLowerCase().contains("," + world.func_72807_a(posX, posZ).field_76791_y.toLowerCase() + ",")) {

				if (ConfigurationSettings.debuggindMode == true) {
					System.out.println("Structure: " + names.get(index) + " not generated by: allowedBiomes");
				}
				gen = false;

			} else {
				gen = true;
			}

		}

		// dx and dz offset the far corners used by the ground, water and air tests; the middle
		// field is still parsed, so it must be an integer.
		int dx = Integer.parseInt(baseCoords[0]);
		Integer.parseInt(baseCoords[1]);
		int dz = Integer.parseInt(baseCoords[2]);

		if (gen & !force) {
			// posX >> 4 is the chunk coordinate rounded down, e.g. -17 becomes -2; a chunk that
			// does not exist yet is loaded before its terrain is read.
			if (!world.func_72863_F().func_73149_a(posX >> 4, posZ >> 4)) {
				System.out.println("forcing chunk load " + names.get(index));
				world.func_72863_F().func_73158_c(posX >> 4, posZ >> 4);
			}
			if (!gen) {

				System.out.println("Structure: " + names.get(index) + " not generated by: chunkExists");

			}
		}

		if (gen && baseCoords[4].equals("1") && !force) {
			posYref[0] = Methods.getTopBlock(world, posX, posZ);
		}

		// Skip positions too close to recently generated structures
		if (gen & !force) {
			for (int i = 0; i < lastStructuresPosition.size(); i++) {
				String[] coords = lastStructuresPosition.get(i).split(",");
				difX = Math.abs(posX - Integer.parseInt(coords[0]));
				difY = Math.abs(posYref[0] - Integer.parseInt(coords[1]));
				difZ = Math.abs(posZ - Integer.parseInt(coords[2]));

				// Rejects when either the X or the Z distance is under 300 and Y is within 30;
				// e.g. a record at 0,64,0 blocks 1000,70,100 because Z differs by only 100.
				if ((difX < 300 | difZ < 300) && difY < 30) {
					gen = false;
					if (ConfigurationSettings.debuggindMode == true) {
						System.out.println("Structure: " + names.get(index) + " not generated by: lastStructuresPosition");
					}
					break;
				}

			}
		}

		if (!force && !justTesting) {
			if (gen && respectDistance.get(index) > 0) {
				String[] coords = lastStructXZPosition.get(index).split(",");
				// Same either-axis rule, using this structure's own distance.
				if ((Math.abs(posX - Integer.parseInt(coords[0])) < respectDistance.get(index)
						|| Math.abs(posZ - Integer.parseInt(coords[1])) < respectDistance.get(index))) {
					gen = false;
					if (ConfigurationSettings.debuggindMode == true) {
						System.out.println("Structure: " + names.get(index) + " not generated by: lastStructXYPosition");
					}

				}
			}
		}

		if (!force) {
			// Counts corners of the dx by dz rectangle where checkSolidBlockAboveAndBelow
			// succeeds, and stops once enough are found. On a shortfall it retries one block lower
			// for delta 0 to 5, then gives up, or gives up earlier once Y - delta is below 5; e.g.
			// from Y 70 it tries 70 down to 65.
			if (gen && !baseCoords[3].equals("0")) {
				boolean goOut = false;
				int delta = 0;
				while (!goOut) {
					boolean isOk = true;
					// Shared by the corner checks; whatever they leave in it is added to Y when
					// the test passes.
					int[] incYValue = new int[1];
					int sides = 0;
					if (sides < Integer.parseInt(baseCoords[3])) {
						sides += Methods.checkSolidBlockAboveAndBelow(world, posX, posYref[0] - delta, posZ, 1, 1, incYValue, invalidMaterials) ? 1 : 0;
					}
					if (sides < Integer.parseInt(baseCoords[3])) {
						sides += Methods.checkSolidBlockAboveAndBelow(world, posX + dx, posYref[0] - delta, posZ, 1, 1, incYValue, invalidMaterials) ? 1 : 0;
					}
					if (sides < Integer.parseInt(baseCoords[3])) {
						sides += Methods.checkSolidBlockAboveAndBelow(world, posX + dx, posYref[0] - delta, posZ + dz, 1, 1, incYValue, invalidMaterials) ? 1 : 0;
					}
					if (sides < Integer.parseInt(baseCoords[3])) {
						sides += Methods.checkSolidBlockAboveAndBelow(world, posX, posYref[0] - delta, posZ + dz, 1, 1, incYValue, invalidMaterials) ? 1 : 0;
					}

					if (sides < Integer.parseInt(baseCoords[3])) {
						isOk = false;
						if (ConfigurationSettings.debuggindMode == true) {
							System.out.println("Structure: " + names.get(index) + " not generated by: checking 4 sides");
						}
					}

					if (isOk) {
						goOut = true;
						posYref[0] -= delta;
						posYref[0] += incYValue[0];
					} else {
						delta++;
						if (delta > 5 | posYref[0] - delta < 5) {
							goOut = true;
							gen = false;
						}
					}
				}
			}
		}

		// Check surrounds
		if (gen && !force) {
			int[] dummy = new int[1];
			int sides = 0;
			// Examines the three layers below Y.
			for (int i = 1; i < 4; i++) {

				// Rejects when the material of the block under the origin or under the opposite
				// corner returns true from func_76224_d.
				if (noWater.get(index)) {
					Block waterBlock1 = world.func_147439_a(posX + dx, posYref[0] - i, posZ + dz);
					Block waterBlock2 = world.func_147439_a(posX, posYref[0] - i, posZ);
					if (waterBlock1.func_149688_o().func_76224_d() | waterBlock2.func_149688_o().func_76224_d()) {
						gen = false;
						if (ConfigurationSettings.debuggindMode == true) {
							System.out.println("Structure: " + names.get(index) + " not generated by: noWater");
						}
						break;
					}
				}

				// Needs a solid block within three layers below the opposite corner; finding one
				// sets sides and ends the loop.
				if (testOppositeSide.get(index)) {
					if (Methods.checkSolidBlockAboveAndBelow(world, posX + dx, posYref[0] - i, posZ + dz, 0, 1, dummy, invalidMaterials)) {
						sides = 1;
						break;
					}
				}
			}

			if (gen && testOppositeSide.get(index) && sides == 0) {
				gen = false;
				if (ConfigurationSettings.debuggindMode == true) {
					System.out.println("Structure: " + names.get(index) + " not generated by: solidBlockOnOppositeSide");
				}
			}

			// | binds tighter than &&, so this runs when dontimmerse is set and either the ground
			// count is "1" or top-block snap is on; it passes if func_147437_c is true at any
			// corner two blocks above Y.
			if (gen && dontimmerse.get(index) && baseCoords[3].equals("1") | baseCoords[4].equals("1")) {
				boolean isOk = false;
				if (world.func_147437_c(posX, posYref[0] + 2, posZ)) {
					isOk = true;
				}
				if (world.func_147437_c(posX + dx, posYref[0] + 2, posZ)) {
					isOk = true;
				}
				if (world.func_147437_c(posX + dx, posYref[0] + 2, posZ + dz)) {
					isOk = true;
				}
				if (world.func_147437_c(posX, posYref[0] + 2, posZ + dz)) {
					isOk = true;
				}
				if (!isOk) {
					gen = false;
					if (ConfigurationSettings.debuggindMode == true) {
						System.out.println("Structure: " + names.get(index) + " not generated by: dontImmerse");
					}
				}
			}

			if (gen && !heights.get(index).equals("")) {
				String[] coords = heights.get(index).split(",");

				// heights is an inclusive "min,max" range and "0,0" turns it off; e.g. "40,90"
				// rejects Y 95.
				if ((!coords[0].equals("0") | !coords[1].equals("0")) && (posYref[0] < Integer.parseInt(coords[0]) | posYref[0] > Integer.parseInt(coords[1]))) {
					gen = false;
					if (ConfigurationSettings.debuggindMode == true) {
						System.out.println("Structure: " + names.get(index) + " not generated by: height verifier");
					}
				}
			}

			// e.g. Y 3 with addToYPos -5 gives -2, so the structure is rejected.
			if (gen && posYref[0] + addToYPos.get(index) < 1) {
				gen = false;
				if (ConfigurationSettings.debuggindMode == true) {
					System.out.println("Structure: " + names.get(index) + " not generated by: chunkY < 1");
				}
			}

		}

		System.out.println("finishing structure gen checks " + names.get(index) + " with gen=" + String.valueOf(gen));

		if (gen | force) {
			if (ConfigurationSettings.debuggindMode == true) {
				System.out.println(String.format("Structure [%s] generated at [%s],[%s],[%s]", names.get(index), posX, posYref[0], posZ));
			}

			if (!force) {
				// Forced builds leave the respectDistance reference unchanged.
				lastStructXZPosition.set(index, String.format("%s,%s", posX, posZ));
			}

			if (ConfigurationSettings.debuggindMode == true) {
				Methods.sendTextMessageToAll("[Server] " + String.format("Structure [%s] generated at [%s],[%s],[%s]", names.get(index), posX, posYref[0], posZ), EnumChatFormatting.YELLOW);
			}

			// PORTAL_LOST is built at once on the calling thread; every other structure is added
			// to structsPending on alvarenBase.structureThread.
			if (names.get(index).equals("PORTAL_LOST")) {
				genStruct struct = new genStruct();
				struct.makeStruct(new XYZ_World_Counter(new XYZpoint(posX, posYref[0], posZ), world, index, null));
				struct = null;
			} else {
				alvarenBase.structureThread.structs.structsPending.add(new XYZ_World_Counter(new XYZpoint(posX, posYref[0], posZ), world, index, null));
			}

			return true;
		}

		return false;
	}

}
