/** Stand-in for the Mobile Ads SDK's view obstruction check: whether a native ad's view is covered; here nothing is ever found obstructed. */
package app.core;

import android.view.ViewGroup;

public class ObstructionChecker {
    public boolean checkObstruction(ViewGroup view, boolean video) {
        return false;
    }
}
