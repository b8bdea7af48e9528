/*
 * Lets a handler act on a view for a given action and report whether it handled it.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

public interface SwipeDismissCallback {

    abstract class ActionInfo {

        public Bundle extras;

    }

    /**
     * Gets the view plus the action, whose extras bundle may carry arguments.
     */
    boolean handle(View view, ActionInfo action);

}
