// Stand-in for Minecraft's IEntitySelector: only what the mod uses.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector {
	// isEntityApplicable
	boolean func_82704_a(Entity entity);
}
