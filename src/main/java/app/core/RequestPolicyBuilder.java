/*
 * Collects a RequestPolicy's settings in public fields that start from defaults; build passes the
 * builder itself to the RequestPolicy constructor, so fields must be set before it.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;

/** Builds a RequestPolicy: the values a new policy starts from (those of a default policy). */
public class RequestPolicyBuilder {
    /**
     * Both delays start at Integer.MAX_VALUE until a caller sets them.
     */
    public int minDelay = Integer.MAX_VALUE;
    public int maxDelay = Integer.MAX_VALUE;
    public boolean cacheEnabled = true;
    public PipelineList defaultConfig = PipelineList.create();
    public PipelineList sharedConfig = ImmutableArrayList3.EMPTY;
    public PipelineList currentConfig = ImmutableArrayList3.EMPTY;
    public PipelineList activeConfig = ImmutableArrayList3.EMPTY;
    public int retryCount;
    public HashSet keys = new HashSet();
    public HashMap extras = new HashMap();

    public RequestPolicy build() {
        return new RequestPolicy(this);
    }
}
