/*
 * Immutable holder of a token with its start and expire times, all set once in the constructor.
 */
package app.core;

public final class ResultKey {
    public final String token;
    public final long startTime;
    public final long expireTime;

    public ResultKey(String token, String uid, long start, long expire) {
        this.token = token;
        this.startTime = start;
        this.expireTime = expire;
    }
}
