/*
 * Keeps one process-wide SQLite helper at schema version 6, whose database name and statements
 * come from StringDecoder. getInstance creates it on the first call, always from an application
 * context, and onCreate and onUpgrade each run three decoded statements in sequence.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 6);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    // An Application is used as is; any other context is swapped for its
                    // application context so the singleton does not keep an activity or service
                    // alive.
                    if (context instanceof Application) {
                        instance = new DatabaseHelper(context);
                    } else {
                        instance = new DatabaseHelper(context.getApplicationContext());
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The same three statements run on every upgrade, whatever oldVersion and newVersion are.
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
