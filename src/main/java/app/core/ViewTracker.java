/*
 * Declares a component that derives string keys, identifiers, names and signals from a context,
 * view or activity. It also receives touch events, attached views, raw integer events and stack
 * traces.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewTracker {

    String computeKey(Context context, String input, View view, Activity activity);

    @Deprecated
    void onEvent(int i, int i2, int i3);

    String getIdentifier(Context context, View view, Activity activity);

    String getSignals(Context context);

    void onTouchEvent(MotionEvent event);

    void onViewAttached(View view);

    String resolveName(Context context, String input, View view);

    void reportStack(StackTraceElement[] stack);
}
