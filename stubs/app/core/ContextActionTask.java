// Stand-in for a Mobile Ads SDK internal: the task that handles an ad's actions in its context (URL
// patterns, the request's config snapshot, source and info, and the action handler). No ad is shown
// here, so no action reaches it; it keeps what it was made from.
package app.core;

import android.content.Context;

public final class ContextActionTask {
    public final Context context;
    public final PatternMatcher patternMatcher;
    public final ConfigSnapshot snapshot;
    public final Object source;
    public final AdRequestInfo2 requestInfo;
    public final AdActionHandler actionHandler;

    public ContextActionTask(Context context, PatternMatcher patternMatcher, ConfigSnapshot snapshot, Object source,
            AdRequestInfo2 requestInfo, AdActionHandler actionHandler) {
        this.context = context;
        this.patternMatcher = patternMatcher;
        this.snapshot = snapshot;
        this.source = source;
        this.requestInfo = requestInfo;
        this.actionHandler = actionHandler;
    }
}
