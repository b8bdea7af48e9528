/*
 * Deferred action that starts the stored intent for a result from the stored activity with the
 * stored request code; a null intent makes it do nothing.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.zag;

public final class StartActivityForResultTask extends zag {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityForResultTask(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void zaa() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
