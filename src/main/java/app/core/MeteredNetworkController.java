package app.core;

import android.content.Context;
import android.os.Build;

public class MeteredNetworkController extends BaseConstraintController {
    public static final String TAG = Logger2.createTag("NetworkMeteredCtrlr");

    public MeteredNetworkController(Context context, TaskRunner2 taskExecutor) {
        super(AppCaches.getInstance(context, taskExecutor).sessionCache);
    }

    @Override // app.core.BaseConstraintController
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only specs that require a metered network are tracked here.
        return workSpec.constraints.requiredNetworkType == NetworkConstraint.METERED;
    }

    @Override // app.core.BaseConstraintController
    public boolean isValueConstrained(Object state) {
        NetworkCapabilities2 value = (NetworkCapabilities2) state;
        // Below API 26 metered status is not checked, so any connected network meets the
        // constraint.
        if (Build.VERSION.SDK_INT >= 26) {
            return !value.connected || !value.metered;
        }
        Logger2.getInstance().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        return !value.connected;
    }
}
