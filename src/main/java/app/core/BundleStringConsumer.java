/*
 * Callback that stores a string and writes it into the Bundle it receives under a fixed key; any
 * other object type fails the cast.
 */
package app.core;

import android.os.Bundle;

public final class BundleStringConsumer implements ValueCallback2 {
    public final String value;

    public BundleStringConsumer(String value) {
        this.value = value;
    }

    @Override
    public final void onValue(Object obj) {
        ((Bundle) obj).putString("", this.value);
    }
}
