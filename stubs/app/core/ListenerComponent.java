/*
 * Reports Firebase Analytics and App Measurement as never available: every availability check
 * answers false, the send, invoke and mark calls do nothing, invokeStaticMethod hands back the
 * default it is given, and findMethod always throws NoSuchMethodException naming the requested
 * method.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Mobile Ads bridge to Firebase Analytics / App Measurement: analytics is never
 * available here, so nothing is logged.
 */
public final class ListenerComponent {
    public final Object lock = new Object();
    public final Object monitor = new Object();
    public final ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();
    public final AtomicReference<Object> firebaseInstance = new AtomicReference<>(null);
    public final AtomicReference<Object> appMeasurementInstance = new AtomicReference<>(null);

    public static boolean isLegacy(Context context) {
        return false;
    }

    public static boolean isFirebaseAvailable(Context context) {
        return false;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public boolean isAvailable(Context context) {
        return false;
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    public boolean isClassAvailable(Context context, String className, AtomicReference<Object> instance, boolean measurement) {
        return false;
    }

    public String resolveScreenName(Context context) {
        return "";
    }

    public void sendCallback(String method, Object callback) {
    }

    public void sendEvent(Context context, String adUnitId, String event) {
    }

    public void sendRewardEvent(Context context, String screenName, String adUnitId, String type, int amount) {
    }

    public void invokeAnalytics(String method, Object callback) {
    }

    public Object invokeStaticMethod(String method, Object defaultValue, Object source) {
        return defaultValue;
    }

    public Method findMethod(Context context, String name) throws NoSuchMethodException {
        throw new NoSuchMethodException(name);
    }

    public void markMethodUnavailable(String method, boolean log) {
    }
}
