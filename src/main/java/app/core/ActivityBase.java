/*
 * Base for objects tied to one fragment activity: the constructor stores the activity twice, as
 * activity and as appContext, plus a new Handler bound to the constructing thread's looper and a
 * BaseWrapper state holder.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.core.ee;

abstract public class ActivityBase<E> extends ViewProvider2 {

    public final Activity activity;
    public final Context appContext;
    public final Handler mainHandler;
    public final ee stateHolder = new BaseWrapper();

    public ActivityBase(FragmentActivity activity) {
        Handler handler = new Handler();
        this.activity = activity;
        ReflectionHelper.requireNonNull(activity, "context == null");
        this.appContext = activity;
        ReflectionHelper.requireNonNull(handler, "handler == null");
        this.mainHandler = handler;
    }
}
