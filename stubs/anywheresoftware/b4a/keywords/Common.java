// This project's replacement of the runtime class anywheresoftware.b4a.keywords.Common, written from its callers.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.Arrays;

/** The language's keywords. */
public class Common {
	public static final Object Null = null;
	public static final boolean False = false;
	public static final String CRLF = "\n";
	public static final File File = new File();

	/** The last exception of a BA; its string form is its message. */
	public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
		public String getMessage() {
			return getObject().getMessage();
		}

		@Override
		public String toString() {
			return getMessage();
		}
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static ExceptionWrapper LastException(BA ba) {
		ExceptionWrapper e = new ExceptionWrapper();
		e.setObject(ba.lastException);
		return e;
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent intent = (Intent) activity;
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(intent);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	/** Lets other threads run while a sub waits. */
	public static void DoEvents() {
		// Here DoEvents only yields the thread. In B4A it processes the waiting messages of the
		// main thread's queue, so views redraw during a long sub.
		Thread.yield();
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}
}
