package app.core;

import android.os.IBinder;

/**
 * Stand-in for the Play services remote creator: names the creator class in the ads module and
 * wraps the binder it would return.
 */
public abstract class RemoteCreatorBase {
    public final String className;

    public RemoteCreatorBase(String className) {
        this.className = className;
    }

    public abstract Object getRemoteCreator(IBinder binder);
}
