/*
 * Stores a timeout in the database as a serialized ConfigMessage6. process takes an
 * SQLiteDatabase. It builds a message carrying only the timeout, prepares the table and inserts
 * the timeout with the bytes. It always returns null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class CacheWriteTask implements Transformer8 {
  public CacheWriteTask(
      final DataStore policy, final long timeout) {
    this.policy = policy;
    this.timeout = timeout;
  }

  public final DataStore policy;
  public final long timeout;

  @Override
  public final Object process(Object obj) {
    DataStore policy = this.policy;
    long timeout = this.timeout;
    SQLiteDatabase db = (SQLiteDatabase) obj;
    // When the store reports protected, nothing is written.
    if (policy.isProtected()) {
      return null;
    }

    BaseBuilder2 diff = (AdEventBuilder) (ConfigMessage6
        .DEFAULT_INSTANCE.newBuilder());
    diff.copyOnWrite();
    ConfigMessage6 msg = (ConfigMessage6) (diff.instance);
    msg.bitField |= 0x800;
    msg.timeout = timeout;
    ConfigMessage6 result = (ConfigMessage6) (diff.build());

    byte[] blob = result.toByteArray();
    ResolvedSignals.prepareTable(db, false, false);
    ResolvedSignals.insertRow(db, timeout, blob);
    return null;
  }
}
