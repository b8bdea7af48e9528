/*
 * Accessibility delegate for a RecyclerView that shows preferences. It swaps the default item
 * delegate for a wrapper that first forwards to the default. It then lets the Preference at the
 * view's adapter position add its own node information.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class PreferenceRecyclerHelper extends RecyclerViewAccessibilityDelegate {

  // The default item delegate of the superclass, kept before it is replaced.
  public final AccessibilityDelegate delegate = itemDelegate;
  public final RecyclerView recyclerView;
  public final AccessibilityDelegate accessibilityDelegate;

  /**
   * Field initializers run right after super(recyclerView), so delegate captures itemDelegate as
   * the superclass set it, before the wrapper replaces it through getItemDelegate.
   */
  public PreferenceRecyclerHelper(RecyclerView recyclerView) {
    super(recyclerView);
    this.accessibilityDelegate =
        new AccessibilityDelegate() {

          @Override
          public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return PreferenceRecyclerHelper.this.delegate.performAccessibilityAction(
                host, action, args);
          }

          @Override
          public void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfo info) {
            PreferenceRecyclerHelper.this.delegate.onInitializeAccessibilityNodeInfo(host, info);
            // getChildAdapterPosition may return RecyclerView.NO_POSITION; only an adapter of type
            // PreferenceTreeAdapter returning a non-null Preference adds extra node info,
            // otherwise the default info stands.
            int position = PreferenceRecyclerHelper.this.recyclerView.getChildAdapterPosition(host);
            RecyclerView.Adapter adapter = PreferenceRecyclerHelper.this.recyclerView.getAdapter();
            if (!(adapter instanceof PreferenceTreeAdapter)) {
              return;
            }
            Preference preference = ((PreferenceTreeAdapter) adapter).getPreference(position);
            if (preference == null) {
              return;
            }
            preference.onInitializeAccessibilityNodeInfo(info);
          }
        };

    // Assigned after the wrapper is built; the wrapper reads it only later, inside its callbacks.
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the wrapper rather than the superclass's default delegate.
   */
  @Override
  public AccessibilityDelegate getItemDelegate() {
    return accessibilityDelegate;
  }
}
