// Stand-in for a Mobile Ads SDK internal: watches the touches on an ad view; it records none and leaves every
// touch to the view.
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final ViewComponents owner;

    public TouchListener(ViewComponents owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
