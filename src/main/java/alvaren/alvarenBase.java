/*
 * Bootstraps the mod through FML lifecycle handlers that run in a fixed order. preInit loads
 * configuration, enlarges the potion table, creates materials and the radioactive fluid, registers
 * items and blocks, builds the six dimension biomes and opens the network channel. init registers
 * world generation, the dimension provider, the GUI handler, entities, renderers, smelting
 * recipes, event subscribers and chest loot, then starts the structure thread; postInit binds the
 * dimension id to its provider and finishes biome dictionary registration. The static fields are
 * empty or null until their phase has run, and other classes read them afterwards. Each entity is
 * registered under a freshly searched id, with an optional LWSpawnControlHelper holding its spawn
 * limits, an optional egg and optional biome spawn entries.
 */
package alvaren;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Random;
import java.util.logging.Logger;

import alvaren.blocks.LWBlocks;
import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWBumpy;
import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWDenseForest;
import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWForest;
import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWLowForest;
import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWPlains;
import alvaren.dimension.AlvaRen.Biomes.BiomeGenLWSnow;
import alvaren.dimension.AlvaRen.worldProviderAlvaRen;
import alvaren.entities.EntityAngerFish;
import alvaren.entities.EntityAngryVillager;
import alvaren.entities.EntityAntQueenEgg;
import alvaren.entities.EntityChestMob;
import alvaren.entities.EntityCyborg;
import alvaren.entities.EntityGiantAnt;
import alvaren.entities.EntityGiantAntQueen;
import alvaren.entities.EntityLWBats;
import alvaren.entities.EntityLWBison;
import alvaren.entities.EntityLWBoogey;
import alvaren.entities.EntityLWBull;
import alvaren.entities.EntityLWCreeper;
import alvaren.entities.EntityLWGremlin;
import alvaren.entities.EntityLWHellSquid;
import alvaren.entities.EntityLWMonkey;
import alvaren.entities.EntityLWSkeleton;
import alvaren.entities.EntityLWSpider;
import alvaren.entities.EntityLWTank;
import alvaren.entities.EntityLWTurtle;
import alvaren.entities.EntityLWZombie;
import alvaren.entities.EntityMiniAnt;
import alvaren.entities.EntityPlayerDecoy;
import alvaren.entities.EntityRadioactiveSlime;
import alvaren.entities.EntitySpiderM;
import alvaren.entities.EntitySpiderMother;
import alvaren.entities.baseEntities.EntityStoneEntities;
import alvaren.entities.throwable.EntityGlowingArrow;
import alvaren.entities.throwable.EntityLWRock;
import alvaren.entities.throwable.EntitySmallWebBall;
import alvaren.entities.throwable.EntityStoneArrow;
import alvaren.handlers.BucketHandler;
import alvaren.handlers.ConfigurationHandler;
import alvaren.handlers.EventManager;
import alvaren.handlers.GuiHandler;
import alvaren.handlers.LWClientForgeSubscribes;
import alvaren.handlers.LWSSPSMPForgeSubscribes;
import alvaren.handlers.LWServerForgeSubscribes;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.LWSpawnControl;
import alvaren.lib.References;
import alvaren.lib.helper.LWSpawnControlHelper;
import alvaren.lib.alvarenLocalization;
import alvaren.lib.versionChecker;
import alvaren.netty_network.messages.LWBatAttackMessage;
import alvaren.netty_network.messages.configMessage;
import alvaren.netty_network.messages.cyborgAttackMessage;
import alvaren.netty_network.messages.cyborgMessage;
import alvaren.netty_network.messages.getEntityInventoriesFromServerMessage;
import alvaren.netty_network.messages.jumpMessage;
import alvaren.netty_network.messages.reConfigMessage;
import alvaren.netty_network.messages.tamedNameMessage;
import alvaren.netty_network.messages.yawMessage;
import alvaren.netty_network.proxies.CommonProxy;
import alvaren.potions.Potions;
import alvaren.threads.threadGenStructures;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialLiquid;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fluids.Fluid;

@Mod(name = "Lost World", modid = "alvaren", version = "1.0.0.1", dependencies = "required-after:Forge@[10.12.0.1047,)")
public class alvarenBase {

	/**
	 * One shared generator for the whole mod, also used by registerSmeltingRecipes to pick the
	 * adamantium smelting experience.
	 */
	public static Random rand = new Random();
	/**
	 * FML injects the loaded mod object here; init passes it to registerGuiHandler, so it must be
	 * set before init runs.
	 */
	@Mod.Instance("alvaren")
	public static alvarenBase INSTANCE;

	/**
	 * Built once at class load with the mod id as its key.
	 */
	public static alvarenLocalization localization = new alvarenLocalization("alvaren");
	public static Logger log = Logger.getLogger("alvaren");
	/**
	 * Boolean.parseBoolean is true only for the text "true" in any case, so an unset DEBUG
	 * variable (null) or any other value gives false.
	 */
	public static final boolean Debug	= Boolean.parseBoolean(System.getenv("DEBUG"));

	/**
	 * Handed to GameRegistry.registerWorldGenerator in init with weight 0, so it runs as a world
	 * generator for every generated chunk.
	 */
	EventManager eventmanager = new EventManager();

	/**
	 * FML fills this per side: ClientProxy on the client, CommonProxy on a dedicated server, so
	 * proxy.registerRenderers only does client work where a client exists.
	 */
	@SidedProxy(clientSide = "alvaren.netty_network.proxies.ClientProxy", serverSide = "alvaren.netty_network.proxies.CommonProxy")
	public static CommonProxy proxy;

	//LW Biomes
	public static BiomeGenBase plainsBiome;
	/**
	 * The six biome fields stay null until preInit builds them, so addSpawn calls in
	 * registerEntities that name them depend on preInit having run first.
	 */
	public static BiomeGenBase bumpyBiome;
	public static BiomeGenBase snowBiome;
	public static BiomeGenBase forestBiome;
	public static BiomeGenBase forestLowBiome;
	public static BiomeGenBase denseForestBiome;

	/**
	 * Materials are created through EnumHelper in preInit; items registered afterwards read them
	 * from these fields.
	 */
	public static Item.ToolMaterial 	adamantiumToolMaterial;
	public static ItemArmor.ArmorMaterial 		adamantiumArmorMaterial;
	public static Material       		radioactiveMaterial;
	public static ItemArmor.ArmorMaterial         AUFArmorMaterial;
    public static Fluid                 FluidRadioactive;

