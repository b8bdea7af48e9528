/*
 * Shows device and telephony identifiers in a card. The constructor caches six telephony text
 * views and starts a background job. That job fetches the advertising ID, a content-provider ID, a
 * Settings.Secure value and a package version name, and hands each to its own helper runnable
 * posted to the main thread. The constructor itself then fills serial, fingerprint, MAC and a
 * unique ID. populatePhoneInfo either turns the telephony views into tap-to-request placeholders
 * when the permission is missing, or fills them from TelephonyManager. setPermissionRequester must
 * be called before any placeholder is tapped.
 */
package com.ns.dd.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.card.MaterialCardView;
import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import app.core.CardTextUpdater;
import core.DeviceInfo;
import app.core.DeviceUtils;
import app.core.GadidUpdateRunnable;
import app.core.OtherCardUpdater;
import app.core.PermissionChecker;
import app.core.SetCardTextTask;
import core.StringDecoder;
import app.core.ThreadUtils2;

@SuppressWarnings("deprecation")
public class DeviceOverviewOtherCard extends MaterialCardView {

  /**
   * Kept as fields because populatePhoneInfo reaches these views outside the constructor and can
   * switch them between placeholder and value.
   */
  public TextView phoneTypeView;
  public TextView deviceIdView;
  public TextView simSerialView;
  public TextView subscriberIdView;
  public TextView operatorNameView;
  public TextView networkTypeView;
  /**
   * Created once, on the first call that finds the permission missing, and shared by every
   * placeholder view.
   */
  public View.OnClickListener myClockListener;
  /**
   * Null until setPermissionRequester is called. A tap on a placeholder before then throws
   * NullPointerException inside the listener.
   */
  public PermissionRequester permissionRequester;

  public DeviceOverviewOtherCard(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflate(getContext(), R.layout.bw, this);
    phoneTypeView = findViewById(R.id.jl);
    deviceIdView = findViewById(R.id.o3);
    simSerialView = findViewById(R.id.a08);
    subscriberIdView = findViewById(R.id.a09);
    operatorNameView = findViewById(R.id.uj);
    networkTypeView = findViewById(R.id.ul);

    ThreadUtils2.execute(new Runnable() {
      @Override
      public void run() {

        // advertising id
        try {
          // getAdvertisingIdInfo blocks and may not run on the main thread, which is why it sits
          // in this background job. Any exception skips the row, and the mi row stays hidden.
          final AdvertisingIdClient.Info adInfo =
              AdvertisingIdClient.getAdvertisingIdInfo(getContext());

          if (!TextUtils.isEmpty(adInfo.getId())) {
            ThreadUtils2.runOnMainThread(new GadidUpdateRunnable(DeviceOverviewOtherCard.this,
                adInfo));
          }
        } catch (Exception ignored) {// ignored
        }

        // gsf id
        String gsfId = DeviceInfo.getContentProviderIdHex(getContext());
        // A null or empty ID posts nothing, so that row keeps its layout content.
        if (!TextUtils.isEmpty(gsfId)) {
          ThreadUtils2.runOnMainThread(new CardTextUpdater(DeviceOverviewOtherCard.this, gsfId));
        }

        // android ID
        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty value is replaced with the a6e string. This row is therefore always posted,
        // unlike the two above.
        if (TextUtils.isEmpty(androidId)) {
          androidId = getResources().getString(R.string.a6e);
        }
        ThreadUtils2.runOnMainThread(new SetCardTextTask(DeviceOverviewOtherCard.this,
            androidId));

        // app version
        String versionName = "";
        try {
          // NameNotFoundException leaves versionName empty, which the check below turns into the
          // a6e string.
          versionName = DeviceDashApp.instance.getPackageManager().getPackageInfo(
              StringDecoder.decode(new byte[]{}, new byte[]{}),

              PackageManager.GET_SIGNATURES).versionName;
        } catch (PackageManager.NameNotFoundException e) {
          // do nothing
        }

        if (TextUtils.isEmpty(versionName)) {
          versionName = getResources().getString(R.string.a6e);
        }
        ThreadUtils2.runOnMainThread(new OtherCardUpdater(DeviceOverviewOtherCard.this,
            versionName));
      }
    });

    // serial number
    TextView serialNoView = (TextView) findViewById(R.id.nd);
    // Build.SERIAL is shown as returned, with no fallback text.
    String serialNo = Build.SERIAL;
    serialNoView.setText(serialNo);

    // build fingerprint
    TextView fingerprintView = (TextView) findViewById(R.id.fx);
    fingerprintView.setText(Build.FINGERPRINT);

    // mac
    ((TextView) findViewById(R.id.a84)).setText(DeviceInfo.getMacAddress());

    // device id
    ((TextView) findViewById(R.id.fj)).setText(DeviceInfo.getDeviceUniqueId(getContext()));

    // Runs after the direct fields are filled. Hiding the restricted rows afterwards applies
    // whichever branch populatePhoneInfo took.
    populatePhoneInfo();

    // hide identifiers restricted since api 29
    if (DeviceUtils.isApi29) {
      ((View) subscriberIdView.getParent()).setVisibility(View.GONE);
      ((View) simSerialView.getParent()).setVisibility(View.GONE);
      ((View) deviceIdView.getParent()).setVisibility(View.GONE);
    }
  }

