/*
 * Callback contract receiving an event type, details, a Bundle of parameters and a timestamp.
 */
package app.core;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String eventType, String details, Bundle bundleParams, long timestamp);
}
