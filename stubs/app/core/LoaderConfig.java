// Stand-in for a Mobile Ads SDK internal: the configuration of a loader, with the factory that
// makes its object for a context.
package app.core;

import android.content.Context;

public class LoaderConfig {
    public Factory factory;

    /** Makes the loader's object for a context. */
    public interface Factory {
        Object create(Context context);
    }
}
