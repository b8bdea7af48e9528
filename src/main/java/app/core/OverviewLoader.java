/*
 * Resolves the device name on the thread that runs it, then posts a second runnable so the header
 * text is set on the main thread, where views must be touched.
 */
package app.core;

import com.ns.dd.card.OverviewCard;

/** Resolves the device's marketing name off the main thread and shows it as the overview card's header. */
public final class OverviewLoader implements Runnable {
    public final OverviewCard card;

    public OverviewLoader(OverviewCard card) {
        this.card = card;
    }

    @Override
    public void run() {
        // name is final so the inner runnable can capture it.
        final String name = DeviceModelResolver.resolveDeviceName();
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                card.headerView.setText(name);
            }
        });
    }
}
