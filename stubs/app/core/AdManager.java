// Stand-in for a Mobile Ads SDK internal: the manager of an ad's lifecycle.
package app.core;

import android.content.Context;
import java.util.concurrent.Executor;
import android.app.Activity;

public class AdManager {
    public AdManager(Context arg0, ValueSupplier arg1, Executor arg2) {
    }

    public Activity getActivity() {
        return null;
    }

    public void setViewState(ViewState arg0) {
    }

    public Settings getSettings() {
        return settings;
    }

    public Info getInfo() {
        return info;
    }

    /** The ad's context; the manager keeps none. */
    public Context getContext() {
        return null;
    }

    private final Info info = new Info();

    /** The ad response's info: its id (none here). */
    public static final class Info {
        public String id;
    }

    private final Settings settings = new Settings();

    /** The ad's settings; none is switched on here. */
    public static final class Settings {
        public boolean enabled;
        public boolean extendedMode;
    }
}
