/*
 * Hosts one LifecycleFragment chosen by class name, with a toolbar and with key events offered to
 * that fragment. launch puts the class name in the intent; onCreate creates that class by
 * reflection through its no-argument constructor and adds it to the content container. It finishes
 * instead if the name is empty, the object is not a LifecycleFragment, or creation throws. Key
 * presses go to the hosted fragment before default handling.
 */
package com.ns.dd.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ns.device.info.dashboard.R;

import app.core.BackStackTransaction;
import androidx.fragment.app.FragmentTransaction;
import app.core.FragmentHostActivity;
import androidx.fragment.app.FragmentManager;
import app.core.LifecycleFragment;
import app.core.Prefs;
import app.core.StringDecoder;

public class FeatureTestActivity extends FragmentHostActivity {
    /**
     * Class.getName gives the binary name that Class.forName needs to load the class back in
     * onCreate.
     */
    public static void launch(Context context, Class<? extends LifecycleFragment> cls) {
        Intent i = new Intent(context, FeatureTestActivity.class);
        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), cls.getName());
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a9);
        setSupportActionBar((Toolbar) findViewById(R.id.a3n));
        setupActionBar();
        // Only on first creation; a recreated activity gets its fragment back from the fragment
        // manager.
        if (savedInstanceState == null) {
            String fragmentName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(fragmentName)) {
                finish();
                return;
            }
            try {
                Object frag = Class.forName(fragmentName).newInstance();
                if (frag instanceof LifecycleFragment) {
                    FragmentManager mFm = getSupportFragmentManager();
                    if (mFm == null) {
                        throw null;
                    }
                    FragmentTransaction ft = new BackStackTransaction(mFm);
                    // The class name doubles as the fragment's tag.
                    ft.add(com.applovin.sdk.R.id.content, (Fragment) frag, fragmentName);
                    ft.commit();
                    // Returning here skips the counter update below, so it runs only after a
                    // failed start that finishes, or on recreation.
                    return;
                } else {
                    finish();
                }
            } catch (Exception ignored) {
                // Covers a class that cannot be found, one without an accessible no-argument
                // constructor, and a constructor that throws.
                finish();
            }
        }
        if (Prefs.isIntervalElapsed()) {
            Prefs.setStoredCount(Prefs.getStoredCount() + 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LifecycleFragment fragment = (LifecycleFragment) findFragmentById(com.applovin.sdk.R.id.content);
        // The fragment consumes a key by returning true; otherwise the activity's default handling
        // runs.
        if (fragment != null && fragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        LifecycleFragment fragment = (LifecycleFragment) findFragmentById(com.applovin.sdk.R.id.content);
        // Key releases follow the same rule as key presses.
        if (fragment != null && fragment.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
