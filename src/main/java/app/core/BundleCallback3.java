/*
 * Receives a message made of a code, a key and a status Bundle.
 */
package app.core;

import android.os.Bundle;

public interface BundleCallback3 {
    void onMessage(String code, String key, Bundle status);
}
