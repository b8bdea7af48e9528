/*
 * Task that, when executed, reports a service binding result to the client's progress callbacks as
 * a ConnectionResult with code 16 and no resolution intent.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.common.internal.BaseGmsClient;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceBindingReporter extends ZabfTask
{

    public final BaseGmsClient.ConnectionProgressReportCallbacks reportCallbacks;

    @Override
    @GuardedBy("mLock")
    public final void execute()
    {
        reportCallbacks.onReportServiceBinding(new ConnectionResult(16, null));
    }

    public ServiceBindingReporter(zabf zabf, BaseGmsClient.ConnectionProgressReportCallbacks callbacks)
    {
        super(zabf);
        reportCallbacks = callbacks;
    }
}
