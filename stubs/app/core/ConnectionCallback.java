package app.core;

import android.content.Context;

// Stand-in for the Mobile Ads full-screen ad presenter: shows the ad (immersive or not) from a
// context, reporting to the overlay callback.
public interface ConnectionCallback {
    void show(boolean immersive, Context context, OverlayCallback callback) throws InvalidInputException;
}
