/*
 * Fills a CPU summary card from one background task. The task formats the first two CPU frequency
 * values with a separator between them, gets the hardware name and a plural phrase for the
 * processor count, and passes all three to CpuOverviewTextUpdater on the main thread. Afterwards,
 * in the same task, it loads cached or refreshed weather info and posts WeatherInfoUpdater with an
 * icon resource and text. Because the CPU text is posted first, slow or missing weather data does
 * not hold it back.
 */
package com.ns.dd.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import java.util.Locale;

import app.core.CpuOverviewTextUpdater;
import core.DeviceInfo;
import app.core.StringDecoder;
import app.core.StringUtil;
import app.core.ThreadUtils2;
import app.core.WeatherClient;
import app.core.WeatherInfoUpdater;

public class CpuOverviewCard extends MaterialCardView {

  public final ImageView iconView;
  public final TextView summaryText;

  public CpuOverviewCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.bn, this);
    iconView = findViewById(R.id.re);
    summaryText = findViewById(R.id.nc);
    ThreadUtils2.execute(new Runnable() {
      @Override public void run() {
        float[] cpuFreq = DeviceInfo.getCpuFrequencyRange();
        StringBuilder builder = new StringBuilder();
        builder
            .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), cpuFreq[0]))
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), cpuFreq[1]));
        String cpuFreqStr =
            StringUtil.finishBuilder(new byte[]{}, new byte[]{}, builder);
        String cpu_model_name = DeviceInfo.getHardwareName();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // The count is passed twice: once to pick the plural form and once as the format argument;
        // for 8 processors, the form for 8 is filled with 8.
        String quantityString =
            getResources().getQuantityString(R.plurals.d, availableProcessors, availableProcessors);
        ThreadUtils2.runOnMainThread(new CpuOverviewTextUpdater(CpuOverviewCard.this, cpuFreqStr, quantityString, cpu_model_name));

        WeatherClient.WeatherInfo weatherInfo = WeatherClient.loadCachedInfo();
        if (weatherInfo == null) {
          weatherInfo = WeatherClient.refreshWeather();
        }
        if (weatherInfo != null) {
          // The text joins a field from the weather JSON and the description with a space.
          String weatherText =
              weatherInfo.json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) + " " + weatherInfo.getDescription();
          int iconResource = weatherInfo.getIconResId();
          if (!TextUtils.isEmpty(weatherText)) {
            // post runs the update on the UI thread through this view's message queue.
            CpuOverviewCard.this.post(new WeatherInfoUpdater(CpuOverviewCard.this, iconResource, weatherText));
          }
        }
      }
    });

  }

}
