package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Base delegate that also tracks the live delegates and the default night mode.
 */
public abstract class AppDelegate {

  /**
   * Creates a delegate for the given {@link Activity}.
   *
   * @param activity Activity to back the delegate
   * @param callback Callback instance for the delegate
   * @return the new delegate
   */
  public static AppDelegate createForActivity(
      Activity activity, ActionModeListener callback) {
    return new AppDelegateImpl(activity, null, callback, activity);
  }

  /**
   * Creates a delegate for the given {@link Dialog}.
   *
   * @param dialog Dialog to back the delegate
   * @param callback Callback instance for the delegate
   * @return the new delegate
   */
  public static AppDelegate createForDialog(
      Dialog dialog, ActionModeListener callback) {
    return new AppDelegateImpl(
        dialog.getContext(), dialog.getWindow(), callback, dialog);
  }

  public abstract boolean requestWindowFeature(int featureId);

  public abstract void setContentView(View v);

  public abstract void setContentViewWithParams(View v, ViewGroup.LayoutParams lp);

  public abstract void addContentView(View v, ViewGroup.LayoutParams lp);

  public abstract void onStop();

  public abstract void onDestroy();

  public abstract void setTitle(CharSequence title);

  public abstract void invalidateOptionsMenu();

  public static void setDefaultNightMode2(int defaultNightMode) {
    // Only the modes -1 to 3 are accepted.
    switch (defaultNightMode) {
      case -1:
      case 0:
      case 1:
      case 2:
      case 3:
      break;
      default:
        Log.d("AppCompatDelegate", "setDefaultNightMode() called with an "
            + "unknown mode");
        return;
    }

    if (localNightMode != defaultNightMode) {
      localNightMode = defaultNightMode;
      synchronized (activeDelegatesLock) {
        for (WeakReference<AppDelegate> activeDelegate : activeDelegates) {
          AppDelegate delegate = activeDelegate.get();
          if (delegate != null) {
            delegate.applyDayNight();
          }
        }
      }
    }
  }

  public abstract boolean applyDayNight();

  public abstract void onCreate(Bundle savedInstanceState);

  public abstract void setLocalNightMode(int mode);

  public static int localNightMode = -100;

  public abstract ActionModeBase startSupportActionMode(
      ActionModeBase.ActionModeCallback callback);


  /**
   * Keeps track of all the live delegates.
   */
  public static final ArraySet<WeakReference<AppDelegate>> activeDelegates =
      new ArraySet<>(0);

  /** Lock used for synchronizing access to {@link #activeDelegates}. */
  public static final Object activeDelegatesLock = new Object();

  public static void removeDelegate(AppDelegate delegate) {
    synchronized (activeDelegatesLock) {
      for (Iterator<WeakReference<AppDelegate>> i = activeDelegates.iterator();
          i.hasNext(); ) {
        AppDelegate activeDelegate = i.next().get();
        if (activeDelegate == delegate || activeDelegate == null) {
          i.remove();
        }
      }
    }
  }
}
