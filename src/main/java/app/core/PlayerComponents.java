/*
 * A holder for one context, set once in the constructor and final.
 */
package app.core;

import android.content.Context;

/** What the player's renderers are built with: the application context. */
public final class PlayerComponents {
    public final Context context;

    public PlayerComponents(Context context) {
        this.context = context;
    }
}
