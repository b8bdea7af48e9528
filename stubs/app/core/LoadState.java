// Stand-in for a Mobile Ads SDK internal: the state of an ad page load; it holds no result.
package app.core;

public class LoadState {
    public final Result result = new Result();

    /** The loaded page, if any. */
    public static final class Result {
        public String value;
    }
}
