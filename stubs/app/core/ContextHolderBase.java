// Stand-in for a Mobile Ads SDK internal: the module of an ad load's context: its ad web view, its
// presenter, and the listeners it adds around the SDK context and session state. No ad
// is loaded here, so it collects none.
package app.core;

import java.util.Collections;
import java.util.Set;

public class ContextHolderBase {
    /** The ad's web view and what shows the ad (its presenter), when the module was given them. */
    public AdWebView callback;
    public ConnectionCallback reporter;

    public Set collectListeners(AsyncResult result) {
        return Collections.emptySet();
    }

    public static ValueExecutorPair wrapSdkContext(SdkContext context) {
        return new ValueExecutorPair(context, TaskExecutors.inlineExecutor);
    }

    public static ValueExecutorPair wrapSessionState(SessionState state) {
        return new ValueExecutorPair(state, TaskExecutors.inlineExecutor);
    }
}
