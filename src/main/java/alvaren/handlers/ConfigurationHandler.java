/*
 * Loads the mod's settings from a Forge Configuration file into static fields of
 * ConfigurationSettings, and lets one setting be changed later by its key. init must run first: it
 * creates the shared configuration, loads it, adds five category comments, then reads each
 * property with its default and description. Its finally block saves the file only if something
 * changed, such as a missing property being written with its default. set reloads that same
 * object, writes the new text into the matching property, copies the parsed value into the
 * ConfigurationSettings field of the same name by reflection, and saves if changed.
 */
package alvaren.handlers;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.logging.Level;

import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.config.Configuration;

public class ConfigurationHandler {

    /**
     * The exact text of each string, spelling included, is the category key in the saved file;
     * changing one means properties are looked up under a new category and start again from their
     * defaults.
     */
    public static final String CATEGORY_GENERAL = "general category";
    public static final String CATEGORY_SPAWN = "spawn category";
    public static final String CATEGORY_BEHAVIOR = "behavior category";
    public static final String CATEGORY_DIMENSION = "dimmension category";
    public static final String CATEGORY_INDEXES = "indexes category";
    /**
     * Shared by init and set; it stays null until init has run, so set must only be called
     * afterwards.
     */
    public static Configuration configuration;

    public static void init(File suggestedConfigurationFile)
    {
        // Create the configuration object from the given configuration file
        configuration = new Configuration(suggestedConfigurationFile, false);
        alvarenBase.log.info("Initializing Configurations.");
        try
        {
        	// Load configuration file
            configuration.load();

            //Start of Configs by Category

            configuration.addCustomCategoryComment(CATEGORY_GENERAL, "General settings applied to this mod");
            configuration.addCustomCategoryComment(CATEGORY_SPAWN, "Spawn control settings");
            configuration.addCustomCategoryComment(CATEGORY_BEHAVIOR, "Mob AI behavior settings");
            configuration.addCustomCategoryComment(CATEGORY_DIMENSION, "Dimmension settings");
            configuration.addCustomCategoryComment(CATEGORY_INDEXES, "Indexes settings");

            //You need to put all your config entries inside these try finally clauses
            ConfigurationSettings.doNotGenerateDisabledIDs = configuration.get(CATEGORY_INDEXES, "doNotGenerateDisabledIDs", true,
            		"false= generate all ID's and entities of disabled configs, but does not allow you to use it. True: don't generate ID's and entities of disabled configs").getBoolean(true);
            // Each get call returns the stored property, adding it with the given default and
            // comment when the file lacks it; the default passed again to getInt or getBoolean is
            // returned when the stored text does not parse as that type.
            ConfigurationSettings.jumpKey = configuration.get(CATEGORY_GENERAL, "jumpKey", 57,
            		"Keycode of the jump entities Key (see: http://img87.imageshack.us/img87/5476/keyboardt.png").getInt(57);
            ConfigurationSettings.pvpMonster = configuration.get(CATEGORY_GENERAL, "pvpMonster", false,
            		"if true, some creatures can damage other players while riding").getBoolean(false);
            ConfigurationSettings.leaveCobWebs = configuration.get(CATEGORY_BEHAVIOR, "leaveCobWebs", false,
            		"if true, leave webs on the way").getBoolean(false);
            // The key "debuggingMode" feeds the field debuggindMode, and "AlvaRenDimensionID"
            // below feeds theLostDimensionID; set maps these two by hand and relies on every other
            // key matching its field name exactly.
            ConfigurationSettings.debuggindMode = configuration.get(CATEGORY_GENERAL, "debuggingMode", false,
            		"if true, some debug information will be show in debug environment").getBoolean(false);
            ConfigurationSettings.forceChunkLoadingForStructures = configuration.get(CATEGORY_GENERAL, "forceChunkLoadingForStructures", false,
            		"force chunk loading before checking if structure can be placed (increases the lag)").getBoolean(false);
            //spawn control
            ConfigurationSettings.canSpawnSpiderMother = configuration.get(CATEGORY_SPAWN, "canSpawnSpiderMother", true,
            		"enable/disable SpiderMother spawns").getBoolean(true);
            ConfigurationSettings.canSpawnGiantAnt = configuration.get(CATEGORY_SPAWN, "canSpawnGiantAnt", true,
            		"enable/disable Giant Ant spawns").getBoolean(true);
            ConfigurationSettings.canSpawnCyborg = configuration.get(CATEGORY_SPAWN, "canSpawnCyborg", true,
            		"enable/disable Cyborg spawns").getBoolean(true);
            ConfigurationSettings.canSpawnAngerFish = configuration.get(CATEGORY_SPAWN, "canSpawnAngerFish", true,
            		"enable/disable Anger Fish spawns").getBoolean(true);
            ConfigurationSettings.canSpawnLWBats = configuration.get(CATEGORY_SPAWN, "canSpawnLWBats", true,
            		"enable/disable Lost World Bats spawns").getBoolean(true);
            ConfigurationSettings.canSpawnAngryVillager = configuration.get(CATEGORY_SPAWN, "canSpawnAngryVillager", true,
            		"enable/disable Angry Villagers spawns").getBoolean(true);
            ConfigurationSettings.canUsePlayerDecoy = configuration.get(CATEGORY_SPAWN, "canUsePlayerDecoy", true,
            		"enable/disable Player Decoy use").getBoolean(true);
            ConfigurationSettings.canUseMobDecoy = configuration.get(CATEGORY_SPAWN, "canUseMobDecoy", true,
            		"enable/disable Mobs Decoy use").getBoolean(true);
            ConfigurationSettings.canSpawnLWMonkeys = configuration.get(CATEGORY_SPAWN, "canSpawnLWMonkeys", true,
            		"enable/disable Monkeys").getBoolean(true);
            ConfigurationSettings.canSpawnLWBison = configuration.get(CATEGORY_SPAWN, "canSpawnLWBison", true,
            		"enable/disable Bison").getBoolean(true);
            ConfigurationSettings.canSpawnLWBoogey = configuration.get(CATEGORY_SPAWN, "canSpawnLWBoogey", true,
            		"enable/disable Boogey").getBoolean(true);
            ConfigurationSettings.canSpawnLWBull = configuration.get(CATEGORY_SPAWN, "canSpawnLWBull", true,
            		"enable/disable Bull").getBoolean(true);
            ConfigurationSettings.canSpawnStoneMobs = configuration.get(CATEGORY_SPAWN, "canSpawnStoneMobs", true,
            		"enable/disable Lost World Stone Mobs").getBoolean(true);
            ConfigurationSettings.canSpawnHellSquid = configuration.get(CATEGORY_SPAWN, "canSpawnHellSquid", true,
            		"enable/disable Hell Squid").getBoolean(true);
            ConfigurationSettings.canSpawnChestMob = configuration.get(CATEGORY_SPAWN, "canSpawnChestMob", true,
            		"enable/disable Chest mob").getBoolean(true);
            ConfigurationSettings.canSpawnRadioactiveSlime = configuration.get(CATEGORY_SPAWN, "canSpawnRadioactiveSlime", true,
            		"enable/disable Radioactive Slime").getBoolean(true);
            ConfigurationSettings.canSpawnStructures = configuration.get(CATEGORY_SPAWN, "canSpawnStructures", true,
            		"enable/disable random structures generation").getBoolean(true);
            ConfigurationSettings.canSpawnTank = configuration.get(CATEGORY_SPAWN, "canSpawnTank", true,
            		"enable/disable Tank mob").getBoolean(true);
            ConfigurationSettings.canSpawnTurtle = configuration.get(CATEGORY_SPAWN, "canSpawnTurtle", true,
            		"enable/disable Turtle mob").getBoolean(true);
            ConfigurationSettings.canSpawnGremlins = configuration.get(CATEGORY_SPAWN, "canSpawnGremlins", true,
            		"enable/disable Gremlins mob").getBoolean(true);
            
            //dimmension configs
            ConfigurationSettings.theLostDimensionID = configuration.get(CATEGORY_DIMENSION, "AlvaRenDimensionID", 8,
            		"AlvaRen dimension ID").getInt(8);
            ConfigurationSettings.firstBiomeID = configuration.get(CATEGORY_DIMENSION, "firstBiomeID", 41, "AlvaRen first biome ID").getInt(41);
            //index configs
            ConfigurationSettings.PotionStartIndex = configuration.get(CATEGORY_INDEXES, "PotionStartIndex", 100, "AlvaRen initial ID for potions").getInt(100);
            //behavior
            ConfigurationSettings.makeSpidersAgressive = configuration.get(CATEGORY_BEHAVIOR, "makeSpidersAgressive", false,
            		"make spider mother to follow you forever").getBoolean(false);
            ConfigurationSettings.canDecoyAttack = configuration.get(CATEGORY_BEHAVIOR, "canDecoyAttack", true,
            		"enable/disable Player Decoy to attack mobs").getBoolean(true);
            ConfigurationSettings.antDestructive = configuration.get(CATEGORY_BEHAVIOR, "antDestructive", true,
            		"if true, mini ants can pick blocks from anywhere randomly").getBoolean(true);
            ConfigurationSettings.antStealPlayerItem = configuration.get(CATEGORY_BEHAVIOR, "antStealPlayerItem", true,
            		"if true, mini ants have a chance to grab the item from the player's hand").getBoolean(true);
            // Kept in seconds as typed; 300 is used when the entry is absent or not an integer.
            ConfigurationSettings.bullMinTimeToMakeBaby = configuration.get(CATEGORY_BEHAVIOR, "bullMinTimeToMakeBaby", 300,
            		"minimum time to make baby with cows: seconds (default = 300 seconds)").getInt(300);

        }
        catch (Exception e)
        {
        	// Any exception stops the reads where it happened: fields assigned before it hold the
        	// file's values, later ones keep whatever ConfigurationSettings already held, and the
        	// finally block still runs.
        	alvarenBase.log.info("Error Loading configuration");
        	alvarenBase.log.log(Level.INFO, "Cause by {0}", e.getLocalizedMessage());
        }
        finally
        {
            // Save configuration file if it has changed
            if (configuration.hasChanged())
            {
                // Saving only on change leaves an untouched file as it was, while a first run
                // writes every default and comment.
                configuration.save();
            }

        }

    }
    
    
    /**
     * Changes one setting by key at run time, e.g. set(p, "canSpawnTank", "false") stores the text
     * "false" under that key and writes false into ConfigurationSettings.canSpawnTank; the player
     * argument is not read.
     */
    public static void set(EntityPlayer player, String propertyName, String newValue) {
    	// Rereads the file before editing, so the save at the end writes the file's current
    	// contents plus this one change.
    	configuration.load();
    	Set<String> categoryNames = configuration.getCategoryNames();
    	// Every category is searched, so a key present in more than one category gets the new text
    	// in each; a key found nowhere changes no property.
    	for (String category: categoryNames) {
    		if(configuration.getCategory(category).containsKey(propertyName)) {
        		configuration.getCategory(category).get(propertyName).set(newValue);
        	}
    	}
    	// The config key is also the field name on ConfigurationSettings, but for two keys whose
    	// fields are named otherwise.
    	Field field = ReflectionHelper.findField(ConfigurationSettings.class, new String[]{propertyName.equals("debuggingMode") ? "debuggindMode" : propertyName.equals("AlvaRenDimensionID") ? "theLostDimensionID" : propertyName});
    	try {
			// Boolean.parseBoolean yields false for any text other than "true" in any case, while
			// parseInt and parseFloat throw NumberFormatException on bad text, which is not caught
			// here and so also skips the save; fields of other types are left as they were.
			if (field.getType() == boolean.class) {
				// init assigns these fields through the class, so they are static and reflection
				// ignores the object passed as the target.
				field.setBoolean(alvarenBase.INSTANCE, Boolean.parseBoolean(newValue));
			} else if (field.getType() == String.class) {
				field.set(alvarenBase.INSTANCE, newValue);
			} else if (field.getType() == int.class) {
				field.setInt(alvarenBase.INSTANCE, Integer.parseInt(newValue));
			} else if (field.getType() == float.class) {
			    field.setFloat(alvarenBase.INSTANCE, Float.parseFloat(newValue));
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
    	 if (configuration.hasChanged()){
    		 configuration.save();
    	 }
    }
}
