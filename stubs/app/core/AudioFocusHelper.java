// Stand-in for a Mobile Ads SDK internal: audio focus helper.
package app.core;

import android.os.Looper;

public class AudioFocusHelper {
    public Looper getLooper() {
        return null;
    }
}
