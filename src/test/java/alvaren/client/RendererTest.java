/*
 * Checks the mod's client rendering by running registered renderers against spawned entities and
 * reading what the client classes note. draw clears and returns the texture bound last, and GL11
 * keeps the current colour and enabled flags. modelDrawn, part and redsDrawnUnder reach a
 * renderer's main model by reflection on field_77045_g of RendererLivingEntity. The renderer is
 * looked up by entity class, so every entity of a class shares one model, and its pose and any
 * attached probe persist between draws. The tests cover every registration, skins chosen by entity
 * state, armour tint passes, the glowing bow's icons and part poses.
 */
package alvaren.client;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import alvaren.ModTestSupport;
import alvaren.entities.EntityAngerFish;
import alvaren.entities.EntityCyborg;
import alvaren.entities.EntityGiantAnt;
import alvaren.entities.EntityGiantAntQueen;
import alvaren.entities.EntityLWGremlin;
import alvaren.entities.EntityMiniAnt;
import alvaren.entities.EntityPlayerDecoy;
import alvaren.entities.EntitySpiderMother;
import alvaren.items.LWItems;
import alvaren.lib.ConfigurationSettings;
import alvaren.lib.Resources;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

/** J45: every entity the mod registers, the glowing bow and the armour draw through the stand-in with textures that exist. */
public class RendererTest {
	/**
	 * The shared client texture manager; lastBound is read after each draw and the static
	 * missingTextures collects paths that were bound but not found.
	 */
	private final TextureManager textures = Minecraft.func_71410_x().field_71446_o;

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.CLIENT);
	}

	/** Draws the entity with its registered renderer and gives the texture bound last. */
	private ResourceLocation draw(Entity entity) {
		// Cleared first so a renderer that binds nothing yields null rather than the previous
		// entity's texture; the draw is at the origin with yaw 0 and partial tick 0.5.
		textures.lastBound = null;
		RenderingRegistry.getEntityRenderer(entity.getClass()).func_76986_a(entity, 0, 0, 0, 0, 0.5F);
		return textures.lastBound;
	}

	/** True when the renderer's main model drew a part. */
	private static boolean modelDrawn(Render render) throws Exception {
		Field main = RendererLivingEntity.class.getDeclaredField("field_77045_g");
		main.setAccessible(true);
		// The main model is a private field of RendererLivingEntity, so it is read by reflection.
		ModelBase model = (ModelBase) main.get(render);
		return model.field_78092_r.stream().anyMatch(part -> part.renderCount > 0);
	}

	/** The named part of the model that draws the entity. */
	private static ModelRenderer part(Entity entity, String name) throws Exception {
		Field main = RendererLivingEntity.class.getDeclaredField("field_77045_g");
		main.setAccessible(true);
		// The renderer is the one registered for the class, so the part returned belongs to the
		// model every entity of that class shares.
		ModelBase model = (ModelBase) main.get(RenderingRegistry.getEntityRenderer(entity.getClass()));
		Field part = model.getClass().getDeclaredField(name);
		part.setAccessible(true);
		return (ModelRenderer) part.get(model);
	}

	/** Hangs a probe under the entity's model part that notes the red of the GL colour each time it is drawn. */
	private static List<Float> redsDrawnUnder(Entity entity, String name) throws Exception {
		List<Float> reds = new ArrayList<>();
		// The probe is added as a child of the shared part and records the red each time that part
		// draws its children, so it must be added before the draw it observes; the list keeps
		// filling on later draws.
		part(entity, name).func_78792_a(new ModelRenderer(new ModelBase() {}, 0, 0) {
			@Override
			public void func_78785_a(float scale) {
				reds.add(GL11.color[0]);
			}
		});
		return reds;
	}

	@Test
	public void everyRegisteredEntityDrawsWithItsRendererModelAndTexture() throws Exception {
		World world = ModTestSupport.world();
		for (EntityRegistry.EntityRegistration reg : EntityRegistry.registrations) {
			Render render = RenderingRegistry.getEntityRenderer(reg.entityClass());
			assertNotNull(render, reg.name());
			// Each registered class must have a constructor taking a World, or getConstructor
			// throws and the test fails.
			Entity entity = ModTestSupport.spawn(world, reg.entityClass().getConstructor(World.class).newInstance(world), 0, 0);
			ResourceLocation texture = draw(entity);
			if (render instanceof RenderSnowball)
				continue; // drawn as the item's icon
			assertNotNull(texture, reg.name());
			if (render instanceof RendererLivingEntity)
				assertTrue(modelDrawn(render), reg.name() + " model drawn");
		}

		EntityClientPlayerMP player = ModTestSupport.spawn(world, new EntityClientPlayerMP(world, "Tester"), 0, 0);
		ItemStack bow = new ItemStack(LWItems.glowingBow);
		IItemRenderer bowRenderer = MinecraftForgeClient.getItemRenderer(bow, ItemRenderType.EQUIPPED);
		// The bow has a custom renderer for the held view only; its inventory icon is left to the
		// default item rendering.
		assertNull(MinecraftForgeClient.getItemRenderer(bow, ItemRenderType.INVENTORY));
		player.field_71071_by.field_70462_a[0] = bow;
		// Puts the bow in use for 72000 ticks so the held view draws it being pulled.
		player.func_71008_a(bow, 72000);
		bowRenderer.renderItem(ItemRenderType.EQUIPPED, bow, null, player);
		// The held bow ends by binding the item texture atlas.
		assertSame(TextureMap.field_110576_c, textures.lastBound);

		for (Item item : GameRegistry.items.values()) {
			if (item instanceof ItemArmor armour) {
				// Armour type 0 goes to armour slot 3 and type 3 to slot 0; each piece replaces
				// the previous piece of the same type, so each draw ends on a mod armour texture.
				player.field_71071_by.field_70460_b[3 - armour.field_77881_a] = new ItemStack(armour);
				new RenderPlayer().func_76986_a(player, 0, 0, 0, 0, 0);
				assertTrue(textures.lastBound.toString().startsWith("alvaren:textures/models/armor/"), textures.lastBound.toString());
			}
		}
		TextureManager.missingTextures.remove("assets/minecraft/textures/entity/steve.png"); // the host's own skin
		assertEquals("[]", TextureManager.missingTextures.toString());
	}

	@Test
	public void skinsAndExtraPassesFollowTheEntitysState() throws Exception {
		World world = ModTestSupport.world();
		EntityGiantAnt ant = ModTestSupport.spawn(world, new EntityGiantAnt(world), 0, 0);
		EntityGiantAnt tamed = ModTestSupport.spawn(world, new EntityGiantAnt(world), 2, 0);
		tamed.setTamed(true);
		EntityGiantAntQueen queen = ModTestSupport.spawn(world, new EntityGiantAntQueen(world), 4, 0);
		ConfigurationSettings.antDestructive = false; // no 1-in-11 destructive mini ant
		EntityMiniAnt mini = ModTestSupport.spawn(world, new EntityMiniAnt(world), 6, 0);
		// One world tick runs before drawing, after which each ant kind draws with its own skin.
		ModTestSupport.tick(world, 1);
		assertSame(Resources.MODEL_GIANT_ANT_ASSASSIN, draw(ant));
		assertSame(Resources.MODEL_GIANTANT_TAMED, draw(tamed));
		assertSame(Resources.MODEL_GIANT_ANT_QUEEN, draw(queen));
		assertSame(Resources.MODEL_GIANT_ANT_MINI, draw(mini));

		// Armour is drawn over the skin, tinted by its kind; the tint (and the spider's blend) ends with it.
		tamed.func_70062_b(1, new ItemStack(LWItems.giantAntIronArmor));
		// Starts from white, so the first red recorded is the skin pass at 1.0 and the second is
		// the armour pass.
		GL11.glColor3f(1, 1, 1);
		List<Float> reds = redsDrawnUnder(tamed, "base");
		assertSame(Resources.MODEL_GIANTANT_ARMOR, draw(tamed));
		// Iron's tint 0x909090 gives a red of 144 / 255, about 0.565.
		assertEquals(List.of(1.0F, 0x90 / 255.0F), reds); // iron: 0x909090
		assertEquals(1.0F, GL11.color[0]);
		EntitySpiderMother spider = ModTestSupport.spawn(world, new EntitySpiderMother(world), 0, 8);
		spider.func_70062_b(1, new ItemStack(LWItems.spiderIronArmor));
		reds = redsDrawnUnder(spider, "body");
		assertSame(Resources.MODEL_SPIDERMOTHER_ARMOR, draw(spider));
		assertEquals(List.of(1.0F, 0x90 / 255.0F), reds);
		assertEquals(1.0F, GL11.color[0]);
		// The spider's armour pass leaves blending disabled again once it ends.
		assertFalse(GL11.enabled.contains(GL11.GL_BLEND));

		EntityCyborg cyborg = ModTestSupport.spawn(world, new EntityCyborg(world), 0, 2);
		assertSame(Resources.MODEL_CYBORG, draw(cyborg));
		cyborg.utilitiesInventory.func_70299_a(0, new ItemStack(LWItems.cyborgJetpack));
		// A jetpack in utilities slot 0 switches the cyborg to its jetpack skin.
		assertSame(Resources.MODEL_CYBORG_JETPACK, draw(cyborg));

		EntityPlayerDecoy decoy = ModTestSupport.spawn(world, new EntityPlayerDecoy(world), 2, 2);
		// The skin code set on the decoy alone selects its texture; the same entity switches when
		// the code changes.
		decoy.setSkin(EntityPlayerDecoy.decoySkins.CREEPER.code);
		assertSame(Resources.MODEL_CREEPER_DECOY, draw(decoy));
		decoy.setSkin(EntityPlayerDecoy.decoySkins.PLAYER.code);
		assertSame(Resources.MODEL_PLAYER_DECOY, draw(decoy));
	}

	@Test
	public void glowingBowShowsTheDrawOfEachPlayersOwnArrows() {
		World world = ModTestSupport.world();
		// One client and one server player, each with its own bow and a different arrow type, so
		// each bow's icon depends on its own player's arrows.
		EntityPlayer[] players = { ModTestSupport.clientPlayer(world, 0, 0), ModTestSupport.player(world, 2, 0) };
		Item[] arrows = { LWItems.glowingArrow, LWItems.stoneArrow };
		for (int i = 0; i < 2; i++) {
			ItemStack bow = new ItemStack(LWItems.glowingBow);
			players[i].field_71071_by.field_70462_a[0] = bow;
			players[i].field_71071_by.field_70462_a[1] = new ItemStack(arrows[i], 5);
			// Right-clicking with arrows in the inventory starts drawing the bow.
			bow.func_77973_b().func_77659_a(bow, world, players[i]);
		}
		ModTestSupport.tick(world, 1);
		String[] icons = new String[2];
		for (int i = 0; i < 2; i++) {
			EntityPlayer player = players[i];
			ItemStack bow = player.func_71011_bu();
			// Asks the item for the icon of the stack in use with the player's remaining use
			// count; after one tick both are at pulling frame 0, differing only by arrow type.
			icons[i] = ((TextureAtlasSprite) bow.func_77973_b().getIcon(bow, 0, player, bow, player.func_71052_bv())).iconName;
		}
		assertArrayEquals(new String[] { "alvaren:glowingbow_pulling_0", "alvaren:glowingbow_stonepulling_0" }, icons);
	}

	@Test
	public void modelsDrawEveryPartAndPoseWalkingLegsAndWaitingEars() throws Exception {
		World world = ModTestSupport.world();
		EntityAngerFish fish = ModTestSupport.spawn(world, new EntityAngerFish(world), 0, 0);
		draw(fish);
		// Each of the four tooth parts must have drawn at least once.
		for (String tooth : new String[] { "toothfl", "toothfr", "toothUfl", "toothUfr" })
			assertTrue(part(fish, tooth).renderCount > 0, tooth + " drawn");

		EntityLWGremlin gremlin = ModTestSupport.spawn(world, new EntityLWGremlin(world), 2, 0);
		gremlin.setWaiting();
		draw(gremlin); // the breath at age 0.5 adds under 0.01
		// The ears tilt by mirrored amounts, -0.0442 on one side and 0.0442 on the other, within
		// 0.01.
		assertEquals(-0.0442F, part(gremlin, "Orelha_dir").field_78808_h, 0.01F, "waiting ears tilt");
		assertEquals(0.0442F, part(gremlin, "Orelha_esq").field_78808_h, 0.01F);

		// A walking ant or spider moves each leg against its neighbours on the right as on the left.
		// The spider walks in a world of its own: one that targets the ant raises its front legs.
		EntityGiantAnt ant = ModTestSupport.spawn(world, new EntityGiantAnt(world), 0, 4);
		World spiderWorld = ModTestSupport.world();
		EntitySpiderMother spider = ModTestSupport.spawn(spiderWorld, new EntitySpiderMother(spiderWorld), 0, -8);
		float[] antRest = legPitches(ant, "LegR1a", "LegR2a", "LegR3a");
		float[] spiderRest = legPitches(spider, "R1a", "R2a", "R3a", "R4a");
		// Both get a speed of 0.4 along x so two ticks give them a walk to pose.
		ant.field_70159_w = spider.field_70159_w = 0.4;
		ModTestSupport.tick(world, 2);
		ModTestSupport.tick(spiderWorld, 2);
		assertAlternate(antRest, legPitches(ant, "LegR1a", "LegR2a", "LegR3a"));
		assertAlternate(spiderRest, legPitches(spider, "R1a", "R2a", "R3a", "R4a"));
	}

	/**
	 * Draws first because the pose is set while drawing and the shared model keeps only the last
	 * entity's pose; the pitch of each named part is then read.
	 */
	private float[] legPitches(Entity entity, String... legs) throws Exception {
		draw(entity);
		float[] pitches = new float[legs.length];
		for (int i = 0; i < legs.length; i++)
			pitches[i] = part(entity, legs[i]).field_78795_f;
		return pitches;
	}

	/**
	 * The first leg's change from rest is the swing and must exceed 0.01. Leg i (counting from 0)
	 * must change by the swing when i is even and by its negative when odd, within 1e-4: a swing
	 * of 0.3 means -0.3 for the second leg, +0.3 for the third and -0.3 for the fourth.
	 */
	private static void assertAlternate(float[] rest, float[] walking) {
		float swing = walking[0] - rest[0];
		assertTrue(Math.abs(swing) > 0.01F, "walking: " + swing);
		for (int i = 1; i < rest.length; i++)
			assertEquals(i % 2 == 0 ? swing : -swing, walking[i] - rest[i], 1e-4F, "leg " + (i + 1));
	}
}
