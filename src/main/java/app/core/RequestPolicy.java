/*
 * Holds request settings: delay bounds, a cache flag, a retry count, four PipelineList
 * configurations, and key and extra collections. The deprecated no-argument constructor supplies
 * defaults. The other constructor copies everything from a RequestPolicyBuilder.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;

public class RequestPolicy {
    public boolean cacheEnabled;
    public final PipelineList currentConfig;
    public final HashMap extras;
    public final PipelineList defaultConfig;
    public PipelineList activeConfig;
    public final HashSet keys;
    public final PipelineList sharedConfig;
    /**
     * Both delays default to Integer.MAX_VALUE unless a builder supplies values.
     */
    public int minDelay = Integer.MAX_VALUE;
    public int maxDelay = Integer.MAX_VALUE;
    public int retryCount = 0;

    @Deprecated
    public RequestPolicy() {
        this.cacheEnabled = true;
        this.defaultConfig = PipelineList.create();
        // Three of the list configs share one EMPTY instance, while defaultConfig gets its own
        // newly created list.
        PipelineList elements = ImmutableArrayList3.EMPTY;
        this.sharedConfig = elements;
        this.currentConfig = elements;
        this.activeConfig = elements;
        this.extras = new HashMap();
        this.keys = new HashSet();
    }

    public RequestPolicy(RequestPolicyBuilder requestConfig) {
        this.minDelay = requestConfig.minDelay;
        this.maxDelay = requestConfig.maxDelay;
        this.cacheEnabled = requestConfig.cacheEnabled;
        this.defaultConfig = requestConfig.defaultConfig;
        this.sharedConfig = requestConfig.sharedConfig;
        PipelineList currentConfig = requestConfig.currentConfig;
        this.currentConfig = currentConfig;
        this.activeConfig = requestConfig.activeConfig;
        this.retryCount = requestConfig.retryCount;
        // keys and extras are copied into new collections, so later builder changes do not reach
        // this policy; the PipelineList fields are shared by reference.
        this.keys = new HashSet(requestConfig.keys);
        this.extras = new HashMap(requestConfig.extras);
    }
}
