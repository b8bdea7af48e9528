/*
 * Implements OfflineHelper.Listener and keeps a final reference to the BoostResultActivity given
 * to its constructor.
 */
package app.core;

import com.ns.dd.app.resultpage.BoostResultActivity;

public class BoostResultListener implements OfflineHelper.Listener {
    public final BoostResultActivity activity;

    public BoostResultListener(BoostResultActivity activity){
        this.activity=activity;
    }
}
