/*
 * Value source whose fetch runs a ViewIntentResolverTask on the given executor and returns its
 * listenable future, and which reports a fixed count of 38. A static helper asks the package
 * manager which activity would handle a view intent for a URI.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class ViewIntentResolver implements ValueSource3 {
    public final Executor2 executor;
    public final Context context;

    public ViewIntentResolver(Executor2 executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final CallbackFuture fetch() {
        return this.executor.submitListenable(new ViewIntentResolverTask(this));
    }

    public static ResolveInfo resolveViewActivity(PackageManager manager, String uri) {
        // Uri.parse does not validate its input, so a malformed string still yields an intent;
        // resolveActivity returns null when no activity matches.
        return manager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)), 65536);
    }

    @Override
    public final int getCount() {
        return 38;
    }
}
