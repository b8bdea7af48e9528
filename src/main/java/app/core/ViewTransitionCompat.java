package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

/** {@link ViewVisibilityCompat} that calls {@link View#setTransitionVisibility} directly, except on API 28. */
public class ViewTransitionCompat extends ViewVisibilityCompat {
  /*
   * This boolean caches whether we've encountered the {@link NoSuchMethodError}. If the error need
   * not be caught more than once, the boolean can be used to bypass the call that throws the error.
   */
  public static boolean transitionVisibilityAvailable = true;

  @Override
  @SuppressLint("NewApi")
  public void setTransitionVisibility(View view, int visibility) {
    // On API 28 the superclass path is used instead of calling the View method directly.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
      super.setTransitionVisibility(view, visibility);
    } else if (transitionVisibilityAvailable) {
      try {
        view.setTransitionVisibility(visibility);
      } catch (NoSuchMethodError e) {
        // The flag is static, so after one NoSuchMethodError every later call on any instance
        // skips the method and does nothing.
        transitionVisibilityAvailable = false;
      }
    }
  }
}
