// Stand-in for a Mobile Ads SDK internal: parses the ads of a multi-ad response, within a limit of
// ads that may be in flight. No ad is ever made, so each parse answers with no ad.
package app.core;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public class JsonParser {
    public final Limiter limiter = new Limiter();
    /** The executor the parsed results are handed on with. */
    public Executor settings = InlineExecutor.INSTANCE;

    public CallbackFuture parse(AdRequest2 request, AdRequestInfo2 requestInfo, JSONObject json) {
        return Preconditions2.immediateFuture(null);
    }

    /** Counts the ads reserved for parsing. */
    public static final class Limiter {
        public int reserved;

        public synchronized void reserve(int count) {
            reserved += count;
        }
    }
}