	/**
	 * Created in registerMessages; null before preInit reaches that call, so nothing may send
	 * packets earlier.
	 */
	public static SimpleNetworkWrapper network;
	/**
	 * Pre-incremented before each use, so the first discriminator is 1 and the eighteen
	 * registrations get 1 through 18 in call order.
	 */
	private int pktNumber = 0;

    /**
     * Keyed by entity name; registerEntity adds one entry for each entity that is registered with
     * a non-null helper.
     */
    public static LWSpawnControl spawnControl = new LWSpawnControl();

	/**
	 * Builds an indirect damage source named "glowingarrow" whose direct entity is the arrow and
	 * whose responsible entity is the shooter, then returns the result of calling func_76349_b on
	 * it.
	 */
	public static DamageSource causeArrowDamage(Entity arrow, Entity shooter) {
		return (new EntityDamageSourceIndirect("glowingarrow", arrow, shooter)).func_76349_b();
	}

	/**
	 * Stays null until init creates and starts the thread, so readers must allow for null before
	 * init.
	 */
	public static threadGenStructures structureThread = null;

	/**
	 * Order matters here: the potion array must be enlarged before registerThings, whose first
	 * step is Potions.init, and the biomes must exist before init registers entity spawns that
	 * name them.
	 */
	@Mod.EventHandler 
	public void preInit(FMLPreInitializationEvent event)
	{
		//Init configuration & versionChecker
		ConfigurationHandler.init(event.getSuggestedConfigurationFile());
		// The version reported by the checker overwrites the metadata version, so the mod list
		// shows the checker's value rather than the annotation's.
		versionChecker.init(event.getVersionProperties());
		versionChecker.check();
		event.getModMetadata().version = versionChecker.getCurrentModVersion();

		//alvaren Custom Potions hack
		Potion[] potionTypes = null;
		// Every declared field of Potion is scanned; only the one whose name matches either the
		// development name or the runtime name is changed, so the code works under both naming
		// schemes.
		for (Field f : Potion.class.getDeclaredFields())
		{
			// Made accessible up front so the later get and set calls on the private static array
			// do not throw.
			f.setAccessible(true);
			try	{
				if (f.getName().equals("potionTypes") || f.getName().equals("field_76425_a"))
				{
					// Clearing FINAL through the reflective modifiers field lets f.set replace the
					// static array; without it the set would fail.
					Field modfield = Field.class.getDeclaredField("modifiers");
					modfield.setAccessible(true);
					modfield.setInt(f, f.getModifiers() & ~Modifier.FINAL);
					// A static field, so the get and set use null as the receiver.
					potionTypes = (Potion[])f.get(null);
					// Existing potions keep their indices after the copy; every slot from the old
					// length up to 255 starts as null and is free for new potions.
					final Potion[] newPotionTypes = new Potion[256];
					System.arraycopy(potionTypes, 0, newPotionTypes, 0, potionTypes.length);
					// Replaces the array the game reads, so later lookups by potion id use the
					// 256-slot array.
					f.set(null, newPotionTypes);
				}
			}
			catch (Exception e)	{
				// Any reflective failure for a matched field is caught here and startup continues
				// with the original array.
				System.err.println("Severe error with potions, please report this to the mod author:");
			}
		}

		// EnumHelper.addToolMaterial takes name, harvest level, max uses, efficiency, damage and
		// enchantability: here 5, 50, 10.0, 6.0 and 0.
		adamantiumToolMaterial      = EnumHelper.addToolMaterial("Adamantium",  5, 50, 10.0F,6.0F,0);
		// addArmorMaterial takes name, durability factor, four damage-reduction values and
		// enchantability; both armor materials share the factor 10 and reductions of 300, and
		// differ only in enchantability, 0 versus 20.
		adamantiumArmorMaterial     = EnumHelper.addArmorMaterial("Adamantium", 10, new int[]{300, 300, 300, 300}, 0);
		AUFArmorMaterial            = EnumHelper.addArmorMaterial("AUF", 10, new int[]{300, 300, 300, 300}, 20);
        // The fluid is skipped only when both disallowed-ID generation is off
        // (doNotGenerateDisabledIDs true) and radioactive slime spawning is disabled; with
        // doNotGenerateDisabledIDs false it is always created. The non-short-circuit & gives the
        // same result as && here.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnRadioactiveSlime)) {
            // MaterialLiquid marks the block material as a liquid; the map colour comes from the
            // MapColor constant passed in.
            radioactiveMaterial  = new MaterialLiquid(MapColor.field_151661_c);
            FluidRadioactive = new Fluid("radioactivefluid");
            // Density, luminosity, temperature and viscosity are Forge Fluid properties; 15 is the
            // highest luminosity a block can emit.
            FluidRadioactive.setDensity(24000);
            FluidRadioactive.setGaseous(false);
            FluidRadioactive.setLuminosity(15);
            FluidRadioactive.setTemperature(50);
            FluidRadioactive.setViscosity(16000);
        }

		// Runs after the materials above are set, since the adamantium and AUF items read those
		// fields.
		registerThings();

		//LW Biomes
		int biomeID = ConfigurationSettings.firstBiomeID;
		// Ids are consecutive from the configured first id: with firstBiomeID 100, plains gets
		// 100, bumpy 101, snow 102, forest 103, low forest 104 and dense forest 105. Each of those
		// ids must be free in the biome table.
		plainsBiome         = new BiomeGenLWPlains(biomeID);
		bumpyBiome          = new BiomeGenLWBumpy(++biomeID);
		snowBiome	        = new BiomeGenLWSnow(++biomeID);
		forestBiome			= new BiomeGenLWForest(++biomeID);
		forestLowBiome		= new BiomeGenLWLowForest(++biomeID);
		denseForestBiome	= new BiomeGenLWDenseForest(++biomeID);

