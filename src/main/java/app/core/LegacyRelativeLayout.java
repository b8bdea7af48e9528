/*
 * A deprecated RelativeLayout subclass whose only code passes a Context to its superclass.
 */
package app.core;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class LegacyRelativeLayout extends RelativeLayout {
    public LegacyRelativeLayout(Context context) {
        super(context);
    }
}
