/*
 * Creates the mod's two potion effects. Each gets a consecutive ID from the configured start, icon
 * position (0, 0) and a translation name.
 */
package alvaren.potions;

import alvaren.lib.ConfigurationSettings;
import alvaren.alvarenBase;

import net.minecraft.potion.Potion;

public class Potions{

public static Potion heliumGasEffect;
public static Potion repellerEffect;

public static void init(){
	alvarenBase.log.info("Initializing Potions.");
	// IDs count up from PotionStartIndex: a start of 30 gives helium 30 and repeller 31.
	int potionsID = ConfigurationSettings.PotionStartIndex;
	heliumGasEffect = (new potionHelium(potionsID++,false,0)).func_76399_b(0, 0).func_76390_b("potion.heliumgaseffect");
	repellerEffect = (new potionRepeller(potionsID++, false, 2158112)).func_76399_b(0, 0).func_76390_b("potion.repellereffect");
		}

}