  /**
   * Makes a text view a tap target for the permission request. setTextIsSelectable(false) also
   * clears the clickable state, so the listener is set after it to make the view clickable again.
   * setFocusable then restores keyboard focus, and the theme's selectable background gives touch
   * feedback.
   */
  private void setClickToRequestPermission(TextView textView) {
    textView.setTextIsSelectable(false);
    textView.setText(Html.fromHtml(getResources().getString(R.string.re)));
    textView.setOnClickListener(myClockListener);
    textView.setFocusable(true);
    textView.setBackground(DeviceUtils.getThemeDrawable(getContext(), android.R.attr.selectableItemBackground));
  }

  /**
   * Either fills the telephony rows or, without the permission, replaces them with tap-to-request
   * placeholders and returns early. The three identifier rows get placeholders only below API 29,
   * because on 29 and above the constructor hides them.
   */
  @SuppressLint("HardwareIds") public final void populatePhoneInfo() {
    if (PermissionChecker
        .checkSelfPermission(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
        != PackageManager.PERMISSION_GRANTED) {
      if (myClockListener == null) {
        myClockListener = new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            String[] permissions = {};
            permissionRequester.requestPermissions(permissions, 1);
          }
        };
      }

      setClickToRequestPermission(phoneTypeView);
      if (!DeviceUtils.isApi29) {
        setClickToRequestPermission(deviceIdView);
        setClickToRequestPermission(subscriberIdView);
        setClickToRequestPermission(simSerialView);
      }
      setClickToRequestPermission(operatorNameView);
      setClickToRequestPermission(networkTypeView);
      return;
    }

    TelephonyManager telephonyService = (TelephonyManager) getContext().getSystemService(
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    // With no service, the views keep their current content and none of them is made selectable.
    if (telephonyService == null) {
      return;
    }
    // The phone type code is turned into a label by getWakeupLabel, and the view is then switched
    // out of placeholder mode.
    phoneTypeView.setText(DeviceInfo.getWakeupLabel(telephonyService.getPhoneType()));
    setTextViewSelectable(phoneTypeView);

    // These three getters are read only below API 29. On 29 and above their rows are hidden
    // instead.
    if (!DeviceUtils.isApi29) { // android 10 (api 29) permission restriction
      deviceIdView.setText(telephonyService.getDeviceId());
      setTextViewSelectable(deviceIdView);

      simSerialView.setText(telephonyService.getSimSerialNumber());
      setTextViewSelectable(simSerialView);

      subscriberIdView.setText(telephonyService.getSubscriberId());
      setTextViewSelectable(subscriberIdView);
    }

    operatorNameView.setText(telephonyService.getNetworkOperatorName());
    setTextViewSelectable(operatorNameView);
    networkTypeView.setText(DeviceInfo.getBatteryHealthLabel(telephonyService.getNetworkType()));
    setTextViewSelectable(networkTypeView);
  }

  /**
   * Touches views, so it must run on the main thread. It reveals the mi row, which stays hidden
   * otherwise.
   */
  public void setGADID(AdvertisingIdClient.Info adInfo) {
    findViewById(R.id.mi).setVisibility(VISIBLE);
    TextView gadId = (TextView) findViewById(R.id.mh);
    gadId.setText(adInfo.getId());
  }

  public void setPermissionRequester(PermissionRequester requester) {
    this.permissionRequester = requester;
  }

  /**
   * Undoes setClickToRequestPermission: it removes the tap listener, allows text selection and
   * clears the ripple background.
   */
  public final void setTextViewSelectable(TextView textView) {
    textView.setOnClickListener(null);
    textView.setTextIsSelectable(true);
    textView.setBackground(null);
  }

  /**
   * Implemented by the host, which receives the permission array and request code 1 from the
   * placeholder listener.
   */
  public interface PermissionRequester {
    void requestPermissions(String[] permissions, int requestCode);
  }
}
