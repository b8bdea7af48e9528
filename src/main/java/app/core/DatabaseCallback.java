/*
 * Adapts an asynchronous database lookup to a task. On success it casts the result to
 * SQLiteDatabase and runs the task on it. Any failure, whether from the lookup, the cast or the
 * task, is only logged.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements ResultListener2 {
    public final Transformer8 task;

    public DatabaseCallback(Transformer8 task) {
        this.task = task;
    }

    @Override
    public void onFailure(Throwable e) {
        Logger5.error("Failed to get offline buffered ping database: " + e.getMessage(), e);
    }

    @Override
    public void onSuccess(Object databaseObj) {
        try {
            task.process((SQLiteDatabase) databaseObj);
        } catch (Exception e) {
            Logger5.error("Error executing function on offline buffered ping database: " + e.getMessage(), e);
        }
    }
}
