/*
 * Cancels scheduled measurement uploads through AlarmManager, a JobHelper and, on API 24 and
 * above, JobScheduler. The constructor fetches the AlarmManager, which may be null. onInitialize
 * clears alarm and job state, while unschedule additionally cancels the helper after the
 * initialization check. The job helper and job id are created lazily and cached in fields.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Build;

public final class UploadScheduler extends InitializableComponent
{

    public Integer jobId;
    public JobHelper jobHelper;
    public final AlarmManager alarmManager;

    public UploadScheduler(AppMeasurementHost who)
    {
        super(who);
        alarmManager = (AlarmManager)host.context.getSystemService("alarm");
    }

    public final PendingIntent getUploadIntent()
    {
        // PendingIntent equality compares action, component and request code, so this rebuilt
        // intent identifies an existing upload alarm for cancellation.
        return PendingIntent.getBroadcast(host.context, 0, (new Intent()).setClassName(host.context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), PendingIntentFlags2.MUTABLE_FLAG);
    }

    public final JobHelper getJobHelper()
    {
        if(jobHelper == null)
            jobHelper = new UploadJob(this, UploadReceiver.receiverClass);
        return jobHelper;
    }

    @Override
    public final boolean onInitialize()
    {
        if(alarmManager != null)
        {
            alarmManager.cancel(getUploadIntent());
        }
        // JobScheduler cancellation is attempted only on API 24 or later, matching cancelJob's
        // TargetApi.
        if(android.os.Build.VERSION.SDK_INT >= 24)
        {
            cancelJob();
        }
        return false;
    }

    public final void unschedule()
    {
        // Unscheduling must come after initialization; the base class's checkInitialized enforces
        // that.
        checkInitialized();
        host.getInstance().logger.info("Unscheduling upload");
        if(alarmManager != null)
        {
            alarmManager.cancel(getUploadIntent());
        }
        getJobHelper().cancel();
        if(android.os.Build.VERSION.SDK_INT >= 24)
        {
            cancelJob();
        }
    }

    public final int getJobId()
    {
        if(jobId == null)
        {
            // The id is the hashCode of "measurement" followed by the package name. It is stable
            // per package, cached after the first call, and may be negative.
            jobId = Integer.valueOf("measurement".concat(String.valueOf(host.context.getPackageName())).hashCode());
        }
        return ((Integer) (jobId)).intValue();
    }

    @TargetApi(24)
    public final void cancelJob()
    {
        JobScheduler jobscheduler = (JobScheduler)host.context.getSystemService("jobscheduler");
        if(jobscheduler != null)
        {
            jobscheduler.cancel(getJobId());
        }
    }
}
