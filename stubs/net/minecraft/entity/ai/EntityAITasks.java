// Stand-in for Minecraft's EntityAITasks: only what the mod uses.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EntityAITasks {
	// taskEntries
	public List field_75782_a = new ArrayList();
	private final List<EntityAITaskEntry> executing = new ArrayList<EntityAITaskEntry>();

	// addTask
	public void func_75776_a(int priority, EntityAIBase task) {
		this.field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	// removeTask
	public void func_85156_a(EntityAIBase task) {
		for (Object o : new ArrayList(this.field_75782_a)) {
			EntityAITaskEntry entry = (EntityAITaskEntry) o;
			if (entry.field_75733_a == task) {
				if (this.executing.remove(entry)) {
					task.func_75251_c();
				}
				this.field_75782_a.remove(entry);
			}
		}
	}

	// onUpdateTasks: stop what no longer continues, start what may run (priority and mutex bits), update the rest
	public void func_75774_a() {
		for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.executing)) {
			if (!this.field_75782_a.contains(entry) || !entry.field_75733_a.func_75253_b()) {
				this.executing.remove(entry);
				entry.field_75733_a.func_75251_c();
			}
		}
		List<EntityAITaskEntry> ordered = new ArrayList<EntityAITaskEntry>(this.field_75782_a);
		ordered.sort(Comparator.comparingInt(e -> e.field_75731_b));
		for (EntityAITaskEntry entry : ordered) {
			if (this.executing.contains(entry) || !this.field_75782_a.contains(entry) || !this.canRun(entry) || !entry.field_75733_a.func_75250_a()) {
				continue;
			}
			for (EntityAITaskEntry other : new ArrayList<EntityAITaskEntry>(this.executing)) {
				if (conflicts(entry, other)) {
					this.executing.remove(other);
					other.field_75733_a.func_75251_c();
				}
			}
			this.executing.add(entry);
			entry.field_75733_a.func_75249_e();
		}
		for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.executing)) {
			entry.field_75733_a.func_75246_d();
		}
	}

	// a task may run when every running task sharing a mutex bit has a lower priority (higher number) and is interruptible
	private boolean canRun(EntityAITaskEntry entry) {
		for (EntityAITaskEntry other : this.executing) {
			if (conflicts(entry, other) && (other.field_75731_b <= entry.field_75731_b || !other.field_75733_a.func_75252_g())) {
				return false;
			}
		}
		return true;
	}

	private static boolean conflicts(EntityAITaskEntry a, EntityAITaskEntry b) {
		return (a.field_75733_a.func_75247_h() & b.field_75733_a.func_75247_h()) != 0;
	}

	public static class EntityAITaskEntry {
		// action
		public EntityAIBase field_75733_a;
		// priority
		public int field_75731_b;

		public EntityAITaskEntry(int priority, EntityAIBase action) {
			this.field_75731_b = priority;
			this.field_75733_a = action;
		}
	}
}
