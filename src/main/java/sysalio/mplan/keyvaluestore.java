/*
 * Key-value store kept in a single SQLite table, main, opened by _initialize. Every put first
 * calls _startreplace, which opens a transaction and deletes the key's row, then inserts the new
 * value. It ends with _finishtransaction, which commits on success or just ends the transaction on
 * failure, so a failed put keeps the earlier value. Values are stored as plain parameters, PNG
 * bytes, copied stream bytes, or serialized and optionally encrypted objects. Each getter reads
 * the value column through _getcursor and must match how the value was put.
 */
package sysalio.mplan;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub lookup table, loaded on the first innerInitialize of any instance and reused by later
 * instances.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public SQL _database = null;
public String _cachedirectory = "";
/**
 * Single scratch file in the internal cache, reused by every object put.
 */
public String _tempfilename = "";
public main _main = null;
public bignumbers _bignumbers = null;
public zacrtanje _zacrtanje = null;
public zasql _zasql = null;
public funkcije _funkcije = null;
public help _help = null;
public adds _adds = null;
public zooz _zooz = null;

/**
 * The BA is created once per instance, but the class_globals event is raised on every call.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "sysalio.mplan.keyvaluestore");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
if (this.ba.getClass().getName().endsWith("ShellBA")) {
this.ba.raiseEvent2(null, true, "CREATE", true, "sysalio.mplan.keyvaluestore", this.ba);
}
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
_database = new SQL();
_cachedirectory = File.getDirInternalCache();
_tempfilename = "key_value_temp.dat";
return "";
}
public String _close() throws Exception{
_database.Close();
return "";
}
// Commits or rolls back the transaction opened by _startreplace.
public boolean _finishtransaction(boolean _success) throws Exception{
if (_success) {
_database.TransactionSuccessful();
} else {
// Without TransactionSuccessful, EndTransaction rolls back, so the delete done by _startreplace is
// undone too. The logged text is the last exception stored by the failing put.
Common.Log("Error saving object: " + BA.ObjectToString(Common.LastException(getActivityBA())));
}
_database.EndTransaction();
return _success;
}
public boolean _containskey(String _key) throws Exception{
// The count arrives as text and is parsed. Because key is the primary key, it is only ever 0 or 1.
return Double.parseDouble(_database.ExecQuerySingleResult2("SELECT count(key) FROM main WHERE key = ?",
new String[]{_key})) > 0.0;
}
public String _createtable() throws Exception{
// key is the primary key, so inserting an existing key fails; puts avoid this by deleting the old
// row first.
_database.ExecNonQuery("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value NONE)");
return "";
}
public String _deleteall() throws Exception{
// Removes all rows in one step; it relies on the table existing, as _initialize ensures.
_database.ExecNonQuery("DROP TABLE main");
_createtable();
return "";
}
/**
 * For an absent key, the returned wrapper is left uninitialized rather than null.
 */
public CanvasWrapper.BitmapWrapper _getbitmap(String _key) throws Exception{
SQL.CursorWrapper _cursor = _getcursor(_key);
CanvasWrapper.BitmapWrapper _bitmap = new CanvasWrapper.BitmapWrapper();
if (_cursor.getRowCount() != 0) {
_cursor.setPosition(0);
byte[] _data = _cursor.GetBlob2(0);
File.InputStreamWrapper _in = new File.InputStreamWrapper();
_in.InitializeFromBytesArray(_data, 0, _data.length);
_bitmap.Initialize2(_in.getObject());
_in.Close();
}
_cursor.Close();
return _bitmap;
}
/**
 * Yields at most one row. The caller must close the cursor.
 */
public SQL.CursorWrapper _getcursor(String _key) throws Exception{
return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
_database.ExecQuery2("SELECT value FROM main WHERE key = ?", new String[]{_key}));
}
public Object _getencryptedobject(String _key, String _password) throws Exception{
return _getobjectinternal(_key, true, _password);
}
/**
 * An absent key gives a wrapper around null. Otherwise the stream reads an in-memory copy of the
 * blob and belongs to the caller.
 */
public File.InputStreamWrapper _getinputstream(String _key) throws Exception{
SQL.CursorWrapper _cursor = _getcursor(_key);
File.InputStreamWrapper _in;
if (_cursor.getRowCount() == 0) {
_in = (File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(),
Common.Null);
} else {
_cursor.setPosition(0);
byte[] _data = _cursor.GetBlob2(0);
_in = new File.InputStreamWrapper();
_in.InitializeFromBytesArray(_data, 0, _data.length);
}
_cursor.Close();
return _in;
}
public Object _getobject(String _key) throws Exception{
return _getobjectinternal(_key, false, "");
}
/**
 * Deserializes from the start of the stored bytes. Encrypted values need the same password that
 * _putencryptedobject used. An absent key returns Null.
 */
public Object _getobjectinternal(String _key, boolean _encrypted, String _password) throws Exception{
SQL.CursorWrapper _cursor = _getcursor(_key);
Object _result;
if (_cursor.getRowCount() == 0) {
_result = Common.Null;
} else {
_cursor.setPosition(0);
byte[] _data = _cursor.GetBlob2(0);
RandomAccessFile _raf = new RandomAccessFile();
_raf.Initialize3(_data, false);
_result = _encrypted ? _raf.ReadEncryptedObject(_password, _raf.CurrentPosition) : _raf.ReadObject(_raf.CurrentPosition);
_raf.Close();
}
_cursor.Close();
return _result;
}
/**
 * An absent key yields "", the same as a stored empty string; _containskey tells the two apart.
 */
