/*
 * Treats its input as a SQLiteDatabase, queues a WriteTask for it on the handler's writeExecutor,
 * and returns null at once. The write therefore happens later, on that executor, and not during
 * process.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWriteFunction implements Transformer8 {
    public final PlainCodec callback;
    public final AdActionHandler executor;
    public final String tableName;

    public DatabaseWriteFunction(AdActionHandler adActionHandler, PlainCodec plainCodec, String str) {
        this.executor = adActionHandler;
        this.callback = plainCodec;
        this.tableName = str;
    }

    @Override // app.core.Transformer8
    public final Object process(Object obj) {
        this.executor.writeExecutor.execute(new WriteTask((SQLiteDatabase) obj, this.tableName, this.callback));
        return null;
    }
}
