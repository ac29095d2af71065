/*
 * Checks the AUF armour set on the client side, with all four pieces worn by a client player on
 * the stone floor at the origin and the jump and sprint keys up at the start of each test.
 * Rendering is judged by the GL colour and the last bound texture, the sprint boost by the
 * movement speed attribute, and the slowed fall and double jump by exact vertical motion after a
 * tick, built from gravity 0.08 and drag 0.98 per tick.
 */
package alvaren.client;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import alvaren.ModTestSupport;
import alvaren.items.LWItems;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** J7, client half: the AUF set's camouflage tint, sprint boost, slowed fall and double jump. */
public class AUFArmourClientTest {
	private static final float STONE = 0x70 / 255.0F; // stone's map colour is 0x707070
	private World world;
	private EntityClientPlayerMP player;

	@BeforeAll
	static void load() {
		ModTestSupport.load(Side.CLIENT);
	}

	@BeforeEach
	void standOnStone() {
		world = ModTestSupport.world();
		player = ModTestSupport.clientPlayer(world, 0, 0);
		// wear takes pieces from boots to helmet for armour slots 0 to 3; null empties a slot.
		wear(LWItems.itemAUFBoots, LWItems.itemAUFLeggings, LWItems.itemAUFChestplate, LWItems.itemAUFHelmet);
		Keyboard.setKeyDown(Keyboard.KEY_SPACE, false);
		Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, false);
		// Each test starts from a landing, which is what gives back the double jump.
		land();
	}

	private void wear(Item... boots2helmet) {
		for (int i = 0; i < 4; i++)
			player.field_71071_by.field_70460_b[i] = boots2helmet[i] == null ? null : new ItemStack(boots2helmet[i]);
	}

	private void land() {
		player.field_70122_E = true;
		ModTestSupport.tick(world, 1);
	}

	/** One tick with the jump key held, then one with it let go, in the air. */
	private void jumpKeyPressAndRelease() {
		// The player is marked airborne so the press counts as a jump in the air; vertical motion
		// is zeroed before the release tick, so the value read afterwards holds only that tick's
		// gravity, drag and any boost.
		player.field_70122_E = false;
		Keyboard.setKeyDown(Keyboard.KEY_SPACE, true);
		ModTestSupport.tick(world, 1);
		Keyboard.setKeyDown(Keyboard.KEY_SPACE, false);
		player.field_70181_x = 0.0D;
		ModTestSupport.tick(world, 1);
	}

	private void assertColour(float r, float g, float b) {
		// GL11.color holds the colour the last glColor call set.
		assertArrayEquals(new float[] {r, g, b}, new float[] {GL11.color[0], GL11.color[1], GL11.color[2]}, 1e-6F);
	}

	@Test
	public void aufArmourIsTintedSprintsAndDoubleJumpsOnTheClient() {
		// Colour reset to white first, so any tint seen afterwards comes from this render.
		GL11.glColor3f(1, 1, 1);
		new RenderPlayer().func_76986_a(player, 0, 0, 0, 0, 0);
		// Standing on stone, the tint is stone's map colour, 0x70 / 255 in every channel.
		assertColour(STONE, STONE, STONE);
		assertEquals("alvaren:textures/models/armor/auf_layer_1.png", Minecraft.func_71410_x().field_71446_o.lastBound.toString());
		assertFalse(TextureManager.missingTextures.toString().contains("alvaren"), TextureManager.missingTextures.toString());

		IAttributeInstance speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
		IAttributeInstance otherSpeed = ModTestSupport.player(world, 3, 0).func_110148_a(SharedMonsterAttributes.field_111263_d);
		Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, true);
		ModTestSupport.tick(world, 1);
		// With sprint held, the current speed is 1.5 times the base; the next tick without the key
		// brings it back to base.
		assertEquals(speed.func_111125_b() * 1.5D, speed.func_111126_e(), 1e-9);
		assertEquals(otherSpeed.func_111125_b(), otherSpeed.func_111126_e(), 1e-9, "another player ticking is not boosted");
		Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, false);
		ModTestSupport.tick(world, 1);
		assertEquals(speed.func_111125_b(), speed.func_111126_e(), 1e-9);

		player.func_70107_b(0, 80, 0); // in the air
		jumpKeyPressAndRelease();
		// The first release in the air adds nothing: from 0, gravity gives -0.08 and drag 0.98.
		assertEquals(-0.08D * 0.98D, player.field_70181_x, 1e-9, "a tick of falling");
		jumpKeyPressAndRelease(); // the second release in the air
		// The second release adds 0.8 upward before gravity and drag: (0.8 - 0.08) * 0.98 =
		// 0.7056.
		assertEquals((0.8D - 0.08D) * 0.98D, player.field_70181_x, 1e-9);
	}

	@Test
	public void camouflageFallsBackToTheArmourColourAndLeavesOtherArmourAlone() {
		// Six blocks of air below: the armour's own colour 0xF7E9A3.
		player.func_70107_b(0, 80, 0);
		new RenderPlayer().func_76986_a(player, 0, 0, 0, 0, 0);
		// 0xF7E9A3 split into its red, green and blue bytes, each over 255.
		assertColour(0xF7 / 255.0F, 0xE9 / 255.0F, 0xA3 / 255.0F);
		// Leggings are drawn from the second layer.
		wear(null, LWItems.itemAUFLeggings, null, null);
		new RenderPlayer().func_76986_a(player, 0, 0, 0, 0, 0);
		assertEquals("alvaren:textures/models/armor/auf_layer_2.png", Minecraft.func_71410_x().field_71446_o.lastBound.toString());
		// Other armour is left to the default path: its own texture, no tint.
		GL11.glColor3f(1, 1, 1);
		wear(LWItems.itemAdamantiumBoots, null, null, null);
		new RenderPlayer().func_76986_a(player, 0, 0, 0, 0, 0);
		assertColour(1, 1, 1);
		assertEquals("alvaren:textures/models/armor/adamantium_layer_1.png", Minecraft.func_71410_x().field_71446_o.lastBound.toString());
	}

	@Test
	public void withoutTheFullSetNoBoostNoSlowFallAndOneDoubleJumpPerLanding() {
		// The full set slows a fall by 2% once a player tick, at its start.
		player.func_70107_b(0, 80, 0);
		player.field_70122_E = false;
		player.field_70181_x = -0.5D;
		ModTestSupport.tick(world, 1);
		// The 2% slowdown turns -0.5 into -0.49, then gravity and drag: (-0.49 - 0.08) * 0.98 =
		// -0.5586.
		assertEquals((-0.5D * 0.98D - 0.08D) * 0.98D, player.field_70181_x, 1e-9);

		jumpKeyPressAndRelease();
		jumpKeyPressAndRelease();
		jumpKeyPressAndRelease(); // a third release: no second boost before landing
		assertEquals(-0.08D * 0.98D, player.field_70181_x, 1e-9);
		land();
		jumpKeyPressAndRelease();
		jumpKeyPressAndRelease();
		assertEquals((0.8D - 0.08D) * 0.98D, player.field_70181_x, 1e-9);

		// Without the helmet, sprinting leaves speed at base, the second release adds no boost,
		// and a fall gets only gravity and drag: (-0.5 - 0.08) * 0.98 = -0.5684.
		wear(LWItems.itemAUFBoots, LWItems.itemAUFLeggings, LWItems.itemAUFChestplate, null);
		land();
		IAttributeInstance speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
		Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, true);
		jumpKeyPressAndRelease();
		jumpKeyPressAndRelease();
		assertEquals(-0.08D * 0.98D, player.field_70181_x, 1e-9);
		assertEquals(speed.func_111125_b(), speed.func_111126_e(), 1e-9);
		player.field_70181_x = -0.5D;
		ModTestSupport.tick(world, 1);
		assertEquals((-0.5D - 0.08D) * 0.98D, player.field_70181_x, 1e-9);
	}
}
