/*
 * Store built on BaseContextStore for an Android Context, passing 0 as the second argument. It
 * then fails with "Context cannot be null" when no context was given.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ContextBackedStore extends BaseContextStore {
    public ContextBackedStore(Context context) {
        super(context, 0);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }
}
