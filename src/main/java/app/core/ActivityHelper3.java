/*
 * Final subclass of Callback11 that only passes its Activity to the superclass constructor.
 */
package app.core;

import android.app.Activity;

public final class ActivityHelper3 extends Callback11
{
    public ActivityHelper3(Activity activity)
    {
        super(activity);
    }
}
