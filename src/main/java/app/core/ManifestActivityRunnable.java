/*
 * Runnable that holds a ManifestActivity and a message and, when run, calls showContent on the
 * activity with that message.
 */
package app.core;

import com.ns.dd.app.appinfo.ManifestActivity;

public class ManifestActivityRunnable implements Runnable {
    public final ManifestActivity activity;
    public final String message;

    public ManifestActivityRunnable(ManifestActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        this.activity.showContent(this.message);
    }
}