		// Tagging the biomes in the BiomeDictionary lets other mods and Forge features find them
		// by type; postInit later calls registerAllBiomes.
		BiomeDictionary.registerBiomeType(snowBiome, BiomeDictionary.Type.SNOWY);
		BiomeDictionary.registerBiomeType(forestBiome, BiomeDictionary.Type.FOREST);
		BiomeDictionary.registerBiomeType(forestLowBiome, BiomeDictionary.Type.FOREST);
		BiomeDictionary.registerBiomeType(denseForestBiome, BiomeDictionary.Type.FOREST);
		BiomeDictionary.registerBiomeType(plainsBiome, BiomeDictionary.Type.PLAINS);
		BiomeDictionary.registerBiomeType(bumpyBiome, BiomeDictionary.Type.HILLS);

		//Init Network messaging
		registerMessages();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{

		// Weight 0 decides the generator's position relative to other registered generators.
		GameRegistry.registerWorldGenerator(eventmanager, 0);
		// Registers the world provider under a provider type id equal to the dimension id;
		// postInit relies on that equality when it maps the dimension to its provider.
		DimensionManager.registerProviderType(ConfigurationSettings.theLostDimensionID, worldProviderAlvaRen.class, false);
		// The GUI handler is tied to INSTANCE, so it must be registered after FML has injected
		// that field.
		NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, new GuiHandler());

		// Runs after preInit built the biomes, which the addSpawn calls reference.
		registerEntities();

		// The proxy decides whether rendering and tick work happens on this side.
		proxy.registerRenderers();
		proxy.registerTickHandlers();

		registerSmeltingRecipes();

		// LWServerForgeSubscribes listens on the Forge event bus on both sides, despite the class
		// name.
		MinecraftForge.EVENT_BUS.register(new LWServerForgeSubscribes());
		// The client-only subscriber is registered on the FML bus only when this code runs on the
		// client side.
		if (event.getSide().isClient())
			FMLCommonHandler.instance().bus().register(new LWClientForgeSubscribes());

		// Registered on the FML bus on every side.
		FMLCommonHandler.instance().bus().register(new LWSSPSMPForgeSubscribes());

		// Maps the radioactive fluid block to its bucket item so BucketHandler, once on the event
		// bus, can hand out the right bucket for that block.
		BucketHandler.INSTANCE.buckets.put(LWBlocks.radioactiveFluidBlock, LWItems.radioactiveBucket);
		MinecraftForge.EVENT_BUS.register(BucketHandler.INSTANCE);

		// Runs after registerThings has created the items, since every loot entry builds an
		// ItemStack from an LWItems field.
		registerChestGenHooks();

