/*
 * Holds the mod's texture locations as static constants, each pairing the "alvaren" domain with a
 * path under textures/. All of them are created once when the class initializes and are then only
 * read, for example by alvarenMethods.getSpiderMotherSkin, which picks one spider skin from a
 * biome group. ArmorBiped is the one field not fixed at class load, since it is neither final nor
 * a texture location. The class declares no methods and only serves as a holder of shared values.
 */
package alvaren.lib;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Shared texture locations under the "alvaren" domain, which Minecraft resolves to
 * assets/alvaren/<path> in the mod's resources. Each is built once at class load and reused, so
 * callers should refer to these fields instead of creating new locations.
 */
public class Resources {
    /**
     * These five biome skins are returned by alvarenMethods.getSpiderMotherSkin. Renaming or
     * removing one means changing that method too.
     */
    public static final ResourceLocation     MODEL_SPIDERMOTHER_JUNGLE    = new ResourceLocation("alvaren", "textures/entities/spidermother_jungle.png");
    public static final ResourceLocation     MODEL_SPIDERMOTHER_DESERT    = new ResourceLocation("alvaren", "textures/entities/spidermother_desert.png");
    public static final ResourceLocation     MODEL_SPIDERMOTHER_ICE       = new ResourceLocation("alvaren", "textures/entities/spidermother_ice.png");
    public static final ResourceLocation     MODEL_SPIDERMOTHER_HELL      = new ResourceLocation("alvaren", "textures/entities/spidermother_hell.png");
    public static final ResourceLocation     MODEL_SPIDERMOTHER_OTHER     = new ResourceLocation("alvaren", "textures/entities/spidermother_other.png");
    /**
     * getSpiderMotherSkin never returns this one, so the biome choice never yields it; any code
     * that draws it has to name this field directly.
     */
    public static final ResourceLocation     MODEL_SPIDERMOTHER_EYES_GLOW = new ResourceLocation("alvaren", "textures/entities/spidermother_eyes.png");
    /**
     * getSpiderMotherSkin returns this for the Hunter group, which makes it a sixth possible
     * result of that method besides the five biome skins above.
     */
    public static final ResourceLocation     MODEL_SPIDERMINI_HUNTER = new ResourceLocation("alvaren", "textures/entities/spidermini_hunter.png");
    public static final ResourceLocation     MODEL_SPIDERMOTHER_ARMOR = new ResourceLocation("alvaren", "textures/entities/spidermother_armor.png");
    /**
     * Unlike every other field here, this is a raw, non-final HashMap that starts empty at class
     * load. Its keys and values are untyped Objects, any caller may add entries or replace the map
     * itself, and readers see whatever has been put in so far.
     */
    public static Map                        ArmorBiped                    = Maps.newHashMap();
    public static final ResourceLocation     MODEL_GIANT_ANT_ASSASSIN     = new ResourceLocation("alvaren", "textures/entities/giantant_assassin.png");
    public static final ResourceLocation     MODEL_GIANT_ANT_MINI     = new ResourceLocation("alvaren", "textures/entities/giantant_mini.png");
    public static final ResourceLocation     MODEL_GIANT_ANT_QUEEN     = new ResourceLocation("alvaren", "textures/entities/giantant_queen.png");
    public static final ResourceLocation     MODEL_GIANTANT_ARMOR       = new ResourceLocation("alvaren", "textures/entities/giantant_armor.png");
    public static final ResourceLocation     MODEL_GIANTANT_TAMED       = new ResourceLocation("alvaren", "textures/entities/giantant_tamed.png");
    /**
     * The path is used exactly as written, so renaming the asset file means editing this string to
     * match, and the other way round.
     */
    public static final ResourceLocation     MODEL_GIANT_ANT_DESTRUCTIVE = new ResourceLocation("alvaren", "textures/entities/giantant_destrutive.png");
    public static final ResourceLocation     MODEL_ANGERFISH              = new ResourceLocation("alvaren", "textures/entities/angerfish.png");
    public static final ResourceLocation     MODEL_ANGERFISH_BULB         = new ResourceLocation("alvaren", "textures/entities/angerfish_bulb.png");
    public static final ResourceLocation     MODEL_CYBORG                 = new ResourceLocation("alvaren", "textures/entities/cyborg.png");
    /**
     * This texture sits under textures/models rather than textures/entities like the other
     * creature skins, so moving the file means changing this folder too.
     */
    public static final ResourceLocation	 MODEL_CYBORG_JETPACK         = new ResourceLocation("alvaren", "textures/models/jetpack.png");
    public static final ResourceLocation     MODEL_LWBAT                  = new ResourceLocation("alvaren", "textures/entities/lwbat.png");
    public static final ResourceLocation     MODEL_SKELETON_DECOY         = new ResourceLocation("alvaren", "textures/entities/skeletondecoy.png");
    public static final ResourceLocation     MODEL_ZOMBIE_DECOY           = new ResourceLocation("alvaren", "textures/entities/zombiedecoy.png");
    public static final ResourceLocation     MODEL_CREEPER_DECOY          = new ResourceLocation("alvaren", "textures/entities/creeperdecoy.png");
    public static final ResourceLocation     MODEL_PLAYER_DECOY           = new ResourceLocation("alvaren", "textures/entities/playerdecoy.png");
    public static final ResourceLocation     MODEL_MONKEY                 = new ResourceLocation("alvaren", "textures/entities/lwmonkey.png");
    public static final ResourceLocation     MODEL_LWBISON                = new ResourceLocation("alvaren", "textures/entities/lwbison.png");
    public static final ResourceLocation     MODEL_BOOGEY_INVISIVEL       = new ResourceLocation("alvaren", "textures/entities/lwboogey_invisivel.png");
    public static final ResourceLocation     MODEL_BOOGEY_VISIVEL         = new ResourceLocation("alvaren", "textures/entities/lwboogey_visivel.png");
    public static final ResourceLocation     MODEL_LWBULL                 = new ResourceLocation("alvaren", "textures/entities/lwbull.png");
    public static final ResourceLocation     MODEL_LWZOMBIE               = new ResourceLocation("alvaren", "textures/entities/lwzombie.png");
    public static final ResourceLocation     MODEL_LWZOMBIE_COBBLESTONE  = new ResourceLocation("alvaren", "textures/entities/lwzombie_cobblestone.png");
    public static final ResourceLocation     MODEL_LWSKELETON             = new ResourceLocation("alvaren", "textures/entities/lwskeleton.png");
    public static final ResourceLocation     MODEL_LWCREEPER              = new ResourceLocation("alvaren", "textures/entities/lwcreeper.png");
    public static final ResourceLocation     MODEL_LWSPIDER                = new ResourceLocation("alvaren", "textures/entities/lwspider.png");
    public static final ResourceLocation     MODEL_HELLSQUID              = new ResourceLocation("alvaren", "textures/entities/hellsquid.png");
    public static final ResourceLocation     MODEL_CHESTMOB               = new ResourceLocation("alvaren", "textures/entities/chestmob.png");
    public static final ResourceLocation     MODEL_RADIOACTIVESLIME       = new ResourceLocation("alvaren", "textures/entities/radioactiveslime.png");
    public static final ResourceLocation     MODEL_TANK                   = new ResourceLocation("alvaren", "textures/entities/modeltank.png");
    public static final ResourceLocation     MODEL_TURTLE                 = new ResourceLocation("alvaren", "textures/entities/modelturtle.png");
    /**
     * Both gremlin file names start with capital letters, unlike the lowercase names around them,
     * and the string has to stay identical to the asset's name.
     */
    public static final ResourceLocation     MODEL_GREMLIN                = new ResourceLocation("alvaren", "textures/entities/ModelGremlin.png");
    public static final ResourceLocation     MODEL_BADGREMLIN             = new ResourceLocation("alvaren", "textures/entities/ModelBadGremlin.png");
    /**
     * The three GUI textures, the two TAMED_ entries and WIDGETS, live under textures/gui, apart
     * from the entity skins.
     */
    public static final ResourceLocation     TAMED_SPIDER_GUI             = new ResourceLocation("alvaren", "textures/gui/spiderMother.png");
    public static final ResourceLocation     TAMED_CYBORG_GUI             = new ResourceLocation("alvaren", "textures/gui/cyborg.png");
    public static final ResourceLocation     ENTITY_GLOWING_ARROW         = new ResourceLocation("alvaren", "textures/entities/glowingArrow.png");
    public static final ResourceLocation     ENTITY_STONE_ARROW           = new ResourceLocation("alvaren", "textures/entities/stonearrow.png");
    /**
     * Most OTHER_ entries point into textures/other, but OTHER_ANTQUEENEGG is in
     * textures/entities, so the prefix does not tell which folder a file is in.
     */
    public static final ResourceLocation     OTHER_RIGHT                  = new ResourceLocation("alvaren", "textures/other/right.png");
    public static final ResourceLocation     OTHER_WRONG                  = new ResourceLocation("alvaren", "textures/other/wrong.png");
    public static final ResourceLocation     OTHER_ANTQUEENEGG            = new ResourceLocation("alvaren", "textures/entities/antqueenegg.png");
    public static final ResourceLocation     OTHER_MOON_PHASES            = new ResourceLocation("alvaren", "textures/other/moon_phases.png");
    public static final ResourceLocation     OTHER_SUN                  = new ResourceLocation("alvaren", "textures/other/sun.png");
    public static final ResourceLocation WIDGETS                 = new ResourceLocation("alvaren", "textures/gui/widgets.png");
}
