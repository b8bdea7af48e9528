/*
 * Shows a CleanResultFragment as the whole screen, passing it default arguments merged with this
 * activity's intent extras.
 */
package com.ns.dd.app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.BackStackTransaction;
import app.core.BaseActivity;
import app.core.CleanResultFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.StringDecoder;

public class BoostResultActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new CleanResultFragment();
            Bundle passed = getIntent().getExtras();
            Bundle args = new Bundle();
            // Defaults go in first and putAll runs last, so any intent extra with the same key
            // replaces them.
            args.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            args.putAll(passed);
            fragment.setArguments(args);
            FragmentManager mFm = getSupportFragmentManager();
            if (mFm == null) {
                // throw null raises a NullPointerException.
                throw null;
            }
            FragmentTransaction ft = new BackStackTransaction(mFm);
            // Added to the window's root content container, since no layout is set.
            ft.add(android.R.id.content, fragment, null);
            ft.commit();
        }
    }
}
