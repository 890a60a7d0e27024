/*
 * Wraps a one-table SQLite database whose rows pair an autoincrement id with a non-null text
 * column. open() creates the helper and sets database, so it must run before any query or write;
 * until then database is null. close() closes through the helper. saveContent and readContent
 * treat row 1 as a single stored value: they update it if it exists and insert it otherwise.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseUtil {
  public static final String KEY_ROWID = "_id";
  public static final String KEY_CONTENT = "yhe";
  public static final String TAG = "DatabaseUtil";
  public static final String DATABASE_NAME = "bgm_database1";
  public static final String TABLE_NAME = "tb_yhe";
  public static final int DATABASE_VERSION = 1;
  /**
   * Run by DatabaseHelper.onCreate only when the database file does not exist yet.
   */
  public static final String DATABASE_CREATE_SQL =
      "create table tb_yhe (_id integer primary key autoincrement, yhe text not null);";
  public final Context context;
  public DatabaseHelper helper;
  public SQLiteDatabase database;

  public DatabaseUtil(Context ctx) {
    this.context = ctx;
  }

  /**
   * Returns the new row id, or -1 if SQLiteDatabase.insert fails.
   */
  public long insert(String yhe) {
    ContentValues values = new ContentValues();
    values.put(KEY_CONTENT, yhe);
    return database.insert(TABLE_NAME, null, values);
  }

  /**
   * Returns this so that a call can be chained, as in new DatabaseUtil(ctx).open().
   */
  public DatabaseUtil open() throws SQLException {
    helper = new DatabaseHelper(context);
    database = helper.getWritableDatabase();
    return this;
  }

  public void close() {
    helper.close();
  }

  /**
   * True only if at least one row with that id was removed.
   */
  public boolean deleteById(long rowId) {
    String where = KEY_ROWID + "=" + rowId;
    return database.delete(TABLE_NAME, where, null) > 0;
  }

  public Cursor queryAll() {
    return database.query(TABLE_NAME, new String[] { KEY_ROWID, KEY_CONTENT }, null, null, null,
        null, null);
  }

  /**
   * Moves to the first row before returning, so callers can read it at once. With no match the
   * cursor is empty and isAfterLast() is true.
   */
  public Cursor queryById(long rowId) throws SQLException {
    Cursor mCursor =
        database.query(true, TABLE_NAME, new String[] { KEY_ROWID, KEY_CONTENT },
            KEY_ROWID + "=" + rowId, null, null, null, null, null);
    if (mCursor != null) {
      mCursor.moveToFirst();
    }
    return mCursor;
  }

  public boolean updateContent(int rowId, String content) {
    ContentValues values = new ContentValues();
    values.put(KEY_CONTENT, content);
    return database.update(TABLE_NAME, values, KEY_ROWID + "=" + rowId, null) > 0;
  }

  /**
   * Upserts row 1: if a row with id 1 exists it is updated. Otherwise id 1 is put in the values
   * explicitly, so later reads find the row at that id even if the autoincrement sequence has
   * moved past 1.
   */
  public void saveContent(String content) {
    Cursor cursor = queryById(1);
    if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
      updateContent(1, content);
    } else {
      ContentValues values = new ContentValues();
      values.put(KEY_ROWID, 1);
      values.put(KEY_CONTENT, content);
      database.insert(TABLE_NAME, null, values);
    }
    cursor.close();
  }

  /**
   * Scans from the row that queryById already positioned and stops at the first non-null content.
   * Returns null when row 1 does not exist.
   */
  public String readContent() {
    Cursor cursor = queryById(1);
    String content = null;
    if (cursor != null) {
      while (!cursor.isAfterLast()) {
        content = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
        if (content != null) {
          break;
        }
        cursor.moveToNext();
      }
      cursor.close();
    }
    return content;
  }

  public static class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override public void onCreate(SQLiteDatabase db) {
      db.execSQL(DATABASE_CREATE_SQL);
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      new StringBuilder().append("Upgrading database from version ").append(oldVersion)
          .append(" to ").append(newVersion);
    }
  }
}
