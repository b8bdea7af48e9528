package app.core;

import android.os.Bundle;

// Stand-in for the Mobile Ads app event listener: told of a named event with its extras.
public interface BundleEventListener {
    void onBundleEvent(String name, Bundle extras);
}
