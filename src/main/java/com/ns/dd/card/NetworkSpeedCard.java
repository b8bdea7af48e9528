/*
 * Inflates its layout, keeps its upload and download text views, and hands itself to a click
 * listener on one child view; the constructor never sets the public byte counters rxBytes and
 * txBytes.
 */
package com.ns.dd.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import app.core.NetworkSpeedClickListener;

public class NetworkSpeedCard extends MaterialCardView {
    public long rxBytes;
    public TextView downloadView;
    public TextView uploadView;
    public long txBytes;

    public NetworkSpeedCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        FrameLayout.inflate(getContext(), R.layout.ea, this);
        this.uploadView = (TextView) findViewById(R.id.a7a);
        this.downloadView = (TextView) findViewById(R.id.jz);
        findViewById(R.id.a6z).setOnClickListener(new NetworkSpeedClickListener(this));
    }
}
