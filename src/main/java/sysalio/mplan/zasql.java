/*
 * Reads and writes the database file mplan.fda in the default external directory through one-shot
 * helpers. Each helper opens its own connection, runs one statement and closes the connection
 * before returning, so no connection is shared and no call order is needed. The helpers that touch
 * the database never throw a query failure to the caller. Instead, they store it as the last
 * exception, on the process BA when there is one and otherwise on ba, and return 0 or an empty
 * string.
 */
package sysalio.mplan;

import anywheresoftware.b4a.BA;

public class zasql {
	private static zasql mostCurrent = new zasql();
    
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
    }
    
    public anywheresoftware.b4a.keywords.Common __c = null;
    public sysalio.mplan.main _main = null;
    public sysalio.mplan.bignumbers _bignumbers = null;
    public sysalio.mplan.zacrtanje _zacrtanje = null;
    public sysalio.mplan.funkcije _funkcije = null;
    public sysalio.mplan.help _help = null;
    public sysalio.mplan.adds _adds = null;
    public sysalio.mplan.zooz _zooz = null;

  public static String  _process_globals() throws Exception{
return "";
  }
// Counts the rows of the table matching the given WHERE condition; 0 on error.
public static int  _countrows(BA ba,String _tablename,String _idwhereclause) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _result = 0;
try { 
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Passing False opens the file without creating it; if the file is missing, Initialize throws and
// the method drops into its catch.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"mplan.fda",anywheresoftware.b4a.keywords.Common.False);
// The condition is appended after WHERE exactly as given, so callers pass it without the keyword,
// e.g. "PageID = 3". Every matching row is fetched only so that its count can be read.
_cursor1.setObject(_sql1.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_idwhereclause));
_result = _cursor1.getRowCount();
_cursor1.Close();
_sql1.Close();
return _result;
 } 
       catch (Exception e) {
if (_sql1.IsInitialized()) _sql1.Close();
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
// A count of 0 is also a real result, so the return value alone does not tell a failed query from
// one with no matches.
return 0;
 }
}
public static String  _emptystringone(BA ba) throws Exception{
return "";
}
public static int  _getmaxvalue(BA ba,String _tablename,String _fieldname) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _value = "";
int _maxvalue = 0;
try { 
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"mplan.fda",anywheresoftware.b4a.keywords.Common.False);
// The aggregate arrives as text and is parsed as a double, then truncated to int, so a maximum of
// 12.7 yields 12. A result that is not a number makes parseDouble throw, and the catch returns 0.
_value = _sql1.ExecQuerySingleResult("SELECT MAX ("+_fieldname+") AS MaxValue FROM "+_tablename);
_maxvalue = (int) (Double.parseDouble(_value));
_sql1.Close();
 } 
       catch (Exception e) {
if (_sql1.IsInitialized()) _sql1.Close();
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
return 0;
 };
return _maxvalue;
}
public static int  _getmaxvaluewhere(BA ba,String _tablename,String _fieldname,String _wherestatement) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _value = "";
int _maxvalue = 0;
try { 
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"mplan.fda",anywheresoftware.b4a.keywords.Common.False);
// Unlike _countrows, this method joins the extra text after a single space and adds no WHERE, so
// callers supply the keyword themselves, e.g. "WHERE PageID = 3". An empty string gives an
// unfiltered maximum.
_value = _sql1.ExecQuerySingleResult("SELECT MAX ("+_fieldname+") AS MaxValue FROM "+_tablename+" "+_wherestatement);
_maxvalue = (int) (Double.parseDouble(_value));
_sql1.Close();
 } 
       catch (Exception e) {
if (_sql1.IsInitialized()) _sql1.Close();
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
return 0;
 };
return _maxvalue;
}
public static int  _getminvalue(BA ba,String _tablename,String _fieldname) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _value = "";
int _minvalue = 0;
try { 
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"mplan.fda",anywheresoftware.b4a.keywords.Common.False);
_value = _sql1.ExecQuerySingleResult("SELECT MIN ("+_fieldname+") AS MinValue FROM "+_tablename);
_minvalue = (int) (Double.parseDouble(_value));
_sql1.Close();
 } 
       catch (Exception e) {
if (_sql1.IsInitialized()) _sql1.Close();
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
return 0;
 };
return _minvalue;
}
public static String  _insertline(BA ba,String _vrsta,String _x1,String _y1,String _x2,String _y2,int _projekatid,int _pageid,int _lineid,String _linemode,String _linecolor) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
try { 
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"mplan.fda",anywheresoftware.b4a.keywords.Common.False);
// Only "Linija" and "Spoj" are stored, and "Spoj" leaves x2, y2 and LinijaID out of the insert.
// Any other value inserts nothing, but the method still closes the connection and returns an empty
// string.
if ((_vrsta).equals("Linija")) { 
_sql1.ExecNonQuery2("INSERT INTO tblLinija (Vrsta, x1,y1,x2,y2,ProjekatID,PageID, LinijaID, LineMode, LineColor) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_vrsta,_x1,_y1,_x2,_y2,BA.NumberToString(_projekatid),BA.NumberToString(_pageid),BA.NumberToString(_lineid),_linemode,_linecolor}));
 }else if((_vrsta).equals("Spoj")) { 
_sql1.ExecNonQuery2("INSERT INTO tblLinija (Vrsta, x1, y1, ProjekatID, PageID, LineMode, LineColor) VALUES (?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_vrsta,_x1,_y1,BA.NumberToString(_projekatid),BA.NumberToString(_pageid),_linemode,_linecolor}));
 };
_sql1.Close();
 } 
       catch (Exception e) {
if (_sql1.IsInitialized()) _sql1.Close();
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
return "";
 };
return "";
}
public static String  _querylinerange(BA ba,int _projectid,int _pageid,String _linemode,int _linerangeid) throws Exception{
return "";
}
}
