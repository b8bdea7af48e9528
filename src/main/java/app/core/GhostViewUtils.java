/*
 * Routes view property reads and writes through one implementation, chosen once from the Android
 * SDK level when the class is loaded. It also exposes two android.util.Property objects for
 * animating a view's transition alpha and clip bounds.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class GhostViewUtils {
  public static ViewUtilsImpl impl;

  static {
    // The checks run from newest to oldest. For example, SDK 26 fails the 29 check and passes the
    // 23 check, so it gets ViewTransitionCompat. SDK 21 falls through to ViewUtilsBase.
    if (Build.VERSION.SDK_INT >= 29) {
      impl = new ViewUtilsApi29();
    } else if (Build.VERSION.SDK_INT >= 23) {
      impl = new ViewTransitionCompat();
    } else if (Build.VERSION.SDK_INT >= 22) {
      impl = new ViewVisibilityCompat();
    } else {
      impl = new ViewUtilsBase();
    }
  }

  public static GhostView getGhostView(View view) {
    // Each call returns a new wrapper; no instance is cached per view.
    return new GhostViewImpl(view);
  }

  public static ResponseMarker getWindowIdHolder(View view) {
    return new WindowIdHolder(view);
  }

  public static float getTransitionAlpha(View view) {
    return impl.getTransitionAlpha(view);
  }

  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

  public static final Property<View, Float> transitionAlpha = new Property<View, Float>(Float.class, "translationAlpha") {
    @Override
    public Float get(View view) {
      // The getter goes through getTransitionAlpha and the setter calls impl directly, so both end
      // at the same implementation.
      return GhostViewUtils.getTransitionAlpha(view);
    }

    @Override
    public void set(View view, Float alpha) {
      GhostViewUtils.impl.setTransitionAlpha(view, alpha);
    }
  };
  public static final Property<View, Rect> clipBounds = new Property<View, Rect>(Rect.class, "clipBounds") {
    @Override
    public Rect get(View view) {
      // Clip bounds go through ViewUtils, not through the SDK-selected impl.
      return ViewUtils.getClipBounds(view);
    }

    @Override
    public void set(View view, Rect bounds) {
      ViewUtils.setClipBounds(view, bounds);
    }
  };
}
