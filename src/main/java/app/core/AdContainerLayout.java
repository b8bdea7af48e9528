/*
 * RelativeLayout subclass that adds nothing beyond a single Context constructor.
 */
package app.core;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdContainerLayout extends RelativeLayout {
    public AdContainerLayout(Context context) {
        super(context);
    }
}
