/*
 * Resources subclass whose protected constructor passes null as the asset manager, so only
 * subclasses can create one.
 */
package app.core;

import android.content.res.Resources;

public class PlaceholderResources extends Resources {
    protected PlaceholderResources() {
        super(null);
    }
}
