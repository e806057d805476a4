// This project's replacement of the runtime class anywheresoftware.b4a.BA, written from its callers.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

/** The context handed to every call: the application, the process's BA and a class's subs. */
public class BA {
	public static Context applicationContext;
	public static String packageName;
	/** The process's BA; null on the process's own BA. */
	public BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public Exception lastException;
	private final Object eventsTarget;

	public static class SharedProcessBA {
		public Object sender;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** A process's or an activity's own BA. */
	public BA(Context context) {
		applicationContext = context.getApplicationContext();
		packageName = context.getPackageName();
		sharedProcessBA = new SharedProcessBA();
		eventsTarget = context;
	}

	/** A class instance's BA, sharing the parent's context and process. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		processBA = parent.processBA != null ? parent.processBA : parent;
		sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	/** Keys each _name method of the class by its name without the leading _. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}

	/** Calls the sub that handles the event, if the events target has one. */
	public Object raiseEvent2(Object sender, boolean throwErrorIfMissingSub, String event, boolean allowDuringPause, Object... params) {
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase());
		if (m == null)
			return null;
		try {
			return m.invoke(eventsTarget, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
