/*
 * Stores an intent, fragment and request code; when zaa runs, the fragment starts the intent for a
 * result under that code.
 */
package app.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.zag;

public final class StartActivityForResultTask2 extends zag {
    
    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;

    public StartActivityForResultTask2(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void zaa() {
        // A null intent makes zaa do nothing, so the fragment is not touched.
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
    
}
