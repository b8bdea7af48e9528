/*
 * Accessor key for a view's state description: it reads and writes the value through View and
 * decides whether a new value differs from the old.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

public class StateDescriptionKey extends ViewCompat.Key {

    public StateDescriptionKey(int key, Class cls, int flags, int sdkVersion) {
        super(key, cls, flags, sdkVersion);
    }

    @Override
    public boolean valuesDiffer(Object charSequence, Object charSequence2) {
        // Compares by text content, not identity: a String "On" and a StringBuilder holding "On"
        // count as equal, as do two nulls.
        return !TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2);
    }

    @Override
    public void setValue(View view, Object charSequence) {
        view.setStateDescription((CharSequence) charSequence);
    }

    @Override
    public Object getValue(View view) {
        return view.getStateDescription();
    }

}
