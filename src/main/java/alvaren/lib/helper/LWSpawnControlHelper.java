package alvaren.lib.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.Methods;
import lib.helper.XYZpoint;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Holds the configurable rules for one spawn and decides, for each candidate entity, whether it
 * may spawn.
 */
public class LWSpawnControlHelper {

	/**
	 * Ranges are compared against absolute coordinate values, and a max of 0 means no upper limit.
	 */
	public class MinMaxCoords {
		private int minPos = 0;
		private int maxPos = 0;

		MinMaxCoords(int Min, int Max) {
			minPos = Min;
			maxPos = Max;
		}

		public int MinPos() {
			return minPos;
		}

		public int MaxPos() {
			return maxPos;
		}

	}
	

	/**
	 * Scales the stored per-entry rate by the size of the world's list, e.g. 2.5 with 4 entries
	 * gives 10.
	 */
	public double getMaxSpawnsPerMinute(World worldObj){
		return maxSpawnsPerMinute * worldObj.field_73010_i.size();
	}
	
	public void setMaxSpawnsPerMinute (double value)
	{
		maxSpawnsPerMinute = value;
	}
	
	/**
	 * A value of -1 for either bound becomes Integer.MAX_VALUE, and an absolute int coordinate
	 * never exceeds that.
	 */
	public MinMaxCoords makeAndGetNewCoords(int Min, int Max) {
		if (Min == -1)
			Min = Integer.MAX_VALUE;
		if (Max == -1)
			Max = Integer.MAX_VALUE;
		return new MinMaxCoords(Min, Max);
	}

	protected Random rand = new Random();
	
	public long lastSpawnedTime = 0;	
	public String entityName = "";
	public boolean isThisSpawnEnabled = true;	
	public int maxSpawnedInChunk = 0;

	public List<Integer> dimensionsAllowed = new ArrayList<Integer>();
	public List<Integer> dimensionsNotAllowed = new ArrayList<Integer>();
	public List<MinMaxCoords> notAllowedXAreas = new ArrayList<MinMaxCoords>();
	public List<MinMaxCoords> AllowedXAreas = new ArrayList<MinMaxCoords>();
	public List<MinMaxCoords> notAllowedYAreas = new ArrayList<MinMaxCoords>();
	public List<MinMaxCoords> AllowedYAreas = new ArrayList<MinMaxCoords>();
	public List<MinMaxCoords> notAllowedZAreas = new ArrayList<MinMaxCoords>();
	public List<MinMaxCoords> AllowedZAreas = new ArrayList<MinMaxCoords>();
	public int doNotSpawnNearPlayersDistance = 0;
	public int spawnNearSomePlayerDistance = 0;
	public int doNotSpawnNearThisClassesDistance = 0;
	public List<Class> doNotSpawnNearThisClasses = new ArrayList<Class>();
	public List<Class> SpawnNearThisClasses = new ArrayList<Class>();
	public int SpawnNearThisClassesDistance = 0;
	/**
	 * The roll passes when nextInt(randomMaxValue) is at most the approved value multiplied by the
	 * night factor; randomMaxValue must stay above 0 or nextInt throws.
	 */
	public int randomMaxValue = 100;
	public int randomBelowEqualApproved = 100;
	private double maxSpawnsPerMinute = 999d;
	
	public float increaseSpawnAtNightFactor = 1f;
	public float increaseChancesMaxDistanceFactor = 1f;
	
	public boolean doNotSpawnNearBed = true;
	public boolean increaseSpawnsAtCaves = false;
	
	public enum eIncreaseChances { DoNotSpawn, NormalSpawn, IncreaseSpawn }; 
	
