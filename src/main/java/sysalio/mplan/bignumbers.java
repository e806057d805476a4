/*
 * Screen that loads the "bignumbers" layout on creation, after storing itself and a BA it makes
 * anew each time in static fields; a load error is rethrown unchecked.
 */
package sysalio.mplan;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class bignumbers extends Activity {
public static bignumbers mostCurrent;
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
LayoutBuilder.LoadLayout(this,"bignumbers");
return "";
}
}
