package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

// Stand-in for the Mobile Ads offline ping store: tasks run on the given executor, the database work does nothing.
public final class AdActionHandler {
    public final Context context;
    public final Executor executor;

    public AdActionHandler(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        this.writeExecutor = executor;
    }

    public static void execute(SQLiteDatabase database, String sql) {
    }

    public static void createSchema(SQLiteDatabase database, Object schema) {
    }

    public final void execute(Runnable task) {
        this.executor.execute(task);
    }

    public final void post(Runnable task) {
        this.executor.execute(task);
    }

    public final void submit(Runnable task) {
        this.executor.execute(task);
    }

    public final void handleClick(String uri) {
    }

    /** The executor the store's writes run on: the same as its tasks'. */
    public final Executor writeExecutor;
}
