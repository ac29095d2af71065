/*
 * Static, global settings that other code reads: a debug flag, a key number, on/off switches for
 * many mobs and for structure generation, mob behavior options, and base numbers for dimension,
 * potion and biome IDs. Only debuggindMode and spiderMotherTimeToChangeAttack get values here.
 * Every other field starts at Java's default, false or 0, unless some code assigns it.
 */
package alvaren.lib;

public class ConfigurationSettings {
    /**
     * The field is spelled debuggindMode, and every reference must use that exact spelling.
     */
    public static boolean debuggindMode = false;
    public static int jumpKey;
    public static boolean pvpMonster;
    public static boolean leaveCobWebs;
    public static boolean doNotGenerateDisabledIDs;
    public static boolean canSpawnSpiderMother;
    public static boolean canSpawnCyborg;
    public static boolean canSpawnGiantAnt;
    public static boolean canSpawnAngerFish;
    public static boolean canSpawnLWBats;
    public static boolean canUsePlayerDecoy;
    public static boolean canUseMobDecoy;
    public static boolean canSpawnAngryVillager;
    public static boolean canDecoyAttack;
    public static boolean canSpawnLWMonkeys;
    public static boolean canSpawnLWBison;
    public static boolean canSpawnLWBoogey;
    public static boolean canSpawnLWBull;
    public static boolean canSpawnStoneMobs;
    public static boolean canSpawnHellSquid;
    public static boolean canSpawnChestMob;
    public static boolean canSpawnRadioactiveSlime;
    public static boolean canSpawnStructures;
    public static boolean canSpawnTank;
    public static boolean canSpawnTurtle;
    public static boolean canSpawnGremlins;
    public static boolean forceChunkLoadingForStructures;
    /**
     * It starts at 60, unlike the other ints here, which start at 0.
     */
    public static int spiderMotherTimeToChangeAttack = 60;
    public static boolean makeSpidersAgressive;
    public static int bullMinTimeToMakeBaby;
    public static int theLostDimensionID;
    public static int PotionStartIndex;
    public static int firstBiomeID;
    public static boolean antStealPlayerItem;
    public static boolean antDestructive;
}
