/*
 * Callback that holds its AdTarget only through a weak reference, so the target can still be
 * garbage collected. On each result it ignores both arguments and calls the target's
 * listener.onEvent().
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakMetadataListener implements ResultCallback6 {

    public final WeakReference ref;

    public WeakMetadataListener(AdTarget videoDecoderOutputBufferRenderer) {
        ref = new WeakReference(videoDecoderOutputBufferRenderer);
    }

    
    @Override
    public void onResult(Object metadata, Map metadata2) {
        AdTarget videoDecoderOutputBufferRenderer2 = (AdTarget)ref.get();
        // After the target has been collected, results are dropped silently.
        if (videoDecoderOutputBufferRenderer2 == null) {
            return;
        }
        videoDecoderOutputBufferRenderer2.listener.onEvent();
    }
}
