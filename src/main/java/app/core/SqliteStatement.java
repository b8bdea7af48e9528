/*
 * Records SQL text and typed argument bindings so they can be replayed onto another SqlProgram,
 * and recycles instances through a shared pool keyed by capacity. obtain takes the smallest pooled
 * statement whose capacity is at least the argument count, or creates one. The bind methods store
 * values by 1-based index, bindTo replays them, and release returns the statement to the pool.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SqliteStatement implements SqlQuery, SqlProgram {

    /**
     * Keyed by capacity and guarded by locking on the map itself. Releasing two statements of
     * equal capacity keeps only the later one.
     */
    public static final TreeMap<Integer, SqliteStatement> POOL = new TreeMap<Integer, SqliteStatement>();

    /**
     * Per-index type codes: 1 null, 2 long, 3 double, 4 string, 5 blob. Any other value makes
     * bindTo bind nothing at that index.
     */
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;
    public final int capacity;
    public volatile String sql;

    public SqliteStatement(int capacity) {
        this.capacity = capacity;
        // Arrays get capacity + 1 slots because indices start at 1, so slot 0 is never read.
        this.types = new int[capacity + 1];
        this.longs = new long[capacity + 1];
        this.doubles = new double[capacity + 1];
        this.strings = new String[capacity + 1];
        this.blobs = new byte[capacity + 1][];
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public void bindNull(int index) {
        this.types[index] = 1;
    }

    @Override
    public void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    @Override
    public void close() {
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    // Replays the recorded bindings onto the given program.
    @Override
    public void bindTo(SqlProgram program) {
        // Only indices 1 through argCount are replayed, so a statement reused with fewer arguments
        // ignores its higher slots.
        for (int index = 1; index <= this.argCount; ++index) {
            int type = this.types[index];
            if (type == 1) {
                program.bindNull(index);
            } else if (type == 2) {
                program.bindLong(index, this.longs[index]);
            } else if (type == 3) {
                program.bindDouble(index, this.doubles[index]);
            } else if (type == 4) {
                program.bindString(index, this.strings[index]);
            } else if (type == 5) {
                program.bindBlob(index, this.blobs[index]);
            }
        }
    }

    public static SqliteStatement obtain(String sql, int argCount) {
        synchronized (SqliteStatement.POOL) {
            // ceilingEntry picks the smallest capacity not below argCount. For example, with
            // pooled capacities 2 and 8, a request for 3 takes the 8 and removes it from the pool.
            Map.Entry<Integer, SqliteStatement> entry = SqliteStatement.POOL.ceilingEntry(Integer.valueOf(argCount));
            if (entry != null) {
                SqliteStatement.POOL.remove(entry.getKey());
                SqliteStatement statement = entry.getValue();
                statement.sql = sql;
                statement.argCount = argCount;
                return statement;
            }
        }

        // With no pooled statement large enough, a new one is sized exactly to argCount.
        SqliteStatement newStatement = new SqliteStatement(argCount);
        newStatement.sql = sql;
        newStatement.argCount = argCount;
        return newStatement;
    }

    public void release() {
        synchronized (SqliteStatement.POOL) {
            SqliteStatement.POOL.put(this.capacity, this);
            // Once the pool exceeds 15 entries it is trimmed to 10, dropping the largest
            // capacities first. For example, 16 entries lose the 6 largest.
            if (SqliteStatement.POOL.size() > 15) {
                int toRemove = SqliteStatement.POOL.size() - 10;
                Iterator<Integer> it = SqliteStatement.POOL.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    it.next();
                    it.remove();
                }
            }
        }
    }

    public int argCount;
}
