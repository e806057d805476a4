// This project's replacement of the runtime class anywheresoftware.b4a.keywords.LayoutBuilder, written from its callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.util.LinkedHashMap;

/** Loads layouts and runs their designer scripts. */
public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper vw;

		public ViewWrapperAndAnchor(ConcreteViewWrapper vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view by a factor that grows with the screen's diagonal in dip (320x430 dip keeps 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		// This stub uses the screen's diagonal in dip. B4A's AutoScale uses the sum instead,
		// (100%x + 100%y) / (320dip + 430dip).
		double diagonal = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density);
		double factor = 1 + scaleRate * (diagonal / Math.hypot(320, 430) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			v.vw.setWidth((int) (v.vw.getWidth() * factor));
			v.vw.setHeight((int) (v.vw.getHeight() * factor));
		}
	}

	/** Adds res/layout/NAME.xml to the activity and runs designerscripts.LS_NAME over its views. */
	public static void LoadLayout(Activity activity, String name) throws Exception {
		// Layouts are inflated here from Android's res/layout by name. B4A's LayoutBuilder reads
		// the designer's .bal layout files from the app's assets instead.
		View root = activity.getLayoutInflater().inflate(activity.getResources().getIdentifier(name, "layout", BA.packageName), null);
		activity.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		collect(root, views);
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, dm.widthPixels, dm.heightPixels, dm.density);
	}

	private static void collect(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (view.getId() != View.NO_ID) {
			ConcreteViewWrapper vw = new ConcreteViewWrapper();
			vw.setObject(view);
			views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(vw));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), views);
		}
	}
}
