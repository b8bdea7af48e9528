package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a Mobile Ads SDK internal: the handler and pending cleanups of an ad session's foreground tracking.
public final class HandlerCache {
    public static HandlerCache instance;
    public static Handler handler;
    public static Runnable cleanupTask;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<Object> pending = new ArrayList<>();
}
