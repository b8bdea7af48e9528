package app.core;

import android.content.Context;
import android.content.MutableContextWrapper;

/** Stand-in for the Mobile Ads ad web view context: a wrapper whose base can be swapped. */
public class WebSettingsHelper extends MutableContextWrapper {

    public WebSettingsHelper(Context base) {
        super(base);
    }
}
