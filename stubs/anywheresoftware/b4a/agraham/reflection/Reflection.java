// This project's replacement of the runtime class anywheresoftware.b4a.agraham.reflection.Reflection, written from its callers.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

/** Calls methods and reads fields by name, on Target or on a class. */
public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return BA.applicationContext;
	}

	/** A class by name; "java.lang.int" names the primitive int. */
	private static Class<?> type(String name) throws ClassNotFoundException {
		// Only "java.lang.int" maps to a primitive here. The Reflection library also maps names
		// such as "java.lang.float" and "java.lang.boolean", which Class.forName here cannot find.
		return name.equals("java.lang.int") ? int.class : Class.forName(name);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		return Class.forName(className).getMethod(method, classes).invoke(null, args);
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** Calls a method of one argument, converting the text arg to the given type. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> cls = type(type);
		Object value = cls == int.class ? Integer.valueOf(arg) : arg;
		return Target.getClass().getMethod(method, cls).invoke(Target, value);
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}
}
