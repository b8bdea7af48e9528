/*
 * Shows a full-screen CrosshairView with the status and navigation bars hidden in sticky immersive
 * mode. onCreate sets the flags and the content, and onWindowFocusChanged sets the same flags and
 * cutout call again on every focus change.
 */
package com.ns.dd.app;

import android.os.Bundle;
import android.view.View;

import app.core.ActivityTransitions;
import app.core.BaseActivity;
import app.core.CrosshairView;

public class DisplaySizeActivity extends BaseActivity {
    /**
     * Holds the CrosshairView that forms the whole content view.
     */
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout flags let content draw where the bars would be, stable layout keeps its size
        // fixed as bars appear, and sticky immersive lets a swipe show the bars briefly without
        // clearing the hide flags.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActivityTransitions.enableCutoutMode(this);
        setContentView(contentView = new CrosshairView(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied again on each focus change so the bars are hidden again after, for example, a
        // dialog or the recent-apps screen has taken focus.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActivityTransitions.enableCutoutMode(this);
    }
}
