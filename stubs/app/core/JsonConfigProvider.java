package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's version-constants holder: it knows no SDK environment, so config stays null. */
public final class JsonConfigProvider {
    public final String config;

    public JsonConfigProvider(Context context) {
        this.config = null;
    }
}
