/*
 * Callback set reporting data, errors, messages, state changes and overlay updates; each method
 * carries its own flags, codes and strings.
 */
package app.core;

public interface EventListener3 {
    void onData(AdSource adSource, AdActionHandler adActionHandler, ConfigSnapshot configSnapshot, Callback callback, String str, String str2, int i);

    void onError(boolean z, int i, String str, String str2, boolean z2);

    void onMessage(boolean z, int i, String str, boolean z2);

    void onState(boolean z, int i, boolean z2);

    void onUpdate(OverlayInfo overlayInfo, boolean z);
}
