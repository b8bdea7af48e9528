/** Stand-in for a Mobile Ads SDK internal: the platform renderer a render graph provides. */
package app.core;

public class PlatformRenderer {
    /** No ad server is reached here: the fetch fails at once. */
    public CallbackFuture fetch() {
        return PendingFutures.immediateFailedFuture(new IllegalStateException("No ad renderer is available."));
    }

    /** Loading passes the fetched response (or its failure) on. */
    public CallbackFuture load(CallbackFuture response) {
        return response;
    }
}
