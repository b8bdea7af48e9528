/*
 * A blank activity used as a return point for permission pages; it is started for a result and
 * finishes on every path.
 */
package com.ns.dd.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the system settings page of a permission (the action in permissionTypeExtra) and waits
 * below it. When the caller's polling sees the grant, it clears the flag and starts this activity
 * again, which clears the settings page off the top; this activity then finishes with RESULT_OK, so
 * the user is back in the app. Coming back without a grant finishes it too.
 */
public class GetPermissionBackActivity extends Activity {
    public static final String requestCodeExtra = "requestCode";
    public static final String permissionTypeExtra = "permissionType";
    /**
     * Set by the caller before launching and read in onCreate; volatile so a write from any thread
     * is seen here.
     */
    public static volatile boolean permissionPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance, or one started with nothing pending, finishes at once with
        // RESULT_OK, so callers must check the permission itself rather than trust the result
        // code.
        if (savedInstanceState != null || !permissionPending) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        String action = getIntent().getStringExtra(permissionTypeExtra);
        try {
            // The package URI opens this app's own entry where the page supports one; if that
            // intent fails, the plain action opens the general list, and if that fails too the
            // activity just finishes.
            startActivity(new Intent(action, Uri.parse("package:" + getPackageName())));
        } catch (RuntimeException e) {
            try {
                startActivity(new Intent(action));
            } catch (RuntimeException e2) {
                finish();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * This runs when the user comes back from the settings page by Back; no setResult call comes
     * before this finish, so the caller gets RESULT_CANCELED.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
    }
}
