/*
 * Holds the state around a list differ: the current list, the listeners told of each change, and
 * the executor that runs callbacks. When the config gives no callback executor, one that posts to
 * the Android main thread is used.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class AsyncListDiffer<T> {
    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();

    public final ExecutorPair<T> config;

    public final ListChangeCallback updateCallback;

    public Executor callbackExecutor;

    /**
     * Copy-on-write, so notifyListeners can iterate while listeners are added or removed without a
     * ConcurrentModificationException.
     */
    public final List<ListListener<T>> listeners = new CopyOnWriteArrayList<>();

    /**
     * Starts as an immutable empty list, so listeners never see null as the current list before
     * the first update.
     */
    public List<T> currentList = Collections.emptyList();

    public List<T> readOnlyList;

    public int maxScheduledGeneration;

    public static class MainThreadExecutor implements Executor {
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            // Posts to the main looper, so the task always runs later, even when execute is called
            // on the main thread.
            mainHandler.post(runnable);
        }
    }

    /**
     * Each listener gets the same previousList and the currentList field as it stands now; the
     * optional runnable runs only after every listener has returned.
     */
    public final void notifyListeners(List<T> previousList, Runnable r) {
        for (ListListener<T> listListener : listeners) {
            listListener.onCurrentListChanged(previousList, currentList);
        }
        if (r != null) {
            r.run();
        }
    }

    public interface ListListener<T> {
        void onCurrentListChanged(List<T> previousList, List<T> currentList);
    }

    public AsyncListDiffer(ListChangeCallback listUpdateCallback,
                           ExecutorPair<T> config) {
        updateCallback = listUpdateCallback;
        this.config = config;
        // A callback executor from the config takes precedence; otherwise all instances share the
        // single main-thread executor.
        if (config.callbackExecutor != null) {
            callbackExecutor = config.callbackExecutor;
        } else {
            callbackExecutor = MAIN_THREAD_EXECUTOR;
        }
    }
}
