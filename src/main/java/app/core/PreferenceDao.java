/*
 * Stores and reads long values by string key in the Preference table. Reads run a one-argument
 * parameterized SELECT through a cursor. Writes go through an INSERT OR REPLACE adapter inside a
 * transaction, so a write that conflicts with an existing row replaces that row.
 */
package app.core;

import android.database.Cursor;

import app.util.DBUtil;

public final class PreferenceDao implements PreferenceRepository {
    public final AppDatabase database;
    public final EntityInserter<StringLongPair> insertAdapter;

    public PreferenceDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter<StringLongPair>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(StatementOps statement, StringLongPair pair) {
                // A null name or timestamp is bound as SQL NULL rather than left out, so both
                // placeholders are always filled.
                if (pair.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pair.name);
                }
                if (pair.timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, pair.timestamp);
                }
            }
        };
    }

    public Long getLongValue(String key) {
        SqliteStatement statement = SqliteStatement.obtain("SELECT long_value FROM Preference where `key`=?", 1);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, statement, false, null);
        try {
            // A missing row and a stored NULL both return null, so a caller can't tell an absent
            // key from an empty value.
            if (!query.moveToFirst()) {
                return null;
            }
            if (query.isNull(0)) {
                return null;
            }
            return Long.valueOf(query.getLong(0));
        } finally {
            query.close();
            statement.release();
        }
    }

    public void setLongValue(StringLongPair pair) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        try {
            this.insertAdapter.insert(pair);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
