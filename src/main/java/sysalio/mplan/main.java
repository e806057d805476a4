/*
 * Entry screen. On a first start it sets up the helper modules' process globals. If mplan.fda is
 * absent from the default external folder, it creates that file with empty tblLinija and tblKolach
 * tables. On every creation it then loads the main and rateapp layouts.
 */
package sysalio.mplan;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class main extends Activity {
public static main mostCurrent;
public static BA processBA;
public anywheresoftware.b4a.keywords.Common __c = null;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
// a new application is a new process, whose globals are set again
boolean _firsttime = processBA == null || BA.applicationContext != getApplicationContext();
if (_firsttime) {
processBA = new BA(this);
}
try {
_activity_create(_firsttime);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public String _activity_create(boolean _firsttime) throws Exception{
SQL _sql1 = null;
if (_firsttime) {
funkcije._process_globals();
zasql._process_globals();
zacrtanje._process_globals();
// Only a missing file leads to creation; an existing file is used as it is, whatever tables it
// holds.
if (!new java.io.File(File.getDirDefaultExternal(),"mplan.fda").exists()) {
_sql1 = new SQL();
_sql1.Initialize(File.getDirDefaultExternal(),"mplan.fda",true);
_sql1.ExecNonQuery("CREATE TABLE tblLinija (ID INTEGER PRIMARY KEY, Vrsta TEXT, x1 REAL, y1 REAL, x2 REAL, y2 REAL, ProjekatID INTEGER, PageID INTEGER, LinijaID INTEGER, LineMode TEXT, LineColor TEXT)");
_sql1.ExecNonQuery("CREATE TABLE tblKolach (ID INTEGER PRIMARY KEY, Kolach TEXT)");
_sql1.Close();
}
}
LayoutBuilder.LoadLayout(this,"main");
LayoutBuilder.LoadLayout(this,"rateapp");
return "";
}
}
