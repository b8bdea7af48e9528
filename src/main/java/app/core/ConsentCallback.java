package app.core;

/**
 * Single-method callback that receives a boolean each time it is notified.
 */
public interface ConsentCallback {
    void onChanged(boolean z);
}
