/*
 * SQLite helper at schema version 4. Its database name, table names and SQL templates all come
 * from StringDecoder. On create it runs one formatted statement for the first table and then
 * createTables for the second. Upgrades from versions 1 to 3 only run createTables, and the first
 * table is left as it is.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database creation and upgrade.
 */
public class DatabaseHelper2 extends SQLiteOpenHelper {

  public static final String firstTableName =
      StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String secondTableName =
      StringDecoder.decode(new byte[] {}, new byte[] {});

  public DatabaseHelper2(Context context) {
    // Passes a null cursor factory, so the default cursors are used, and version 4 drives
    // onUpgrade.
    super(
        context,
        StringDecoder.decode(new byte[] {}, new byte[] {}),
        null,
        4);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Fills the decoded template with the first table name and four more decoded parts.
    db.execSQL(
        String.format(
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            firstTableName,
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {})));
    createTables(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int fromVersion, int toVersion) {
    // Any other starting version upgrades without changes.
    if (fromVersion == 1 || fromVersion == 2 || fromVersion == 3) {
      createTables(db);
    }
  }

  /**
   * Shared by onCreate and onUpgrade, so fresh installs and upgraded databases get the same
   * second-table statement.
   */
  public final void createTables(SQLiteDatabase db) {
    db.execSQL(
        String.format(
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            secondTableName,
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {})));
  }
}
