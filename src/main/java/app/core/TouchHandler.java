/*
 * Passes touch and click events from a container view to a native ad host, and exposes the host's
 * click signals and settings as JSON.
 */
package app.core;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class TouchHandler implements TouchDelegate {
    public final NativeAdHost owner;
    public final ViewGroup    container;

    public TouchHandler(NativeAdHost owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public final JSONObject getPayload() {
        return owner.getClickSignals();
    }

    @Override
    public final JSONObject getSettings() {
        return owner.getSettings();
    }

    @Override
    public final void handleClick() {
        NativeAdHost owner = this.owner;
        List assetIds = NativeAdViewWrapper.SUPPORTED_ASSET_IDS;
        Map assets = owner.getAssets();
        // A null assets map drops the click; assets are looked up by the ids listed in
        // SUPPORTED_ASSET_IDS.
        if (assets != null) {
            // Forward the click only when at least one supported asset is present.
            int size = assetIds.size();
            for (int i = 0; i < size; i++) {
                if (assets.get((String) assetIds.get(i)) != null) {
                    // Returning right after the first match means onClick runs at most once per
                    // call.
                    this.owner.onClick(container);
                    return;
                }
            }
        }
    }

    @Override
    public final void dispatchTouch(MotionEvent motionEvent) {
        // The host receives null as the view, together with the event.
        owner.onTouch(null, motionEvent);
    }
}
