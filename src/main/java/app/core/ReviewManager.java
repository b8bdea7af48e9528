/*
 * Prepares access to the in-app review service. It records the app's package name and, only when
 * PackageUtils.isAvailable accepts the context, builds a ConnectionState from the shared logger, a
 * fixed service class name and a bind intent restricted to one package.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

@SuppressLint("RestrictedApi")
public final class ReviewManager
{
    public static final ReviewLogger LOGGER;
    public final String packageName;
    public ConnectionState serviceConnection;

    public ReviewManager(final Context context) {
        this.packageName = context.getPackageName();
        if (PackageUtils.isAvailable(context)) {
            // When the check fails, serviceConnection stays null, so callers must test it before
            // use.
            this.serviceConnection = new ConnectionState(
                    context,
                    ReviewManager.LOGGER,
                    "com.google.android.finsky.inappreviewservice.InAppReviewService",
                    new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"),
                    ConnectionHelper.INSTANCE);
        }
    }

    static {
        LOGGER = new ReviewLogger("ReviewService");
    }
}
