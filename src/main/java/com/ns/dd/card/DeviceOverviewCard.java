/*
 * Fills a card with Build fields (brand, model, manufacturer, device, board, hardware) and a
 * display name for the device. It also shows either a brand logo loaded through Glide or the
 * manufacturer name in upper case. The display name comes from getDeviceName, which title-cases
 * Build.MODEL and then tries a reflective lookup keyed on that model, falling back to the
 * title-cased model.
 */
package com.ns.dd.card;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import java.lang.reflect.Method;

import core.StringDecoder;
import app.core.StringUtil;

public class DeviceOverviewCard extends MaterialCardView {

  public DeviceOverviewCard(Context context, AttributeSet attrs) {
    super(context, attrs);

    FrameLayout.inflate(getContext(), R.layout.bp, this);

    final TextView deviceName = findViewById(R.id.jk);
    // The same name fills both the jk view and, at the end, the tx title view.
    String modelName = getDeviceName();
    deviceName.setText(modelName);
    TextView titleView = findViewById(R.id.tx);

    ((TextView) findViewById(R.id.f_)).setText(Build.BRAND);
    ((TextView) findViewById(R.id.ss)).setText(Build.MODEL);
    ((TextView) findViewById(R.id.ro)).setText(Build.MANUFACTURER);
    ((TextView) findViewById(R.id.jf)).setText(Build.DEVICE);

    ((TextView) findViewById(R.id.ez)).setText(Build.BOARD);
    ((TextView) findViewById(R.id.nc)).setText(Build.HARDWARE);

    // Only the manufacturer is lowercased, so entries in R.array.i must be lowercase to match. The
    // first entry that occurs as a substring wins. For example, an entry "abc" matches "ABC
    // Mobile" because "abc mobile" contains it.
    String manufacturer = Build.MANUFACTURER;
    String[] brands = getResources().getStringArray(R.array.i);
    String brand = null;
    manufacturer = manufacturer.toLowerCase();
    for (String item : brands) {
      if (manufacturer.contains(item)) {
        brand = item;
        break;
      }
    }
    TextView brandNameView = (TextView) findViewById(R.id.fa);
    ImageView brandLogoView = (ImageView) findViewById(R.id.p2);

    if (brand != null) {
      // The logo URL is a decoded prefix followed by the matched brand entry.
      String logoUrl = StringUtil.appendDecoded(new byte[]{}, new byte[]{},
          new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(brand));
      Glide.with(getContext()).load(logoUrl).into(brandLogoView);
      brandLogoView.setVisibility(VISIBLE);
      brandNameView.setVisibility(GONE);
    } else {
      brandLogoView.setVisibility(GONE);
      brandNameView.setVisibility(VISIBLE);
      brandNameView.setText(Build.MANUFACTURER.toUpperCase());
    }
    titleView.setText(modelName);
  }

  /**
   * Returns a display name for the device: the result of a reflective lookup if it gives non-null,
   * otherwise Build.MODEL with each word's first letter upper-cased.
   */
  public static String getDeviceName() {
    String model = Build.MODEL;
    if (!TextUtils.isEmpty(model)) {
      boolean needUpperCase = true;
      StringBuilder stringBuilder = new StringBuilder();
      // Only a letter clears the flag, and only whitespace sets it again, so digits do not use up
      // the capital. For example, "pixel 7a" gives "P", "ixel ", then '7' leaves the flag set and
      // 'a' becomes 'A', which yields "Pixel 7A".
      for (char c : model.toCharArray()) {
        if (needUpperCase && Character.isLetter(c)) {
          stringBuilder.append(Character.toUpperCase(c));
          needUpperCase = false;
          continue;
        }

        if (Character.isWhitespace(c)) {
          needUpperCase = true;
        }
        stringBuilder.append(c);
      }
      model = stringBuilder.toString();
    }

    String deviceName = null;
    // The manufacturer picks one of two reflective targets. Both call a static method that takes
    // two Strings, passing a decoded key and the title-cased model.
    if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      try {
        Class ssm =
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Method sspm =
            ssm.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
        deviceName = (String) sspm
            .invoke(null, StringDecoder.decode(new byte[]{}, new byte[]{}), model);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      try {
        Class spm = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Method pm = spm.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
        deviceName = (String) pm.invoke(null, StringDecoder.decode(new byte[]{}, new byte[]{}), model);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Only null falls back to the model, so an empty string from the lookup would be returned as
    // is.
    if (deviceName != null) {
      return deviceName;
    }

    return model;
  }
}
