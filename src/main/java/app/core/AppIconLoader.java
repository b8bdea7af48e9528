/*
 * Loads the icon synchronously through the package manager on the calling thread. An app that is
 * not installed throws NameNotFoundException, which is caught and replaced by the placeholder
 * resource.
 */
package app.core;

import android.content.pm.PackageManager;
import android.widget.ImageView;

/** Puts an installed app's icon into an image view, or the placeholder when the app is not found. */
public final class AppIconLoader {
    public static final AppIconLoader instance = new AppIconLoader();

    public void load(String packageName, int placeholderRes, ImageView view) {
        try {
            view.setImageDrawable(view.getContext().getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            view.setImageResource(placeholderRes);
        }
    }
}
