// Stand-in for Minecraft's IMob: only what the mod uses.
package net.minecraft.entity.monster;


public interface IMob {
}
