package app.core;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Stand-in for the Mobile Ads signal collection context its tasks read: contexts, executor,
 * settings and the request bookkeeping. It resolves no methods and decrypts nothing.
 */
public class RequestContext extends LoaderContext {
    public final Object lock = new Object();
    public Context context;
    public Context applicationContext;
    public Context init;
    public ExecutorService executor;
    public Future<?> pendingTask;
    public Object lastConfig;
    public Object advertisingIdClient;
    public LatencyRecorder recorder;
    public Crypto crypto;
    public Options options = new Options();
    public Object handle;
    public boolean enabled;
    public boolean shouldFetchAdvertisingId;
    public boolean done;

    public int getFlags() {
        return 0;
    }

    public void addEvent(String event) {
    }

    public void finish(String event) {
        synchronized (lock) {
            done = true;
        }
        addEvent(event);
    }

    public Method findMethod(String name, String descriptor) {
        return null;
    }

    public interface Crypto {
        byte[] transform(byte[] data, String key) throws CryptoException;
    }

    public static final class Options {
        public boolean enabled;
    }
}
