/*
 * Callback receiving request data and packet objects, one method each.
 */
package app.core;

public interface Listener {
    void onNewData(NonagonRequestParcel request);

    void onPacket(AdRequest2 availableBytes);
}
