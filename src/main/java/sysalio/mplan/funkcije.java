/*
 * Static helpers for the calling BA context. They check connectivity and look up the Google
 * account through the phone APIs, name a view's type, and compose an error e-mail. They also
 * compare two Base64-encoded values from a local database, set view backgrounds from drawable
 * resources looked up by name, draw a bitmap onto a fixed-size canvas, and wait while pumping the
 * event queue. Most helpers catch every exception, record it as the last exception on the process
 * BA when there is one, and return a fallback such as "" or false. The drawable and thumbnail
 * helpers let exceptions reach the caller. The shared base64 field is created in _process_globals
 * and must exist before _checkdatabasematch runs.
 */
package sysalio.mplan;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.encryption.Base64;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

public class funkcije {
private static funkcije mostCurrent = new funkcije();
public static Base64 base64 = null;
public Common __c = null;
public static Object getObject() {
		// Always throws, because a code module has no instance to hand out.
		throw new RuntimeException("Code module does not support this method.");}
public main _main = null;
public bignumbers _bignumbers = null;
public zacrtanje _zacrtanje = null;
public zasql _zasql = null;
public help _help = null;
public adds _adds = null;
public zooz _zooz = null;
/**
 * Returns true when the mobile data state reads CONNECTED or the wifi_on setting is "1". Any
 * failure during either lookup records the exception and yields false.
 */
public static boolean  _isonline(BA _ba) throws Exception{
boolean _iso = false;
try {
Phone _p = new Phone();
_iso = (_p.GetDataState().equals("CONNECTED"));
// an enabled Wi-Fi setting counts as online
if ((_p.GetSettings("wifi_on")).equals("1")) { 
_iso = true;};
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
_iso = false;
}
return _iso;
}
/**
 * Calls AccountManager through reflection on the process context, asks for accounts of type
 * com.google and returns the name field of the first one. With no such account it returns "". On
 * failure it shows the exception message as a long toast and also returns "".
 */
public static String  _getgoogleaccountname(BA _ba) throws Exception{
Reflection _r = null;
Object[] _accounts = null;
try {
_r = new Reflection();
_r.Target = _r.RunStaticMethod("android.accounts.AccountManager","get",new Object[]{_r.GetContext(_ba.processBA == null ? _ba : _ba.processBA)},new String[]{"android.content.Context"});
_accounts = (Object[])(_r.RunMethod2("getAccountsByType","com.google","java.lang.String"));
if (_accounts.length>0) { 
_r.Target = _accounts[0];
return BA.ObjectToString(_r.GetField("name"));
 }
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.ToastMessageShow(Common.LastException(_ba).getMessage(),true);
}
return "";
}
/**
 * The checks run from the most specific class down. CheckBox is also a Button, and all four are
 * TextViews, so testing Button or TextView earlier would mislabel checkboxes and edit fields. Any
 * other view, or a null wrapped object, yields "".
 */
public static String  _getviewtype(BA _ba,ConcreteViewWrapper _v) throws Exception{
try {
if (_v.getObjectOrNull() instanceof CheckBox) { 
return "CheckBox";}
if (_v.getObjectOrNull() instanceof EditText) { 
return "EditText";}
if (_v.getObjectOrNull() instanceof Button) { 
return "Button";}
if (_v.getObjectOrNull() instanceof TextView) { 
return "Label";}
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return "";
}
/**
 * Builds a message from the module name, sub name and error text separated by CRLF and starts the
 * activity for its intent. The return value is always "", whether or not the activity could be
 * started.
 */
public static String  _senderrorinemail(BA _ba,String _errordescription,String _modulename,String _subname) throws Exception{
Phone.Email _email = null;
try {
_email = new Phone.Email();
_email.To.Add("errors@mail.example");
_email.Subject = "Greška!";
_email.Body = "Naziv Modula: "+_modulename+Common.CRLF+"Naziv Suba: "+_subname+Common.CRLF+"Greška: "+Common.CRLF+_errordescription+Common.CRLF;
Common.StartActivity(_ba,_email.GetIntent());
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return "";
}
/**
 * Runs once per process, before the other helpers here; it creates the shared Base64 decoder.
 */
public static String  _process_globals() throws Exception{
base64 = new Base64();
return "";
}
/**
 * Reads the Kolach column for rows 1 and 2 of mplan.fda in the default external directory and
 * closes the database before decoding. It reports whether the decoded texts are equal. Any
 * exception, including a null base64 field or invalid Base64, is recorded and leaves the result
 * false.
 */
public static boolean  _checkdatabasematch(BA _ba) throws Exception{
SQL _mydatabase = null;
String _kolach = "";
String _stored = "";
boolean _didmatch = false;
try {
_mydatabase = new SQL();
_mydatabase.Initialize(File.getDirDefaultExternal(),"mplan.fda",false);
_kolach = _mydatabase.ExecQuerySingleResult("SELECT Kolach From tblKolach Where ID = 1");
_stored = _mydatabase.ExecQuerySingleResult("SELECT Kolach From tblKolach Where ID = 2");
_mydatabase.Close();
// the first value is encoded once, the second twice
_kolach = base64.DecodeStoS(_kolach,"UTF8");
_stored = base64.DecodeStoS(base64.DecodeStoS(_stored,"UTF8"),"UTF8");
_didmatch = (_kolach).equals(_stored);
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return _didmatch;
}
/**
 * Sets the alpha of the view's current background drawable by reflection; Drawable.setAlpha takes
 * 0 to 255. Failures are recorded, not thrown.
 */
public static String  _setbackgroundalpha(BA _ba,ConcreteViewWrapper _v,int _alpha) throws Exception{
Reflection _r = null;
try {
_r = new Reflection();
_r.Target = _v.getBackground();
_r.RunMethod2("setAlpha",BA.NumberToString(_alpha),"java.lang.int");
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return "";
}
/**
 * Finds both drawable ids by field name in the app's R$drawable class, located through
 * BA.packageName. It then builds a state list with the pressed image for state_pressed and the
 * normal image as catch-all. The pressed entry must come first because a state list uses the first
 * entry that matches. An unknown name throws to the caller.
 */
public static String  _setbuttonstatedrawable(BA _ba,ButtonWrapper _btn,String _normalbitmap,String _pressedbitmap) throws Exception{
Reflection _r = null;
String _pn = "";
int _normalid = 0;
int _pressedid = 0;
StateListDrawable _states = null;
_r = new Reflection();
_pn = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_normalid = (int) (BA.ObjectToNumber(_r.GetStaticField(_pn+".R$drawable",_normalbitmap)));
_pressedid = (int) (BA.ObjectToNumber(_r.GetStaticField(_pn+".R$drawable",_pressedbitmap)));
_r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
_r.Target = _r.RunMethod("getResources");
_states = new StateListDrawable();
_states.Initialize();
_states.AddState(android.R.attr.state_pressed,(Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_pressedid),"java.lang.int")));
_states.AddCatchAllState((Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_normalid),"java.lang.int")));
_btn.setBackground(_states.getObject());
return "";
}
/**
 * Uses the same name-to-resource lookup as _setbuttonstatedrawable, for a single drawable set as
 * the background.
 */
public static String  _setbackgrounddrawable(BA _ba,ConcreteViewWrapper _v,String _bitmap) throws Exception{
Reflection _r = null;
String _pn = "";
int _resid = 0;
_r = new Reflection();
_pn = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_resid = (int) (BA.ObjectToNumber(_r.GetStaticField(_pn+".R$drawable",_bitmap)));
_r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
_r.Target = _r.RunMethod("getResources");
_v.setBackground((Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int")));
return "";
}
public static CanvasWrapper.BitmapWrapper  _createthumbnail(BA _ba,CanvasWrapper.BitmapWrapper _bmp) throws Exception{
CanvasWrapper.BitmapWrapper _bmp0 = null;
CanvasWrapper _cvs = null;
CanvasWrapper.RectWrapper _dest = null;
_bmp0 = new CanvasWrapper.BitmapWrapper();
_cvs = new CanvasWrapper();
_dest = new CanvasWrapper.RectWrapper();
_bmp0.Initialize(File.getDirAssets(),"sablonzalistview.png");
_bmp0.InitializeMutable(Common.DipToCurrent(140),Common.DipToCurrent(100));
_cvs.Initialize2(_bmp0.getObject());
// The right and bottom edges, not the size, are the scaled width and height. At a density of 2, a
// 30×20 bitmap gets the rectangle from 20,20 to 60,40.
_dest.Initialize(20,20,_bmp.getWidth()*Common.DipToCurrent(1),_bmp.getHeight()*Common.DipToCurrent(1));
_cvs.DrawBitmap(_bmp.getObject(),(Rect)(Common.Null),_dest.getObject());
// The sizes of the source and the result are logged for inspection.
Common.Log("bmp.Width : "+BA.NumberToString(_bmp.getWidth()));
Common.Log("bmp.Height : "+BA.NumberToString(_bmp.getHeight()));
Common.Log("bmp0.Width : "+BA.NumberToString(_bmp0.getWidth()));
Common.Log("bmp0.Height : "+BA.NumberToString(_bmp0.getHeight()));
return _bmp0;
}
/**
 * Returns at once for zero or negative seconds. seconds*1000 is computed in int before widening,
 * so values above 2,147,483 seconds overflow.
 */
public static String  _sleepseconds(BA _ba,int _seconds) throws Exception{
long _end = 0L;
try {
_end = DateTime.getNow()+_seconds*1000;
// busy wait that keeps the UI responsive
while (DateTime.getNow()<_end) {
Common.DoEvents();
 }
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return "";
}
/**
 * The wait is capped at 1000 ms, so 5000 waits about one second. The loop ends only once Now is
 * strictly past start plus millis, so even 0 waits until the clock ticks.
 */
public static String  _sleepmillis(BA _ba,long _millis) throws Exception{
long _start = 0L;
try {
if (_millis>1000) { 
_millis = 1000;};
_start = DateTime.getNow();
while (!(DateTime.getNow()>(_start+_millis))) {
Common.DoEvents();
 }
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return "";
}
}
