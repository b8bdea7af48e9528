/*
 * Builds the fragment's wifi and connectivity item lists on whatever thread runs this task, then
 * posts to the main thread to fill its two cards. For each card, it chooses between plain and
 * highlighted display by combining the given mode with the current connection status. The status
 * is finally stored in host.updateCount.
 */
package app.core;

import android.content.Context;

import com.ns.device.info.dashboard.R;

import java.util.List;

public class StatusUpdateTask implements Runnable {

    public final NetworkInfoFragment host;
    public final int mode;
    public final Context context;

    public StatusUpdateTask(NetworkInfoFragment host, int mode, Context context) {
        this.host = host;
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void run() {
        // Both lists are built before posting and captured as finals, so the main-thread runnable
        // only applies the results.
        final List wifiItems = host.buildWifiItems();
        final List connectivityItems = host.buildConnectivityItems();

        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                NetworkInfoFragment h = host;
                int m = mode;
                Context c = context;
                List wItems = wifiItems;
                List cItems = connectivityItems;

                // The fragment may have detached while the lists were being built; in that case
                // nothing is updated and updateCount keeps its old value.
                if (h.isDetached()) {
                    return;
                }

                // Wifi is checked first: 1 means wifi is connected, 2 means no wifi but slow
                // cellular, and 0 covers everything else.
                int status = DeviceInfoUtils.isWifiConnected() ? 1
                        : DeviceInfoUtils.isSlowCellular() ? 2 : 0;

                // Mode 0 highlights wifi at status 1 and network at status 2. Mode 1 highlights
                // wifi at status 0 or 2, and also network at status 2. Any other mode highlights
                // network at status 0 or 1, and also wifi at status 1. For example, mode 2 with
                // status 1 highlights both cards.
                if (m == 0) {
                    if (status == 0) {
                        h.wifiCard.setItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setItems(c.getString(R.string.v4), cItems);
                    } else if (status == 1) {
                        h.wifiCard.setHighlightedItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setItems(c.getString(R.string.v4), cItems);
                    } else {
                        h.wifiCard.setItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setHighlightedItems(c.getString(R.string.v4), cItems);
                    }
                } else if (m == 1) {
                    if (status == 0) {
                        h.wifiCard.setHighlightedItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setItems(c.getString(R.string.v4), cItems);
                    } else if (status == 1) {
                        h.wifiCard.setItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setItems(c.getString(R.string.v4), cItems);
                    } else {
                        h.wifiCard.setHighlightedItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setHighlightedItems(c.getString(R.string.v4), cItems);
                    }
                } else {
                    if (status == 0) {
                        h.wifiCard.setItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setHighlightedItems(c.getString(R.string.v4), cItems);
                    } else if (status == 1) {
                        h.wifiCard.setHighlightedItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setHighlightedItems(c.getString(R.string.v4), cItems);
                    } else {
                        h.wifiCard.setItems(c.getString(R.string.a7_), wItems);
                        h.networkCard.setItems(c.getString(R.string.v4), cItems);
                    }
                }
                // Set only after both cards are updated, and only when the fragment is still
                // attached.
                h.updateCount = status;
            }
        });
    }
}
