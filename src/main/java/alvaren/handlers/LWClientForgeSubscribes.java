/*
 * Client event handlers that send jumpMessage while the local player rides an EntitySpiderMother
 * and, when all four armour slots hold itemAUFArmor, add a speed modifier, damp falling and give a
 * second boost upward. All counters are static fields updated once per tick by clientTickEvent, so
 * they persist between ticks and are reset whenever field_70122_E is true. onClientConnect only
 * sets References.playerLoggedIn to true.
 */
package alvaren.handlers;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.UUID;

import alvaren.entities.EntitySpiderMother;
import alvaren.items.itemAUFArmor;
import alvaren.lib.References;
import alvaren.alvarenBase;
import alvaren.netty_network.messages.jumpMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class LWClientForgeSubscribes {

    private static final Minecraft mc = FMLClientHandler.instance().getClient();
    private static boolean jumpPressHandled = false;
    private static boolean keyJumpDown = false;
    private static int jumpCount = 0;
    private static boolean isJumping = false;
    private static int ticksToDoubleJump;

    private static final UUID armorSpeedBoostUUID = UUID.fromString("B9766B59-9566-4402-BC1F-2EE2A276D836");
    /**
     * A fixed UUID lets each tick look up and remove the very modifier it added on earlier ticks.
     */
    private static final AttributeModifier armorSpeedBoostModifier = new AttributeModifier(armorSpeedBoostUUID, "Armor speed boost", 0.5D, 1);

    /**
     * Instance field, unlike the other state; it is overwritten at the start of every handled
     * tick.
     */
    IAttributeInstance attributeInstance = null;

    @SubscribeEvent
    public void onClientConnect(FMLNetworkEvent.ClientConnectedToServerEvent event)
    {
        // this is your first hook into the client after a player has joined the world
        References.playerLoggedIn = true;
    }

    @SubscribeEvent
    public void onClientDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event)
    {
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void clientTickEvent(TickEvent.PlayerTickEvent event)
    {
        // Once a tick, at its start, and for the local player alone: the keys and the armour read
        // below are that player's.
        if (event.type == TickEvent.Type.PLAYER && event.phase == TickEvent.Phase.START && event.player == mc.field_71439_g)
        {
            // Starts true and is cleared by the armour-slot loop below.
            boolean wearingAUF = true;
            attributeInstance = event.player.func_110148_a(SharedMonsterAttributes.field_111263_d);

            if (mc.field_71474_y.field_74314_A.func_151470_d())
            {
                // The 40-tick countdown restarts only once it has run out and while field_70122_E
                // is true; it then drops by one per tick and is clamped at zero.
                if (ticksToDoubleJump == 0)
                {
                    if (mc.field_71439_g.field_70122_E)
                    {
                        ticksToDoubleJump = 40;
                    }
                }
                keyJumpDown = true;
            }
            else
            {
                // jumpCount rises on release, the first tick the key is up after being down, so
                // holding the key counts once.
                if (keyJumpDown)
                {
                    jumpCount++;
                }
                keyJumpDown = false;
            }
            ticksToDoubleJump--;
            if (ticksToDoubleJump <= 0)
            {
                ticksToDoubleJump = 0;
            }

            if (keyJumpDown)
            {
                // jumpPressHandled makes jumpMessage go out once per press rather than every tick the key
                // is held.
                if (!jumpPressHandled)
                {
                    jumpPressHandled = true;

                    // jumpPressHandled is set before these checks, so a press made while they fail
                    // is used up and sends nothing later in the same hold.
                    if (mc.field_71439_g != null && mc.field_71462_r == null)
                    {
                        if (!mc.field_71456_v.func_146158_b().func_146241_e())
                        {
                            if (mc.field_71439_g.field_70154_o instanceof EntitySpiderMother)
                            {
                                alvarenBase.network.sendToServer(new jumpMessage());
                            }
                        }
                    }
                }
            }
            else
            {
                jumpPressHandled = false;
            }

            // the full AUF set is needed in all four armor slots
            for (int slot = 0; slot < 4; ++slot)
            {
                // Any empty slot or one holding a non-itemAUFArmor item clears wearingAUF and
                // stops the loop.
                if (mc.field_71439_g.func_82169_q(slot) == null || !(mc.field_71439_g.func_82169_q(slot).func_77973_b() instanceof itemAUFArmor))
                {
                    wearingAUF = false;
                    break;
                }
            }

            if (wearingAUF && (mc.field_71474_y.field_151444_V.func_151470_d()))
            {
                if (attributeInstance.func_111127_a(armorSpeedBoostUUID) == null) // only apply the boost once
                {
                    attributeInstance.func_111121_a(armorSpeedBoostModifier);
                }
            }
            else
            {
                // Runs on every tick without the full set or without the field_151444_V key held,
                // so the modifier lasts only while both hold.
                attributeInstance.func_111124_b(armorSpeedBoostModifier);
            }

            if (wearingAUF && mc.field_71439_g.field_70181_x < -0.1D)
            {
                // Takes 2% of the speed off a descent, e.g. -0.5 becomes -0.5 - (-0.5 * 0.02) =
                // -0.49; slower descents down to -0.1 are left alone.
                mc.field_71439_g.field_70181_x -= mc.field_71439_g.field_70181_x * 0.02D;
            }

            // Releases counted while field_70122_E is true are cleared here, so only those made
            // after leaving it can reach two.
            if (mc.field_71439_g.field_70122_E)
            {
                isJumping = false;
                jumpCount = 0;
                ticksToDoubleJump = 0;
            }

            // Example: press, release, press, release after leaving field_70122_E gives jumpCount
            // 2 and sets field_70181_x to 0.8; isJumping then blocks a repeat, and further
            // releases push jumpCount past 2, so one boost is given until the reset above.
            if (wearingAUF && jumpCount == 2 && !isJumping)
            {
                ticksToDoubleJump = 0;
                mc.field_71439_g.field_70181_x = 0.8D;
                isJumping = true;
            }

        }
    }
}
