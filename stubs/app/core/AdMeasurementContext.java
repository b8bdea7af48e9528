// Stand-in for an Open Measurement SDK internal (bundled with Mobile Ads): the holder of the app
// context set when measurement is activated. Nothing activates it here, so the context stays
// null until set.
package app.core;

import android.content.Context;

public final class AdMeasurementContext {
    public static final AdMeasurementContext INSTANCE = new AdMeasurementContext();

    public volatile Context context;

    public void activate(Context context) {
        this.context = context.getApplicationContext();
    }
}
