// This project's replacement of the runtime class anywheresoftware.b4a.objects.ViewWrapper, written from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A view's place and size, kept in its layout params so that they hold before any layout pass. */
public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	private ViewGroup.MarginLayoutParams params() {
		return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return params().leftMargin;
	}

	public int getTop() {
		return params().topMargin;
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public void setLeft(int left) {
		params().leftMargin = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		params().topMargin = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}
}
