/*
 * Inflates the battery layout into this card and caches its eleven text views in public fields, so
 * other code can fill in level, temperature, voltage, status and the rest without repeated
 * lookups. It loads no battery data itself.
 */
package com.ns.dd.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

public class BatteryCard extends MaterialCardView {
  public TextView levelText;
  public TextView temperatureText;
  public TextView voltageText;
  public TextView statusText;
  public TextView healthText;
  public TextView technologyText;
  public TextView capacityText;
  public TextView plugText;
  public TextView timeText;
  public TextView chargeText;
  public TextView sourceText;

  public BatteryCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layout is attached to this card, which is why the lookups below find its children.
    FrameLayout.inflate(getContext(), R.layout.bl, this);
    levelText = findViewById(R.id.nj);
    temperatureText = findViewById(R.id.ql);
    voltageText = findViewById(R.id.a1e);
    statusText = findViewById(R.id.g9);
    healthText = findViewById(R.id.a7v);
    technologyText = findViewById(R.id.a2k);
    capacityText = findViewById(R.id.a2j);
    plugText = findViewById(R.id.wb);
    timeText = findViewById(R.id.er);
    chargeText = findViewById(R.id.s_);
    sourceText = findViewById(R.id.sa);
  }

}
