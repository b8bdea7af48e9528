/*
 * Hosts the charge-monitor settings screen: a toolbar serving as action bar, a SettingsFragment
 * added into a container, and a snackbar shown once when the launching intent asks for it and a
 * settings flag is still unset. That flag and a second preference are written true before the
 * snackbar appears, so later launches skip it.
 */
package com.ns.dd.app.battery;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.core.Analytics;
import app.core.BaseActivity;
import app.core.CoroutineLauncher;
import app.core.SettingsFragment;
import app.core.StringDecoder;

import com.google.android.material.snackbar.Snackbar;
import com.ns.device.info.dashboard.R;

import androidx.fragment.app.FragmentManager;
import app.core.BackStackTransaction;
import androidx.fragment.app.FragmentTransaction;

public class ChargeMonitorSettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.a4);
        setSupportActionBar((Toolbar) findViewById(R.id.a3n));
        setupActionBar();
        if (!CoroutineLauncher.getSettingsPrefs().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            CoroutineLauncher.getSettingsPrefs().edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
            // 16908290 is android.R.id.content, 0 is Snackbar.LENGTH_LONG and 17039370 is
            // android.R.string.ok. The OK action only logs an event, and another event is logged
            // when the snackbar is shown.
            Snackbar snackbar = Snackbar.make(findViewById(16908290), R.string.nh, 0);
            snackbar.setAction(17039370, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            snackbar.show();
            Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Added only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = new BackStackTransaction(fragmentManager);
            transaction.add(2131362156, new SettingsFragment(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, so the toolbar's up arrow behaves like the back key.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
