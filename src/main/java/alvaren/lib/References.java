/*
 * Mod-wide constants and changeable static state. It holds the mod's name, id and version, and
 * lists of XYZ_World_Counter positions, one list per spawn purpose. It also holds timestamps taken
 * from Methods.getTime() when the class loads, entity and GUI ID numbers, two string filter lists,
 * a rolling gang id, chat formatting codes and a three-number int array per mob. None of it is
 * synchronized or final apart from the constants, so any code that uses these lists and counters
 * shares them.
 */
package alvaren.lib;

import java.util.ArrayList;
import java.util.List;

import lib.Methods;

import alvaren.dimension.AlvaRen.WorldGens.WorldGenLWStructures;
import alvaren.lib.helper.XYZ_World_Counter;
import alvaren.lib.helper.heliumGasEntitiesControl;

public class References {

    public static final String MODNAME = "Lost World";
    public static final String MODID = "alvaren";
    public static final String VERSION = "1.0.0.1";


    /**
     * Each list starts empty; what it holds depends entirely on the code that adds to it.
     */
    public static List<XYZ_World_Counter> villagersSpawn = new ArrayList<>();
    public static List<XYZ_World_Counter> bullsSpawn = new ArrayList<>();
    public static List<XYZ_World_Counter> genericSpawn = new ArrayList<>();
    public static List<XYZ_World_Counter> chestsLocations = new ArrayList<>();
    public static List<XYZ_World_Counter> miniAntSpawn = new ArrayList<>();
    public static List<XYZ_World_Counter> randomAtPlayerSpawn = new ArrayList<>();

    public static final int maxTimeToCheckTorch = 200;
    public static final int maxTimeToGrowUp = 600;
    public static final int ticksSomethingMax = 60;
    /**
     * Despite the "ticks" names, these fields hold a Methods.getTime() moment, the same clock
     * LWSpawnControl uses, and not a tick count.
     */
    public static long ticksToLWBatAttack = Methods.getTime();
    public static long ticksToGasHeliumImpulse = Methods.getTime();
    public static boolean waitingLWBats = false;
    public static long ticksToRegenerateAdamantiumArmor = Methods.getTime();
    public static int nextAdamantiumArmorRegTime = 0;
    public static long ticksToRegenerateAUFArmor = Methods.getTime();
    public static int nextAUFArmorRegTime = 0;
    public static long ticksToSpawnChests = Methods.getTime();
    public static long ticksSpawningNextBull = Methods.getTime();
    public static long ticksToForceSpawnMobs = Methods.getTime();

    public static boolean playerLoggedIn = false;
    //***Entities***
    public static int mobSpiderMother;
    public static int entityWebBall;
    public static int mobSpiderM;
    public static int mobLWBat;
    public static int entityCyborg;
    public static int mobGiantAnt;
    public static int mobMiniAnt;
    public static int mobGiantAntQueen;
    public static int mobAntQueenEgg;
    public static int mobAngryVillager;
    public static int mobAngerFish;
    public static int entityGlowingArrow;
    public static int playerDecoy;
    public static int entityMonkey;
    public static int entityLWBison;
    public static int entityLWBoogey;
    public static int entityLWBull;
    public static int entityLWZombie;
    public static int entityLWSkeleton;
    public static int entityLWCreeper;
    public static int entityLWSpider;
    public static int entityStoneArrow;
    public static int entityHellSquid;
    public static int entityChestMob;
    public static int entityRadioactiveSlime;
    public static int entityTank;
    public static int entityTurtle;
    public static int entityLWRock;
    public static int entityLWGremlin;


    //**GUI's***
    public static final int spiderMotherGUI = 0;
    public static final int tamedCyborgGUI = 1;
    public static final int giantAntGUI = 2;

    /**
     * The location of a remote version file, kept as a constant string.
     */
    public static final String REMOTE_VERSION_FILE="http://files.example/version.txt";

    public static List<heliumGasEntitiesControl> heliumEntities = new ArrayList<>();
    public static WorldGenLWStructures worldGenLWStructures = new WorldGenLWStructures();

    /**
     * Double-brace initialization creates anonymous ArrayList subclasses filled with plain
     * lowercase strings; how they are matched is up to the code that reads them.
     */
    public static ArrayList<String> allowedMods = new ArrayList<String>() {{
        add("net");
        add("alvaren");
        add("simplifier");
    }};
    public static ArrayList<String> notAllowedItems = new ArrayList<String>() {{
        add("adamantium");
        add("spawn");
    }};
    public static byte gangID = 0;


    /**
     * A Java byte is signed, so the increment wraps from 127 to -128. The returned ids run 1 to
     * 127, then -128 up to 0, and the cycle repeats.
     */
    public static byte getNextGangID() {
        gangID++;
        if (gangID > 254)
            gangID = 0;

        return gangID;
    }

    /**
     * Each constant pairs a chat formatting code with a readable name.
     */
    public enum chatAttribs {
        RED("§4", "Red"),
        LIGHTRED("§c", "LightRed"),
        BROWN("§6", "Brown"),
        YELLOW("§e", "Yellow"),
        GREEN("§2", "Green"),
        LIGHTGREEN("§a", "Light Green"),
        CYAN("§b", "Cyan"),
        DARKCYAN("§3", "Dark Cyan"),
        BLUE("§1", "Blue"),
        LIGHTBLUE("§9", "Light Blue"),
        PINK("§d", "Pink"),
        DARKPINK("§5", "Dark Pink"),
        WHITE("§f", "White"),
        LIGHTGRAY("§7", "Light Gray"),
        GRAY("§8", "Gray"),
        BLACK("§0", "Black"),
        BOLD("§l", "Bold"),
        UNDERLINE("§n", "Underline"),
        ITALLIC("§o", "Itallic"),
        MAGIC("§k", "Magic"),
        STRIKE("§m", "Strike"),
        RESET("§r", "Reset");


        public String code;
        /**
         * This field is separate from Enum.name(): LIGHTGREEN.name is "Light Green", while
         * LIGHTGREEN.name() returns "LIGHTGREEN".
         */
        public String name;

        chatAttribs(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }


    public enum eSpecialType {
        isNotSpecial,
        isFirstZombie,
        isSecondZombie,
        isSkeleton,
        isSpider,
        isCreeper
    }

    /**
     * Each array holds three ints per mob, for example 100, 4, 20 for angryVillagerProb, and in
     * every array here the second number is no larger than the third. The arrays are not final, so
     * other code can replace them or change their contents.
     */
    public static int[]
            spiderMotherProb = new int[]{60, 1, 1},
            giantAntProb = new int[]{30, 1, 1},
            spiderMProb = new int[]{60, 1, 4},
            miniAntProb = new int[]{60, 1, 4},
            cyborgProb = new int[]{1, 1, 1},
            angryVillagerProb = new int[]{100, 4, 20},
            giantAntQueenProb = new int[]{50, 1, 1},
            angerFishProb = new int[]{10, 1, 1},
            monkeyProb = new int[]{30, 2, 4},
            bisonProb = new int[]{1, 1, 1},
            boogeymanProb = new int[]{1, 1, 1},
            bullProb = new int[]{20, 1, 1},
            lwzombieProb = new int[]{100, 1, 1},
            hellSquidProb = new int[]{50, 4, 4},
            radioactiveslime = new int[]{10, 1, 1},
            TankProb = new int[]{30, 1, 1},
            TurtleProb = new int[]{10, 1, 1},
            lwGremlinProb = new int[]{30, 1, 1};
}
