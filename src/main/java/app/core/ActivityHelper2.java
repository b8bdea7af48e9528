/*
 * Final subclass of Callback11 that only forwards its activity to the parent constructor.
 */
package app.core;

import android.app.Activity;

public final class ActivityHelper2 extends Callback11 {
    public ActivityHelper2(Activity activity) {
        super(activity);
    }
}
