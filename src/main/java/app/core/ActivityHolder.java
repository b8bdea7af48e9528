/*
 * Wraps an activity by passing it unchanged to the Callback11 superclass constructor.
 */
package app.core;

import android.app.Activity;

public final class ActivityHolder extends Callback11
{

    public ActivityHolder(Activity activity)
    {
        super(activity);
    }
}
