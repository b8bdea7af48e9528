/*
 * Immutable holder for an item's label, visibility, enabled state and extras Bundle, all set once
 * in the constructor.
 */
package app.core;

import android.os.Bundle;

public final class MediaItemInfo2 {
    public final String label;
    public final boolean visible;
    public final boolean enabled;
    public final Bundle extras;

    public MediaItemInfo2(String label, boolean visible, boolean enabled, Bundle extras)
    {this.label = label;
        this.visible = visible;
        this.enabled = enabled;
        this.extras = extras;}

}
