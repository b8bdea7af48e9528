package app.core;

import android.view.View;

import org.json.JSONObject;

/**
 * Provider of view data.
 */
public interface ViewInfoProvider {

    /**
     * Extracts data from the given view.
     *
     * @param view the {@link View} to read.
     * @return a {@link JSONObject} of the extracted data.
     */
    JSONObject collectViewData(View view);

    void populateViewData(
            View hostView,
            JSONObject hostViewData,
            Marker2 rootScrollingContext,
            boolean isRootView,
            boolean isAdView);
}
