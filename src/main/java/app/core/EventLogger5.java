/*
 * Hands a module's error event to the host's work runner, or logs a diagnostic error when the
 * module name is missing.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventLogger5 implements BundleCallback3 {
    public final AppMeasurementHost service;

    public EventLogger5(AppMeasurementHost service) {
        this.service = service;
    }

    @Override
    public final void onMessage(String moduleName, String subject, Bundle data) {
        // TextUtils.isEmpty treats null as empty, so a null name takes this branch too; with no
        // logger the event is dropped without a trace.
        if(TextUtils.isEmpty(moduleName)) {
            HostServiceLog logger = this.service.logger;
            if(logger != null) {
                logger.getDiagnostics().errors.log("AppId not known when logging event", "_err");
            }

        } else {
            // Only moduleName and data go to the task; subject is not passed on.
            this.service.getWorkRunner().execute(new ErrorEventTask(this, moduleName, data));
        }
    }
}
