/*
 * Builds a scrolling page in code, with a percentage group on top and a vertical container below
 * for the volume cards. A background thread makes four probes and posts them, with the inflater,
 * to the container's queue, where a ViewPopulatorRunnable given this screen receives them on the
 * main thread. createItemView turns one probe into a card.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.card.PercentageCard;
import com.ns.dd.card.PercentageGroup;
import com.ns.device.info.dashboard.R;

import java.util.Locale;

/**
 * The storage page: the storage and battery cards, then one card per volume (system, data, cache and, when the external storage is
 * a real card, the SD card) with its used share and sizes. The volumes are measured off the
 * main thread.
 */
public class StorageScreen extends AbstractNamedBase {
    public LinearLayout container;
    public FrameLayout adContainer;
    /** The storage and battery cards above the volumes. */
    public PercentageGroup percentageGroup;
    /** Measures the volumes. */
    public Thread loader;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        percentageGroup = new PercentageGroup(getActivity(), null);
        page.addView(percentageGroup);
        container = new LinearLayout(inflater.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        page.addView(container);
        scrollView.addView(page);
        loader = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each volume gets its own probe object, because probe overwrites one object's
                // figures on every call.
                StorageProbe root = new StorageProbe(DeviceDashApp.instance);
                root.probeRoot();
                StorageProbe data = new StorageProbe(DeviceDashApp.instance);
                data.probeData();
                StorageProbe cache = new StorageProbe(DeviceDashApp.instance);
                cache.probeCache();
                // The constructor already measures external storage, so sd needs no further probe
                // call.
                StorageProbe sd = new StorageProbe(DeviceDashApp.instance);
                // post hands the results back to the UI thread, since views may be touched only
                // there.
                container.post(new ViewPopulatorRunnable(StorageScreen.this, root, inflater, data, cache,
                        !sd.isEmulated(), sd));
            }
        });
        loader.start();
        return scrollView;
    }

    /** A card with the volume's title, path, used share and sizes. */
    public View createItemView(String title, StorageProbe probe, LayoutInflater inflater) {
        PercentageCard card = new PercentageCard(inflater.getContext(), null);
        card.titleView.setText(title);
        // Sizes are in GB, so a 64 GB volume with 16 GB free gives a fraction of 0.75, shown as 75
        // percent.
        double used = probe.total - probe.free;
        card.setPercent(probe.total > 0 ? (float) (used / probe.total) : 0f, false);
        // The summary puts the path on the first line and, on the second, the used and total
        // sizes, each after its string resource label.
        card.setSummary(String.format(Locale.getDefault(), "%s\n%s %.2f GB / %s %.2f GB", probe.path,
                getString(R.string.a6l), used, getString(R.string.a5v), probe.total));
        return card;
    }

    @Override
    public String label() {
        return DeviceDashApp.instance.getString(R.string.a46);
    }
}
