package app.core;

import android.app.job.JobParameters;
import android.content.Intent;

/** Delegate interface for a job service. */
public interface JobServiceDelegate {

  void handleIntent(Intent request);

  void onJobFinished(JobParameters job, boolean wantsReschedule);

  boolean cancelJob(int jobId);
}
