package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for the Mobile Ads SDK's task that collects the signals of an ad unit: it collects none. */
public final class SignalCallable implements Callable {
    public final AdSignalTask task;
    public final String adUnitId;
    public final List list;
    public final Bundle extras;
    public final boolean first;
    public final boolean second;

    public SignalCallable(AdSignalTask task, String adUnitId, List list, Bundle extras, boolean first, boolean second) {
        this.task = task;
        this.adUnitId = adUnitId;
        this.list = list;
        this.extras = extras;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        return null;
    }
}
