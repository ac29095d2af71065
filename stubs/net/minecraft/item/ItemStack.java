// Stand-in for Minecraft's ItemStack: only what the mod uses.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public final class ItemStack {
	// stackSize
	public int field_77994_a;
	// item
	private Item field_151002_e;
	// itemDamage (read and written through Item.getDamage/setDamage)
	int field_77991_e;
	// stackTagCompound
	public NBTTagCompound field_77990_d;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.field_151002_e = item;
		this.field_77994_a = size;
		this.field_77991_e = damage < 0 ? 0 : damage;
	}

	// splitStack: takes up to n items off into a new stack
	public ItemStack func_77979_a(int n) {
		n = Math.min(n, this.field_77994_a);
		ItemStack split = this.func_77946_l();
		split.field_77994_a = n;
		this.field_77994_a -= n;
		return split;
	}

	// getItem
	public Item func_77973_b() {
		return this.field_151002_e;
	}

	// getItemDamage
	public int func_77960_j() {
		return this.field_151002_e.getDamage(this);
	}

	// setItemDamage
	public void func_77964_b(int damage) {
		this.field_151002_e.setDamage(this, damage);
	}

	// getMaxStackSize
	public int func_77976_d() {
		return this.field_151002_e.field_77777_bU;
	}

	// getUnlocalizedName
	public String func_77977_a() {
		return this.field_151002_e.func_77667_c(this);
	}

	// getMaxItemUseDuration
	public int func_77988_m() {
		return this.field_151002_e.func_77626_a(this);
	}

	// copy
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.field_77991_e);
		if (this.field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		return copy;
	}

	// isItemEqual: same item and damage
	public boolean func_77969_a(ItemStack other) {
		return other != null && this.field_151002_e == other.field_151002_e && this.field_77991_e == other.field_77991_e;
	}

	// damageItem: a stack whose damage passes the maximum loses one item
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (!this.field_151002_e.func_77645_m())
			return;
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		if (func_96631_a(amount, null)) {
			--this.field_77994_a;
			if (this.field_77994_a < 0)
				this.field_77994_a = 0;
			this.field_77991_e = 0;
		}
	}

	// attemptDamageItem: true when the damage passes the maximum
	public boolean func_96631_a(int amount, Random rand) {
		if (!this.field_151002_e.func_77645_m())
			return false;
		func_77964_b(func_77960_j() + amount);
		return func_77960_j() > this.field_151002_e.func_77612_l();
	}

	// hitEntity
	public void func_77961_a(EntityLivingBase target, EntityPlayer player) {
		this.field_151002_e.func_77644_a(this, target, player);
	}

	// onFoodEaten: the player's use of this stack has run its time
	public ItemStack func_77950_b(World world, EntityPlayer player) {
		return this.field_151002_e.func_77654_b(this, world, player);
	}

	// onPlayerStoppedUsing: the player let go before the time ran out
	public void func_77974_b(World world, EntityPlayer player, int itemInUseCount) {
		this.field_151002_e.func_77615_a(this, world, player, itemInUseCount);
	}

	// getEnchantmentTagList
	public NBTTagList func_77986_q() {
		return this.field_77990_d == null ? null : this.field_77990_d.func_150295_c("ench", 10);
	}

	// isItemEnchanted
	public boolean func_77948_v() {
		return this.field_77990_d != null && this.field_77990_d.func_74764_b("ench");
	}

	// isItemEnchantable: a single damageable item, not yet enchanted
	public boolean func_77956_u() {
		return this.field_151002_e.field_77777_bU == 1 && this.field_151002_e.func_77645_m() && !func_77948_v();
	}

	// addEnchantment
	public void func_77966_a(Enchantment enchantment, int level) {
		if (this.field_77990_d == null)
			this.field_77990_d = new NBTTagCompound();
		if (!this.field_77990_d.func_74764_b("ench"))
			this.field_77990_d.func_74782_a("ench", new NBTTagList());
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74777_a("id", (short) enchantment.field_77352_x);
		tag.func_74777_a("lvl", (short) level);
		this.field_77990_d.func_150295_c("ench", 10).func_74742_a(tag);
	}

	// hasDisplayName
	public boolean func_82837_s() {
		return this.field_77990_d != null && this.field_77990_d.func_74775_l("display").func_74764_b("Name");
	}

	// getDisplayName: the stand-in has no translations, so the unlocalized name stands in
	public String func_82833_r() {
		return func_82837_s() ? this.field_77990_d.func_74775_l("display").func_74779_i("Name") : func_77977_a() + ".name";
	}

	// writeToNBT
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74777_a("id", (short) Item.func_150891_b(this.field_151002_e));
		nbt.func_74774_a("Count", (byte) this.field_77994_a);
		nbt.func_74777_a("Damage", (short) this.field_77991_e);
		if (this.field_77990_d != null)
			nbt.func_74782_a("tag", this.field_77990_d.func_74737_b());
		return nbt;
	}

	// loadItemStackFromNBT: null when the id names no item
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = Item.func_150899_d(nbt.func_74765_d("id"));
		if (item == null)
			return null;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_74764_b("tag"))
			stack.field_77990_d = (NBTTagCompound) nbt.func_74775_l("tag").func_74737_b();
		return stack;
	}
}
