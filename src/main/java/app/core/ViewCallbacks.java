/*
 * Callbacks a view receives when a list message starts, updates or finishes, and for destroy, mute
 * and visibility changes.
 */
package app.core;

public interface ViewCallbacks {
    void onDestroy();

    void onFinish(ListMessage listMessage);

    void onStart(ListMessage listMessage);

    void onUpdate(ListMessage listMessage);

    void setMuted(boolean z);

    void setVisible(boolean z);
}
