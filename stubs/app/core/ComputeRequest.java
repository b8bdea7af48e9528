// Stand-in for a Mobile Ads SDK internal: a request to build the ad signals config: the name of the
// config its source gives, and the context to build it in.
package app.core;

import android.content.Context;

public final class ComputeRequest {
    /** Where the config's name comes from. */
    public static final class Source {
        public final String config;

        public Source(String config) {
            this.config = config;
        }
    }

    public final Source source;
    public final Context key;

    public ComputeRequest(Source source, Context key) {
        this.source = source;
        this.key = key;
    }
}
