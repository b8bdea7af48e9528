/*
 * Shows details for one sensor by hosting a SensorInfoFragment. onCreate reads a name and two
 * integers from the launching intent and copies them into the fragment's arguments. It titles the
 * screen with the sensor type's name, or with the sensor's own name when the type name equals the
 * fallback string. On first creation only, it adds the fragment and increments a stored run
 * counter. Every creation also bumps the Prefs stored count when its interval has elapsed.
 */
package com.ns.dd.app.sensors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ns.device.info.dashboard.R;

import androidx.appcompat.app.ActionBar;
import app.core.BackStackTransaction;
import app.core.BaseActivity;
import core.DeviceInfo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.core.Prefs;
import app.core.PrefsHelper;
import app.core.SensorInfoFragment;
import app.core.StringDecoder;

public class SensorInfoActivity extends BaseActivity {

  @Override public void onBackPressed() {
    // Back presses go through the dispatcher so that any registered callbacks handle them.
    getOnBackPressedDispatcher().onBackPressed();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.ak);
    setSupportActionBar((Toolbar) findViewById(R.id.a3n));
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
    }
    String sensorName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    int sensorType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    int sensorExtra = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    Fragment fragment = new SensorInfoFragment();
    Bundle args = new Bundle();
    args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorName);
    args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorType);
    args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorExtra);
    // If the type lookup returns the fallback string R.string.a6e and the intent carried a
    // non-empty name, that name is used instead.
    String title = DeviceInfo.getSensorTypeName(sensorType, this);
    if (TextUtils.equals(title, getString(R.string.a6e))
        && !TextUtils.isEmpty(sensorName)) {
      title = sensorName;
    }
    setTitle(title);
    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // duplicate it; the run counter likewise counts only fresh launches, not restores.
    if (savedInstanceState == null) {
      fragment.setArguments(args);
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction sft = new BackStackTransaction(fm);
      // The hashCode suffix makes the tag differ between fragment instances.
      sft.add(com.applovin.sdk.R.id.content, fragment,
          SensorInfoFragment.class.getSimpleName() + fragment.hashCode());
      sft.commit();

      int runCount = PrefsHelper.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
      // The counter stops at Integer.MAX_VALUE instead of wrapping to a negative number.
      if (runCount < Integer.MAX_VALUE) {
        ++runCount;
      }
      PrefsHelper.prefs
          .edit()
          .putInt(
              StringDecoder.decode(new byte[]{}, new byte[]{}),
              runCount)
          .apply();
    }

    if (Prefs.isIntervalElapsed()) {
      int storedCount = Prefs.getStoredCount();
      Prefs.setStoredCount(storedCount + 1);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The action bar's home arrow behaves the same as back.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
