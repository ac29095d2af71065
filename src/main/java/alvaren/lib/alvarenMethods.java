/*
 * Keeps a static, name-keyed map of per-player flag objects and turns a world position into a
 * biome group, which then picks a drop item or a spider skin texture. getBiomeGroupType reads the
 * biome at the truncated X/Z, and getDropItemByBiome and getSpiderMotherSkin branch on the group
 * it returns. The map and the Random are static, so every caller shares them.
 */
package alvaren.lib;

import java.util.HashMap;
import java.util.Random;

import alvaren.alvarenBase;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class alvarenMethods
{
	private static HashMap<String,alvaRenPlayerInfo> alvaRenPlayerInfoController = new HashMap<String,alvaRenPlayerInfo>();
	
	private static Random rand = new Random();
	
	/**
	 * Fetches or creates: an unknown name gets the freshly built object stored under it, so later
	 * calls with that name return the same instance and field changes persist. A null name is a
	 * legal HashMap key and behaves the same way.
	 */
	public static alvaRenPlayerInfo alvaRenGetPlayerInfo(String userName)
	{
		alvaRenPlayerInfo lwpi = new alvaRenPlayerInfo();

		if (alvarenMethods.alvaRenPlayerInfoController.containsKey(userName))
		{
			lwpi = alvarenMethods.alvaRenPlayerInfoController.get(userName);
		}
		
		else
		{
			alvarenMethods.alvaRenPlayerInfoController.put(userName,lwpi);				
		}
		
		return lwpi;
	}
	
	public static void alvaRenSetPlayerInfo(String userName,alvaRenPlayerInfo lwpi)
	{
		alvarenMethods.alvaRenPlayerInfoController.put(userName,lwpi);
	}

	public enum biomeGroupType
	{
		Undefined(0), Other(1), Jungle(2), Desert(3), Ice(4), Hell(5),Hunter(6);
		private int value;
		private biomeGroupType(int value)
		{
			this.value = value;
		}
	}
	
	public static Item getDropItemByBiome(World worldObj, double posX, double posZ)
	{
		biomeGroupType biome = getBiomeGroupType(worldObj, posX, posZ);

		if(biome == biomeGroupType.Jungle)
		{
			return Items.field_151045_i;
		}
		else if (biome == biomeGroupType.Ice)
		{
			return Items.field_151073_bk;
		}
		else if (biome == biomeGroupType.Desert)
		{
			return Items.field_151048_u;
		}
		else if (biome == biomeGroupType.Hell)
		{
			return Items.field_151065_br;
		}
		else if (biome == biomeGroupType.Hunter)
		{
			return Items.field_151070_bp;
		}
		
		// Reached for Other and for any group not tested above.
		return Items.field_151072_bj;
	}
	
	
	public static biomeGroupType getBiomeGroupType(World worldObj, double posX, double posZ)
	{
		// Other is the result for any biome not matched below.
		biomeGroupType bgType = biomeGroupType.Other;
		// The (int) casts truncate toward zero, so an X of -0.5 becomes 0, not -1.
		BiomeGenBase currentBiome = worldObj.func_72807_a((int) posX, (int) posZ);
		
		// The mod's own biomes get a random group
		if (currentBiome == alvarenBase.plainsBiome || currentBiome == alvarenBase.forestBiome || currentBiome == alvarenBase.forestLowBiome||currentBiome == alvarenBase.snowBiome||currentBiome == alvarenBase.bumpyBiome||currentBiome == alvarenBase.denseForestBiome)
		{
			// nextInt(10) yields 0 to 9, and only 0 to 3 set a group. Jungle, Ice, Desert and Hell
			// each get a 1-in-10 chance, and any other roll, for example 7, leaves Other.
			switch(rand.nextInt(10))
			{
				case 0:
					bgType = biomeGroupType.Jungle; 
				break;
				case 1:
					bgType = biomeGroupType.Ice; 
				break;
				case 2:
					bgType = biomeGroupType.Desert; 
				break;
				case 3:
					bgType = biomeGroupType.Hell; 
				break;
			}
		}
		else if (currentBiome == BiomeGenBase.field_76767_f || currentBiome == BiomeGenBase.field_76785_t || currentBiome == BiomeGenBase.field_76782_w || currentBiome == BiomeGenBase.field_76792_x)
		{
			bgType = biomeGroupType.Jungle; 
		}
		else if (currentBiome == BiomeGenBase.field_76776_l || currentBiome == BiomeGenBase.field_76777_m || currentBiome == BiomeGenBase.field_76775_o || currentBiome == BiomeGenBase.field_76774_n || currentBiome == BiomeGenBase.field_76768_g || currentBiome == BiomeGenBase.field_76784_u)
		{
			bgType = biomeGroupType.Ice; 
		}
		else if (currentBiome == BiomeGenBase.field_76787_r || currentBiome == BiomeGenBase.field_76769_d || currentBiome == BiomeGenBase.field_76786_s)
		{
			bgType = biomeGroupType.Desert; 
		}
		else if (currentBiome == BiomeGenBase.field_76778_j)
		{
			bgType = biomeGroupType.Hell; 
		}
		
		
		return bgType;
	}
	
	/**
	 * A null or Undefined argument matches no branch and falls through to the final return, giving
	 * the Other skin.
	 */
	public static ResourceLocation getSpiderMotherSkin(biomeGroupType biome)
	{
		if(biome == biomeGroupType.Ice)
		{
			return Resources.MODEL_SPIDERMOTHER_ICE;
		}
		else if(biome == biomeGroupType.Desert)
		{
			return Resources.MODEL_SPIDERMOTHER_DESERT;
		}
		else if(biome == biomeGroupType.Jungle)
		{
			return Resources.MODEL_SPIDERMOTHER_JUNGLE;
		}
		else if(biome == biomeGroupType.Hell)
		{
			return Resources.MODEL_SPIDERMOTHER_HELL;
		}
		else if(biome == biomeGroupType.Other)
		{
			return  Resources.MODEL_SPIDERMOTHER_OTHER;
		}
		
		else if(biome == biomeGroupType.Hunter)
		{
			return   Resources.MODEL_SPIDERMINI_HUNTER;
		}
		
		return Resources.MODEL_SPIDERMOTHER_OTHER;
	}
}