	/**
	 * entities won't be spawned if false
	 * @param entity
	 * @return true if the entity may spawn
	 */
	public boolean GetCanSpawn(Entity entity, boolean ignoreRandomChances, boolean setLastTime, eIncreaseChances chances) {
		boolean canSpawn = true;
		float chances_NightMultiplier = 1f;
		boolean isAtCaveMustSpawn = false;
		// entity is dereferenced from here on, so it must not be null. Cave spawns skip the random
		// roll, DoNotSpawn, distance and class checks, but not the bed, enabled, dimension or area
		// checks.
		if (this.increaseSpawnsAtCaves && entity.field_70163_u < 50 && entity.field_71093_bK == 0)
			isAtCaveMustSpawn = true;
		if (!entity.field_70170_p.func_72935_r() || entity.field_70170_p.func_72911_I()) {  // is night or is thundering controls
			chances_NightMultiplier = this.increaseSpawnAtNightFactor;
		}		
		// The bed check returns false before any other rule, including the cave override.
		if (doNotSpawnNearBed && Methods.blockExists(new XYZpoint(0.0, 0.0, 0.0), entity.field_70170_p, Blocks.field_150324_C, (int)entity.field_70165_t, (int)entity.field_70163_u, (int)entity.field_70161_v, 20, 4, 4))
				return false;
		
		canSpawn = isThisSpawnEnabled && (chances != eIncreaseChances.DoNotSpawn || isAtCaveMustSpawn) ;
		if ( canSpawn && !ignoreRandomChances && chances == eIncreaseChances.NormalSpawn && !isAtCaveMustSpawn) {  // prevents spawning if unapproved chance of spawn
			// Only NormalSpawn is rolled. With max 100, approved 25 and night factor 2, the
			// threshold is 50, so 51 of 100 rolls pass.
			if (rand.nextInt(randomMaxValue) > (randomBelowEqualApproved * chances_NightMultiplier))
				canSpawn = false;
		}
		
		if (canSpawn && dimensionsAllowed.size() > 0 && entity != null) {
			canSpawn = false;
			for (int dim : dimensionsAllowed) {
				if (entity.field_71093_bK == dim) {
					canSpawn = true;
					break;
				}
			}
		}

		if (canSpawn && dimensionsNotAllowed.size() > 0 && entity != null)
			for (int dim : dimensionsNotAllowed)
				if (entity.field_71093_bK == dim) {
					canSpawn = false;
					break;
				}

		if (entity != null) {

			if (canSpawn) {
				// The entity passes only if |x| lies inside every range in this list.
				for (MinMaxCoords minmax : notAllowedXAreas)
					if (Math.abs(entity.field_70165_t) < minmax.MinPos() || (Math.abs(entity.field_70165_t) > minmax.MaxPos() && minmax.MaxPos() > 0)) {
						canSpawn = false;
						break;
					}
			}
			if (canSpawn) {
				// An empty list allows any x; otherwise |x| must fall inside at least one range.
				canSpawn = AllowedXAreas.size() == 0;
				for (MinMaxCoords minmax : AllowedXAreas)
					if (Math.abs(entity.field_70165_t) >= minmax.MinPos() && (Math.abs(entity.field_70165_t) <= minmax.MaxPos() || minmax.MaxPos() == 0)) {
						canSpawn = true;
						break;
					}
			}

			// Y and Z below follow the same two rules as X.
			if (canSpawn) {
				for (MinMaxCoords minmax : notAllowedYAreas)
					if (Math.abs(entity.field_70163_u) < minmax.MinPos() || (Math.abs(entity.field_70163_u) > minmax.MaxPos() && minmax.MaxPos() > 0)) {
						canSpawn = false;
						break;
					}
			}
			if (canSpawn) {
				canSpawn = AllowedYAreas.size() == 0;
				for (MinMaxCoords minmax : AllowedYAreas)
					if (Math.abs(entity.field_70163_u) >= minmax.MinPos() && (Math.abs(entity.field_70163_u) <= minmax.MaxPos() || minmax.MaxPos() == 0)) {
						canSpawn = true;
						break;
					}
			}

			if (canSpawn) {
				for (MinMaxCoords minmax : notAllowedZAreas)
					if (Math.abs(entity.field_70161_v) < minmax.MinPos() || (Math.abs(entity.field_70161_v) > minmax.MaxPos() && minmax.MaxPos() > 0)) {
						canSpawn = false;
						break;
					}
			}
			if (canSpawn) {
				canSpawn = AllowedZAreas.size() == 0;
				for (MinMaxCoords minmax : AllowedZAreas)
					if (Math.abs(entity.field_70161_v) >= minmax.MinPos() && (Math.abs(entity.field_70161_v) <= minmax.MaxPos() || minmax.MaxPos() == 0)) {
						canSpawn = true;
						break;
					}
			}

		}
		
		if (!isAtCaveMustSpawn) {
			if (canSpawn && doNotSpawnNearPlayersDistance > 0 && entity != null) {  // prevents spawning near players
				// The radius shrinks with the night factor: 16 with factor 4 gives sqrt(256 / 4) =
				// 8.
				if (entity.field_70170_p.func_72890_a(entity, Math.sqrt((doNotSpawnNearPlayersDistance * doNotSpawnNearPlayersDistance) / chances_NightMultiplier)) != null) {
					canSpawn = false;
				}
			}

			if (canSpawn && spawnNearSomePlayerDistance > 0 && entity != null) { // prevents spawning if no player is within the allowed distance
				if (entity.field_70170_p.func_72890_a(entity, Math.sqrt((spawnNearSomePlayerDistance * spawnNearSomePlayerDistance))) == null) 
				{  
					canSpawn = false;
				}
			}
		}
		if (!isAtCaveMustSpawn) {
			if (canSpawn && doNotSpawnNearThisClassesDistance > 0 && entity != null && doNotSpawnNearThisClasses.size() > 0) {  // prevents spawning near specific classes
				for (Class cls : doNotSpawnNearThisClasses) {
					// The box grows by distance / night factor horizontally and by 5 vertically,
					// and any match other than entity itself blocks the spawn.
					for (Object obj : entity.field_70170_p.func_72872_a(cls, entity.field_70121_D.func_72314_b(doNotSpawnNearThisClassesDistance / chances_NightMultiplier, 5.0D, doNotSpawnNearThisClassesDistance / chances_NightMultiplier))) {
						if (obj != entity) {
							canSpawn = false;
							break;
						}
					}
				}
			}

			if (canSpawn && SpawnNearThisClassesDistance > 0 && entity != null && SpawnNearThisClasses.size() > 0) {  // prevents spawning if not spawning near specific classes
				for (Class cls : SpawnNearThisClasses) {
					// Every listed class needs at least one instance in the box, and entity itself
					// counts.
					if (entity.field_70170_p.func_72872_a(cls, entity.field_70121_D.func_72314_b(SpawnNearThisClassesDistance, 5.0D, SpawnNearThisClassesDistance)).isEmpty()) {
						canSpawn = false;
						break;
					}
				}
			}
		}

		// Cave spawns never update lastSpawnedTime.
		if (setLastTime && canSpawn && !isAtCaveMustSpawn) {
			setWasSpawned();
		}
		return canSpawn;
	}
	
	/**
	 * set this spawn as successfully spawned
	 */
	public void setWasSpawned()
	{
		
		lastSpawnedTime = Methods.getTime();
	}
	
	/**
	 * gets a percent 0 to 100
	 * @param entity 
	 * @return percent chance
	 */
	public float getPercentChanceWithinDistance( Entity entity )
	{
		float chances_DistanceMultiplier = this.increaseChancesMaxDistanceFactor;
		// A negative factor is replaced by 1.
		if (chances_DistanceMultiplier < 0)
			chances_DistanceMultiplier = 1;
		// Takes the larger absolute x or z: x 300, z -50 and factor 5 give 60.
		float perc = Math.abs(entity.field_70165_t) > Math.abs(entity.field_70161_v) ? (float)Math.abs(entity.field_70165_t) : (float)Math.abs(entity.field_70161_v);
		perc = perc / chances_DistanceMultiplier;
		return (perc > 100 ? 100 : perc < 0 ? 0 : perc) ; // return a value between 0 and 100
	}
}
