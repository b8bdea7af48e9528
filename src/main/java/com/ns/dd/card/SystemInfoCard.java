/*
 * Fills a system-info card with the Android version, API level, build, locale, root state, uptime
 * and time zone, taken from Build, Settings and DeviceInfo. When DeviceInfo.isEmulator() returns
 * true and build info exists, the first two fields show other values, a label changes, and a
 * background job builds seven extra label/value rows that are inserted on the main thread.
 * Otherwise the version and API come straight from SDK_INT. The remaining fields are set once,
 * except uptime, which a Runnable reposts every second.
 */
package com.ns.dd.card;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import core.DeviceInfo;
import app.core.DeviceUtils;
import core.StringDecoder;
import app.core.StringUtil;
import app.core.ThreadUtils2;

public class SystemInfoCard extends MaterialCardView {

    public SystemInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        FrameLayout.inflate(getContext(), R.layout.c0, this);

        TextView androidVersion = findViewById(R.id.a7f);
        TextView androidApi = findViewById(R.id.dq);
        TextView systemBuild = findViewById(R.id.fz);

        DeviceInfo.BuildInfo buildInfo;
        // buildInfo is assigned only once, inside the condition, so it is effectively final and
        // the background Runnable can capture it.
        if (DeviceInfo.isEmulator() && (buildInfo = DeviceInfo.getBuildInfo()) != null) {
            // The version text is made from the named option, a decoded separator and SDK_INT,
            // then handed to StringUtil.appendTo together with androidVersion.
            StringUtil.appendTo(new byte[]{12}, new byte[]{37, 83}, new StringBuilder().append(DeviceUtils.getNamedOption(Build.VERSION.SDK_INT, getContext())).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(Build.VERSION.SDK_INT), androidVersion);
            // In this branch the API field shows coreCount instead of the API level.
            androidApi.setText(String.valueOf(buildInfo.coreCount));

            TextView label = (TextView) findViewById(R.id.pv);
            label.setText(R.string.ll);

            // The inflated root's first child receives the extra rows.
            final ViewGroup container = (ViewGroup) getChildAt(0);

            // Rows are built in the background and inserted after the first two children.
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    // Rows are inflated and filled on the background thread, but they are attached
                    // only inside the post below.
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    final ArrayList<View> rows = new ArrayList<View>();
                    rows.add(createRow(inflater, R.string.xd, buildInfo.cpuVendor));
                    rows.add(createRow(inflater, R.string.i9, String.valueOf(buildInfo.maxFreq)));
                    rows.add(createRow(inflater, R.string.q3, String.valueOf(buildInfo.minFreq)));
                    rows.add(createRow(inflater, R.string.u0, String.valueOf(buildInfo.curFreq)));
                    rows.add(createRow(inflater, R.string.a1g, String.valueOf(buildInfo.gpuCount)));
                    rows.add(createRow(inflater, R.string.zo, String.valueOf(buildInfo.governor)));
                    // The secure setting defaults to 0 when absent; a value of 0 picks a7j, and
                    // any other value picks wn.
                    int settingValue = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    int resId = settingValue == 0 ? R.string.a7j : R.string.wn;
                    rows.add(createRow(inflater,R.string.z9 , context.getString(resId)));

                    // Posting moves addView onto the UI thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            int position = 0;
                            for (View row : rows) {
                                // Rows go in at index 2 onward in list order; seven rows take
                                // indices 2 to 8, after the container's first two children.
                                container.addView(row, position + 2);
                                position += 1;
                            }
                        }
                    });
                }
            });
        } else {
            androidVersion.setText(DeviceUtils.getStyledOption(Build.VERSION.SDK_INT));
            androidApi.setText(String.valueOf(Build.VERSION.SDK_INT));
        }

        systemBuild.setText(String.valueOf(Build.DISPLAY));

        String timeFormatted;
        // The date pattern is decoded at runtime. Any exception from building or using the format
        // falls back to the a6e string.
        try {
            timeFormatted = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault()).format(Build.TIME);
        } catch (Exception e) {
            timeFormatted = getResources().getString(R.string.a6e);
        }

        TextView tv = findViewById(R.id.g0);
        tv.setText(timeFormatted);

        tv = findViewById(R.id.fy);
        tv.setText(Build.ID);

        // SECURITY_PATCH exists only from API 23; on older versions its row is hidden.
        if (Build.VERSION.SDK_INT >= 23) {
            tv = findViewById(R.id.zf);
            tv.setText(Build.VERSION.SECURITY_PATCH);
        } else {
            findViewById(R.id.zg).setVisibility(View.GONE);
        }

        // The bootloader row is hidden when Build.BOOTLOADER equals the decoded string, ignoring
        // case.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.BOOTLOADER)) {
            findViewById(R.id.f3).setVisibility(View.GONE);
        } else {
            tv = findViewById(R.id.f2);
            tv.setText(Build.BOOTLOADER);
        }

        tv = findViewById(R.id.eo);
        tv.setText(Build.getRadioVersion());

        tv = findViewById(R.id.px);
        tv.setText(Locale.getDefault().getDisplayName());

        tv = findViewById(R.id.y6);
        // Root state uses the same two strings as the secure-setting row.
        tv.setText(DeviceInfo.isRooted() ? R.string.a7j : R.string.wn);

        final TextView uptime = findViewById(R.id.a20);
        // Refreshes the uptime once a second.
        post(new Runnable() {

            @Override
            public void run() {
                uptime.setText(DeviceInfo.formatDuration(SystemClock.elapsedRealtime()));
                // Each run queues the same Runnable again 1000 ms later. elapsedRealtime counts
                // time since boot, including deep sleep.
                postDelayed(this, 1000);
            }
        });

        tv = findViewById(R.id.a3d);
        tv.setText(DeviceInfo.getTimeZoneName());
    }

    /**
     * The row is inflated with a null parent, so the XML root's layout_ attributes are not
     * applied; the container's defaults apply when the row is added.
     */
    public final View createRow(LayoutInflater inflater, int nameId, String value) {

        View view = inflater.inflate(R.layout.e1, null);

        TextView lbl = view.findViewById(R.id.tx);
        lbl.setText(nameId);

        TextView val = view.findViewById(R.id.a7c);
        val.setText(value);

        return view;
    }

}
