/*
 * Screen that shows a DeviceReportFragment below a toolbar with an up button; launch() starts it
 * from a given context.
 */
package com.ns.dd.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ns.device.info.dashboard.R;

import androidx.appcompat.app.ActionBar;
import app.core.BackStackTransaction;
import app.core.BaseActivity;
import app.core.DeviceReportFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.core.StringDecoder;

public final class AppSettingsActivity extends BaseActivity {

   /**
    * No FLAG_ACTIVITY_NEW_TASK is added, so ctx is expected to be an Activity context.
    */
   public static final void launch(@NonNull Context ctx) {
      ctx.startActivity(new Intent(ctx, AppSettingsActivity.class));
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.ac);
      View toolbar = this.findViewById(R.id.a3n);
      this.setSupportActionBar((Toolbar) toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      // The fragment is added only on first creation; after recreation the FragmentManager
      // restores the existing one, and adding it again would stack a duplicate.
      if (savedInstanceState == null) {
         DeviceReportFragment device = new DeviceReportFragment();
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = new BackStackTransaction(fragmentManager);
         transaction.add(R.id.zv, device, StringDecoder.decode(new byte[]{}, new byte[]{}));
         transaction.commit();
      }

   }
}
