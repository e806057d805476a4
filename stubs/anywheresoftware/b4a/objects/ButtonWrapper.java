// This project's replacement of the runtime class anywheresoftware.b4a.objects.ButtonWrapper, written from its callers.
package anywheresoftware.b4a.objects;

import android.widget.Button;

/** Wraps a Button. */
public class ButtonWrapper extends ViewWrapper<Button> {
}
