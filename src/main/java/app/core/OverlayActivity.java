/*
 * On create, logs an error, sets overlayType to 4 and finishes the host activity, whatever
 * savedInstanceState holds.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class OverlayActivity extends BaseOverlayActivity {
    public OverlayActivity(final Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        Log2.error("AdOverlayParcel is null or does not contain valid overlay type.");
        this.overlayType = 4;
        this.activity.finish();
    }
}
