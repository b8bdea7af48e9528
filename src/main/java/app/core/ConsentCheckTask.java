/*
 * Deferred check that runs the host's task with the stored extras and timestamp only when the host
 * config has no app id. When an app id is present, it only logs that developer consent alone is
 * used.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentCheckTask implements Runnable {
public ConsentCheckTask(AdTaskRunner AdTaskRunner, Bundle Bundle, long j) {
    this.host = AdTaskRunner;
    this.extras = Bundle;
    this.timestamp = j;
}

@Override
public final void run() {
    AdTaskRunner AdTaskRunner = this.host;
    Bundle Bundle = this.extras;
    long j = this.timestamp;
    if (TextUtils.isEmpty(AdTaskRunner.config.getAppInfo().getAppId())) {
        // The task is started with a fixed 0 as its second argument.
        AdTaskRunner.runTask(Bundle, 0, j);
    } else {
        AdTaskRunner.config.getLogger().logger.info("Using developer consent only; google app id found");
    }
}

public final AdTaskRunner host;
public final Bundle extras;
public final long timestamp;
}
