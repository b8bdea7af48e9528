/*
 * Keeps a list of event listeners for a data source and broadcasts lifecycle callbacks to them,
 * each call passing this source, a DataSpec and the reusable flag. updateState stores the current
 * spec before notifying. notifyProgress reports an integer against that stored spec, and
 * notifyFinished reports against it and then clears it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class ListenerSupport implements DataSource {
    public DataSpec state;
    public final boolean reusable;
    /**
     * Initial capacity is 1; listenerCount is raised with each add and bounds every notification
     * loop.
     */
    public final ArrayList listeners = new ArrayList(1);
    public int listenerCount = 0;

    public ListenerSupport(boolean z) {
        this.reusable = z;
    }

    @Override
    public final void addListener(AdEventListener transferListener) {
        if (transferListener != null) {
            // Adding a listener that is already present does nothing, so each one is notified once
            // per event; a null listener throws a NullPointerException.
            if (!this.listeners.contains(transferListener)) {
                this.listeners.add(transferListener);
                this.listenerCount++;
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * Unlike updateState, this leaves the stored spec unchanged.
     */
    public final void notifyListenersStart(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            ((AdEventListener) this.listeners.get(i)).onLoad(this, dataSpec, this.reusable);
        }
    }

    public final void updateState(DataSpec dataSpec) {
        this.state = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            ((AdEventListener) this.listeners.get(i)).onRefresh(this, dataSpec, this.reusable);
        }
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    /**
     * The integer argument is passed unchanged as the last onRequest argument to every listener.
     */
    public final void notifyProgress(int i) {
        DataSpec dataSpec = this.state;
        // Reading the constant makes sure its class is initialised.
        int defaultValue = ArrayUtils3.DEFAULT_VALUE;
        for (int i3 = 0; i3 < this.listenerCount; i3++) {
            ((AdEventListener) this.listeners.get(i3)).onRequest(this, dataSpec, this.reusable, i);
        }
    }

    public final void notifyFinished() {
        DataSpec dataSpec = this.state;
        // Reading the constant makes sure its class is initialised.
        int defaultValue = ArrayUtils3.DEFAULT_VALUE;
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            ((AdEventListener) this.listeners.get(i2)).onError(this, dataSpec, this.reusable);
        }
        // Cleared after notifying, so a later notifyProgress call sees null until updateState runs
        // again.
        this.state = null;
    }
}
