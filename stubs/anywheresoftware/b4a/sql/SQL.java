// This project's replacement of the runtime class anywheresoftware.b4a.sql.SQL, written from its callers.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/** An SQLite database file. */
public class SQL {
	private SQLiteDatabase db;

	/** Opens the file; without create, a missing file fails. */
	public void Initialize(String dir, String fileName, boolean create) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
				create ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public boolean IsInitialized() {
		return db != null;
	}

	public void ExecNonQuery(String sql) {
		db.execSQL(sql);
	}

	/** Binds the list's strings, numbers and byte arrays as the statement's parameters. */
	public void ExecNonQuery2(String sql, List args) {
		db.execSQL(sql, args.getObject().toArray());
	}

	public Cursor ExecQuery(String sql) {
		return db.rawQuery(sql, null);
	}

	public Cursor ExecQuery2(String sql, String[] args) {
		return db.rawQuery(sql, args);
	}

	public String ExecQuerySingleResult(String sql) {
		return ExecQuerySingleResult2(sql, null);
	}

	/** The first column of the first row, null when there is none. */
	public String ExecQuerySingleResult2(String sql, String[] args) {
		Cursor cursor = db.rawQuery(sql, args);
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	public void BeginTransaction() {
		db.beginTransaction();
	}

	public void TransactionSuccessful() {
		db.setTransactionSuccessful();
	}

	public void EndTransaction() {
		db.endTransaction();
	}

	/**
	 * Before Initialize the db is null, so this call throws NullPointerException, unlike B4A's
	 * SQL.Close, which does nothing when the database is not open.
	 */
	public void Close() {
		db.close();
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		public String GetString2(int column) {
			return getObject().getString(column);
		}

		public byte[] GetBlob2(int column) {
			return getObject().getBlob(column);
		}

		public void Close() {
			getObject().close();
		}
	}
}
