/*
 * Pairs a context with the platform Notification.Builder; as a Marker29 it is what a style's apply
 * method receives.
 */
package app.core;

import android.app.Notification;
import android.content.Context;

/** The platform notification builder a compat notification is built with, and its context. */
public class CompatBuilder implements Marker29 {
    public final Context context;
    public final Notification.Builder builder;

    public CompatBuilder(Context context, Notification.Builder builder) {
        this.context = context;
        this.builder = builder;
    }
}
