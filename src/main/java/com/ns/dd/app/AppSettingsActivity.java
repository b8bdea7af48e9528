package com.ns.dd.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ns.device.info.dashboard.R;

import app.core.ActionBarHandle;
import app.core.BackStackTransaction;
import app.core.BaseActivity;
import app.core.DeviceReportFragment;
import app.core.FragmentManagerHandle;
import app.core.FragmentTransactionHandle;
import app.core.StringDecoder;

public final class AppSettingsActivity extends BaseActivity {

   public static final void launch(@NonNull Context ctx) {
      ctx.startActivity(new Intent(ctx, AppSettingsActivity.class));
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.ac);
      View toolbar = this.findViewById(R.id.a3n);
      this.setSupportActionBar((Toolbar) toolbar);
      ActionBarHandle actionBar = this.getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      if (savedInstanceState == null) {
         DeviceReportFragment device = new DeviceReportFragment();
         FragmentManagerHandle fragmentManager = this.getSupportFragmentManager();
         FragmentTransactionHandle transaction = new BackStackTransaction(fragmentManager);
         transaction.replaceFragment(R.id.zv, device, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
         transaction.commit();
      }

   }
}
