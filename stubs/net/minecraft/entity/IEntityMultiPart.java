// Stand-in for Minecraft's IEntityMultiPart: only what the mod uses.
package net.minecraft.entity;


public interface IEntityMultiPart {
}
