/*
 * Screen that shows the "helplayout" layout, a name other than its own, after storing itself and a
 * new BA in static fields; load errors are rethrown unchecked.
 */
package sysalio.mplan;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class help extends Activity {
public static help mostCurrent;
public static BA processBA;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
processBA = new BA(this);
try {
_activity_create(true);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public String _activity_create(boolean _firsttime) throws Exception{
LayoutBuilder.LoadLayout(this,"helplayout");
return "";
}
}
