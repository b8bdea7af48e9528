/*
 * Fills a card with display facts: the default display's name, real pixel size and refresh rate,
 * plus the screen size class, diagonal in inches, orientation, development setting state,
 * brightness, and a board name row. The WindowManager-based rows are filled only when that service
 * is available. The board row is hidden when its value equals the app's a6e string.
 */
package com.ns.dd.card;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import java.util.Locale;

import core.DeviceInfo;
import app.core.DeviceUtils;
import core.StringDecoder;

public class DisplayScreenCard extends MaterialCardView {

  public DisplayScreenCard(Context context, AttributeSet attrs) {
    super(context, attrs);

    FrameLayout.inflate(getContext(), R.layout.br, this);

    // Used below as a marker: a board name equal to this string hides the row.
    String notSupportedValue = getResources().getString(R.string.a6e);
    WindowManager wm = (WindowManager) getContext()
        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // With no WindowManager, the name, resolution and refresh rate rows keep their layout
    // defaults.
    if (wm != null) {
      ((TextView) findViewById(R.id.tx)).setText(wm.getDefaultDisplay().getName());

      Point physicalSize = new Point();
      Display display = wm.getDefaultDisplay();
      // getRealSize gives the full pixel size, including system decoration areas. The height (y)
      // goes to yr and the width (x) to yu, each followed by the z_ suffix string.
      display.getRealSize(physicalSize);
      ((TextView) findViewById(R.id.yr)).setText(
          physicalSize.y + getResources().getString(R.string.z_));
      ((TextView) findViewById(R.id.yu)).setText(
          physicalSize.x + getResources().getString(R.string.z_));
      // The refresh rate is formatted under Locale.US with a decoded pattern and followed by the
      // qx unit string.
      float supportedRefreshRate = display.getRefreshRate();
      ((TextView) findViewById(R.id.xd)).setText(
          String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}),
              supportedRefreshRate)
              + getResources().getString(R.string.qx));
    }

    Configuration configuration = getResources().getConfiguration();
    TextView screenSizeView = findViewById(R.id.ys);
    screenSizeView.setText(DeviceInfo.getScreenSizeLabel(configuration));

    TextView diagonalSize = findViewById(R.id.vx);
    // The diagonal from DeviceUtils is formatted the same way, then joined to the ry unit string
    // with a space.
    String decimalValue =
        String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}),
            DeviceUtils.getScreenDiagonalInches());
    String label = decimalValue + " " + getResources().getString(R.string.ry);
    diagonalSize.setText(label);

    ((TextView) findViewById(R.id.v2)).setText(DeviceInfo.getOrientationLabel(configuration));
    ((TextView) findViewById(R.id.fb)).setText(DeviceInfo.getDevelopmentSettingState());

    // brightness
    ((TextView) findViewById(R.id.yt)).setText(DeviceInfo.getBrightnessLabel());

    String buildId = DeviceInfo.getBoardName();
    // A board name equal to the a6e string hides the whole va row. Any other value, including an
    // empty one, is shown in v_.
    if (notSupportedValue.equals(buildId)) {
      findViewById(R.id.va).setVisibility(GONE);
    } else {
      TextView buildIdView = (TextView) findViewById(R.id.v_);
      buildIdView.setText(buildId);
    }
  }
}
