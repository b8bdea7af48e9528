/*
 * ViewabilityListener for the video view of an OmidSessionAdapter; apart from tagging when the
 * video is ready, it ignores touch events and returns null for both JSON payloads.
 */
package app.core;

import android.view.MotionEvent;

import org.json.JSONObject;

public final class VideoViewListener implements ViewabilityListener
{
    public final OmidSessionAdapter host;
    public final String viewTag;

    /**
     * configures the view tagger
     */
    @Override
    public final void onVideoReady() {
        // Read once into a local, so the null check and the locked use see the same controller.
        final AdController controller = this.host.sessionManager;
        if (controller != null) {
            final String s = this.viewTag;
            // Holds the controller's lock while the tag is written.
            synchronized (controller) {
                controller.tagger.setTag(s);
            }
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final JSONObject getJsonData() {
        return null;
    }

    @Override
    public final JSONObject getAdditionalJsonData() {
        return null;
    }


    public VideoViewListener(final OmidSessionAdapter host) {
        this.host = host;
        this.viewTag = "_videoMediaView";
    }

}
