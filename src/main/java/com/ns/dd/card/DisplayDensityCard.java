/*
 * Fills a card with display density values read from the system Resources metrics. It shows the
 * density bucket label, densityDpi, and the x and y dpi cut to whole numbers. It also shows
 * density, scaledDensity and the font scale, each formatted with a decoded pattern under
 * Locale.US.
 */
package com.ns.dd.card;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import java.util.Locale;

import app.core.DeviceUtils;
import core.StringDecoder;

public class DisplayDensityCard extends MaterialCardView {

  public DisplayDensityCard(Context context, AttributeSet attrs) {
    super(context, attrs);

    FrameLayout.inflate(getContext(), R.layout.bq, this);

    // Resources.getSystem() reports the system display metrics, not those of the card's context.
    // The font scale further down comes from the card's own resources instead.
    DisplayMetrics dm = Resources.getSystem()
        .getDisplayMetrics();

    String densityBucket = DeviceUtils.getDensityBucket();
    ((TextView) findViewById(R.id.fv)).setText(densityBucket);

    ((TextView) findViewById(R.id.k0)).setText(
        dm.densityDpi + StringDecoder.decode(new byte[]{}, new byte[]{}));
    ((TextView) findViewById(R.id.a8_)).setText(
        ((int) dm.xdpi) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    ((TextView) findViewById(R.id.a8a)).setText(
        ((int) dm.ydpi) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    ((TextView) findViewById(R.id.rd)).setText(
        String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), dm.density));
    ((TextView) findViewById(R.id.yj)).setText(
        String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), dm.scaledDensity));
    ((TextView) findViewById(R.id.mb)).setText(
        String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}),
            getResources().getConfiguration().fontScale));
  }
}
