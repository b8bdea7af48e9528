/*
 * Fills a CPU card through two independent background tasks. The first builds a CPU name, appends
 * a suffix chosen by the first supported ABI that matches one of three ABI strings, and falls back
 * to R.string.a6e when the name is empty. It then collects the ABI, hardware and build strings and
 * sets four text views on the main thread. The second task reads cached weather info, refreshing
 * it if absent, and inserts up to two extra key/value rows into the info section. If the executor
 * rejects the second task, the card appears without those rows.
 */
package com.ns.dd.card;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import java.util.concurrent.RejectedExecutionException;

import core.DeviceInfo;
import app.core.StringDecoder;
import app.core.StringUtil;
import app.core.ThreadUtils2;
import app.core.WeatherClient;

public class CpuInfoCard extends MaterialCardView {

  public CpuInfoCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.bm, this);

    ThreadUtils2.execute(new Runnable() {
      @Override public void run() {
        String cpuName = DeviceInfo.getCpuModelName(getContext());
        // Marks the case where no ABI matched; only values 1, 2 or 3 add a suffix.
        int abiDesc = 0xffff;
        String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
        // ABIs are scanned in Build.SUPPORTED_ABIS order, most preferred first, and the scan stops
        // at the first ABI that equals any of the three strings.
        for (int i = 0; i < SUPPORTED_ABIS.length; i++) {
          if (SUPPORTED_ABIS[i].equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            abiDesc = 1;
            break;
          }
          if (SUPPORTED_ABIS[i].equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            abiDesc = 2;
            break;
          }
          if (SUPPORTED_ABIS[i].equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            abiDesc = 3;
            break;
          }
        }
        if (abiDesc == 1) {
          StringBuilder builder = new StringBuilder(cpuName);
          // The suffix is appended only to a non-empty name, so an empty name stays empty and
          // reaches the fallback below.
          builder.append(!TextUtils.isEmpty(cpuName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
          cpuName = StringUtil.finishBuilder(new byte[]{}, new byte[]{}, builder);
        } else if (abiDesc == 2 || abiDesc == 3) {
          StringBuilder builder = new StringBuilder(cpuName);
          builder.append(!TextUtils.isEmpty(cpuName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
          cpuName = StringUtil.finishBuilder(new byte[]{}, new byte[]{}, builder);
        }
        if (TextUtils.isEmpty(cpuName)) {
          cpuName = getContext().getString(R.string.a6e);
        }
        final String cpu_model_name = cpuName;
        final String supported_abis = DeviceInfo.getSupportedAbis();
        final String hardware_name = DeviceInfo.getHardwareName();
        final String build_identifier = DeviceInfo.getBuildIdentifier();
        ThreadUtils2.runOnMainThread(new Runnable() {
          @Override public void run() {
            ((TextView) CpuInfoCard.this.findViewById(R.id.wg)).setText(cpu_model_name);
            ((TextView) CpuInfoCard.this.findViewById(R.id.a1x)).setText(supported_abis);
            ((TextView) CpuInfoCard.this.findViewById(R.id.is)).setText(hardware_name);
            ((TextView) CpuInfoCard.this.findViewById(R.id.ir)).setText(build_identifier);
          }
        });
      }
    });

    // The cache is tried before a refresh; if both yield null, nothing is added.
    Runnable loadWeatherTask = new Runnable() {
      @Override public void run() {
        WeatherClient.WeatherInfo weatherInfo = WeatherClient.loadCachedInfo();
        if (weatherInfo == null) {
          weatherInfo = WeatherClient.refreshWeather();
        }
        if (weatherInfo != null) {
          String primaryValue = weatherInfo.json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          String secondaryValue = weatherInfo.json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          // When both values are empty the task ends without touching the UI.
          if (TextUtils.isEmpty(primaryValue) && TextUtils.isEmpty(secondaryValue)) {
            return;
          }
          final String primaryText = primaryValue;
          final String secondaryText = secondaryValue;
          ThreadUtils2.runOnMainThread(new Runnable() {
            @Override public void run() {
              ViewGroup infoSection = findViewById(R.id.i9);
              LayoutInflater inflater = LayoutInflater.from(getContext());

              // The primary row goes to index 1. The secondary row goes to index 2, or to 3 when
              // the primary was inserted, so it always lands just after the section's original
              // second child.
              int insertIndex = 2;
              if (!TextUtils.isEmpty(primaryText)) {
                View primaryRow =
                    createInfoRow(inflater, R.string.a4f, primaryText);
                infoSection.addView(primaryRow, 1);
                insertIndex = 3;
              }
              if (!TextUtils.isEmpty(secondaryText)) {
                View secondaryRow =
                    createInfoRow(inflater, R.string.ly, secondaryText);
                infoSection.addView(secondaryRow, insertIndex);
              }
            }
          });
        }
      }
    };

    try {
      ThreadUtils2.executor.execute(loadWeatherTask);
    } catch (RejectedExecutionException e) {
      // Executor no longer accepts tasks; the extra rows are simply not shown.
    }
  }

  /**
   * The row is inflated without a parent and the caller attaches it with addView, so the row gets
   * the container's default layout parameters.
   */
  public final View createInfoRow(LayoutInflater inflater, int keyRes,
      String value) {
    View itemView = inflater.inflate(R.layout.e1, null);
    TextView keyText = itemView.findViewById(R.id.tx);
    keyText.setText(keyRes);
    TextView valueText = itemView.findViewById(R.id.a7c);
    valueText.setText(value);
    return itemView;
  }

}
