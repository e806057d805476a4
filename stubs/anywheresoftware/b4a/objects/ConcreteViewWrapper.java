// This project's replacement of the runtime class anywheresoftware.b4a.objects.ConcreteViewWrapper, written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

/** Wraps a view of any kind. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
