/*
 * A trampoline activity with no layout: it forwards its launch extras to MainActivity and finishes
 * in onCreate, so it never shows anything of its own.
 */
package com.ns.dd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ns.dd.app.MainActivity;

/**
 * The target of the app's notifications: opens the main screen with the notification's extras (the
 * page to show) and closes itself.
 */
public class KevinActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        // CLEAR_TOP drops any activities above an existing MainActivity, and SINGLE_TOP lets that
        // instance receive the intent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
