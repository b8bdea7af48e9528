package app.core;

/**
 * Stand-in for the Mobile Ads SDK's ad-slot load callback: onResult gets the loaded ad (never, as no
 * ad fills), release is called when the load fails or the slot is reset.
 */
public interface SlotCallback {
    void onResult(Object result);

    void release();
}
