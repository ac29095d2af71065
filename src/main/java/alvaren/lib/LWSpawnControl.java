/*
 * Tracks how often each registered entity kind spawns in each dimension, and uses that rate to
 * allow, boost or refuse more spawns. An LWSpawnControlHelper is registered per entity name
 * through addEntityToControl. Each later call maps the entity's class to a name through
 * EntityList.field_75626_c, strips the dotted prefix, and fetches that helper. getCanSpawn and
 * setWasSpawned add to a per-dimension counter. needToIncreaseChances and
 * getcurrChancesBasedOnAverage divide that counter by the minutes since this object was built and
 * compare the result with the helper's per-minute maximum.
 */
package alvaren.lib;

import java.util.HashMap;
import java.util.Map;

import lib.Methods;

import alvaren.lib.helper.LWSpawnControlHelper;
import alvaren.lib.helper.LWSpawnControlHelper.eIncreaseChances;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.world.World;

/**
 * Limits spawns per entity name and dimension. A spawn counter is divided by the minutes since the
 * counting began, which gives a spawns-per-minute rate.
 */
public final class LWSpawnControl {
    /**
     * Keyed by the bare entity name. get() looks names up without their dotted prefix, so entries
     * must be registered without one.
     */
    private Map<String, LWSpawnControlHelper> spawnControlList = new HashMap<>();

    /**
     * A key joins the dimension and the name: dimension -1 with "Bull" gives "-1_Bull". The value
     * is a running spawn count.
     */
    private Map<String, Double> spawnCounts = new HashMap<>();

    /**
     * Set once when the object is built and never moved, so every rate is an average over the
     * whole lifetime of this instance.
     */
    private long initialCounterTime = Methods.getTime();
    private long windowCounterTime = Methods.getTime();

    protected void putSpawnCount(String entityName, int dimension, double count) {
        spawnCounts.put(String.valueOf(dimension) + "_" + entityName, count);
    }

    /**
     * A missing key is stored as 0 before 0 is returned, so reading a count also creates its
     * entry.
     */
    protected double getSpawnCount(String entityName, int dimension) {
        if (spawnCounts.containsKey(String.valueOf(dimension) + "_" + entityName)) {
            return spawnCounts.get(String.valueOf(dimension) + "_" + entityName);
        } else {
            spawnCounts.put(String.valueOf(dimension) + "_" + entityName, 0D);
            return 0;
        }
    }

    public void addEntityToControl(String entityName, LWSpawnControlHelper spawnControl) {
        spawnControlList.put(entityName, spawnControl);
    }


    public int getmaxSpawnedInChunk(Entity entity) {
        // The entity's kind must already be registered: get() returns null for unknown names, and
        // reading maxSpawnedInChunk then throws.
        LWSpawnControlHelper controlHelper = get(EntityList.field_75626_c.get(entity.getClass()).toString());
        return controlHelper.maxSpawnedInChunk;
    }

    public boolean getCanSpawn(Entity entity, boolean ignoreMinTime, boolean ignoreRandomChances, boolean setLastTime) {
        LWSpawnControlHelper controlHelper = get(EntityList.field_75626_c.get(entity.getClass()).toString());
        // The helper makes the decision, taking the rate verdict from needToIncreaseChances as one
        // of its inputs.
        boolean ret = controlHelper.GetCanSpawn(entity, ignoreRandomChances, setLastTime,
                needToIncreaseChances(controlHelper, entity.field_70170_p, ignoreMinTime));
        boolean isAtCaveMustSpawn = false;
        // An entity whose helper has increaseSpawnsAtCaves set and whose field_70163_u is below 50
        // is not counted, so cave spawns never push the rate toward the cap.
        if (controlHelper.increaseSpawnsAtCaves && entity.field_70163_u < 50)
            isAtCaveMustSpawn = true;
        if (!isAtCaveMustSpawn)
            if (ret && setLastTime) {
                incrementSpawnCounters(controlHelper, entity.field_71093_bK);
            }
        return ret;
    }

    public void setWasSpawned(Entity entity) {
        LWSpawnControlHelper controlHelper = get(EntityList.field_75626_c.get(entity.getClass()).toString());
        boolean isAtCaveMustSpawn = false;
        if (controlHelper.increaseSpawnsAtCaves && entity.field_70163_u < 50)
            isAtCaveMustSpawn = true;

        // This uses the same cave exemption as getCanSpawn; an exempt entity neither marks the
        // helper nor adds to the count.
        if (!isAtCaveMustSpawn) {
            controlHelper.setWasSpawned();

            incrementSpawnCounters(controlHelper, entity.field_71093_bK);
        }
    }


