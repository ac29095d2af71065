// Stand-in for FML's EventBus: only what the mod uses.
package cpw.mods.fml.common.eventhandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	/** A registered object and one of its @SubscribeEvent methods. */
	public record Listener(Object target, Method method) {}

	public final List<Listener> listeners = new ArrayList<Listener>();

	public void register(Object target) {
		for (Method m : target.getClass().getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0]) && onThisSide(m))
				listeners.add(new Listener(target, m));
	}

	/** A @SideOnly method exists only on its side, as if FML had stripped it elsewhere. */
	private static boolean onThisSide(Method m) {
		SideOnly only = m.getAnnotation(SideOnly.class);
		return only == null || only.value() == FMLCommonHandler.instance().getSide();
	}

	/** Calls every subscriber whose parameter type the event is an instance of; true if canceled. */
	public boolean post(Event event) {
		for (Listener l : new ArrayList<Listener>(listeners)) {
			Method m = l.method();
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				m.invoke(l.target(), event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException r)
					throw r;
				if (e.getCause() instanceof Error r)
					throw r;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
