// Stand-in for a Mobile Ads SDK internal: a context paired with the SDK's version source.
package app.core;

import android.content.Context;

public final class ContextData {
    public final Context context;
    public final ConfigSource source;

    public ContextData(Context context, ConfigSource source) {
        this.context = context;
        this.source = source;
    }
}
