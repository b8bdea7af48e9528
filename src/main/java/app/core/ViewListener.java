package app.core;

import android.view.View;

/**
 * Callbacks for a view being attached, clicked and detached.
 */
public interface ViewListener {
  void onViewAttached(View paramView);

  void onViewClicked(View paramView);

  void onViewDetached(View paramView);
}
