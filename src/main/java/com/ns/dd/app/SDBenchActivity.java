/*
 * Screen for one package named by an intent extra, leading to SDOptimizeActivity. The fl view is
 * the only click target it handles. On API 23 and above a click first checks a permission through
 * PermissionChecker and, if it is missing, requests permissions with code 1; otherwise it launches
 * directly. onRequestPermissionsResult also launches when the first result is granted or when no
 * rationale should be shown, so only the rationale case keeps the user here.
 */
package com.ns.dd.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ns.device.info.dashboard.R;

import app.core.Analytics;
import app.core.BaseActivity;
import app.core.PermissionChecker;
import app.core.PermissionRequester;
import app.core.StringDecoder;

public class SDBenchActivity extends BaseActivity implements View.OnClickListener {

    public String packageName;

    /**
     * CLEAR_TOP closes any activities above an existing SDOptimizeActivity in the task. The
     * package and a boolean copied from this activity's intent (default false) are forwarded, and
     * the launch is logged afterwards.
     */
    public void launchOptimizeActivity() {
        Intent intent = new Intent(this, SDOptimizeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        startActivity(intent);
        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl) {
            // The SDK check runs first, so PermissionChecker is never consulted below API 23,
            // where launching happens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionChecker.checkPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.requestPermissions(this, new String[]{}, 1);
            } else {
                launchOptimizeActivity();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ah);
        Toolbar toolbar = findViewById(R.id.a3n);
        setSupportActionBar(toolbar);
        setupActionBar();
        Intent intent = getIntent();
        packageName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(packageName)) {
            finish();
        }
        findViewById(R.id.fl).setOnClickListener(this);
        setTitle(getResources().getString(R.string.i0));
        // The subtitle shows the raw package name under the fixed i0 title.
        toolbar.setSubtitle(packageName);
        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            boolean permissionGranted = false;
            String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
            // An empty results array, as when the request is interrupted, counts as not granted.
            permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                launchOptimizeActivity();
            } else if (!PermissionRequester.shouldShowRationale(this, permission)) {
                launchOptimizeActivity();
            }
        }
    }
}
