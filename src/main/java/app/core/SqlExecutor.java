/*
 * Runs its fixed SQL on the SQLiteDatabase passed to process through AdActionHandler's static
 * execute, then returns null. Any other argument fails the cast.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class SqlExecutor implements Transformer8 {
  public final AdActionHandler database;
  public final String sql;

  public SqlExecutor(AdActionHandler adActionHandler, String str) {
    this.database = adActionHandler;
    this.sql = str;
  }

  @Override
  public final Object process(Object obj) {
    String str = this.sql;
    AdActionHandler.execute((SQLiteDatabase) obj, str);
    return null;
  }
}
