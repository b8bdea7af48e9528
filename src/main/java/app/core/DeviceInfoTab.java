/*
 * A tab page whose device details sit in public fields set by other code. getFragment lazily
 * creates one InfoFragment and keeps it. When that fragment has an owner, it inflates its layout
 * and then fills a content layout through bind. bind adds one clickable row for each detail, in a
 * fixed order, and each row has a label resource, a value and a second resource. bind only appends
 * rows and never removes them, so each call adds a full new set.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

public class DeviceInfoTab implements TabPage {

    /**
     * Cached fragment; null until the first getFragment call.
     */
    public Fragment fragment;
    /**
     * Drawn into the fragment's icon view each time rows are bound.
     */
    public Drawable icon;
    /**
     * Picks which of two string resources becomes the value of one row.
     */
    public boolean enabled;
    /**
     * When zero, the core-count row is left out.
     */
    public int cpuCores;
    /**
     * Printed raw through String.valueOf, with no unit formatting: 4096 shows as "4096".
     */
    public long totalBytes;
    /**
     * Every text field defaults to an empty string, so a detail that is never set passes "" to its
     * row rather than null.
     */
    public String androidVersion = "";
    /**
     * When zero, the sensor row is left out.
     */
    public int sensorCount;
    public String kernel = "";
    public String manufacturer = "";
    public String model = "";
    public String brand = "";
    public String bootloader = "";
    public String radio = "";
    public String board = "";
    public String fingerprint = "";
    public String securityPatch = "";
    public String serial = "";
    public String imei = "";
    public String macAddress = "";
    public String hardware = "";
    public String buildId = "";
    public String sdkLevel = "";

    /**
     * getFragment does not set owner, so code outside must assign it before the view is created,
     * or call bindRows afterwards.
     */
    public static class InfoFragment extends Fragment {

        public DeviceInfoTab owner;
        /**
         * Null until onCreateView, so bindRows does nothing before then.
         */
        public View rootView;

        /**
         * The content view must be a LinearLayout, because bind takes one and the lookup result is
         * cast to it.
         */
        public final void bindRows() {
            if (rootView != null) {
                DeviceInfoTab.bind(this.owner,
                        rootView.findViewById(com.applovin.sdk.R.id.content));
                ((ImageView) rootView.findViewById(com.applovin.sdk.R.id.icon))
                        .setImageDrawable(this.owner.icon);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.be, container, false);
            // Without an owner, the layout is returned with no rows and no icon.
            if (owner != null) {
                bindRows();
            }
            return rootView;
        }
    }



    @Override
    public String getTitle() {
        // Resolves the title through the application singleton, which must be set before this is
        // called.
        return DeviceDashApp.instance.getString(R.string.r3 );
    }

    @Override
    public Fragment getFragment() {
        // After the first call, the same instance is returned every time.
        if (fragment == null) {
            fragment = new InfoFragment();
        }
        return fragment;
    }

    private static void bind(DeviceInfoTab tab, LinearLayout rootView) {
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.h2 ,
                tab.manufacturer,
                R.string.h1 );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.xu  ,
                tab.model,
                R.string.xv );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.a6r  ,
                String.valueOf(tab.totalBytes),
                R.string.a6s );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.a6t  ,
                tab.hardware,
                R.string.a6u );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.ch  ,
                tab.buildId,
                R.string.ci );

        // The string is resolved through the row container's resources, so the value follows that
        // view's configuration.
        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.a4v  ,
                rootView.getResources().getString(tab.enabled ? R.string.a7j  : R.string.wn ),
                R.string.a4w );

        // Zero is treated as unknown: 0 cores skips this row, while 8 adds a row showing "8".
        if (tab.cpuCores != 0) {
            DeviceInfoUtils.addClickableRow(inflater,
                    rootView ,
                    R.string.a55  ,
                    String.valueOf(tab.cpuCores),
                    R.string.a56 );
        }

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.a57  ,
                tab.androidVersion,
                R.string.a58 );

        if (tab.sensorCount != 0) {
            DeviceInfoUtils.addClickableRow(inflater,
                    rootView ,
                    R.string.ux  ,
                    String.valueOf(tab.sensorCount),
                    R.string.uy );
        }

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.uz  ,
                tab.kernel,
                R.string.v0 );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.yu  ,
                tab.brand,
                R.string.yv );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.qm  ,
                tab.bootloader,
                R.string.qn );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.sy  ,
                tab.radio,
                R.string.sz );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.cp  ,
                tab.board,
                R.string.cq );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.ck  ,
                tab.fingerprint,
                R.string.cl );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.a6_  ,
                tab.securityPatch,
                R.string.a6a );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.cf  ,
                tab.serial,
                R.string.cg );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.m5  ,
                tab.imei,
                R.string.m6 );

        DeviceInfoUtils.addClickableRow(inflater,
                rootView ,
                R.string.rz  ,
                tab.macAddress,
                R.string.s1 );
    }
}