    /**
     * Drops everything up to the first dot, so "alvaren.Bull" is looked up as "Bull". Returns
     * null for a name that was never registered.
     */
    private LWSpawnControlHelper get(String entityName) {
        if (entityName.contains(".")) {
            entityName = entityName.substring(entityName.indexOf(".") + 1);
        }
        if (spawnControlList.containsKey(entityName))
            return spawnControlList.get(entityName);

        return null;
    }

    private void incrementSpawnCounters(LWSpawnControlHelper controlHelper, int dimension) {
        putSpawnCount(controlHelper.entityName, dimension,
                getSpawnCount(controlHelper.entityName, dimension) + 1);
    }

    public eIncreaseChances getcurrChancesBasedOnAverage(Class entityClass, World world) {
        LWSpawnControlHelper controlHelper = get(EntityList.field_75626_c.get(entityClass).toString());

        eIncreaseChances ret = eIncreaseChances.NormalSpawn;

        // A helper whose lastSpawnedTime is 0 gets NormalSpawn with no rate check.
        if(controlHelper.lastSpawnedTime == 0)
            return ret;

        // minutes elapsed since the counting began
        double elapsedMinutes = ((double) (Methods.getTime() - initialCounterTime)) / 1000D / 60D;

        // Guards the division when the clock has not moved or has gone backwards. Intervals under
        // a minute still divide as they are, so 1 spawn in 30 seconds reads as 2 per minute.
        if (elapsedMinutes <= 0)
            elapsedMinutes = 1;


        // For example, 6 spawns after 4 minutes gives 1.5 per minute.
        double spawnsPerMinute = getSpawnCount(controlHelper.entityName, world.field_73011_w.field_76574_g) / elapsedMinutes;
        if (spawnsPerMinute == 0D) {
            ret = eIncreaseChances.IncreaseSpawn;
            putSpawnCount(controlHelper.entityName, world.field_73011_w.field_76574_g, 0);

        } else {
            // A rate above the helper's maximum refuses the spawn. A rate at or below 0.7 boosts
            // it, for example 2 spawns in 4 minutes gives 0.5. Anything in between stays
            // NormalSpawn.
            if (spawnsPerMinute > controlHelper.getMaxSpawnsPerMinute(world)) {
                ret = eIncreaseChances.DoNotSpawn;
            }
            else {
                if (spawnsPerMinute <= 0.7D) {
                    ret = eIncreaseChances.IncreaseSpawn;
                }
            }
        }

        return ret;
    }


    public float getPercentChanceWithinDistance(Entity entityPlayer, Class entityClass) {
        LWSpawnControlHelper controlHelper = get(EntityList.field_75626_c.get(entityClass).toString());
        return controlHelper.getPercentChanceWithinDistance(entityPlayer);
    }

    /**
     * Unlike getcurrChancesBasedOnAverage, this has no 0.7 band: only a zero rate gives
     * IncreaseSpawn.
     */
    private eIncreaseChances needToIncreaseChances(LWSpawnControlHelper controlHelper, World world, boolean ignoreMinTime) {
        eIncreaseChances ret = eIncreaseChances.NormalSpawn;

        if (controlHelper.lastSpawnedTime == 0)
            return ret;

        // minutes elapsed since the counting began
        double elapsedMinutes = ((double) (Methods.getTime() - initialCounterTime)) / 1000D / 60D;

        if (elapsedMinutes <= 0)
            elapsedMinutes = 1;


        double spawnsPerMinute = getSpawnCount(controlHelper.entityName, world.field_73011_w.field_76574_g) / elapsedMinutes;

        if (spawnsPerMinute > controlHelper.getMaxSpawnsPerMinute(world)) {
                ret = eIncreaseChances.DoNotSpawn;
        } else {
                if(spawnsPerMinute<=0D){
                ret = eIncreaseChances.IncreaseSpawn;
                putSpawnCount(controlHelper.entityName, world.field_73011_w.field_76574_g, 0);
            }
        }

        // ignoreMinTime turns a refusal into NormalSpawn, but leaves IncreaseSpawn as it is.
        if (ignoreMinTime && ret == eIncreaseChances.DoNotSpawn) {
            ret = eIncreaseChances.NormalSpawn;
        }
        return ret;
    }
}
