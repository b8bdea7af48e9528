/*
 * Builds the shared executors once, at class load: a background pool, a five-thread loader pool, a
 * one-thread active-view pool, a scheduled executor, a MainThreadExecutor and a direct executor.
 * All except the scheduled one are wrapped in WrappedExecutor. ClientLibraryUtils.isPackageSide()
 * selects each pool's form. The remaining fields only alias these.
 */
package app.core;

import com.google.android.gms.common.util.ClientLibraryUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors
{

    public static final ScheduledExecutorService scheduledExecutor;
    public static final Executor2 backgroundExecutor;
    public static final Executor2 loaderExecutor;
    public static final Executor2 activeViewExecutor;
    public static final Executor2 inlineExecutor;
    public static final Executor2 blockingExecutor;

    // The same executors under the names other code reads them by: the shared background pool,
    // and a provider of it.
    public static final Executor2 BACKGROUND;
    public static final Executor2 defaultExecutor;
    public static final Executor2 placeholder;
    public static final Executor2 primaryExecutor;
    public static final Executor2 auxiliaryExecutor;
    /** The blocking pool. */
    public static final Executor2 secondaryExecutor;
    /**
     * The lambda reads backgroundExecutor on every call, so it always supplies the background
     * pool.
     */
    public static final Provider2 BACKGROUND_EXECUTOR = () -> TaskExecutors.backgroundExecutor;

    static 
    {
        ExecutorService defaultService;
        // The first form is a cached pool that grows without bound and cannot be reconfigured. The
        // other keeps two core threads; its SynchronousQueue hands each task straight to a thread,
        // so a task with no idle thread starts a new one, and extra threads exit after 10 idle
        // seconds.
        if(ClientLibraryUtils.isPackageSide()){
	        defaultService = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(new NamedThreadFactory3("Default")));
        }else{
       	    defaultService = new ThreadPoolExecutor(2, 2147483647, 10L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory3("Default"));
        }
        backgroundExecutor = new WrappedExecutor(defaultService);
        if(ClientLibraryUtils.isPackageSide())
        {
	        // With core and max both 5 and an unbounded queue, a sixth concurrent task waits
	        // rather than adding a thread. Core timeout lets all five threads exit when idle: 60
	        // seconds on this branch, 10 on the other.
	        ThreadPoolExecutor threadpoolexecutor = new ThreadPoolExecutor(5, 5, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory3("Loader"));
	        threadpoolexecutor.allowCoreThreadTimeOut(true);
	        loaderExecutor = new WrappedExecutor(Executors.unconfigurableExecutorService(threadpoolexecutor));
        }
        else
        {
           ThreadPoolExecutor threadpoolexecutor1 = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory3("Loader"));
           threadpoolexecutor1.allowCoreThreadTimeOut(true);
           loaderExecutor = new WrappedExecutor(threadpoolexecutor1);
        }
        if(ClientLibraryUtils.isPackageSide())
        {
	        // One thread runs tasks in submission order, and it too may exit when idle.
	        ThreadPoolExecutor threadpoolexecutor2 = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory3("Activeview"));
	        threadpoolexecutor2.allowCoreThreadTimeOut(true);
	        activeViewExecutor = new WrappedExecutor(Executors.unconfigurableExecutorService(threadpoolexecutor2));
        }
        else
        {
		    ThreadPoolExecutor threadpoolexecutor3 = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory3("Activeview"));
		    threadpoolexecutor3.allowCoreThreadTimeOut(true);
		    activeViewExecutor = new WrappedExecutor(threadpoolexecutor3);
        }
        scheduledExecutor = new NamedScheduledExecutor(new NamedThreadFactory3("Schedule"));
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
        // secondaryExecutor aliases this MainThreadExecutor wrapper.
        blockingExecutor = new WrappedExecutor(mainThreadExecutor);
        DirectExecutorService directExecutor = DirectExecutorService.INSTANCE;
        // Wraps DirectExecutorService.INSTANCE.
        inlineExecutor = new WrappedExecutor(directExecutor);
        BACKGROUND = backgroundExecutor;
        defaultExecutor = backgroundExecutor;
        placeholder = backgroundExecutor;
        primaryExecutor = backgroundExecutor;
        auxiliaryExecutor = backgroundExecutor;
        secondaryExecutor = blockingExecutor;
    }
}
