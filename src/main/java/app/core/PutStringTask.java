/*
 * Background task that records a screen name. When the provider check passes, the name goes
 * through the service's setScreen; otherwise it goes straight to the screen tracker. A non-null
 * key also attaches an ActivityInfo2 built from extra, key and timestamp, or, on the tracker path,
 * makes the tracker prepare first.
 */
package app.core;

public final class PutStringTask implements Runnable {
    public final ServiceOwner owner;
    public final String key;
    public final String value;
    public final String extra;
    public final long timestamp;

    public PutStringTask(ServiceOwner owner, String key, String value, String extra, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ThreadUtils.assertBackground();

        if (owner.service.getProviders().isAvailable((ProviderList)null, Constants2.PROVIDER)) {
            if (key == null) {
                owner.service.setScreen(value, null);
            } else {
                ActivityInfo2 info = new ActivityInfo2(extra, key, timestamp);
                owner.service.setScreen(value, info);
            }
        } else if (key == null) {
            owner.service.screens.getScreenTracker().setScreenName(value, null);
        } else {
            ScreenTracker u = owner.service.screens.getScreenTracker();
            String val = value;
            u.prepare();
            // Writing under the tracker's own monitor keeps the write consistent with code that
            // synchronizes on the same tracker.
            synchronized(u) {
                if (u.currentScreenName != null && u.currentScreenName.equals(val))
                    ;
                u.currentScreenName = val;
            }
        }
    }
}
