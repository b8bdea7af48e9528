package app.core;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Stand-in for the Mobile Ads SDK's signal callback binder interface: signals arrive through onLoad,
 * a failure through onFailure. Its stub dispatches them as handleResult and handleMessage.
 */
public interface SignalGenerateCallback extends IInterface {
    void onLoad(String signals, String encoding, Bundle extras);

    void onFailure(String message);

    default void handleResult(String signals, String encoding, Bundle extras) {
        onLoad(signals, encoding, extras);
    }

    default void handleMessage(String message) {
        onFailure(message);
    }
}
