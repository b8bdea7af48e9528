/*
 * Hands the held Context to each object given to accept; that object must implement
 * ContextInitializable or the cast throws.
 */
package app.core;

import android.content.Context;

public final class ContextInitializer2 implements ThrowingConsumer {

    public final Context context;

    public ContextInitializer2(Context context) {
        this.context = context;
    }

    @Override public final void accept(Object obj) {
        ((ContextInitializable) obj).initialize(context);
    }
}
