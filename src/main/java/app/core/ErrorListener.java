/*
 * A callback contract with two boolean-returning hooks: one takes an exception, the other a
 * CacheRecord.
 */
package app.core;

public interface ErrorListener {
    boolean onError(Exception exc);

    boolean onResult(CacheRecord cacheRecord);
}
