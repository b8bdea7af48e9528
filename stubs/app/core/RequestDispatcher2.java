/** Stand-in for the Mobile Ads SDK's remote signals program client: there is no program to load here, so it never becomes ready and reports no signals. */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class RequestDispatcher2 implements ViewTracker {
    public final Object pollLock = new Object();
    public boolean polling;
    public boolean ready;
    public GassEventLogger eventLogger;
    public final Context context;

    public RequestDispatcher2(Context context) {
        this.context = context;
    }

    public static RequestDispatcher2 create(Object config, Context context, boolean debug, boolean sandbox) {
        return new RequestDispatcher2(context);
    }

    /** One poll for an updated program: there is none. */
    public static void poll(RequestDispatcher2 owner) {
    }

    /** Loads the program: there is none, so the client stays not ready. */
    public void execute() {
    }

    @Override
    public String computeKey(Context context, String input, View view, Activity activity) {
        return "";
    }

    @Override
    public void onEvent(int i, int i2, int i3) {
    }

    @Override
    public String getIdentifier(Context context, View view, Activity activity) {
        return "";
    }

    @Override
    public String getSignals(Context context) {
        return "";
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public String resolveName(Context context, String input, View view) {
        return "";
    }

    @Override
    public void reportStack(StackTraceElement[] stack) {
    }
}
