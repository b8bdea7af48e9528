// Stand-in for a Mobile Ads SDK internal: the manager of an ad's lifecycle.
package app.core;

import android.content.Context;
import java.util.concurrent.Executor;
import android.app.Activity;

public class AdManager {
    public AdManager(Context arg0, ValueSupplier arg1, Executor arg2) {
    }

    public Activity getActivity() {
        return null;
    }

    public void setViewState(ViewState arg0) {
    }

    public Object getSettings() {
        return null;
    }

    public String getInfo() {
        return null;
    }

    public boolean getContext() {
        return false;
    }
}
