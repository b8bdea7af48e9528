// Stand-in for a Mobile Ads SDK internal: holds the SDK module and its context.
package app.core;

import android.content.Context;

public class ModuleHolder {
    public Module module;

    /** The SDK module: its context. */
    public static final class Module {
        public Context context;
    }
}
