// Stand-in for a Mobile Ads SDK internal: a preload request that a waiting ad load may claim: the
// key it was made for and the executor it runs on.
package app.core;

import java.util.concurrent.Executor;

public interface ClaimableSource {
    RequestKey getKey();

    Executor getExecutor();

    default RequestKey key() {
        return getKey();
    }
}
