/*
 * Fills a second system card, once in the constructor, with OS, build, heap, VM, GL ES, serial and
 * property values, mostly read through DeviceInfo. One field reads a Java system property whose
 * name is decoded at runtime. If that property is empty or the lookup throws, the field falls back
 * to the a6e string.
 */
package com.ns.dd.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import core.DeviceInfo;
import core.StringDecoder;

public class SystemOtherCard extends MaterialCardView {

    public SystemOtherCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        FrameLayout.inflate(getContext(), R.layout.c1, this);

        TextView tv;

        tv = findViewById(R.id.pq);
        tv.setText(DeviceInfo.getOsVersionInfo());

        tv = findViewById(R.id.pk);
        tv.setText(DeviceInfo.getBuildDisplayName());

        tv = findViewById(R.id.pr);
        tv.setText(DeviceInfo.getMaxHeapSize());

        tv = findViewById(R.id.pt);
        tv.setText(DeviceInfo.getVmVersion());

        tv = findViewById(R.id.ps);
        String text = null;
        try {
            // System.getProperty returns null for an unset key. TextUtils.isEmpty treats null and
            // "" alike, so both fall back below.
            text = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(text)) {
                // The fallback uses the application context held by DeviceDashApp, not the card's
                // own context.
                text = DeviceDashApp.appContext.getString(R.string.a6e);
            }
        } catch (Exception e) {
            text = DeviceDashApp.appContext.getString(R.string.a6e);
        }
        tv.setText(text);

        tv = findViewById(R.id.uz);
        tv.setText(DeviceInfo.getGlEsVersion());

        tv = findViewById(R.id.z5);
        // The serial comes from a DeviceInfo helper that is given the card's context.
        tv.setText(DeviceInfo.getSerialFromCommand(getContext()));

        tv = findViewById(R.id.v0);
        tv.setText(DeviceInfo.getSystemPropertyOrUnknown());

    }
}