public String _getstring(String _key) throws Exception{
SQL.CursorWrapper _cursor = _getcursor(_key);
String _value;
if (_cursor.getRowCount() == 0) {
_value = "";
} else {
_cursor.setPosition(0);
_value = _cursor.GetString2(0);
}
_cursor.Close();
return _value;
}
/**
 * Must be called before any other method. The true flag creates the file if needed, and the table
 * is created if missing.
 */
public String _initialize(BA ba, String _dir, String _filename) throws Exception{
innerInitialize(ba);
if (_database.IsInitialized()) {
_database.Close();
}
_database.Initialize(_dir, _filename, true);
_createtable();
return "";
}
public String _insertvalue(String _key, Object _value) throws Exception{
// Fails on a duplicate key, so the put methods call it only after _startreplace has deleted the
// row in the same transaction.
_database.ExecNonQuery2("INSERT INTO main VALUES(?, ?)", Common.ArrayToList(new Object[]{_key, _value}));
return "";
}
public List _listkeys() throws Exception{
SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
// Without ORDER BY, the key order follows SQLite's row order.
_cursor.setObject(_database.ExecQuery("SELECT key FROM main"));
List _keys = new List();
_keys.Initialize();
int _last = _cursor.getRowCount() - 1;
for (int i = 0; i <= _last; i++) {
_cursor.setPosition(i);
_keys.Add(_cursor.GetString2(0));
}
_cursor.Close();
return _keys;
}
public boolean _putbitmap(String _key, CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
boolean _success;
try {
_startreplace(_key);
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
// This 100 is only the initial buffer size. The 100 given to WriteToStream is the quality, which
// PNG ignores.
_out.InitializeToBytesArray(100);
_bitmap.WriteToStream(_out.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "PNG"));
_insertvalue(_key, _out.ToBytesArray());
_out.Close();
_success = _finishtransaction(true);
} catch (Exception e) {
ba.setLastException(e);
_success = _finishtransaction(false);
}
return _success;
}
public boolean _putencryptedobject(String _key, Object _value, String _password) throws Exception{
return _putobjectinternal(_key, _value, true, _password);
}
public boolean _putinputstream(String _key, File.InputStreamWrapper _in) throws Exception{
boolean _success;
try {
_startreplace(_key);
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
_out.InitializeToBytesArray(100);
// The whole input is buffered in memory. The input stream is closed only on success.
File.Copy2(_in.getObject(), _out.getObject());
_in.Close();
_insertvalue(_key, _out.ToBytesArray());
_out.Close();
_success = _finishtransaction(true);
} catch (Exception e) {
ba.setLastException(e);
_success = _finishtransaction(false);
}
return _success;
}
public boolean _putobject(String _key, Object _value) throws Exception{
return _putobjectinternal(_key, _value, false, "");
}
public boolean _putobjectinternal(String _key, Object _value, boolean _encrypted, String _password) throws Exception{
RandomAccessFile _raf = new RandomAccessFile();
try {
_startreplace(_key);
// the object is serialized through a temporary file and read back as bytes
File.Delete(_cachedirectory, _tempfilename);
_raf.Initialize(_cachedirectory, _tempfilename, false);
if (_encrypted) {
_raf.WriteEncryptedObject(_value, _password, _raf.CurrentPosition);
} else {
_raf.WriteObject(_value, true, _raf.CurrentPosition);
}
_raf.Flush();
// The length comes from the position after writing, so a 57-byte serialization is read back as 57
// bytes from offset 0.
byte[] _data = new byte[(int) _raf.CurrentPosition];
_raf.ReadBytes(_data, 0, _data.length, 0L);
_raf.Close();
_insertvalue(_key, _data);
return _finishtransaction(true);
} catch (Exception e) {
_raf.Close();
ba.setLastException(e);
return _finishtransaction(false);
}
}
/**
 * Passes the value straight in as a SQL parameter, suited to strings and numbers that _getstring
 * can read back.
 */
public boolean _putsimple(String _key, Object _value) throws Exception{
boolean _success;
try {
_startreplace(_key);
_insertvalue(_key, _value);
_success = _finishtransaction(true);
} catch (Exception e) {
ba.setLastException(e);
_success = _finishtransaction(false);
}
return _success;
}
public String _remove(String _key) throws Exception{
// Runs outside any transaction; removing an absent key changes nothing.
_database.ExecNonQuery2("DELETE FROM main WHERE key = ?", Common.ArrayToList(new Object[]{_key}));
return "";
}
// Opens a transaction and removes the old value of the key.
public String _startreplace(String _key) throws Exception{
_database.BeginTransaction();
// Because the delete runs inside the transaction, a failed put restores the old row when
// _finishtransaction ends without committing.
_database.ExecNonQuery2("DELETE FROM main WHERE key = ?", Common.ArrayToList(new Object[]{_key}));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
