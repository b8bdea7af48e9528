/*
 * Holds one Android Context, fixed at construction, for other code to read.
 */
package app.core;

import android.content.Context;

public final class ContextHolder4
{
    public final Context context;

    public ContextHolder4(final Context context) {
        this.context = context;
    }
}
