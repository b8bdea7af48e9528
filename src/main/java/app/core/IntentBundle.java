/*
 * Immutable pair of an Intent and a Bundle, passed around as one value.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

public final class IntentBundle {
    public final Intent intent;
    public final Bundle extras;

    public IntentBundle(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