        // Started last, once everything it might use has been registered.
        structureThread = new threadGenStructures();
        structureThread.start();
	}

	/**
	 * Called from preInit after the materials exist. Potions.init runs first, after the potion
	 * array was enlarged. Item and block registration order follows this list.
	 */
	private void registerThings()
	{
		Potions.init();

		log.info("Initializing Items and Blocks.");
		//Items
		LWItems.registerLWGremlinTooth();
		LWItems.registerAngerFishSkin();
		LWItems.registerItemGlowingArrow();
		LWItems.registerItemBow();
		LWItems.registerItemStoneArrow();
		LWItems.registerAntSugar();
		LWItems.registerGiantAntArmor();
		LWItems.registerAntEgg();
		LWItems.registerPortalMaker();
        LWItems.registerSpiderArmor();
		LWItems.registerCyborgJetpack();
		LWItems.registerItemPlayerDecoy();
		LWItems.registerIngotAdamantium();
		LWItems.registerAdamantiumTools();
		LWItems.registerAdamantiumArmor();
		LWItems.registerPowerfulMeatChop();
        LWItems.registerLWRock();

		//Blocks
        LWBlocks.registerFluidRadioactive();
        LWItems.registerRadioactiveItems();
		LWBlocks.registerTheLostPortal();
		LWBlocks.registerLimboBlock();
		LWBlocks.registerLWSaplingBlock();
		LWBlocks.registerLostTorchBlock();
		LWBlocks.registerBlockLight();
		LWBlocks.registerBlockAdamantium();
		LWBlocks.registerBlockCompressed();
		LWBlocks.registerBlockLWWood();
		LWBlocks.registerBlockLWGrass();
		LWBlocks.registerBlockLWDirt();
        LWBlocks.registerBlockLWTallGrass();
        LWBlocks.registerBlockLWFixedLeaves();
        LWBlocks.registerBlockLWGas();
        LWItems.registerAUFArmor();
        LWBlocks.registerBlockLWRepeller();

	}

	/**
	 * Client and server build their channels with the same calls in the same order, so each
	 * message class gets the same discriminator on both sides. Inserting or reordering a line
	 * changes every following discriminator and must be done on both sides together.
	 */
	private void registerMessages() {
		// The channel name "alvaren" must match on client and server.
		network = NetworkRegistry.INSTANCE.newSimpleChannel("alvaren");
		// Each message is registered twice with its own discriminator: once with its handler on
		// Side.CLIENT and once on Side.SERVER, so it can be received on either side.
		network.registerMessage(configMessage.Handler.class, configMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(configMessage.Handler.class, configMessage.class, ++(pktNumber), Side.SERVER); 
		network.registerMessage(cyborgAttackMessage.Handler.class, cyborgAttackMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(cyborgAttackMessage.Handler.class, cyborgAttackMessage.class, ++(pktNumber), Side.SERVER); 
		network.registerMessage(cyborgMessage.Handler.class, cyborgMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(cyborgMessage.Handler.class, cyborgMessage.class, ++(pktNumber), Side.SERVER); 
		network.registerMessage(getEntityInventoriesFromServerMessage.Handler.class, getEntityInventoriesFromServerMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(getEntityInventoriesFromServerMessage.Handler.class, getEntityInventoriesFromServerMessage.class, ++(pktNumber), Side.SERVER); 
		network.registerMessage(jumpMessage.Handler.class, jumpMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(jumpMessage.Handler.class, jumpMessage.class, ++(pktNumber), Side.SERVER); 
		network.registerMessage(LWBatAttackMessage.Handler.class, LWBatAttackMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(LWBatAttackMessage.Handler.class, LWBatAttackMessage.class, ++(pktNumber), Side.SERVER); 
		network.registerMessage(reConfigMessage.Handler.class, reConfigMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(reConfigMessage.Handler.class, reConfigMessage.class, ++(pktNumber), Side.SERVER); 
		network.registerMessage(tamedNameMessage.Handler.class, tamedNameMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(tamedNameMessage.Handler.class, tamedNameMessage.class, ++(pktNumber), Side.SERVER); 
		network.registerMessage(yawMessage.Handler.class, yawMessage.class, ++(pktNumber), Side.CLIENT); 
		network.registerMessage(yawMessage.Handler.class, yawMessage.class, ++(pktNumber), Side.SERVER); 
	}

	/**
	 * WeightedRandomChestContent takes the stack, a minimum and maximum stack size and a weight;
	 * higher weight means picked more often. The four structure chest types get the same six
	 * entries; the village blacksmith gets only the adamantium sword.
	 */
	private void registerChestGenHooks()
	{
		//Dungeons
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.angerFishSkin), 1, 2, 5));
		// Weight 2 against 5 for the other entries makes ant sugar the least likely pick of the
		// six.
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.antSugar), 1, 2, 2));
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.giantAntDiamondArmor), 1, 1, 5));
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.spiderDiamondArmor), 1, 1, 5));
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.glowingBow), 1, 1, 5));
		// Stone arrows are the only entry with a range above 2: each chosen stack holds between 2
		// and 10 arrows.
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.stoneArrow), 2, 10, 5));

		//Mineshafts
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.angerFishSkin), 1, 2, 5));
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.antSugar), 1, 2, 2));
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.giantAntDiamondArmor), 1, 1, 5));
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.spiderDiamondArmor), 1, 1, 5));
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.glowingBow), 1, 1, 5));
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.stoneArrow), 2, 10, 5));

		////PyramidDesert
        ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERTY_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.angerFishSkin), 1, 2, 5));
        ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERTY_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.antSugar), 1, 2, 2));
        ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERTY_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.giantAntDiamondArmor), 1, 1, 5));
        ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERTY_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.spiderDiamondArmor), 1, 1, 5));
        ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERTY_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.glowingBow), 1, 1, 5));
        ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERTY_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.stoneArrow), 2, 10, 5));

		////Stronghold
        ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.angerFishSkin), 1, 2, 5));
        ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.antSugar), 1, 2, 2));
        ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.giantAntDiamondArmor), 1, 1, 5));
        ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.spiderDiamondArmor), 1, 1, 5));
        ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.glowingBow), 1, 1, 5));
        ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.stoneArrow), 2, 10, 5));

		//VillageBlacksmith
		ChestGenHooks.getInfo(ChestGenHooks.VILLAGE_BLACKSMITH).addItem(new WeightedRandomChestContent(new ItemStack(LWItems.itemAdamantiumSword), 1, 1, 1));
	}

	/**
	 * Runs after every mod's init, so the provider type registered in init exists when the
	 * dimension is bound to it.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent evt)
	{
		// The check avoids re-registering an id that is already bound; the dimension id is also
		// passed as the provider type id, matching registerProviderType in init.
		if(!DimensionManager.isDimensionRegistered(ConfigurationSettings.theLostDimensionID))
			DimensionManager.registerDimension(ConfigurationSettings.theLostDimensionID, ConfigurationSettings.theLostDimensionID);
		// Finishes dictionary registration for all biomes, including the mod's own after their
		// explicit types were set in preInit.
		BiomeDictionary.registerAllBiomes();
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
				
	}

	/**
	 * Every block follows the same pattern: unless disabled IDs are being skipped for a disabled
	 * mob, build a fresh spawn helper, register the entity under a new id stored in a References
	 * field, add an egg, then add biome spawns. The spawn weight and group sizes come from index
	 * 0, 1 and 2 of the matching References array.
	 */
	private void registerEntities()
	{
		//Spider Mother
		if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnSpiderMother)) {
            // A new helper per entity is needed because registerEntity writes the entity name into
            // it and spawnControl keys it by that name; sharing one helper would overwrite the
            // first entity's name.
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnSpiderMother;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 30;
            controlHelper.randomBelowEqualApproved = 20;
            controlHelper.maxSpawnedInChunk = 1;
            controlHelper.notAllowedXAreas.add(controlHelper.makeAndGetNewCoords(300, 0));
            controlHelper.notAllowedZAreas.add(controlHelper.makeAndGetNewCoords(300, 0));
            controlHelper.doNotSpawnNearThisClasses.add(EntitySpiderMother.class);
            controlHelper.doNotSpawnNearThisClassesDistance = 60;
            controlHelper.doNotSpawnNearPlayersDistance = 60;
            // 0.06666666666666667 equals 1/15; the same value is used for the giant ant below.
            controlHelper.setMaxSpawnsPerMinute(0.06666666666666667D);
            controlHelper.increaseSpawnsAtCaves = false;
			// The id is stored in References first, so egg and other code can use the same value;
			// addEgg then relies on it.
			registerEntity(References.mobSpiderMother = getUniqueEntityId(), EntitySpiderMother.class, "SpiderMother", 100, 3, false, controlHelper);
			addEgg(References.mobSpiderMother, 8323072, 16744319);
			// allowedBiomes is null, so addSpawn walks every biome and skips plains and snow, the
			// two biomes named as disallowed.
			addSpawn(EntitySpiderMother.class, References.spiderMotherProb[0], References.spiderMotherProb[1], References.spiderMotherProb[2], EnumCreatureType.monster, null, new BiomeGenBase[] { plainsBiome, snowBiome });

            // Registered with a null helper, so this projectile is not placed under spawnControl,
            // gets no egg and no natural spawns.
            registerEntity(References.entityWebBall = getUniqueEntityId(), EntitySmallWebBall.class, "SmallWebBall", 64, 10, true, null);

            // Reassigned to a new object instead of reusing the one above, which registerEntity
            // has already stored for SpiderMother.
            controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnSpiderMother;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 0;
            controlHelper.maxSpawnedInChunk = 4;
            controlHelper.setMaxSpawnsPerMinute(50D);
            controlHelper.increaseSpawnsAtCaves = true;
            // Shares the canSpawnSpiderMother switch, so SpiderM is enabled and disabled together
            // with SpiderMother.
            registerEntity(References.mobSpiderM = getUniqueEntityId(), EntitySpiderM.class, "SpiderM", 60, 3, true, controlHelper);
            addEgg(References.mobSpiderM, 32512, 7936);
            addSpawn(EntitySpiderM.class, References.spiderMProb[0], References.spiderMProb[1], References.spiderMProb[2], EnumCreatureType.monster, null, new BiomeGenBase[] { plainsBiome, snowBiome });
		}

        // The Cyborg is the only mob here that also lists an allowed dimension, the configured
        // dimension id, next to the disallowed dimension 1.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnCyborg)) {
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnCyborg;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.dimensionsAllowed.add(Integer.valueOf(ConfigurationSettings.theLostDimensionID));
            controlHelper.randomMaxValue = 50;
            controlHelper.randomBelowEqualApproved = 10;
            controlHelper.maxSpawnedInChunk = 1;
            // makeAndGetNewCoords receives 0 and 40 for the allowed Y range; the same helper
            // produces the other coordinate pairs in this method.
            controlHelper.AllowedYAreas.add(controlHelper.makeAndGetNewCoords(0, 40));
            controlHelper.spawnNearSomePlayerDistance = 56;
            controlHelper.setMaxSpawnsPerMinute(0.2D);
            controlHelper.increaseSpawnsAtCaves = false;
            registerEntity(References.entityCyborg = getUniqueEntityId(), EntityCyborg.class, "Cyborg", 100, 3, true, controlHelper);
            addEgg(References.entityCyborg, 13092807, 3618615);
            // allowedBiomes is given, so addSpawn registers exactly these six mod biomes in one
            // call and never reads the disallowed list.
            addSpawn(EntityCyborg.class, References.cyborgProb[0], References.cyborgProb[1], References.cyborgProb[2], EnumCreatureType.monster, new BiomeGenBase[] { bumpyBiome, snowBiome, plainsBiome, forestBiome, forestLowBiome, denseForestBiome }, null);
        }

        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnGiantAnt)) {
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnGiantAnt;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 30;
            controlHelper.randomBelowEqualApproved = 10;
            controlHelper.maxSpawnedInChunk = 1;
            controlHelper.notAllowedXAreas.add(controlHelper.makeAndGetNewCoords(300, 0));
            controlHelper.notAllowedZAreas.add(controlHelper.makeAndGetNewCoords(300, 0));
            controlHelper.doNotSpawnNearThisClasses.add(EntityGiantAnt.class);
            controlHelper.doNotSpawnNearThisClassesDistance = 60;
            controlHelper.doNotSpawnNearPlayersDistance = 60;
            controlHelper.setMaxSpawnsPerMinute(0.06666666666666667D);
            controlHelper.increaseSpawnsAtCaves = false;
            registerEntity(References.mobGiantAnt = getUniqueEntityId(), EntityGiantAnt.class, "GiantAnt", 80, 3, false, controlHelper);
            addEgg(References.mobGiantAnt, 8386304, 63359);
            addSpawn(EntityGiantAnt.class, References.giantAntProb[0], References.giantAntProb[1], References.giantAntProb[2], EnumCreatureType.monster, null, new BiomeGenBase[] { plainsBiome, snowBiome });

            // MiniAnt and GiantAntQueen reuse the variable but each gets its own helper, both
            // enabled by canSpawnGiantAnt.
            controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnGiantAnt;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 0;
            controlHelper.maxSpawnedInChunk = 4;
            controlHelper.setMaxSpawnsPerMinute(1D * 30D);
            controlHelper.increaseSpawnsAtCaves = true;
            registerEntity(References.mobMiniAnt = getUniqueEntityId(), EntityMiniAnt.class, "MiniAnt", 60, 3, false, controlHelper);
            addEgg(References.mobMiniAnt, 8337205, 9828223);
            addSpawn(EntityMiniAnt.class, References.miniAntProb[0], References.miniAntProb[1], References.miniAntProb[2], EnumCreatureType.monster, null, new BiomeGenBase[] { plainsBiome, snowBiome });

            // This helper sets no random values, leaving randomMaxValue and
            // randomBelowEqualApproved at whatever LWSpawnControlHelper starts with.
            controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnGiantAnt;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.maxSpawnedInChunk = 2;
            controlHelper.doNotSpawnNearThisClasses.add(EntityGiantAntQueen.class);
            controlHelper.AllowedYAreas.add(controlHelper.makeAndGetNewCoords(0, 40));
            controlHelper.doNotSpawnNearThisClassesDistance = 60;
            controlHelper.doNotSpawnNearPlayersDistance = 40;
            controlHelper.setMaxSpawnsPerMinute(0.5D);
            controlHelper.increaseSpawnsAtCaves = true;
            registerEntity(References.mobGiantAntQueen = getUniqueEntityId(), EntityGiantAntQueen.class, "GiantAntQueen", 80, 3, false, controlHelper);
            addEgg(References.mobGiantAntQueen, 5228289, 128895);
            addSpawn(EntityGiantAntQueen.class, References.giantAntQueenProb[0], References.giantAntQueenProb[1], References.giantAntQueenProb[2], EnumCreatureType.monster, null, new BiomeGenBase[] { plainsBiome, snowBiome });


            // The queen egg entity has a null helper and no egg item, so it is only created by
            // other code, never spawned naturally.
            registerEntity(References.mobAntQueenEgg = getUniqueEntityId(), EntityAntQueenEgg.class, "GiantAntQueenEgg", 40, 3, false, null);
        }

        // No addSpawn call, so the angry villager has no natural biome spawn entry; its helper is
        // still registered under spawnControl.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnAngryVillager)) {
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnAngryVillager;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 10;
            // 999 is used as a chunk cap large enough not to bind in practice.
            controlHelper.maxSpawnedInChunk = 999;
            registerEntity(References.mobAngryVillager = getUniqueEntityId(), EntityAngryVillager.class, "AngryVillager", 60, 3, false, controlHelper);
            addEgg(References.mobAngryVillager, 16742724, 12976128);
        }

        // The bat entity gets neither a helper, an egg nor biome spawns.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnLWBats)) {
            registerEntity(References.mobLWBat = getUniqueEntityId(), EntityLWBats.class, "LWBat", 60, 3, true, null);
        }

        // Registered as a waterCreature with an explicit biome list that mixes vanilla
        // BiomeGenBase fields with four of the mod's biomes.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnAngerFish)) {
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnAngerFish;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 1;
            controlHelper.maxSpawnedInChunk = 1;
            controlHelper.doNotSpawnNearThisClasses.add(EntityAngerFish.class);
            controlHelper.AllowedYAreas.add(controlHelper.makeAndGetNewCoords(0, 60));
            controlHelper.doNotSpawnNearThisClassesDistance = 60;
            controlHelper.setMaxSpawnsPerMinute(1D * 2D);
            registerEntity(References.mobAngerFish = getUniqueEntityId(), EntityAngerFish.class, "AngerFish", 60, 3, false, controlHelper);
            addEgg(References.mobAngerFish, 2096897, 16713479);
            addSpawn(EntityAngerFish.class, References.angerFishProb[0], References.angerFishProb[1], References.angerFishProb[2], EnumCreatureType.waterCreature, new BiomeGenBase[] { BiomeGenBase.field_150575_M, BiomeGenBase.field_76777_m, BiomeGenBase.field_76781_i, BiomeGenBase.field_76780_h, BiomeGenBase.field_76776_l, BiomeGenBase.field_76771_b, snowBiome, bumpyBiome, plainsBiome, forestBiome }, null);
        }

		// Registered outside any config check, so the glowing arrow entity always gets an id, with
		// a wider tracking range of 128 and an update frequency of 20.
		registerEntity(References.entityGlowingArrow = getUniqueEntityId(), EntityGlowingArrow.class, "GlowingArrow", 128, 20, true, null);

        // The decoy is gated by canUsePlayerDecoy, not by a spawn switch, and has no helper, egg
        // or spawns.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canUsePlayerDecoy)) {
            registerEntity(References.playerDecoy = getUniqueEntityId(), EntityPlayerDecoy.class, "PlayerDecoy", 60, 3, false, null);
        }

        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnLWMonkeys)) {
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnLWMonkeys;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.maxSpawnedInChunk = 4;
            // The Y pair here is (60, 0), unlike the (0, 40) style pairs elsewhere;
            // makeAndGetNewCoords decides how a 0 in either position is read.
            controlHelper.AllowedYAreas.add(controlHelper.makeAndGetNewCoords(60, 0));
            controlHelper.setMaxSpawnsPerMinute((1D * 50D));
            registerEntity(References.entityMonkey = getUniqueEntityId(), EntityLWMonkey.class, "LWMonkey", 60, 3, false, controlHelper);
            addEgg(References.entityMonkey, 16755537, 12288);
            // Spawns as a passive creature in the dense forest plus two vanilla biomes.
            addSpawn(EntityLWMonkey.class, References.monkeyProb[0], References.monkeyProb[1], References.monkeyProb[2], EnumCreatureType.creature, new BiomeGenBase[] { denseForestBiome, BiomeGenBase.field_76787_r, BiomeGenBase.field_150588_X }, null);
        }

        // Both biome arrays are null, so addSpawn adds the bison to every non-null biome in the
        // biome list.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnLWBison)) {
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnLWBison;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.maxSpawnedInChunk = 2;
            controlHelper.AllowedYAreas.add(controlHelper.makeAndGetNewCoords(40, 0));
            controlHelper.setMaxSpawnsPerMinute((1D * 30D));
            registerEntity(References.entityLWBison = getUniqueEntityId(), EntityLWBison.class, "LWBison", 60, 3, false, controlHelper);
            addEgg(References.entityLWBison, 5196625, 12288);
            // With both lists null every registered biome, vanilla and mod, gets this spawn entry.
            addSpawn(EntityLWBison.class, References.bisonProb[0], References.bisonProb[1], References.bisonProb[2], EnumCreatureType.creature, null, null);
        }

        // Spawns everywhere as a monster, limited by the helper's dimension, chance and distance
        // rules rather than by biome.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnLWBoogey)){
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnLWBoogey;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 3;
            controlHelper.maxSpawnedInChunk = 1;
            controlHelper.doNotSpawnNearThisClasses.add(EntityLWBoogey.class);
            controlHelper.doNotSpawnNearThisClassesDistance = 30;
            controlHelper.setMaxSpawnsPerMinute(0.5D);
            controlHelper.increaseSpawnsAtCaves = true;
            registerEntity(References.entityLWBoogey = getUniqueEntityId(), EntityLWBoogey.class, "LWBoogey", 60, 3, false, controlHelper);
            addEgg(References.entityLWBoogey, 2050897, 4206720);
            // Only added when the configured weight in References.boogeymanProb[0] is above 0;
            // addSpawn does nothing otherwise.
            addSpawn(EntityLWBoogey.class, References.boogeymanProb[0], References.boogeymanProb[1], References.boogeymanProb[2], EnumCreatureType.monster, null, null);

        }

        // Registered with a helper and egg but no addSpawn, so it has no biome spawn entry.
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnLWBull)){
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnLWBull;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 10;
            controlHelper.maxSpawnedInChunk = 1;
            controlHelper.doNotSpawnNearThisClasses.add(EntityLWBull.class);
            controlHelper.doNotSpawnNearThisClassesDistance = 60;
            controlHelper.setMaxSpawnsPerMinute(5D);
            registerEntity(References.entityLWBull = getUniqueEntityId(), EntityLWBull.class, "LWBull", 60, 3, false, controlHelper);
            // Eggs only affect creative spawn eggs; the two ints are passed straight through as
            // background and foreground colours.
            addEgg(References.entityLWBull, 12288, 16053492);
        }

        //Stone Entities
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnStoneMobs)) {
            // One switch covers five stone-family entities; only LWZombie gets a helper and biome
            // spawns.
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnStoneMobs;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 0;
            controlHelper.maxSpawnedInChunk = 4;
            // Proximity is checked against the shared base class EntityStoneEntities, not the
            // zombie class alone.
            controlHelper.doNotSpawnNearThisClasses.add(EntityStoneEntities.class);
            controlHelper.doNotSpawnNearThisClassesDistance = 40;
            controlHelper.notAllowedXAreas.add(controlHelper.makeAndGetNewCoords(300, 0));
            controlHelper.notAllowedZAreas.add(controlHelper.makeAndGetNewCoords(300, 0));
            controlHelper.setMaxSpawnsPerMinute((1D * 30D));
            controlHelper.increaseSpawnsAtCaves = true;
            registerEntity(References.entityLWZombie = getUniqueEntityId(), EntityLWZombie.class, "LWZombie", 60, 3, true, controlHelper);
            addEgg(References.entityLWZombie, 12632256, 5373777);
            addSpawn(EntityLWZombie.class, References.lwzombieProb[0], References.lwzombieProb[1], References.lwzombieProb[2], EnumCreatureType.monster, null, null);

            // The skeleton, spider and creeper get eggs but null helpers and no spawns, so they
            // appear only through eggs or other code.
            registerEntity(References.entityLWSkeleton = getUniqueEntityId(), EntityLWSkeleton.class, "LWSkeleton", 60, 3, true, null);
            addEgg(References.entityLWSkeleton, 12632256, 4210752);

            // Arrow entities use tracking range 128 and frequency 20 like the glowing arrow.
            registerEntity(References.entityStoneArrow = getUniqueEntityId(), EntityStoneArrow.class, "StoneArrow", 128, 20, true, null);

            registerEntity(References.entityLWSpider = getUniqueEntityId(), EntityLWSpider.class, "LWSpider", 60, 3, true, null);
            addEgg(References.entityLWSpider, 16744576, 4210752);

            registerEntity(References.entityLWCreeper = getUniqueEntityId(), EntityLWCreeper.class, "LWCreeper", 60, 3, false, null);
            addEgg(References.entityLWCreeper, 2138144, 5308497);

        }

        //Hell Squid
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnHellSquid)) {
            // The HellSquid helper lists only an allowed dimension, -1, and adds no disallowed
            // dimension.
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnHellSquid;
            // Its addSpawn below uses a single vanilla biome as the allowed list.
            controlHelper.dimensionsAllowed.add(Integer.valueOf(-1));
            controlHelper.maxSpawnedInChunk = 4;
            controlHelper.setMaxSpawnsPerMinute((1D * 30D));
            registerEntity(References.entityHellSquid = getUniqueEntityId(), EntityLWHellSquid.class, "HellSquid", 60, 3, true, controlHelper);
            addEgg(References.entityHellSquid, 16719647, 460551);
            addSpawn(EntityLWHellSquid.class, References.hellSquidProb[0], References.hellSquidProb[1], References.hellSquidProb[2], EnumCreatureType.monster, new BiomeGenBase[] { BiomeGenBase.field_76778_j }, null);
        }

        //Chest Mob
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnChestMob)) {
            // The chest mob is the only entity here with an egg and no helper or spawns from a
            // config switch of its own kind.
            registerEntity(References.entityChestMob = getUniqueEntityId(), EntityChestMob.class, "ChestMob", 60, 3, true, null);
            addEgg(References.entityChestMob, 8336128, 460551);
        }

        //Radioactive Slime!
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnRadioactiveSlime)) {
            // The same switch also decides in preInit whether the radioactive fluid and material
            // are created.
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnRadioactiveSlime;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 2;
            controlHelper.maxSpawnedInChunk = 1;
            // The Y pair (5, 40) is the only one here with both ends non-zero.
            controlHelper.AllowedYAreas.add(controlHelper.makeAndGetNewCoords(5, 40));
            controlHelper.setMaxSpawnsPerMinute(0.2D);
            controlHelper.increaseSpawnsAtCaves = true;
            registerEntity(References.entityRadioactiveSlime = getUniqueEntityId(), EntityRadioactiveSlime.class, "RadioactiveSlime", 60, 3, false, controlHelper);
            addEgg(References.entityRadioactiveSlime, 3211200, 11665663);
            addSpawn(EntityRadioactiveSlime.class, References.radioactiveslime[0], References.radioactiveslime[1], References.radioactiveslime[2], EnumCreatureType.monster, null, null);
        }

        // Always registered, like the glowing arrow, regardless of configuration.
        registerEntity(References.entityLWRock = getUniqueEntityId(), EntityLWRock.class, "LWRock", 64, 10, true, null);

        //LW Gremlin
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnGremlins)) {
            // The largest chunk cap here (8), and a 500 pair for the X and Z exclusion areas
            // instead of 300.
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnGremlins;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 30;
            controlHelper.randomBelowEqualApproved = 5;
            controlHelper.maxSpawnedInChunk = 8;
            controlHelper.notAllowedXAreas.add(controlHelper.makeAndGetNewCoords(500, 0));
            controlHelper.notAllowedZAreas.add(controlHelper.makeAndGetNewCoords(500, 0));
            controlHelper.doNotSpawnNearThisClasses.add(EntityLWGremlin.class);
            controlHelper.doNotSpawnNearThisClassesDistance = 30;
            controlHelper.setMaxSpawnsPerMinute((1D * 40D));
            controlHelper.increaseSpawnsAtCaves = true;
            registerEntity(References.entityLWGremlin = getUniqueEntityId(), EntityLWGremlin.class, "LWGremlin", 80, 3, false, controlHelper);
            addEgg(References.entityLWGremlin, 2096975, 16777215);
            addSpawn(EntityLWGremlin.class, References.lwGremlinProb[0], References.lwGremlinProb[1], References.lwGremlinProb[2], EnumCreatureType.monster, null, null);
        }

        //LW Tank
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnTank)) {
            // Registered as a creature, so it counts against the passive mob cap, not the monster
            // cap.
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnTank;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.randomMaxValue = 10;
            controlHelper.randomBelowEqualApproved = 2;
            controlHelper.maxSpawnedInChunk = 1;
            controlHelper.doNotSpawnNearThisClasses.add(EntityLWTank.class);
            controlHelper.doNotSpawnNearThisClassesDistance = 60;
            controlHelper.setMaxSpawnsPerMinute(0.5D);
            registerEntity(References.entityTank = getUniqueEntityId(), EntityLWTank.class, "LWTank", 80, 3, false, controlHelper);
            addEgg(References.entityTank, 5592405, 12632256);
            // Both lists null, so the tank gets a spawn entry in every registered biome when its
            // weight is above 0.
            addSpawn(EntityLWTank.class, References.TankProb[0], References.TankProb[1], References.TankProb[2], EnumCreatureType.creature, null, null);
        }

        //LW Turtle
        if(!(ConfigurationSettings.doNotGenerateDisabledIDs & !ConfigurationSettings.canSpawnTurtle)) {
            // The turtle helper sets no random values and no excluded areas, only a chunk cap of
            // 1, a distance rule and a rate.
            LWSpawnControlHelper controlHelper = new LWSpawnControlHelper();
            controlHelper.isThisSpawnEnabled = ConfigurationSettings.canSpawnTurtle;
            controlHelper.dimensionsNotAllowed.add(Integer.valueOf(1));
            controlHelper.maxSpawnedInChunk = 1;
            controlHelper.doNotSpawnNearThisClasses.add(EntityLWTurtle.class);
            controlHelper.doNotSpawnNearThisClassesDistance = 60;
            controlHelper.setMaxSpawnsPerMinute(0.5D);
            registerEntity(References.entityTurtle = getUniqueEntityId(), EntityLWTurtle.class, "LWTurtle", 80, 3, false, controlHelper);
            addEgg(References.entityTurtle, 3381555, 10066329);
            // Water creature type, spawning only in the two ocean biomes.
            addSpawn(EntityLWTurtle.class, References.TurtleProb[0], References.TurtleProb[1], References.TurtleProb[2], EnumCreatureType.waterCreature, new BiomeGenBase[] { BiomeGenBase.field_76771_b, BiomeGenBase.field_150575_M }, null);
        }
	}

	/**
	 * Called in init after registerThings created the block and items these recipes read.
	 */
	private void registerSmeltingRecipes() 
	{
		// The experience is drawn once, when this runs, from the range 0 up to 3.0, and stays
		// fixed until the next start; one run may give 0.4 and another 2.7.
		FurnaceRecipes.func_77602_a().func_151393_a(LWBlocks.blockAdamantium,new ItemStack(LWItems.ingotAdamantium),rand.nextFloat()*3.0f);
		// The cooked meat recipe has a fixed experience of 0.45.
		FurnaceRecipes.func_77602_a().func_151396_a(LWItems.powerfulMeatChop, new ItemStack(LWItems.powerfulCookedMeatChop), 0.45f);
	}
	/**
	 * Linear scan from 1 upward; returns the first id for which EntityList.func_75617_a gives
	 * null, so 0 is never returned. Each call starts at 1 again, so two calls return different ids
	 * only if the first id yields non-null by the time of the second call; each caller passes its
	 * id to registerEntity right away.
	 */
	public static int getUniqueEntityId()
	{
		// Starting at 0 and incrementing before the check makes 1 the first candidate.
		int startEntityId = 0;
		do { startEntityId++; }
		while (EntityList.func_75617_a(startEntityId) != null);
		return startEntityId;
	}
	private void registerTileEntity(Class<? extends TileEntity> tileEntity) {
		// Registered as "alvaren:" plus the simple class name, with the bare simple name kept as
		// an alternative key, so tile entities stored under either name map to this class.
		GameRegistry.registerTileEntityWithAlternatives(tileEntity, "alvaren:" + tileEntity.getSimpleName(), tileEntity.getSimpleName());
	}

	/**
	 * Registers the class with FML under this mod, then also places it in the global id-to-class
	 * map so the id picked by getUniqueEntityId is taken there. With a null helper the entity is
	 * registered but not put under spawn control.
	 */
	public void registerEntity(int id, Class<? extends Entity> entityClass, String entityName, int trackingRange, int updateFrequency, boolean sendVelocityPackets, LWSpawnControlHelper controlHelper) {
		// Tracking range, update frequency and the velocity flag decide how far and how often
		// clients receive updates for this entity.
		EntityRegistry.registerModEntity(entityClass,entityName,id,this,trackingRange,updateFrequency,sendVelocityPackets);
		// Writing the id directly lets the egg registered by addEgg and the id scan in
		// getUniqueEntityId see this id.
		EntityList.field_75623_d.put(id, entityClass);

        // Skipped for projectiles and other entities passed a null helper.
        if(controlHelper != null) {
            // The name is copied into the helper before it is stored, so the helper and its
            // spawnControl key match.
            controlHelper.entityName = entityName;
            spawnControl.addEntityToControl(entityName, controlHelper);
        }
	}

	/**
	 * The id must be the one the entity was registered with in registerEntity, or the egg points
	 * at another class or none.
	 */
	private void addEgg(int id, int bkEggColor, int fgEggColor)
	{
		// A second egg for the same id replaces the first entry in the map.
		EntityList.field_75627_a.put(id, new EntityList.EntityEggInfo(id, bkEggColor, fgEggColor));
	}

	/**
	 * Does nothing when spawnProb is 0 or less, so a config weight of 0 disables natural spawns
	 * without touching registration. A non-null allowedBiomes wins and disallowedBiomes is then
	 * ignored; with allowedBiomes null every non-null biome is used except the disallowed ones.
	 */
	public void addSpawn(Class<? extends Entity> entityClass, int spawnProb, int min, int max, EnumCreatureType creatureType, BiomeGenBase[] allowedBiomes, BiomeGenBase[] disallowedBiomes)
	{
		// Guards the whole method; negative weights are treated like 0.
		if (spawnProb > 0)
		{
			// One call covers all listed biomes.
			if (allowedBiomes != null)
				EntityRegistry.addSpawn(entityClass,spawnProb, min, max,creatureType,allowedBiomes);
			else
				for (int i = 0; i < BiomeGenBase.func_150565_n().length; i++)
					if (BiomeGenBase.func_150565_n()[i] != null) {
						// A biome stays in unless it matches an entry of disallowedBiomes.
						boolean includeBiome = true;
						// With disallowedBiomes null nothing is excluded; spider mother passes
						// {plains, snow}, so every other non-null biome is added.
						if (disallowedBiomes != null)
							for (int d = 0; d < disallowedBiomes.length; d++)
								if (BiomeGenBase.func_150565_n()[i] == disallowedBiomes[d])
								{
									// Matching is by reference identity, which is enough because
									// each biome exists as a single object in the biome list.
									includeBiome = false;
									break;
								}

						// One addSpawn call per biome here, unlike the single call for an explicit
						// allowed list.
						if (includeBiome)
							EntityRegistry.addSpawn(entityClass,spawnProb, min, max,creatureType,new BiomeGenBase[]{BiomeGenBase.func_150565_n()[i]});
					}
		}
	}
}
