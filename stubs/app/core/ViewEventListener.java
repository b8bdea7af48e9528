package app.core;

import android.view.View;

// Stand-in for a Mobile Ads SDK internal: told when an ad's view is attached, started and stopped.
public interface ViewEventListener {
    void onViewAttached(View view);

    void onViewStarted();

    void onViewStopped();
}
