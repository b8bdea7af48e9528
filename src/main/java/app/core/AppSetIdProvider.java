package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

/**
 * Provides the app set ID.
 */
@KeepForSdk
public interface AppSetIdProvider {

    /**
     * Listener type accepted by {@link #addListener(Callback)}.
     */
    @KeepForSdk
    interface Callback {

    }

    /**
     * Returns app set ID.
     */
    @KeepForSdk
    String getId();

    /**
     * Gets the application set ID asynchronously.
     */
    @KeepForSdk
    Task<String> getAppSetIdTask();

    /**
     * Registers a listener.
     *
     * @param callback the listener to register.
     */
    @KeepForSdk
    void addListener(Callback callback);
}
