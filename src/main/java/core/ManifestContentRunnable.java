/*
 * Adds no behaviour of its own: the constructor hands the activity and the text straight to
 * ManifestActivityRunnable.
 */
package core;

import com.ns.dd.app.appinfo.ManifestActivity;

import app.core.ManifestActivityRunnable;

/** Shows the formatted manifest text in the activity, as ManifestActivityRunnable does. */
public class ManifestContentRunnable extends ManifestActivityRunnable {

    public ManifestContentRunnable(ManifestActivity activity, String content) {
        super(activity, content);
    }
}
