// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// register(Object) takes the @SubscribeEvent instance methods of an object;
// post(event) calls those whose parameter accepts it, generic events by their type argument.
public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public synchronized void register(Object target) {
		// A Class passed as target registers no static methods here; Forge registers a Class
		// argument's static @SubscribeEvent methods.
		for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) || m.isBridge())
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
				if (listeners.stream().anyMatch(l -> l.target == target && sameSignature(l.method, m)))
					continue; // overridden in a subclass, already taken
				m.setAccessible(true);
				Type param = m.getGenericParameterTypes()[0];
				Type filter = null;
				if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
					Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
					if (arg instanceof ParameterizedType)
						arg = ((ParameterizedType) arg).getRawType();
					if (arg instanceof Class)
						filter = arg;
				}
				// Listeners run in registration order here; Forge sorts them by the priority given
				// in @SubscribeEvent, which this stub lacks.
				listeners.add(new Listener(target, m, filter));
			}
		}
	}

	private static boolean sameSignature(Method a, Method b) {
		return a.getName().equals(b.getName()) && a.getParameterTypes()[0] == b.getParameterTypes()[0];
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener l : snapshot) {
			if (!l.method.getParameterTypes()[0].isInstance(event))
				continue;
			if (l.genericFilter != null && ((GenericEvent<?>) event).getGenericType() != l.genericFilter)
				continue;
			// A canceled event skips every later listener here; Forge still runs listeners that
			// set receiveCanceled.
			if (event.isCanceled())
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	private static final class Listener {
		final Object target;
		final Method method;
		final Type genericFilter;

		Listener(Object target, Method method, Type genericFilter) {
			this.target = target;
			this.method = method;
			this.genericFilter = genericFilter;
		}
	}
}
