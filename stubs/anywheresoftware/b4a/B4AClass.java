// This project's replacement of the runtime class anywheresoftware.b4a.B4AClass, written from its callers.
package anywheresoftware.b4a;

/** A class module: it holds the BA that its subs run with. */
public interface B4AClass {
	BA getActivityBA();

	abstract class ImplB4AClass implements B4AClass {
		public BA ba;

		public BA getActivityBA() {
			return ba;
		}
	}
}
