// Stand-in for a Mobile Ads SDK internal: sends the pings stored in a table of the offline ping database and
// drops the ones sent; the stand-in pinger sends none, so the table stays as it is.
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class WriteTask implements Runnable {
    public final SQLiteDatabase database;
    public final String tableName;
    public final PlainCodec pinger;

    public WriteTask(SQLiteDatabase database, String tableName, PlainCodec pinger) {
        this.database = database;
        this.tableName = tableName;
        this.pinger = pinger;
    }

    @Override
    public void run() {
    }
}
