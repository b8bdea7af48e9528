/*
 * A plain MenuInflater bound to the given context; it adds no behavior of its own.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;

/** Inflates menu resources for an action mode's menu. */
public class ActionMenuInflater extends MenuInflater {
    public ActionMenuInflater(Context context) {
        super(context);
    }
}
