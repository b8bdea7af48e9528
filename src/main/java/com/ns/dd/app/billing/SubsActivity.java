/*
 * Hosts a premium-offer screen: onCreate lays out an edge-to-edge window and adds a
 * PremiumFragment once, and the scroll listener raises the app bar's elevation whenever the
 * content is scrolled away from the top. The static shouldShowOffer gate combines a counter
 * threshold with time-since-last-shown checks. finish reports to the caller whether
 * PrefsHelper.isDefault() held.
 */
package com.ns.dd.app.billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.ns.device.info.dashboard.R;

import java.util.concurrent.TimeUnit;

import app.core.Analytics;
import app.core.BackStackTransaction;
import app.core.BaseActivity;
import app.core.DeviceIdentityStore;
import app.core.Flags2;
import app.core.LongPreference;
import app.core.PrefsHelper;
import app.core.PremiumFragment;
import app.core.StringDecoder;

import app.core.db;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SubsActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {
   public static final String tag = SubsActivity.class.getSimpleName();

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      boolean logging = Flags2.logging;
   }

   /**
    * Returns true only if PrefsHelper.isDefault() is false, the counter exceeds the stored
    * threshold (default 0), and both stored times are at least the interval old.
    */
   public static final boolean shouldShowOffer() {
      if (PrefsHelper.isDefault()) {
         return false;
      } else if (DeviceIdentityStore.getCounter() <= (new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L)).getValue()) {
         return false;
      } else {
         // A missing time reads as 0, so the elapsed time is huge and this check passes.
         long lastTime = PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
         // The interval defaults to one day, 86,400,000 ms; a time stored three hours ago gives
         // 10,800,000 < 86,400,000, so the method returns false.
         long interval = (new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeUnit.DAYS.toMillis(1L))).getValue();
         if (System.currentTimeMillis() - lastTime < interval) {
            boolean logging = Flags2.logging;
            return false;
         } else {
            // A second stored time is compared against the same interval, and it must also pass.
            lastTime = PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            if (System.currentTimeMillis() - lastTime < interval) {
               boolean logging = Flags2.logging;
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public void finish() {
      if (PrefsHelper.isDefault()) {
         // -1 is RESULT_OK and 0 is RESULT_CANCELED; setting the result before super.finish() lets
         // the caller receive it.
         this.setResult(-1);
      } else {
         this.setResult(0);
      }

      super.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.ar);
      // 1280 combines the LAYOUT_STABLE and LAYOUT_FULLSCREEN flags, drawing content under the now
      // transparent status bar.
      this.getWindow().getDecorView().setSystemUiVisibility(1280);
      this.getWindow().setStatusBarColor(0);
      // On recreation the fragment manager restores the fragment, so adding it again would stack a
      // duplicate.
      if (savedInstanceState == null) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         if (fragmentManager == null) {
            throw null;
         }

         FragmentTransaction transaction = new BackStackTransaction(fragmentManager);
         PremiumFragment fragment = new PremiumFragment();
         transaction.add(2131362156, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
         transaction.commit();
      }

      Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      View view = this.findViewById(R.id.e1);
      AppBarLayout appBar = (AppBarLayout) view;
      float elevation;
      if (scrollY == 0) {
         elevation = 0.0F;
      } else {
         // Unit 1 is dip, so 4dp becomes 8 px at density 2.0.
         elevation = TypedValue.applyDimension(1, 4.0F, this.getResources().getDisplayMetrics());
      }

      db.w(appBar, elevation);
   }
}
