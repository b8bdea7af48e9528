/*
 * Heads the system section with an OS image, a version title, a subtitle and a date line. When
 * DeviceInfo.isEmulator() returns true and build info exists, it shows the hardware name and a
 * fixed drawable, hides the subtitle, shows the build date, and returns early. Otherwise it shows
 * the release string, the styled SDK option, and a version name picked by API level from a string
 * array.
 */
package com.ns.dd.card;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.text.DateFormat;

import core.DeviceInfo;
import app.core.DeviceUtils;

public class SystemOverviewCard extends MaterialCardView {

    public SystemOverviewCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        FrameLayout.inflate(getContext(), R.layout.c2, this);

        ImageView image = findViewById(R.id.re);
        TextView versionText = findViewById(R.id.a7i);
        TextView osSubtitle = findViewById(R.id.a7g);
        TextView dateText = findViewById(R.id.xe);

        if (DeviceInfo.isEmulator()) {
            DeviceInfo.BuildInfo buildInfo = DeviceInfo.getBuildInfo();
            if (buildInfo != null) {
                versionText.setText(context.getString(R.string.rj) + " " + buildInfo.hardwareName);
                image.setImageResource(R.drawable.k0);

                osSubtitle.setVisibility(GONE);

                // Build.TIME is in milliseconds and is formatted with the default locale's date
                // style.
                dateText.setText(getContext().getString(R.string.i8) + " " + DateFormat.getDateInstance().format(Build.TIME));
                // Returning here skips the normal version path below. If build info is null, that
                // path runs instead.
                return;
            }
        }

        image.setImageResource(DeviceUtils.getVersionIconRes());
        versionText.setText(getResources().getString(R.string.ca, Build.VERSION.RELEASE));
        osSubtitle.setText(DeviceUtils.getStyledOption(Build.VERSION.SDK_INT));

        // Version names are indexed by API level, starting at 1.
        int index = Build.VERSION.SDK_INT - 1;
        String[] versionNames = getResources().getStringArray(R.array.c);
        // For example, SDK 34 gives index 33. If the array has fewer than 34 entries, or SDK_INT
        // is 0, the a6e string is used instead.
        CharSequence versionName = index >= 0 && index < versionNames.length ?
                versionNames[index] : DeviceDashApp.appContext.getString(R.string.a6e);

        dateText.setText(getResources().getString(R.string.zn, versionName));

    }
}
