/*
 * Holds an asset and a JSON payload; running it posts that payload to the asset under the
 * "AFMA_updateActiveView" message name.
 */
package app.core;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {

    public final AdAsset asset;
    public final JSONObject payload;

    public ActiveViewUpdater(AdAsset adAsset, JSONObject jSONObject) {
        this.asset = adAsset;
        this.payload = jSONObject;
    }

    @Override
    public final void run() {
        this.asset.postMessage("AFMA_updateActiveView", this.payload);
    }
}
