/*
 * Builds one shared HttpClient when the class loads. Its connect, read and write timeouts are each
 * set to 30 seconds after range checks on each value in milliseconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class HttpClientDefaults {
    public static final HttpClient defaultClient = setDefaultConfig();

    private static HttpClient setDefaultConfig(){
        HttpClient.Builder builder = new HttpClient.Builder();

        TimeUnit connectUnit = TimeUnit.SECONDS;
        if (connectUnit == null) {
            throw new NullPointerException("unit == null");
        }
        long connectMillis = connectUnit.toMillis(30L);
        // 30 seconds becomes 30000 milliseconds, which lies between 1 and Integer.MAX_VALUE, so
        // neither check throws and the int cast keeps the value exactly.
        if (connectMillis > 2147483647L) {
            throw new IllegalArgumentException("Timeout too large.");
        }
        if (connectMillis == 0L) {
            throw new IllegalArgumentException("Timeout too small.");
        }
        builder.connectTimeout = (int) connectMillis;

        TimeUnit readUnit = TimeUnit.SECONDS;
        if (readUnit == null) {
            throw new NullPointerException("unit == null");
        }
        long readMillis = readUnit.toMillis(30L);
        if (readMillis > 2147483647L) {
            throw new IllegalArgumentException("Timeout too large.");
        }
        if (readMillis == 0L) {
            throw new IllegalArgumentException("Timeout too small.");
        }
        builder.readTimeout = (int) readMillis;

        TimeUnit writeUnit = TimeUnit.SECONDS;
        if (writeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        long writeMillis = writeUnit.toMillis(30L);
        if (writeMillis > 2147483647L) {
            throw new IllegalArgumentException("Timeout too large.");
        }
        if (writeMillis == 0L) {
            throw new IllegalArgumentException("Timeout too small.");
        }
        builder.writeTimeout = (int) writeMillis;

        return new HttpClient(builder);
    }
}
