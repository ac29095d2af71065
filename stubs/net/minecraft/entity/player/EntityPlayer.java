// Stand-in for Minecraft's EntityPlayer: only what the mod uses.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerOpenContainerEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

public abstract class EntityPlayer extends EntityLivingBase {
	// inventory
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	// capabilities
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	// inventoryContainer
	public Container field_71069_bz = new Container() {
		// canInteractWith
		public boolean func_75145_c(EntityPlayer player) {
			return true;
		}
	};
	// openContainer
	public Container field_71070_bA = this.field_71069_bz;
	// experienceLevel
	public int field_71068_ca;
	// xpCooldown
	public int field_71090_bL;
	// the chat lines this player received (the stand-in's own record of addChatMessage)
	public final List<IChatComponent> chatReceived = new ArrayList<IChatComponent>();
	private final GameProfile gameProfile;
	private final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
	private int experience;
	private ItemStack itemInUse;
	private int itemInUseCount;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.gameProfile = profile;
		this.func_70105_a(0.6F, 1.8F);
	}

	// applyEntityAttributes: a player walks at 0.1
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	// getAIMoveSpeed: the movement speed attribute, so its modifiers quicken the walk
	public float func_70689_ay() {
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
	}

	// getGameProfile
	public GameProfile func_146103_bH() {
		return this.gameProfile;
	}

	// getCommandSenderName
	public String func_70005_c_() {
		return this.gameProfile.getName();
	}

	// addChatMessage
	public void func_145747_a(IChatComponent message) {
		this.chatReceived.add(message);
	}

	// onUpdate: the item in use counts down and finishes; worn armour ticks; the xp cooldown runs out;
	// on the server the open container is checked through PlayerOpenContainerEvent; FML's player
	// tick (start and end) is posted around it
	public void func_70071_h_() {
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		if (this.itemInUse != null) {
			if (this.field_71071_by.func_70448_g() != this.itemInUse) {
				this.itemInUse = null;
			} else if (--this.itemInUseCount <= 0) {
				ItemStack used = this.itemInUse;
				this.itemInUse = null;
				ItemStack result = used.func_77950_b(this.field_70170_p, this);
				this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = result != null && result.field_77994_a > 0 ? result : null;
			}
		}
		for (ItemStack armour : this.field_71071_by.field_70460_b) {
			if (armour != null) {
				armour.func_77973_b().onArmorTick(this.field_70170_p, this, armour);
			}
		}
		if (this.field_71090_bL > 0) {
			--this.field_71090_bL;
		}
		if (!this.field_70170_p.field_72995_K) {
			PlayerOpenContainerEvent event = new PlayerOpenContainerEvent(this, this.field_71070_bA);
			MinecraftForge.EVENT_BUS.post(event);
			if (!event.canInteractWith) {
				this.func_71053_j();
			}
		}
		super.func_70071_h_();
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	// setItemInUse
	public void func_71008_a(ItemStack stack, int duration) {
		PlayerUseItemEvent.Start event = new PlayerUseItemEvent.Start(this, stack, duration);
		if (!MinecraftForge.EVENT_BUS.post(event) && stack != null) {
			this.itemInUse = stack;
			this.itemInUseCount = event.duration;
		}
	}

	// stopUsingItem: the host's call when the use key is let go
	public void func_71034_by() {
		if (this.itemInUse != null) {
			ItemStack used = this.itemInUse;
			this.itemInUse = null;
			used.func_77974_b(this.field_70170_p, this, this.itemInUseCount);
		}
	}

	// getItemInUse
	public ItemStack func_71011_bu() {
		return this.itemInUse;
	}

	// getItemInUseCount
	public int func_71052_bv() {
		return this.itemInUseCount;
	}

	// getCurrentEquippedItem
	public ItemStack func_71045_bC() {
		return this.field_71071_by.func_70448_g();
	}

	// getHeldItem
	public ItemStack func_70694_bm() {
		return this.field_71071_by.func_70448_g();
	}

	// destroyCurrentEquippedItem
	public void func_71028_bD() {
		this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, null);
	}

	// getEquipmentInSlot: 0 held, 1-4 armour
	public ItemStack func_71124_b(int slot) {
		return slot == 0 ? this.func_70694_bm() : this.field_71071_by.field_70460_b[slot - 1];
	}

	// setCurrentItemOrArmor
	public void func_70062_b(int slot, ItemStack stack) {
		if (slot == 0) {
			this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
		} else {
			this.field_71071_by.field_70460_b[slot - 1] = stack;
		}
	}

	// getLastActiveItems: the armour
	public ItemStack[] func_70035_c() {
		return this.field_71071_by.field_70460_b;
	}

	// getCurrentArmor: 0 boots to 3 helmet
	public ItemStack func_82169_q(int slot) {
		return this.field_71071_by.field_70460_b[slot];
	}

	// addExperience: 17 points to a level
	public void func_71023_q(int amount) {
		this.experience += amount;
		while (this.experience >= 17) {
			this.experience -= 17;
			++this.field_71068_ca;
		}
	}

	// addStat
	public void func_71064_a(StatBase stat, int amount) {
		this.stats.merge(stat, amount, Integer::sum);
	}

	// canPlayerEdit: the stand-in keeps no edit restrictions
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
		return true;
	}

	// closeScreen
	public void func_71053_j() {
		this.field_71070_bA = this.field_71069_bz;
	}

	// FML: opens the mod's GUI through its registered handler
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		NetworkRegistry.INSTANCE.openGui(mod, id, this, world, x, y, z);
	}
}
