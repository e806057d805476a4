// This project's replacement of the runtime class anywheresoftware.b4a.keywords.DateTime, written from its callers.
package anywheresoftware.b4a.keywords;

public class DateTime {
	/** Milliseconds since 1970. */
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
