/*
 * Static catalog of the app's screens: class init builds a fixed list of entries, each pairing a
 * screen class with a label from string resources and a decoded key. It then indexes the list by
 * class and by key in two unmodifiable maps. getVisibleItems filters the list per call. Because
 * init calls getString, DeviceDashApp.instance must be set before this class is first touched.
 */
package app.core;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItemCatalog {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws, and entries keep the order
     * written here.
     */
    public static final List<CatalogEntry> items;
    public static final Map<Class<? extends AbstractNamedBase>, CatalogEntry> itemsByType;
    /**
     * Despite its name, this map is keyed by each entry's key, not by its label.
     */
    public static final Map<String, CatalogEntry> itemsByLabel;

    static {
        items = Arrays.asList(
                new CatalogEntry(
                        DashboardFragment.class,
                        getString(R.string.a52),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        DeviceOverviewFragment.class,
                        getString(R.string.a53),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        DetailsScreen.class,
                        getString(R.string.a4u),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        AdFragment2.class,
                        getString(R.string.a51),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        NetworkInfoFragment.class,
                        getString(R.string.wf),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        StorageScreen.class,
                        getString(R.string.a46),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        BatteryInfoFragment.class,
                        getString(R.string.hb),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        DashboardFragment2.class,
                        getString(R.string.mw),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        CameraInfoFragment.class,
                        getString(R.string.ib),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        EntryListFragment.class,
                        getString(R.string.a5b),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        SensorListFragment.class,
                        getString(R.string.a2i),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        AppListFragment.class,
                        getString(R.string.h3),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ),
                new CatalogEntry(
                        FeatureListFragment.class,
                        getString(R.string.a5h),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
        );
        // If two entries share a class or a key, the later put wins in the map while the list
        // keeps both.
        Map<Class<? extends AbstractNamedBase>, CatalogEntry> byType = new HashMap();
        Map<String, CatalogEntry> byKey = new HashMap();
        Iterator iterator = items.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                // These are unmodifiable views over local maps that nothing else holds, so the
                // indexes cannot change after class init.
                itemsByType = Collections.unmodifiableMap(byType);
                itemsByLabel = Collections.unmodifiableMap(byKey);
                break;
            }

            CatalogEntry entry = (CatalogEntry) iterator.next();
            byType.put(entry.type, entry);
            byKey.put(entry.key, entry);
        }

    }

    /**
     * Returns a new list on every call, in catalog order, so callers may change it freely.
     */
    public static List<CatalogEntry> getVisibleItems() {
        List<CatalogEntry> visible = new ArrayList<>();
        for (CatalogEntry entry : items) {
            // The entry whose key matches this decoded string is dropped on television devices;
            // every other entry is added.
            if (entry.key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && DeviceUtils.isTelevision()) {
                continue;
            }
            if (entry.key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                File dir = new File(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (dir.exists()) {
                    File[] files = dir.listFiles();
                    if (files != null) {
                        // The file count is read but does not affect the result.
                        int length = files.length;
                    }
                }
            }
            visible.add(entry);
        }
        return visible;
    }

    /**
     * Resolves through the application instance, so it is usable from the static initializer only
     * once that instance exists.
     */
    public static String getString(int txtRes) {
        return DeviceDashApp.instance.getString(txtRes);
    }

    /**
     * Immutable triple of screen class, display label and lookup key.
     */
    static public final class CatalogEntry {
        public final String key;
        public final String label;
        public final Class<? extends AbstractNamedBase> type;

        public CatalogEntry(Class<? extends AbstractNamedBase> type, String label, String key) {
            this.type = type;
            this.label = label;
            this.key = key;
        }
    }
}
