// Stand-in for a Mobile Ads SDK internal: told of the result of an ad load.
package app.core;

public class LoadResultCallback {
    public LoadResultCallback(Object... values) {
    }
}
